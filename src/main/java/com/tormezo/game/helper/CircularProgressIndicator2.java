package com.tormezo.game.helper;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The ring as a percentage: the 50/50 helper's shares and the result screen's right answers.
 */
public class CircularProgressIndicator2 extends CircularProgressIndicator {

    public CircularProgressIndicator2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize() {
        setMaxProgress(100);
        setCurrentProgress(0);
    }

    @Override
    protected String getProgressText() {
        return super.getProgressText() + "%";
    }
}
