package app.model;

import java.util.List;

/**
 * One answered question: its text, the right answer, the answer given and the four options.
 */
public class AnswerRecord {
    private final String question;
    private final String correctAnswer;
    private final String answerKey;
    private final List<String> options;

    public AnswerRecord(String question, String correctAnswer, String answerKey, List<String> options) {
        this.question = question;
        this.correctAnswer = correctAnswer;
        this.answerKey = answerKey;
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
    public String getAnswerKey() {
        return answerKey;
    }

    public List<String> getOptions() {
        return options;
    }
}
