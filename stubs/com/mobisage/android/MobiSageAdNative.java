/*
 * Stand-in for the MobiSage ad SDK (com.mobisage.android; ad services are not rebuilt here): a
 * native ad as a plain view that reports to its listener when it is shown on screen and when it
 * is clicked.
 */
package com.mobisage.android;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

public class MobiSageAdNative extends TextView {
    private final MobiSageAdNativeListener listener;

    public MobiSageAdNative(Context context, String publisherId, MobiSageAdNativeListener adListener) {
        super(context);
        listener = adListener;
        setText("Ad " + publisherId);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.YELLOW);
        setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listener.onMobiSageNativeClick(MobiSageAdNative.this);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onMobiSageNativeShow(this);
    }
}
