/*
 * Converts a response object to another object and receives ad errors.
 */
package ads.mediation;

import com.google.android.gms.ads.AdError;

public abstract interface ResponseConverter {
    Object convert(Object response);

    void onAdError(AdError error);
}
