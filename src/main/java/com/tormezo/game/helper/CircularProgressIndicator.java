/*
 * Draws a progress ring: a filled disc, a full track, a round-capped arc sweeping clockwise from
 * the top in proportion to current over maximum, and the whole-number progress centred as text.
 * Setters invalidate, so the next onDraw uses the new values; subclasses change only the text.
 */
package com.tormezo.game.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise with the current progress out of the maximum, with the progress
 * written in its middle. PlayFragment's countdown uses it.
 */
public class CircularProgressIndicator extends View {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private double maxProgress = 100;
    private double currentProgress;

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4 dp in pixels, shared by track and arc; at density 3 the stroke is 12 px.
        float width = 4 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(width);
        trackPaint.setColor(Color.parseColor("#9FA8DA"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(width);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setColors(Color.parseColor("#FFB300"), Color.WHITE, Color.TRANSPARENT, 14);
    }

    /**
     * Colours of the ring's filled part, the text and the disc inside the ring, and the text size
     * in sp.
     */
    public void setColors(int progressColor, int textColor, int backgroundColor, int textSizeSp) {
        progressPaint.setColor(progressColor);
        textPaint.setColor(textColor);
        fillPaint.setColor(backgroundColor);
        // scaledDensity follows the user's font scale, so 14 sp is 14 × scaledDensity pixels.
        textPaint.setTextSize(textSizeSp * getResources().getDisplayMetrics().scaledDensity);
        invalidate();
    }

    public void setMaxProgress(double maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setCurrentProgress(double currentProgress) {
        this.currentProgress = currentProgress;
        invalidate();
    }

    public double getProgress() {
        return currentProgress;
    }

    protected String getProgressText() {
        // The cast truncates, so 7.9 shows as 7.
        return String.valueOf((int) currentProgress);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps it inside the view: with a 12 px stroke on a 100 px
        // view the ring runs from 6 to 94.
        float inset = progressPaint.getStrokeWidth() / 2;
        ring.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(ring, fillPaint);
        canvas.drawOval(ring, trackPaint);
        // Starts at -90°, twelve o'clock, sweeping clockwise; 25 of 100 sweeps 90° to three
        // o'clock, and false leaves out the centre wedge.
        canvas.drawArc(ring, -90, (float) (360 * currentProgress / maxProgress), false, progressPaint);
        // The baseline (height − ascent − descent) / 2 centres the glyphs since ascent is
        // negative: height 100, ascent −20, descent 5 gives 57.5.
        canvas.drawText(getProgressText(), getWidth() / 2f, (getHeight() - textPaint.ascent() - textPaint.descent()) / 2, textPaint);
    }
}
