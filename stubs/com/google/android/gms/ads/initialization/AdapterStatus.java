// Stand-in for the Google Mobile Ads SDK, which the registry does not serve: the state of one mediation adapter.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
