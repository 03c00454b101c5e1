/*
 * A BaseMediationAdapter subclass that adds nothing of its own: the constructor hands all ten
 * arguments, in the same order, straight to the superclass constructor.
 */
package ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class AdManagerAdapter extends BaseMediationAdapter {

    public AdManagerAdapter(Context context, String dfpId, Bundle adInfo, Bundle rewards, boolean fullscreen, Location location, int adType, int priority, String adGroupId, String networkId) {
        super(context, dfpId, adInfo, rewards, fullscreen, location, adType, priority, adGroupId, networkId);
    }
}
