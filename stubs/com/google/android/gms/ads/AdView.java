// Stand-in for the Google Mobile Ads SDK, which the registry does not serve: a banner view that stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // There is no ad server to fill the banner, so the request changes nothing.
    public void loadAd(AdRequest adRequest) {
    }
}
