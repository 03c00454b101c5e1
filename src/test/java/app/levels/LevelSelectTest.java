package app.levels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tormezo.game.AppController;
import com.tormezo.game.Host;
import com.tormezo.game.R;
import com.tormezo.game.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.feedback.FeedbackHelper;
import app.util.AdPolicy;

@RunWith(RobolectricTestRunner.class)
public class LevelSelectTest {

    @Test
    public void unlockedRowsPlayAndLockedRowsSaySo() throws Exception {
        AppController app = Host.start();
        AdPolicy.setUnlockedLevel(app, 3);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onLevelRequested();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.level_list);
        assertEquals(90, list.getAdapter().getItemCount());

        View unlocked = list.findViewHolderForAdapterPosition(2).itemView;
        View locked = list.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("Level : 3", ((TextView) unlocked.findViewById(R.id.level_title)).getText().toString());
        assertEquals(R.drawable.level_unlocked_icon,
                shadowOf(((ImageView) unlocked.findViewById(R.id.level_status_icon)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.level_locked_icon,
                shadowOf(((ImageView) locked.findViewById(R.id.level_status_icon)).getDrawable()).getCreatedFromResId());

        locked.performClick();
        assertEquals(app.getString(R.string.level_locked_message), ShadowToast.getTextOfLatestToast());
        unlocked.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(shown instanceof PlayFragment);
        assertEquals("Level : 3", ((TextView) shown.requireView().findViewById(R.id.level)).getText().toString());
        assertEquals(2, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void aTappedLockedRowIsNotWhatTheMenusPlayOpens() throws Exception {
        AppController app = Host.start();
        AdPolicy.setUnlockedLevel(app, 3);
        FeedbackHelper.currentLevel = 2;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onLevelRequested();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.level_list);
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        activity.findViewById(R.id.back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.play_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Level : 2", ((TextView) activity.findViewById(R.id.level)).getText().toString());
    }
}
