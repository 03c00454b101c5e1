/*
 * Stores drawable resource ids as mutable public static ints. Twenty literal numbers come first,
 * then fields copied from R.drawable for answer options, backgrounds, level states and months.
 */
package app.feedback;

import com.tormezo.game.R;

// Resource ids, each field named after its hexadecimal value.
public abstract class DrawableIds {
    /**
     * These twenty values are written out here rather than read from R, so they change only when
     * this file is edited. The fields below take whatever the generated resource class assigns.
     */
    public static int drawable7f08007e = 2131230846;
    public static int drawable7f08007f = 2131230847;
    public static int drawable7f080081 = 2131230849;
    public static int drawable7f0800d4 = 2131230932;
    public static int drawable7f0800d5 = 2131230933;
    public static int drawable7f0800d6 = 2131230934;
    public static int drawable7f0800d7 = 2131230935;
    public static int drawable7f0800d8 = 2131230936;
    public static int drawable7f0800d9 = 2131230937;
    public static int drawable7f0800da = 2131230938;
    public static int drawable7f0800db = 2131230939;
    public static int drawable7f0800dc = 2131230940;
    public static int drawable7f0800dd = 2131230941;
    public static int drawable7f0800de = 2131230942;
    public static int drawable7f0800df = 2131230943;
    public static int drawable7f0800e0 = 2131230944;
    public static int drawable7f0800e1 = 2131230945;
    public static int drawable7f080130 = 2131231024;
    public static int drawable7f08013e = 2131231038;
    public static int drawable7f080140 = 2131231040;
    /**
     * There are two sets of three: option_correct, option_given and option_default, then
     * bg_default, bg_correct and bg_wrong. Each is copied from R.drawable when the class
     * initializes.
     */
    public static int drawableCorrectOption = R.drawable.option_correct;
    public static int drawableGivenOption = R.drawable.option_given;
    public static int drawableOptionDefault = R.drawable.option_default;
    public static int drawableBgDefault = R.drawable.bg_default;
    public static int drawableBgCorrect = R.drawable.bg_correct;
    public static int drawableBgWrong = R.drawable.bg_wrong;
    /**
     * Locked and unlocked level states each get an icon id and a background id, making four fields
     * in two pairs.
     */
    public static int levelUnlockedIcon = R.drawable.level_unlocked_icon;
    public static int levelLockedIcon = R.drawable.level_locked_icon;
    public static int levelUnlockedBackground = R.drawable.level_unlocked_bg;
    public static int levelLockedBackground = R.drawable.level_locked_bg;
    /**
     * Twelve month fields map month_01 through month_12 in calendar order, and monthDefault adds a
     * thirteenth id outside that run.
     */
    public static int monthJanuary = R.drawable.month_01;
    public static int monthFebruary = R.drawable.month_02;
    public static int monthMarch = R.drawable.month_03;
    public static int monthApril = R.drawable.month_04;
    public static int monthMay = R.drawable.month_05;
    public static int monthJune = R.drawable.month_06;
    public static int monthJuly = R.drawable.month_07;
    public static int monthAugust = R.drawable.month_08;
    public static int monthSeptember = R.drawable.month_09;
    public static int monthOctober = R.drawable.month_10;
    public static int monthNovember = R.drawable.month_11;
    public static int monthDecember = R.drawable.month_12;
    public static int monthDefault = R.drawable.month_default;
}
