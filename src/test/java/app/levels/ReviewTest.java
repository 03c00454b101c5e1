/*
 * Checks the review screen after a level with seven right and three wrong answers: its counter,
 * how it stops at the first and last record, and the mark on each option of the shown record.
 */
package app.levels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.tormezo.game.R;
import com.tormezo.game.activity.ReviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.model.AnswerRecord;

@RunWith(RobolectricTestRunner.class)
public class ReviewTest extends Player {

    /**
     * OPTIONS are the option views whose backgrounds carry the marks, and OPTION_TEXTS are their
     * labels, matched by index.
     */
    private static final int[] OPTIONS = {R.id.option_1, R.id.option_2, R.id.option_3, R.id.option_4};
    private static final int[] OPTION_TEXTS = {R.id.option_1_text, R.id.option_2_text, R.id.option_3_text, R.id.option_4_text};

    /** Each option's mark on screen, against the record shown. */
    private static void assertMarks(View review, AnswerRecord record) {
        assertEquals(record.getQuestion(), text(review, R.id.question));
        for (int i = 0; i < 4; i++) {
            String option = text(review, OPTION_TEXTS[i]);
            // The correct answer's mark takes precedence over the given one. A rightly answered
            // option therefore shows only the correct mark, and a wrong pick shows the given mark
            // beside the correct one.
            int mark = option.equals(record.getCorrectAnswer()) ? R.drawable.option_correct
                    : option.equals(record.getGivenAnswer()) ? R.drawable.option_given : R.drawable.option_default;
            assertEquals(option, mark, background(review.findViewById(OPTIONS[i])));
        }
    }

    @Test
    public void stepsThroughTheLevelsAnswersWithTheirMarks() {
        playLevel(1, 7);
        ReviewActivity review = Robolectric.buildActivity(ReviewActivity.class).setup().get();
        View screen = review.getWindow().getDecorView();
        assertEquals(" 1/10", text(screen, R.id.progress));
        assertMarks(screen, (AnswerRecord) PlayFragment.mUserAnswers.get(0));
        // Previous on the first record keeps the counter at 1/10.
        review.findViewById(R.id.previous).performClick();
        assertEquals(" 1/10", text(screen, R.id.progress));

        // Eleven taps from record 1 would pass 10, so a counter stopping at 10/10 shows that next
        // stops at the last record.
        for (int i = 1; i < 12; i++) {
            review.findViewById(R.id.next).performClick();
        }
        assertEquals(" 10/10", text(screen, R.id.progress));
        // Only the first seven answers were right, so the record at index 9 is a wrong one.
        AnswerRecord wrong = (AnswerRecord) PlayFragment.mUserAnswers.get(9);
        assertNotEquals(wrong.getCorrectAnswer(), wrong.getGivenAnswer());
        assertMarks(screen, wrong);

        review.findViewById(R.id.back).performClick();
        assertTrue(review.isFinishing());
    }
}
