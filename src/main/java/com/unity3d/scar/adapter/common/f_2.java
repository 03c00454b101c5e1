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
public interface f_2 {
    /**
     * In k_2 this and b go straight to its signal collector, which must be set before either is
     * called.
     */
    void a(Context context, boolean useClientInfo, SignalCallback callback);

    void b(Context context, String placementId, AdInfo info, SignalCallback callback);

    void c(Activity activity, String adUnitId, String placementId);

    void d(Context context, AdPlacement placement, i_2 callback);

    void e(Context context, AdPlacement placement, h_2 callback);

    void f(
            Context context,
            RelativeLayout layout,
            AdPlacement placement,
            int width, int height,
            g_2 callback);
}
