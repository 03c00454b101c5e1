/*
 * Plays level 1 through Player and checks the result screen for a won level and for a lost one. It
 * checks the screen's figures and its buttons for sharing, contact, rating, review and settings.
 * It also checks where start, back and reset lead, the stored next level and the music.
 */
package app.levels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.tormezo.game.AppController;
import com.tormezo.game.R;
import com.tormezo.game.activity.ReviewActivity;
import com.tormezo.game.activity.SettingActivity;
import com.tormezo.game.helper.CircularProgressIndicator2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.feedback.FeedbackHelper;

@RunWith(RobolectricTestRunner.class)
public class ResultTest extends Player {

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees the activity started
     * by the latest click.
     */
    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void afterAWonLevel() {
        playLevel(1, 7);
        View view = shown().requireView();
        // With 7 completed and 3 remaining, the expected progress of 70 matches 7 of the level's
        // 10 questions as a percentage.
        assertEquals(70, ((CircularProgressIndicator2) view.findViewById(R.id.progress_indicator)).getProgress(), 0);
        assertEquals(app.getString(R.string.next_label), text(view, R.id.message));
        assertEquals("Level: 1", text(view, R.id.level_text));
        assertEquals("29", text(view, R.id.total_score));
        assertEquals("29", text(view, R.id.last_level_score));
        assertEquals("8", text(view, R.id.coins));
        assertEquals("7", text(view, R.id.completed));
        assertEquals("3", text(view, R.id.remaining));
        // A win moves the stored level on from 1 to 2.
        assertEquals(2, FeedbackHelper.currentLevel);

        view.findViewById(R.id.share).performClick();
        // Share and contact wrap the real intent in EXTRA_INTENT, as a chooser does, so the send
        // intent is read from that extra.
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("I finished level 1 of Tormezo Quiz with 29 points. Try it: https://play.google.com/store/apps/details?id=com.tormezo.game",
                share.getStringExtra(Intent.EXTRA_TEXT));
        view.findViewById(R.id.contact).performClick();
        Intent email = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@app.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(app.getString(R.string.email_subject), email.getStringExtra(Intent.EXTRA_SUBJECT));
        view.findViewById(R.id.rate).performClick();
        assertEquals("market://details?id=com.tormezo.game", started().getDataString());
        // With checkActivities on, starting an intent that no activity handles fails. Only this
        // web address gets a handler, so the market link fails and the second rate click must fall
        // back to the browser address.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.tormezo.game"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(app).checkActivities(true);
        view.findViewById(R.id.rate).performClick();
        assertEquals(web.getData(), started().getData());
        // Turned off again so the review and settings intents are recorded without needing
        // resolvers.
        shadowOf(app).checkActivities(false);
        view.findViewById(R.id.review).performClick();
        assertEquals(ReviewActivity.class.getName(), started().getComponent().getClassName());
        view.findViewById(R.id.settings).performClick();
        assertEquals(SettingActivity.class.getName(), started().getComponent().getClassName());

        // Start on a won result opens the next level, whose label reads "Level : 2".
        view.findViewById(R.id.start).performClick();
        assertTrue(shown() instanceof PlayFragment);
        assertEquals("Level : 2", text(shown().requireView(), R.id.level));

        // Recreating the screens (a rotation, say) leaves the next level as it is.
        playLevel(2, 5);
        // Five right answers out of ten still count as a win here and take the stored level to 3.
        controller.recreate();
        assertEquals(3, FeedbackHelper.currentLevel);
    }

    @Test
    public void afterALostLevel() {
        // Level select is opened first and the music resumed, so the result screen's back button
        // has level select to return to.
        activity.onLevelRequested();
        shadowOf(Looper.getMainLooper()).idle();
        AppController.resumeMusic();
        playLevel(1, 3);
        View view = shown().requireView();
        // Three right answers lose the level: the message is the losing one, the button offers to
        // start again, and the stored level stays at 1.
        assertEquals(app.getString(R.string.lose_message), text(view, R.id.message));
        assertEquals(app.getString(R.string.start_label), text(view, R.id.start));
        assertEquals(1, FeedbackHelper.currentLevel);

        view.findViewById(R.id.back).performClick();
        // Back leads to level select, where the music keeps playing.
        assertTrue(shown() instanceof LevelSelectFragment);
        assertTrue(AppController.mediaPlayer.isPlaying());
        playLevel(1, 3);
        // Reset returns to the main menu and empties the back stack.
        shown().requireView().findViewById(R.id.reset).performClick();
        assertTrue(shown() instanceof MainMenuFragment2);
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        playLevel(1, 3);
        // The third game starts from the main menu after the reset, so back from its result
        // returns there and the music is paused.
        shown().requireView().findViewById(R.id.back).performClick();
        assertTrue(shown() instanceof MainMenuFragment2);
        assertFalse(AppController.mediaPlayer.isPlaying());
    }
}
