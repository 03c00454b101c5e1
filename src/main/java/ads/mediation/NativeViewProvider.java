package ads.mediation;

/**
 * Separate type for native views that adds nothing beyond ViewProvider's contract.
 */
public interface NativeViewProvider extends ViewProvider {
    // Inherits getView() from ViewProvider.
}
