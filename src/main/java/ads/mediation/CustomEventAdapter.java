/*
 * Passes ten constructor arguments to BaseMediationAdapter and keeps the remaining L0.f_2, which
 * getMediationExtras returns; that value sits between trackId and data in the parameter list yet
 * is not passed to super.
 */
package ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class CustomEventAdapter extends BaseMediationAdapter {

    private final L0.f_2 mediationExtras;

    public CustomEventAdapter(Context context, String adId, Bundle adData, Bundle adOptions, boolean isPremium, Location location, int page, int size, String trackId, L0.f_2 extras, String data) {
        super(context, adId, adData, adOptions, isPremium, location, page, size, trackId, data);
        this.mediationExtras = extras;
    }

    public L0.f_2 getMediationExtras() {
        return mediationExtras;
    }
}
