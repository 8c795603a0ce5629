package com.ralrotia.widget;

import android.content.Intent;
import android.view.View;

import com.ralrotia.core.UrlConfig;
import com.ralrotia.utils.Util;
import com.ralrotia.views.SY37web;

class MoveView$ServiceListener implements View.OnClickListener
{

  final MoveView moveView;

  MoveView$ServiceListener(MoveView moveview)
  {
    super();
    this.moveView = moveview;
  }

  public void onClick(View view)
  {
    // Same query as the forum page, built on the service address instead.
    String s = String.valueOf(UrlConfig.SERVICE_URL) + "?gid=" + Util.getGameID(moveView.context) + "&pid=" + Util.getPaternerID(moveView.context) + "&refer=" + Util.getRefer(moveView.context) + "&token=" + Util.getToken(moveView.context);
    // only the base address is printed, the token stays out of the output
    System.out.println("url_kefu:" + UrlConfig.SERVICE_URL);
    Intent intent = new Intent(moveView.context, SY37web.class);
    // Intent.FLAG_ACTIVITY_NEW_TASK, required to start an activity from a non-Activity context.
    intent.setFlags(0x10000000);
    intent.putExtra("url", s);
    intent.putExtra("title", "联系客服");
    // Unlike the forum page, this page also gets the "online" extra.
    intent.putExtra("online", true);
    moveView.context.startActivity(intent);
  }
}
