// Stand-in for the Google Mobile Ads SDK, which the registry does not serve: a rewarded ad that loads and shows at once (b = load, c = set callback, d = show).
package c1;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class c_2 {
    private FullScreenContentCallback callback;

    public static void b(Context context, String adUnitId, AdRequest adRequest, d_2 loadCallback) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            loadCallback.a(new LoadAdError("No ad unit id was given."));
        } else {
            loadCallback.b(new c_2());
        }
    }

    public void c(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    // No ad server sets the reward here, so watching the ad earns one unit.
    public void d(Activity activity, L0.n_2 listener) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
        listener.c(new b_2(1, "reward"));
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
