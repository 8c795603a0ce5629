/*
 * Shows a row of two buttons, one for the forum and one for customer service. Each button opens
 * SY37web on a page from UrlConfig, with the game ID, partner ID, refer value and token from Util
 * added to the address. show attaches the menu to the Activity's content and hide detaches it.
 * Both check getParent first, so calling either one twice does nothing more. The two listeners
 * hold the MoveView only to reach its context.
 */
package com.ralrotia.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ralrotia.core.UrlConfig;
import com.ralrotia.utils.Util;
import com.ralrotia.views.SY37web;

/**
 * The floating menu shown over the game while a user is signed in.
 */
public class MoveView extends LinearLayout {
    /**
     * Used to create the buttons, look up Util values and start activities; show casts it to
     * Activity, so the menu must be built with an Activity there.
     */
    final Context context;

    public MoveView(Context context) {
        super(context);
        this.context = context;
        addButton("论坛", new BbsListener(this));
        addButton("联系客服", new ServiceListener(this));
    }

    private void addButton(String text, OnClickListener listener) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(listener);
        addView(button);
    }

    /**
     * Android throws IllegalStateException when a view that already has a parent is added again,
     * so an attached menu is left as it is.
     */
    public void show() {
        if (getParent() == null) {
            ((Activity) context).addContentView(this,
                    new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Removes the menu from whatever parent holds it.
     */
    public void hide() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    static class BbsListener implements View.OnClickListener {

        final MoveView moveView;

        BbsListener(MoveView moveview) {
            this.moveView = moveview;
        }

        public void onClick(View view) {
            // Parameters come in the order gid, pid, refer, token, each joined as is, and SY37web
            // passes the finished string straight to loadUrl.
            String s = UrlConfig.BBS_URL + "?gid=" + Util.getGameID(moveView.context) + "&pid=" + Util.getPartnerID(moveView.context) + "&refer=" + Util.getRefer(moveView.context) + "&token=" + Util.getToken(moveView.context);
            Intent intent = new Intent(moveView.context, SY37web.class);
            // Required to start an activity from a non-Activity context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("url", s);
            // SY37web uses this extra as its window title.
            intent.putExtra("title", "论坛");
            moveView.context.startActivity(intent);
        }
    }

    static class ServiceListener implements View.OnClickListener {

        final MoveView moveView;

        ServiceListener(MoveView moveview) {
            this.moveView = moveview;
        }

        public void onClick(View view) {
            // Builds the same query as the forum button, but on SERVICE_URL.
            String s = UrlConfig.SERVICE_URL + "?gid=" + Util.getGameID(moveView.context) + "&pid=" + Util.getPartnerID(moveView.context) + "&refer=" + Util.getRefer(moveView.context) + "&token=" + Util.getToken(moveView.context);
            // only the base address is printed, the token stays out of the output
            System.out.println("url_kefu:" + UrlConfig.SERVICE_URL);
            Intent intent = new Intent(moveView.context, SY37web.class);
            // Required to start an activity from a non-Activity context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("url", s);
            intent.putExtra("title", "联系客服");
            intent.putExtra("online", true);
            moveView.context.startActivity(intent);
        }
    }
}
