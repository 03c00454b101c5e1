/*
 * Lists sound resource ids: seven literal numbers and one read from R.raw. FeedbackHelper's six
 * play methods each start one of the literal sounds.
 */
package app.feedback;

import com.tormezo.game.R;

// Resource ids, each field named after its hexadecimal value.
public abstract class RawIds {
    public static int rawSound7f110000 = 2131820544;
    public static int rawSound7f110001 = 2131820545;
    public static int rawSound7f110002 = 2131820546;
    public static int rawSound7f110006 = 2131820550;
    public static int rawSound7f110007 = 2131820551;
    public static int rawSound7f110008 = 2131820552;
    public static int rawSound7f110009 = 2131820553;
    public static int rawBackgroundMusic = R.raw.background_music;
}
