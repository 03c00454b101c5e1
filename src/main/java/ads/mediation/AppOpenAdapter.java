/*
 * Builds a BaseMediationAdapter with no extra state or behaviour; every constructor argument, from
 * the Context to the data string, goes to super unchanged and in order.
 */
package ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class AppOpenAdapter extends BaseMediationAdapter {
    public AppOpenAdapter(Context context, String adId,
                          Bundle adData, Bundle adOptions, boolean isPremium,
                          Location location, int page, int size,
                          String trackId, String data) {
        super(context, adId, adData, adOptions, isPremium, location, page, size, trackId, data);
    }
}
