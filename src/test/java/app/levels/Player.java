/*
 * Base for Robolectric tests that drive the quiz through MainActivity the way a player would.
 * Before each test it prepares the host and builds a resumed MainActivity. play then sets the
 * static level and asks the activity for the play screen. playLevel taps one card per question and
 * lets the main looper advance a second after each tap, until the result screen appears.
 * Subclasses share these fields and read the shown fragment and its views through the same
 * helpers.
 */
package app.levels;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tormezo.game.AppController;
import com.tormezo.game.Host;
import com.tormezo.game.R;
import com.tormezo.game.activity.MainActivity;

import java.time.Duration;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.feedback.FeedbackHelper;
import app.model.Question;

/**
 * Plays levels from MainActivity as a player does: taps on the option cards.
 */
public abstract class Player {

    /**
     * Card i, text i and layout i in these arrays belong to the same option, so an index found in
     * TEXTS is used to click CARDS.
     */
    static final int[] CARDS = {R.id.option_card_1, R.id.option_card_2, R.id.option_card_3, R.id.option_card_4};
    static final int[] TEXTS = {R.id.option_text_1, R.id.option_text_2, R.id.option_text_3, R.id.option_text_4};
    static final int[] LAYOUTS = {R.id.option_layout_1, R.id.option_layout_2, R.id.option_layout_3, R.id.option_layout_4};

    AppController app;
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void start() throws Exception {
        app = Host.start();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    Fragment shown() {
        // Fragment transactions are posted to the main looper, so it is drained first; otherwise
        // the lookup could still return the previous screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    PlayFragment play(int level) {
        // The static level is set before the request, so the screen that the request opens plays
        // that level, as the tests expect.
        FeedbackHelper.currentLevel = level;
        activity.onPlayRequested();
        return (PlayFragment) shown();
    }

    static String rightAnswer(View play) {
        String question = ((TextView) play.findViewById(R.id.question)).getText().toString();
        // The question is found by its displayed text in the play screen's static bank; a text
        // that is not in the bank ends the test with an AssertionError.
        for (Question q : PlayFragment.questionBank.getQuestions()) {
            if (q.getText().equals(question)) return q.getAnswer();
        }
        throw new AssertionError("not in the level: " + question);
    }

    /** Taps the right option or a wrong one; returns the card's index. */
    static int tap(View play, boolean right) {
        String answer = rightAnswer(play);
        // With right true, the first card showing the answer is tapped; with right false, the
        // first card showing anything else. If no card fits, for instance when all four show the
        // answer, the test fails.
        for (int i = 0; i < 4; i++) {
            if (((TextView) play.findViewById(TEXTS[i])).getText().toString().equals(answer) == right) {
                play.findViewById(CARDS[i]).performClick();
                return i;
            }
        }
        throw new AssertionError();
    }

    /** Answers the level's questions, the first `right` of them rightly, to the result screen. */
    void playLevel(int level, int right) {
        View view = play(level).requireView();
        // With ten questions per level and right at 7, taps 0 to 6 are right and taps 7 to 9 are
        // wrong. The one-second idle lets the next question or the result screen come up before
        // the next tap.
        for (int i = 0; i < FeedbackHelper.questionsPerLevel; i++) {
            tap(view, i < right);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertTrue(shown() instanceof MainMenuFragment);
    }

    static int background(View view) {
        // Returns the drawable resource id that the view's background was created from, so tests
        // can compare marks by id.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
