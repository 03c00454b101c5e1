package app.feedback;

/**
 * These are non-final, so they cannot be switch case labels and are read at run time.
 */
public abstract class AttrIds {
    public static int attrCornerRadius = 2130771980;
    public static int attrElevation = 2130771981;
    public static int attrPaddingStart = 2130771982;
    public static int attrPaddingEnd = 2130771983;
    public static int attrTextSize = 2130771996;
    public static int attrTextColor = 2130772001;
    public static int attrBackground = 2130772002;
    public static int attrIconSize = 2130772019;
    public static int attrIconTint = 2130772020;
}
