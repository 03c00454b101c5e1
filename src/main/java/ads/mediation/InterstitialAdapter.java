/*
 * Adds no fields or methods to BaseMediationAdapter; its constructor forwards all ten arguments in
 * their declared order.
 */
package ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class InterstitialAdapter extends BaseMediationAdapter {

    public InterstitialAdapter(Context context, String id, Bundle extras, Bundle config, boolean isRtl, Location location, int type, int position, String url, String mediaType) {
        super(context, id, extras, config, isRtl, location, type, position, url, mediaType);
    }
}
