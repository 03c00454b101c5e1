/*
 * Targeting options plus native settings: options, extras map, media content, and image and
 * consent flags.
 */
package ads.mediation;

import java.util.Map;

public abstract interface NativeAdData extends TargetingOptions {
    O0.e_2 getNativeAdOptions();

    Map getExtras();

    Z0.d_2 getMediaContent();

    boolean isRequestingImages();

    boolean isUserConsentGiven();
}
