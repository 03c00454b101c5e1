/*
 * Supplies one Android View; NativeViewProvider extends it without adding methods.
 */
package ads.mediation;

import android.view.View;

public interface ViewProvider {
    View getView();
}
