/*
 * Pairs an L0.b_2 configuration with a Bundle of extras; only the Bundle has a getter.
 */
package ads.mediation;

import android.os.Bundle;

public class AdapterExtras {
    private final L0.b_2 configuration;
    private final Bundle extras;

    public AdapterExtras(L0.b_2 configuration, Bundle extras) {
        this.configuration = configuration;
        this.extras = extras;
    }

    public Bundle getExtras() {
        return extras;
    }
}
