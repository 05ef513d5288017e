/*
 * Stand-in for the ad service's banner view, which is not rebuilt here: asking it for a banner
 * shows only a plain strip, with no network.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import unnamed.AdRequestData;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Asks for a banner; the stand-in shows a plain grey strip in its place. */
    public void a(AdRequestData request) {
        setBackgroundColor(Color.LTGRAY);
    }
}
