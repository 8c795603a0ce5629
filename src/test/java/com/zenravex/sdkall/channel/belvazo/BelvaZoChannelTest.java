/*
 * Exercises the channel end to end under Robolectric, from the game's callbacks down through
 * BelvaZoCore, the adapter listeners, the stored token and the floating menu. Recorder proxies
 * capture game callbacks and SDK results as strings such as "onLoginFailed[msg, -26]", and the
 * assertions compare those strings. setUp builds a fresh activity and an initialized channel for
 * each test. tearDown clears the paid flag and logs out, because BelvaZoCore and BelvaZo are
 * singletons whose state would otherwise carry into the next test.
 */
package com.zenravex.sdkall.channel.belvazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.belvazo.msdk.BelvaZoCore;
import com.belvazo.msdk.api.SQResultListener;
import com.belvazo.msdk.api.SQSdkInterface;
import com.belvazo.msdk.api.SQUtil;
import com.ralrotia.core.BelvaZo;
import com.ralrotia.core.UrlConfig;
import com.ralrotia.views.SY37web;
import com.ralrotia.widget.MoveView;
import com.zenravex.sdkall.frame.eneity.PayInfo;
import com.zenravex.sdkall.frame.eneity.sdkall.CallbackInfo;
import com.zenravex.sdkall.frame.eneity.sdkall.GameRoleInfo;
import com.zenravex.sdkall.frame.eneity.sdkall.SDKPaymentInfo;
import com.zenravex.sdkall.frame.listener.GameCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BelvaZoChannelTest {
    private final List<String> calls = new ArrayList<>();
    /**
     * Every GameCallback call lands in calls, and a login success also stores its CallbackInfo in
     * user.
     */
    private final GameCallback game = recorder(GameCallback.class, calls);
    private CallbackInfo user;
    private Activity activity;
    private BelvaZoChannel channel;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        channel = new BelvaZoChannel(activity);
        // Each test starts from an initialized channel, so calls already holds "onInitSuccess".
        channel.init(game);
    }

    @After
    public void tearDown() {
        // Reset before logout so that a test which turned payment success on cannot leak it into
        // the next test.
        BelvaZo.getInstance().paid = false;
        channel.logout(game);
    }

    @Test
    public void initSucceedsAndFailsOnAnEmptyAppKey() {
        assertEquals(Arrays.asList("onInitSuccess"), calls);
        assertTrue(channel.initialized);
        BelvaZoChannel noKey = new BelvaZoChannel(activity);
        // getChannelConfig caches its object, so blanking appKey here is what init reads next.
        noKey.getChannelConfig().appKey = "";
        noKey.init(game);
        // The expected failure is code -12 with the empty-appKey message.
        assertEquals("onInitFailed[初始化失败：appKey为空, -12]", last());
        assertFalse(noKey.initialized);
    }

    @Test
    public void loginReportsTheVerifiedUserOrTheRefusal() {
        channel.login(game);
        assertTrue(last().startsWith("onLoginSuccess"));
        assertNotNull(user.userId);
        assertNotNull(user.userName);
        assertTrue(channel.isLoggedIn());
        // the SDK answers without a token: the verify server refuses it
        channel.loginListener.onSuccess(new Bundle());
        assertEquals("onLoginFailed[登录验证失败：token为空, -26]", last());
    }

    @Test
    public void roleReachesTheSdkAndALaterPaySendsItsServer() {
        channel.login(game);
        GameRoleInfo role = new GameRoleInfo();
        role.setServerId("s9");
        role.setServerName("九区");
        role.setRoleId("r1");
        role.setRoleName("剑客");
        role.setRoleLevel("30");
        channel.setGameRoleInfo(role);
        // setGameRoleInfo is expected to push the role at once, as a string map with these five
        // keys.
        Map<String, String> sent = BelvaZo.getInstance().roleInfo;
        assertEquals(Arrays.asList("s9", "九区", "r1", "剑客", "30"), Arrays.asList(sent.get("serverId"),
                sent.get("serverName"), sent.get("roleId"), sent.get("roleName"), sent.get("roleLevel")));
        // Turns payment success on, so the following pay ends in onPaySuccess.
        BelvaZo.getInstance().paid = true;
        pay();
        // onPaySuccess("") is recorded as "onPaySuccess[]", since Arrays.toString of an array
        // holding one empty string prints [].
        assertEquals("onPaySuccess[]", last());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("sdkall");
        // The last line logged under SdkLog's "sdkall" tag must name the role's server, s9.
        assertTrue(logs.get(logs.size() - 1).msg.contains("serverId=s9"));
    }

    @Test
    public void payNeedsALoginAndFollowsTheBillingAnswer() {
        pay();
        // Before any login, pay fails with code -36 and the expired-login message.
        assertEquals("onPayFailed[用户信息已过期，请重新登录, -36]", last());
        channel.login(game);
        pay();
        // Signed in but unpaid, pay fails with the same code -36 but a different message.
        assertEquals("onPayFailed[支付未完成, -36]", last());
        BelvaZo.getInstance().paid = true;
        pay();
        assertEquals("onPaySuccess[]", last());
    }

    @Test
    public void logoutAndExitSucceed() {
        channel.login(game);
        channel.logout(game);
        assertEquals("onLogoutSuccess", last());
        channel.exit(game);
        assertEquals("onExitSuccess", last());
    }

    @Test
    public void lifecycleReachesTheSdkAndStartResumeOnlyOnceLoggedIn() throws Exception {
        List<String> sdkCalls = new ArrayList<>();
        SQSdkInterface recorder = recorder(SQSdkInterface.class, sdkCalls);
        // Swaps BelvaZoCore's private adapter for a recorder, so each lifecycle call that reaches
        // the SDK is listed in sdkCalls instead of being run.
        Field field = BelvaZoCore.class.getDeclaredField("adapter");
        field.setAccessible(true);
        Object adapter = field.get(BelvaZoCore.getInstance());
        field.set(BelvaZoCore.getInstance(), recorder);
        channel.onStart(activity);
        channel.onResume(activity);
        channel.onPause(activity);
        channel.onBackground(activity);
        channel.onStop(activity);
        channel.onActivityResult(activity, 1, 2, null);
        channel.onNewIntent(activity, null);
        // While signed out, the five lifecycle calls yield no onResume at all, only two onPause
        // and one onStop, and the result and intent calls pass straight through with their nulls.
        assertEquals(Arrays.asList("onPause", "onPause", "onStop", "onActivityResult[1, 2, null]", "onNewIntent[null]"),
                sdkCalls);
        // The real adapter is put back for login, because the recorder's login never answers and
        // would leave the channel unverified.
        field.set(BelvaZoCore.getInstance(), adapter);
        channel.login(game);
        field.set(BelvaZoCore.getInstance(), recorder);
        sdkCalls.clear();
        channel.onStart(activity);
        channel.onResume(activity);
        channel.destroy();
        channel.onResume(activity);
        // Signed in, onStart and onResume together give two onResume, and destroy gives onDestroy;
        // nothing follows for the resume after destroy, since BaseChannel.destroy clears the
        // logged-in flag.
        assertEquals(Arrays.asList("onResume", "onResume", "onDestroy"), sdkCalls);
        field.set(BelvaZoCore.getInstance(), adapter);
    }

    @Test
    public void accountSwitchRestartsTheGameOnlyWhenVerified() {
        channel.login(game);
        // An empty Bundle carries no token, so verification must refuse it and the game must not
        // restart.
        channel.switchAccountListener.onSuccess(new Bundle());
        assertEquals("onLoginFailed[登录验证失败：token为空, -26]", last());
        assertNull(shadowOf(activity).getNextStartedActivity());

        List<String> answers = new ArrayList<>();
        // Goes through the real core with a recorded listener, to see the SDK's raw answer.
        BelvaZoCore.getInstance().changeAccount(activity, recorder(SQResultListener.class, answers));
        assertTrue(answers.get(0).startsWith("onSuccess"));
        assertEquals("", SQUtil.getToken(activity));
        assertEquals("账号切换成功，游戏即将重启...", ShadowToast.getTextOfLatestToast());
        // The relaunch targets the activity's own class, a plain Activity here, and the current
        // activity is finishing.
        assertEquals(Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signInStoresTheTokenAndPayAfterLogoutIsRefused() {
        channel.login(game);
        // Sign-in must leave a non-empty token in the SDK's preferences, and logout must blank it.
        assertNotEquals("", SQUtil.getToken(activity));
        channel.logout(game);
        assertEquals("", SQUtil.getToken(activity));
        List<String> answers = new ArrayList<>();
        BelvaZoCore.getInstance().pay(activity, "cp-1", "60钻石", "diamond_60", "s9", "九区", "", "r1", "剑客", 30, 6f, 10,
                recorder(SQResultListener.class, answers));
        // With the token gone, the core's pay answers failure code 201 with the expired-login
        // message.
        assertEquals(Arrays.asList("onFailture[201, 用户信息已过期，请重新登录]"), answers);
    }

    @Test
    public void menuShowsOverTheGameWhileSignedIn() {
        // There is no menu before sign-in; it appears on login, leaves on onStop, returns on
        // onResume and goes away on logout.
        assertNull(menu());
        channel.login(game);
        assertNotNull(menu());
        channel.onStop(activity);
        assertNull(menu());
        channel.onResume(activity);
        assertNotNull(menu());
        channel.logout(game);
        assertNull(menu());
    }

    @Test
    public void menuButtonsOpenTheForumAndServicePages() {
        channel.login(game);
        // gid, pid and refer are the test's sdk.properties values, and the token is whatever
        // sign-in stored.
        String query = "?gid=1019&pid=19&refer=sdkall_19&token=" + SQUtil.getToken(activity);
        // Child 0 is the forum button and child 1 the service button, the order in which MoveView
        // adds them.
        menu().getChildAt(0).performClick();
        Intent forum = shadowOf(activity).getNextStartedActivity();
        assertEquals(SY37web.class.getName(), forum.getComponent().getClassName());
        assertEquals(UrlConfig.BBS_URL + query, forum.getStringExtra("url"));
        assertEquals("论坛", forum.getStringExtra("title"));
        menu().getChildAt(1).performClick();
        Intent service = shadowOf(activity).getNextStartedActivity();
        assertEquals(UrlConfig.SERVICE_URL + query, service.getStringExtra("url"));
        assertEquals("联系客服", service.getStringExtra("title"));
        // Only the service page gets online=true; the default of false makes a missing extra fail
        // the check.
        assertTrue(service.getBooleanExtra("online", false));
    }

    @Test
    public void webPageLoadsTheUrlUnderTheTitle() {
        Intent intent = new Intent().putExtra("url", UrlConfig.BBS_URL).putExtra("title", "论坛");
        SY37web page = Robolectric.buildActivity(SY37web.class, intent).setup().get();
        assertEquals("论坛", page.getTitle());
        // setContentView places the WebView as the single child of the content frame.
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(UrlConfig.BBS_URL, shadowOf(webView).getLastLoadedUrl());
    }

    private String last() {
        return calls.get(calls.size() - 1);
    }

    private void pay() {
        SDKPaymentInfo payment = new SDKPaymentInfo();
        payment.setMoney(6f);
        PayInfo order = new PayInfo();
        order.orderId = "cp-1";
        order.productName = "60钻石";
        order.productId = "diamond_60";
        order.rate = 10;
        channel.pay(payment, order, game);
    }

    /**
     * Finds the menu among the content frame's direct children, or returns null when it is not
     * shown.
     */
    private MoveView menu() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof MoveView) {
                return (MoveView) content.getChildAt(i);
            }
        }
        return null;
    }

    /** Records each call as its name and arguments. */
    private <T> T recorder(Class<T> type, List<String> into) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            // A call with no arguments records just its name, such as "onLogoutSuccess"; otherwise
            // onPayFailed("x", -36) records "onPayFailed[x, -36]".
            into.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
            // Only a first argument of type CallbackInfo, as onLoginSuccess passes, is captured.
            if (args != null && args[0] instanceof CallbackInfo) {
                user = (CallbackInfo) args[0];
            }
            // Returning null suits these interfaces, as every method of GameCallback,
            // SQSdkInterface and SQResultListener is void.
            return null;
        }));
    }
}
