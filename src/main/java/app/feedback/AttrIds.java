/*
 * Holds fixed integer ids under animation-style names as public static ints that are not final, so
 * any code can reassign them while the app runs.
 */
package app.feedback;

public abstract class AttrIds {
    public static int animSlideInLeft = 2130771980;
    public static int animSlideInRight = 2130771981;
    public static int animSlideInTop = 2130771982;
    public static int animSlideInBottom = 2130771983;
    public static int animSettingsExit = 2130771996;
    public static int animFadeIn = 2130772001;
    public static int animShake = 2130772002;
    public static int animSettingsEnter = 2130772019;
    public static int animBlink = 2130772020;
}
