/*
 * Native-ad adapter that passes its first ten constructor arguments, unchanged and in order, to
 * BaseMediationAdapter and keeps the eleventh, an If value, in a final field.
 */
package ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.internal.ads.If;

public class NativeAdapter extends BaseMediationAdapter {

    private final If nativeOptions;

    // Constructor for NativeAdapter
    public NativeAdapter(Context context,
                         String adUnitId,
                         Bundle extras,
                         Bundle searchParams,
                         boolean isAutoplayMuted,
                         Location location,
                         int targetingTag,
                         int categoryId,
                         String recommendationId,
                         String sourceId,
                         If nativeOptions) {
        // Java runs super first, so nativeOptions is still null throughout the base constructor.
        super(context, adUnitId, extras, searchParams, isAutoplayMuted, location, targetingTag, categoryId, recommendationId, sourceId);
        this.nativeOptions = nativeOptions;
    }
}
