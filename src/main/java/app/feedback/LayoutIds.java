package app.feedback;

/**
 * Each value must equal the id its layout gets in the built resource table.
 */
public abstract class LayoutIds {
    public static int layoutMain = 2130903040;
    public static int layoutItem = 2130903041;
}
