package placements;

import android.app.Activity;

/**
 * A loaded ad that k_2 caches by placement.
 */
public interface AdWrapper {
    void show(Activity activity);
}
