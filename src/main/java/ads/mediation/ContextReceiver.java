/*
 * One method, initialize, that is handed an Android Context.
 */
package ads.mediation;

import android.content.Context;

public interface ContextReceiver {
    void initialize(Context context);
}
