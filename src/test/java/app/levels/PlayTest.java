/*
 * Robolectric tests of a level's play screen, using the inherited play, playLevel, tap and
 * rightAnswer helpers and idling the main looper to move time. They trace scoring, unlocking and
 * lives over a whole level, the lives added per band of right answers, the four-life cost of the
 * 50/50, retry and skip helpers, a rewarded ad topping up lives, and a no-network alert that holds
 * the countdown.
 */
package app.levels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tormezo.game.R;
import com.tormezo.game.helper.CircularProgressIndicator2;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.AdPolicy;

@RunWith(RobolectricTestRunner.class)
public class PlayTest extends Player {

    @Test
    public void aWholeLevelScoresUnlocksAndShowsTheResult() {
        View view = play(1).requireView();
        assertEquals("1/10", ((TextView) view.findViewById(R.id.progress)).getText().toString());
        assertEquals("Level : 1", ((TextView) view.findViewById(R.id.level)).getText().toString());
        String right = rightAnswer(view);
        // The returned index is the tapped wrong option: the loop expects bg_correct on the right
        // one, bg_wrong on it and bg_default on the rest.
        int wrong = tap(view, false);
        for (int i = 0; i < 4; i++) {
            boolean isRight = ((TextView) view.findViewById(TEXTS[i])).getText().toString().equals(right);
            int mark = isRight ? R.drawable.bg_correct : i == wrong ? R.drawable.bg_wrong : R.drawable.bg_default;
            assertEquals(mark, background(view.findViewById(LAYOUTS[i])));
        }
        // A wrong answer costs 2 points, so the total starts at -2.
        assertEquals("-2", ((TextView) view.findViewById(R.id.total_score)).getText().toString());
        // One second after an answer the next question appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("2/10", ((TextView) view.findViewById(R.id.progress)).getText().toString());

        // The countdown stops while the game is paused, each time, resumes with the time left,
        // and running out moves on with no answer recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("2/10", ((TextView) view.findViewById(R.id.progress)).getText().toString());
        controller.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(400));
        assertEquals("2/10", ((TextView) view.findViewById(R.id.progress)).getText().toString());
        controller.resume();
        // Time run on question 2 is 10 + 9 + 10 = 29 s, not yet a timeout; three more seconds, 32
        // s in all, are.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("2/10", ((TextView) view.findViewById(R.id.progress)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("3/10", ((TextView) view.findViewById(R.id.progress)).getText().toString());
        // i = 2 to 9 answers questions 3 to 10, right except the last: 7 right, 2 wrong counting
        // question 1, and question 2 unanswered.
        for (int i = 2; i < 10; i++) {
            tap(view, i != 9);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }

        assertTrue(shown() instanceof MainMenuFragment);
        // Nine answers, because the timed-out question records none.
        assertEquals(9, PlayFragment.mUserAnswers.size());
        assertEquals(2, AdPolicy.getUnlockedLevel(app));
        // Seven right at 5 points less two wrong at 2 points: 35 − 4 = 31.
        assertEquals(7 * 5 - 2 * 2, AdPolicy.getTotalScore(app));
        assertEquals(31, app.getSharedPreferences("setting_quiz_pref", 0).getInt("last_level_score", 0));
        // Seven right answers add 2 lives to the default 6.
        assertEquals(6 + 2, AdPolicy.getLives(app));

        // Replaying level 1 unlocks nothing more.
        playLevel(1, 10);
        assertEquals(2, AdPolicy.getUnlockedLevel(app));
    }

    @Test
    public void livesAddedByTheRightAnswerBands() {
        // Pairs of right answers and lives added; lives carry over between plays, so each is
        // compared with the count read just before.
        int[][] bands = {{4, 0}, {6, 1}, {8, 2}, {9, 3}, {10, 4}};
        for (int[] band : bands) {
            int before = AdPolicy.getLives(app);
            playLevel(1, band[0]);
            assertEquals(band[0] + " right", before + band[1], AdPolicy.getLives(app));
        }
    }

    @Test
    public void helpersCostFourLivesEach() {
        AdPolicy.setLives(app, 12);
        View view = play(1).requireView();
        String right = rightAnswer(view);
        // The 50/50 takes 4 of the 12 lives and shows four percentage bars summing to exactly 100,
        // the largest on the right answer; on a tie the first bar stays largest, since only a
        // strictly larger one replaces it.
        view.findViewById(R.id.fifty).performClick();
        assertEquals("8", text(view, R.id.lives));
        int[] bars = {R.id.progress_bar_1, R.id.progress_bar_2, R.id.progress_bar_3, R.id.progress_bar_4};
        double sum = 0;
        int largest = 0;
        for (int i = 0; i < 4; i++) {
            CircularProgressIndicator2 bar = view.findViewById(bars[i]);
            assertEquals(View.VISIBLE, bar.getVisibility());
            sum += bar.getProgress();
            if (bar.getProgress() > ((CircularProgressIndicator2) view.findViewById(bars[largest])).getProgress()) largest = i;
        }
        assertEquals(100, sum, 0);
        assertEquals(right, text(view, TEXTS[largest]));

        // After 20 s, retry takes 4 more lives, and 20 s later the question is still 1/10; 40 s on
        // one countdown would pass the 32 s timeout, so retry restarts it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        view.findViewById(R.id.retry).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals("1/10", text(view, R.id.progress));

        // Skip spends the last 4 lives and moves on without recording an answer.
        view.findViewById(R.id.skip).performClick();
        assertEquals("2/10", text(view, R.id.progress));
        assertEquals("0", text(view, R.id.lives));
        assertTrue(PlayFragment.mUserAnswers.isEmpty());
        // Exit returns to the menu and leaves 0 lives stored.
        view.findViewById(R.id.exit).performClick();
        assertTrue(shown() instanceof MainMenuFragment2);
        assertEquals(0, AdPolicy.getLives(app));
    }

    @Test
    public void withFewLivesARewardedAdGivesFour() {
        // With 2 lives, fewer than a helper's 4, the hint opens a dialog; watching the ad closes
        // it and adds 4, giving 6.
        AdPolicy.setLives(app, 2);
        PlayFragment play = play(1);
        play.requireView().findViewById(R.id.hint).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.watch_ad_button).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(6, play.lives);
        assertEquals(app.getString(R.string.reward_earned), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineWithFewLivesAnAlertHoldsTheCountdown() {
        AdPolicy.setLives(app, 2);
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, ConnectivityChecker.isConnected is false.
        shadowOf(network).setActiveNetworkInfo(null);
        View view = play(1).requireView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Ten seconds in, skip with 2 lives shows the no-network alert, and 60 s of idling leave
        // question 1 in place.
        view.findViewById(R.id.skip).performClick();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.no_network_title), shadowOf(alert).getTitle().toString());
        assertEquals(app.getString(R.string.no_network_message), shadowOf(alert).getMessage().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("1/10", text(view, R.id.progress));

        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After OK, 21 s more make 10 + 21 = 31 s, within the 29 to 32 s timeout found above; a
        // restarted countdown would still be short at 21 s, so it resumed with its time left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals("2/10", text(view, R.id.progress));
    }
}
