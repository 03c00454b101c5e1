// Stand-in for the Google Mobile Ads SDK, which the registry does not serve: the adapter type that the ads.mediation listeners name.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {
}
