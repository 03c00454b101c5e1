package com.unity3d.scar.adapter.common;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import placements.AdInfo;
import placements.AdPlacement;

import signals.SignalCallback;

/**
 * Signal collection, loading and showing of ads.
 */
public interface ScarAdapter {
    /**
     * In ScarAdapterBase this and loadAd go straight to its signal collector, which must be set
     * before either is called.
     */
    void collectSignals(Context context, boolean useClientInfo, SignalCallback callback);

    void loadAd(Context context, String placementId, AdInfo info, SignalCallback callback);

    void show(Activity activity, String adUnitId, String placementId);

    void d(Context context, AdPlacement placement, i_2 callback);

    void e(Context context, AdPlacement placement, h_2 callback);

    void loadBannerAd(
            Context context,
            RelativeLayout layout,
            AdPlacement placement,
            int width, int height,
            BannerAdListener callback);
}
