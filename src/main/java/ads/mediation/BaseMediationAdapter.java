/*
 * Carries the settings of one mediated ad request (context, ad unit id, two bundles, a premium
 * flag, location, ad type, priority, a track id and a data string) as private final fields.
 */
package ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

/**
 * Keeps the ten arguments that every adapter passes in the same order.
 */
public class BaseMediationAdapter {
    private final Context context;
    private final String adUnitId;
    private final Bundle extras;
    private final Bundle options;
    private final boolean isPremium;
    private final Location location;
    private final int adType;
    private final int priority;
    private final String trackId;
    private final String data;

    /**
     * Assigns each argument to its own field with no checks, so nulls are stored as given.
     */
    public BaseMediationAdapter(Context context, String adUnitId, Bundle extras, Bundle options, boolean isPremium, Location location, int adType, int priority, String trackId, String data) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.extras = extras;
        this.options = options;
        this.isPremium = isPremium;
        this.location = location;
        this.adType = adType;
        this.priority = priority;
        this.trackId = trackId;
        this.data = data;
    }
}
