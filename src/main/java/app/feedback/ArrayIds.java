/*
 * Exposes the array resource ids for the active and inactive dot states.
 */
package app.feedback;

import com.tormezo.game.R;

public abstract class ArrayIds {
    public static int arrayDotActive = R.array.array_dot_active;
    public static int arrayDotInactive = R.array.array_dot_inactive;
}
