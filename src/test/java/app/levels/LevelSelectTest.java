/*
 * Robolectric tests of the level list, opened from the menu with three levels stored as unlocked.
 * They check the row count, the title and lock icon of the last unlocked and first locked rows,
 * that a locked row only shows a toast, that an unlocked row opens the play screen at its level,
 * and that a locked tap leaves the level the menu's play button opens unchanged.
 */
package app.levels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tormezo.game.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.feedback.FeedbackHelper;
import app.util.AdPolicy;

@RunWith(RobolectricTestRunner.class)
public class LevelSelectTest extends Player {

    /** Opens the level list from the menu with levels 1 to 3 unlocked. */
    private RecyclerView openLevels() {
        // Stored before the list opens, since each row's icon is drawn against the stored unlocked
        // level.
        AdPolicy.setUnlockedLevel(app, 3);
        activity.onLevelRequested();
        shown();
        return activity.findViewById(R.id.level_list);
    }

    @Test
    public void unlockedRowsPlayAndLockedRowsSaySo() {
        RecyclerView list = openLevels();
        assertEquals(90, list.getAdapter().getItemCount());

        // Positions count from 0: position 2 is level 3, the last unlocked, and position 3 is
        // level 4, the first locked.
        View unlocked = list.findViewHolderForAdapterPosition(2).itemView;
        View locked = list.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("Level : 3", text(unlocked, R.id.level_title));
        assertEquals(R.drawable.level_unlocked_icon,
                shadowOf(((ImageView) unlocked.findViewById(R.id.level_status_icon)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.level_locked_icon,
                shadowOf(((ImageView) locked.findViewById(R.id.level_status_icon)).getDrawable()).getCreatedFromResId());

        locked.performClick();
        assertEquals(app.getString(R.string.level_locked_message), ShadowToast.getTextOfLatestToast());
        unlocked.performClick();
        Fragment shown = shown();
        assertTrue(shown instanceof PlayFragment);
        assertEquals("Level : 3", text(shown.requireView(), R.id.level));
        // One entry for the level list and one for the play screen, each pushed by openGameScreen.
        assertEquals(2, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void aTappedLockedRowIsNotWhatTheMenusPlayOpens() {
        // Level 2 is set first so that any change made by the tap on locked level 4 would show in
        // the level play opens.
        FeedbackHelper.currentLevel = 2;
        RecyclerView list = openLevels();
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        activity.findViewById(R.id.back).performClick();
        shown();
        activity.findViewById(R.id.play_button).performClick();
        assertEquals("Level : 2", text(shown().requireView(), R.id.level));
    }
}
