package signals;

import android.content.Context;

import placements.AdInfo;

/**
 * Collects signals and loads ads for ScarAdapterBase.
 */
public interface SignalCollector {
    void collectSignals(Context context, boolean useClientInfo, SignalCallback callback);

    void loadAd(Context context, String placementId, AdInfo info, SignalCallback callback);
}
