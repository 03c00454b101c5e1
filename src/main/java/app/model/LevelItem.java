package app.model;

/**
 * One row of the level list; requiredLevel is the stored unlocked level it is drawn against.
 */
public class LevelItem {
    private final String id;
    private final String title;
    private final int requiredLevel;

    public LevelItem(String id, String title, int requiredLevel) {
        this.id = id;
        this.title = title;
        this.requiredLevel = requiredLevel;
    }

    public String getTitle() {
        return title;
    }

    public int getRequiredLevel() {
        return requiredLevel;
    }
}
