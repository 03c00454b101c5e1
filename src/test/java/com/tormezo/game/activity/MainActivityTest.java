/*
 * Drives MainActivity's main menu: the month picture, the panel toggle, the buttons that open
 * other activities or the store, and the moves to level select and the play screen with the music
 * they start and stop. The helpers drain the main looper and act on whichever fragment is in the
 * container at that moment.
 */
package com.tormezo.game.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.tormezo.game.AppController;
import com.tormezo.game.Host;
import com.tormezo.game.R;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.feedback.DrawableIds;
import app.levels.LevelSelectFragment;
import app.levels.MainMenuFragment2;
import app.levels.PlayFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Set inside the test, because the helpers read it.
     */
    private MainActivity activity;

    private Fragment shown() {
        // Drains queued fragment transactions so the container holds the current screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private void click(int id) {
        // The view is looked up in the fragment shown at the moment of the click, so after a
        // screen change the same id reaches the new screen.
        shown().requireView().findViewById(id).performClick();
    }

    @Test
    public void menuPanelsAndButtons() throws Exception {
        AppController app = Host.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown() instanceof MainMenuFragment2);
        int[] months = {DrawableIds.monthJanuary, DrawableIds.monthFebruary, DrawableIds.monthMarch, DrawableIds.monthApril,
                DrawableIds.monthMay, DrawableIds.monthJune, DrawableIds.monthJuly, DrawableIds.monthAugust,
                DrawableIds.monthSeptember, DrawableIds.monthOctober, DrawableIds.monthNovember, DrawableIds.monthDecember};
        ImageView month = shown().requireView().findViewById(R.id.month_image);
        // Calendar.MONTH counts from 0, so January picks index 0 of the array; the picture must
        // match the current month.
        assertEquals(months[Calendar.getInstance().get(Calendar.MONTH)], shadowOf(month.getDrawable()).getCreatedFromResId());

        View first = shown().requireView().findViewById(R.id.first_panel);
        View second = shown().requireView().findViewById(R.id.second_panel);
        // The panel button swaps which panel is visible, and a second tap swaps them back.
        click(R.id.panel_action_button);
        assertEquals(View.GONE, first.getVisibility());
        assertEquals(View.VISIBLE, second.getVisibility());
        click(R.id.panel_action_button);
        assertEquals(View.VISIBLE, first.getVisibility());

        click(R.id.instructions_button);
        assertEquals(InstructionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(R.id.menu_settings_button);
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(R.id.rate_button);
        assertEquals("market://details?id=com.tormezo.game", shadowOf(activity).getNextStartedActivity().getDataString());
        // With checkActivities on and nothing handling the market link, rating shows a toast
        // instead of starting an activity.
        shadowOf(app).checkActivities(true);
        click(R.id.rate_button);
        assertEquals(app.getString(R.string.play_store_unavailable), ShadowToast.getTextOfLatestToast());

        click(R.id.levels_button);
        click(R.id.levels_button);
        assertTrue(shown() instanceof LevelSelectFragment);
        assertTrue(AppController.mediaPlayer.isPlaying());
        // Back from level select returns to the menu and pauses the music that was playing there.
        click(R.id.back);
        assertTrue(shown() instanceof MainMenuFragment2);
        assertFalse(AppController.mediaPlayer.isPlaying());
        click(R.id.play_button);
        assertTrue(shown() instanceof PlayFragment);
        // The play screen is pushed onto the back stack, so the back key can pop it.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        // The device's back key back to the menu pauses the music, as the back arrows do.
        assertTrue(AppController.mediaPlayer.isPlaying());
        // Both the down and the up events are sent, as a real key press delivers them.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(shown() instanceof MainMenuFragment2);
        assertFalse(AppController.mediaPlayer.isPlaying());
    }
}
