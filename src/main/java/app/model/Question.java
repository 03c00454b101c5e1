/*
 * Holds one quiz question as QuestionBank builds it from a line of the question file: its text,
 * four options and the answer, fixed at construction and returned as given.
 */
package app.model;

import java.util.List;

public class Question {
    private final String text;
    private final List<String> options;
    private final String answer;

    public Question(String text, List<String> options, String answer) {
        this.text = text;
        this.options = options;
        this.answer = answer;
    }

    public String getText() {
        return text;
    }

    public List<String> getOptions() {
        return options;
    }

    public String getAnswer() {
        return answer;
    }
}
