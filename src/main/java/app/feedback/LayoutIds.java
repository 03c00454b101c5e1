/*
 * Keeps layout resource ids in mutable static fields, two as literal numbers and the rest copied
 * from R.layout.
 */
package app.feedback;

import com.tormezo.game.R;

public abstract class LayoutIds {
    public static int layoutMain = 2130903040;
    public static int layoutItem = 2130903041;
    public static int layoutActivityMain = R.layout.activity_main;
    public static int layoutWelcome = R.layout.activity_welcome;
    public static int layoutSlide1 = R.layout.welcome_slide1;
    public static int layoutSlide2 = R.layout.welcome_slide2;
    public static int layoutSlide3 = R.layout.welcome_slide3;
    public static int layoutSlide4 = R.layout.welcome_slide4;
    public static int layoutInstruction = R.layout.activity_instruction;
    /**
     * Despite its name, layoutMainMenu holds the fragment_result layout id.
     */
    public static int layoutMainMenu = R.layout.fragment_result;
    public static int layoutReview = R.layout.activity_review;
    public static int layoutSetting = R.layout.activity_setting;
}
