/*
 * Builds question files of a given number of lines and checks which questions a QuestionBank loads
 * for a level.
 */
package app.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class QuestionBankTest {

    private static String file(int questions) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < questions; i++) {
            text.append("Q").append(i).append("|a|b|c|d|a\n");
        }
        return text.toString();
    }

    private static String window(int level, int count, int questions) {
        QuestionBank bank = new QuestionBank(level, count, file(questions));
        bank.loadQuestions();
        StringBuilder texts = new StringBuilder();
        for (Question question : bank.getQuestions()) {
            texts.append(question.getText()).append(' ');
        }
        return texts.toString().trim();
    }

    @Test
    public void eachLevelTakesItsWindowWrappingRoundTheFile() {
        // The expected windows fit a start of (level - 1) times count, taken modulo the line
        // count. Level 2 starts at Q3, level 3 starts at Q6 and wraps to Q0, and level 90 starts
        // at 267 mod 7, which is 1.
        assertEquals("Q3 Q4 Q5", window(2, 3, 7));
        assertEquals("Q6 Q0 Q1", window(3, 3, 7));
        assertEquals("Q1 Q2 Q3", window(90, 3, 7));
    }
}
