package placements;

import android.app.Activity;

/**
 * A loaded ad that ScarAdapterBase caches by placement.
 */
public interface AdWrapper {
    void show(Activity activity);
}
