// Stand-in for the Google Mobile Ads SDK, which the registry does not serve: told whether a rewarded ad loaded (a = failed, b = loaded).
package c1;

import com.google.android.gms.ads.LoadAdError;

public abstract class d_2 {
    public void a(LoadAdError loadAdError) {
    }

    public void b(Object ad) {
    }
}
