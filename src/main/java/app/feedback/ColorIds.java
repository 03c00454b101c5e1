/*
 * Groups integer resource ids. Fifteen color-named fields hold literal numbers, and five more take
 * their values from the generated R layout class when this class is first initialized.
 */
package app.feedback;

import com.tormezo.game.R;

// Resource ids, each field named after its hexadecimal value.
public abstract class ColorIds {
    public static int color7f0d001d = 2131558429;
    public static int color7f0d001e = 2131558430;
    public static int color7f0d001f = 2131558431;
    public static int color7f0d0020 = 2131558432;
    public static int color7f0d0021 = 2131558433;
    public static int color7f0d0035 = 2131558453;
    public static int color7f0d0037 = 2131558455;
    public static int color7f0d0038 = 2131558456;
    public static int color7f0d0039 = 2131558457;
    public static int color7f0d003a = 2131558458;
    public static int color7f0d003b = 2131558459;
    public static int color7f0d0086 = 2131558534;
    public static int color7f0d0087 = 2131558535;
    public static int color7f0d0088 = 2131558536;
    public static int color7f0d0089 = 2131558537;
    /**
     * Although this class is named for colors, these five fields hold R.layout ids, such as
     * fragment_main_menu and fragment_play. They are not final, so a write anywhere changes the id
     * that every later reader sees.
     */
    public static int fragmentMainMenu = R.layout.fragment_main_menu;
    public static int fragmentLevels = R.layout.fragment_levels;
    public static int itemLevel = R.layout.item_level;
    public static int layoutPlay = R.layout.fragment_play;
    public static int layoutNoCoinsDialog = R.layout.dialog_no_coins;
}
