package com.ralrotia.widget;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The floating menu shown over the game while a user is signed in.
 */
public class MoveView extends LinearLayout {
    final Context context;

    public MoveView(Context context) {
        super(context);
        this.context = context;
        addButton("论坛", new MoveView$BbsListener(this));
        addButton("联系客服", new MoveView$ServiceListener(this));
    }

    private void addButton(String text, OnClickListener listener) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(listener);
        addView(button);
    }

    public void show() {
        if (getParent() == null) {
            ((Activity) context).addContentView(this,
                    new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void hide() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
