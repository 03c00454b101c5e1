package app.model;

import java.util.List;

/**
 * One answered question: its text, the right answer, the answer given and the four options.
 */
public class AnswerRecord {
    private final String question;
    private final String correctAnswer;
    private final String givenAnswer;
    private final List<String> options;

    public AnswerRecord(String question, String correctAnswer, String givenAnswer, List<String> options) {
        this.question = question;
        this.correctAnswer = correctAnswer;
        this.givenAnswer = givenAnswer;
        this.options = options;
    }

    public String getQuestion() {
        return question;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    /**
     * The answer that was given.
     */
    public String getGivenAnswer() {
        return givenAnswer;
    }

    public List<String> getOptions() {
        return options;
    }
}
