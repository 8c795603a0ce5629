package com.ralrotia.widget;

import android.content.Intent;
import android.view.View;

import com.ralrotia.core.UrlConfig;
import com.ralrotia.utils.Util;
import com.ralrotia.views.SY37web;

class MoveView$BbsListener implements View.OnClickListener
{

  final MoveView moveView;

  MoveView$BbsListener(MoveView moveview)
  {
    super();
    this.moveView = moveview;
  }

  public void onClick(View view)
  {
    // The query carries the game id, partner id, refer and login token.
    String s = String.valueOf(UrlConfig.BBS_URL) + "?gid=" + Util.getGameID(moveView.context) + "&pid=" + Util.getPaternerID(moveView.context) + "&refer=" + Util.getRefer(moveView.context) + "&token=" + Util.getToken(moveView.context);
    Intent intent = new Intent(moveView.context, SY37web.class);
    // Intent.FLAG_ACTIVITY_NEW_TASK, required to start an activity from a non-Activity context.
    intent.setFlags(0x10000000);
    intent.putExtra("url", s);
    intent.putExtra("title", "论坛");
    moveView.context.startActivity(intent);
  }
}
