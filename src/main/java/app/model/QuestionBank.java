package app.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The questions of one level, read from the question file's text: one question a line, as
 * "question|option 1|option 2|option 3|option 4|answer".
 */
public class QuestionBank {
    private final int level;
    private final int count;
    private final String source;
    private final List<Question> questions = new ArrayList<>();

    public QuestionBank(int level, int count, String source) {
        this.level = level;
        this.count = count;
        this.source = source;
    }

    /**
     * Takes count questions in file order from position (level - 1) * count, wrapping round the
     * file, so every level has its questions however short the file is.
     */
    public void loadQuestions() {
        List<Question> all = new ArrayList<>();
        for (String line : source.split("\n")) {
            if (line.trim().isEmpty()) continue;
            String[] fields = line.trim().split("\\|");
            all.add(new Question(fields[0], Arrays.asList(fields[1], fields[2], fields[3], fields[4]), fields[5]));
        }
        questions.clear();
        for (int i = 0; i < count; i++) {
            questions.add(all.get(((level - 1) * count + i) % all.size()));
        }
    }

    public int getQuestionCount() {
        return questions.size();
    }

    public List<Question> getQuestions() {
        return questions;
    }
}
