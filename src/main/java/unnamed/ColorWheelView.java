/*
 * Draws a hue ring with a filled center swatch above a horizontal black-to-color-to-white bar, and
 * lets the user pick a color by touch. Touches on the ring set both the swatch and the middle stop
 * of the bar. Touches on the bar set only the swatch. Pressing the swatch and releasing inside it
 * reports the swatch color to the listener. onDraw rebuilds the bar's shader from indicatorPaint
 * on every frame, so onTouchEvent only changes paint colors and calls invalidate.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.view.MotionEvent;
import android.view.View;

final class ColorWheelView extends View {
    private ColorPickerListener listener;

    private boolean centerTouched;
    private boolean centerHighlighted;
    private boolean touchLowerHalf;

    private Paint ringPaint;
    private Paint gradientPaint;
    private Paint centerPaint;
    private Paint indicatorPaint;

    private final int[] hueColors;
    private int[] gradientColors;

    /**
     * The wheel radius is 100 and its horizontal center is 110, so onMeasure gives 220 by 270: 200
     * for the ring and 70 for the bar.
     */
    private static int wheelRadius = 100;
    private static int wheelOffsetX = wheelRadius + wheelRadius / 10;

    /**
     * Rounds the linear blend of one channel: start 0, end 255 and fraction 0.5 give 0 +
     * round(127.5) = 128.
     */
    private static int interpolateChannel(int start, int end, float fraction) {
        return start + Math.round(fraction * (end - start));
    }

    private int interpolateColor(int[] colors, float position) {
        if (position <= 0f)
            return colors[0];
        if (position >= 1f)
            return colors[colors.length - 1];

        // Maps position onto the stop indices; since position is below 1 here, index + 1 stays in
        // bounds. With the seven hue stops, 0.25 becomes 1.5, so index is 1 and fraction is 0.5,
        // halfway from magenta to blue.
        position *= colors.length - 1;
        int index = (int) position;
        float fraction = position - index;

        int color1 = colors[index];
        int color2 = colors[index + 1];

        return Color.argb(
            interpolateChannel(Color.alpha(color1), Color.alpha(color2), fraction),
            interpolateChannel(Color.red(color1), Color.red(color2), fraction),
            interpolateChannel(Color.green(color1), Color.green(color2), fraction),
            interpolateChannel(Color.blue(color1), Color.blue(color2), fraction)
        );
    }

    /**
     * Black or white has no distinct middle stop, so the bar falls back to a two-stop
     * black-to-white gradient.
     */
    private static int[] buildGradientColors(int targetColor) {
        return (targetColor == Color.BLACK || targetColor == Color.WHITE)
            ? new int[]{Color.BLACK, Color.WHITE}
            : new int[]{Color.BLACK, targetColor, Color.WHITE};
    }

    ColorWheelView(Context context, ColorPickerListener listener, int initialColor) {
        super(context);

        this.listener = listener;
        this.hueColors = new int[]{
            Color.RED, Color.MAGENTA, Color.BLUE, Color.CYAN,
            Color.GREEN, Color.YELLOW, Color.RED
        };

        // Centered at (0, 0) because onDraw translates the canvas to the wheel center before
        // drawing the ring.
        SweepGradient hueGradient = new SweepGradient(0.0F, 0.0F, hueColors, null);

        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setShader(hueGradient);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(32f);

        gradientColors = buildGradientColors(initialColor);

        LinearGradient gradientLine = new LinearGradient(
            0f, 0f, wheelOffsetX * 2, 0f,
            gradientColors, null,
            Shader.TileMode.CLAMP
        );

        gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gradientPaint.setStyle(Paint.Style.STROKE);
        gradientPaint.setShader(gradientLine);
        gradientPaint.setStrokeWidth(32f);

        centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerPaint.setColor(initialColor);
        centerPaint.setStrokeWidth(6f);

        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indicatorPaint.setColor(initialColor);
        indicatorPaint.setStrokeWidth(6f);
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected final void onDraw(Canvas canvas) {
        // Insetting by half the 32-pixel stroke (100 - 16 = 84) keeps the outer edge of the ring
        // at radius 100, inside the measured area.
        float ringOffset = wheelRadius - ringPaint.getStrokeWidth() * .5f;
        canvas.translate(wheelOffsetX, wheelRadius);

        canvas.drawOval(new RectF(-ringOffset, -ringOffset, ringOffset, ringOffset), ringPaint);
        canvas.drawCircle(0f, 0f, 32f, centerPaint);

        if (centerTouched) {
            // setAlpha alters the paint's color, so the color is saved and restored afterwards,
            // and the style goes back to FILL for the next swatch.
            int originalColor = centerPaint.getColor();
            centerPaint.setStyle(Paint.Style.STROKE);
            // Full opacity while the finger is still on the swatch, half opacity once it has slid
            // off.
            centerPaint.setAlpha(centerHighlighted ? 255 : 128);
            canvas.drawCircle(0f, 0f, centerPaint.getStrokeWidth() + 32f, centerPaint);
            centerPaint.setStyle(Paint.Style.FILL);
            centerPaint.setColor(originalColor);
        }

        // indicatorPaint changes only on hue touches, so the bar follows the last picked hue.
        gradientColors = buildGradientColors(indicatorPaint.getColor());

        LinearGradient gradientLine = new LinearGradient(
            0f, 0f, wheelOffsetX * 2, 0f,
            gradientColors, null,
            Shader.TileMode.CLAMP
        );

        gradientPaint.setShader(gradientLine);

        // Moves the origin back to the left edge while keeping y at the wheel center; the bar lies
        // 84 + 50 = 134 below it and spans x from 0 to 220.
        canvas.translate(-wheelOffsetX, 0f);
        canvas.drawLine(0f, ringOffset + 50f, wheelOffsetX * 2, ringOffset + 50f, gradientPaint);
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(wheelOffsetX * 2, wheelRadius * 2 + 70);
    }


    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float rawX = event.getX() - wheelOffsetX;
        float rawY = event.getY() - wheelRadius;

        boolean inCenter = Math.sqrt((rawX * rawX) + (rawY * rawY)) <= 32.0;
        // True only below y = 200, the bottom of the ring area, where the bar is drawn.
        boolean inLowerHalf = rawY > wheelRadius;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                centerTouched = inCenter;
                // The region is fixed at touch-down, so a drag that starts on the ring keeps
                // picking hues even after it slides over the bar.
                touchLowerHalf = inLowerHalf;
                if (centerTouched) {
                    centerHighlighted = true;
                    break;
                }
                // A touch outside the center picks a color right away.

            case MotionEvent.ACTION_MOVE:
                if (!centerTouched) {
                    int color;
                    if (touchLowerHalf) {
                        // Clamps the view x to 0..220 and divides by 220, so x = 55 gives 0.25.
                        float fraction = Math.max(0f, Math.min(wheelOffsetX * 2, rawX + wheelOffsetX)) / (wheelOffsetX * 2);
                        color = interpolateColor(gradientColors, fraction);
                        centerPaint.setColor(color);
                    } else {
                        // atan2 divided by 2π lies in -0.5..0.5, and adding 1 to negative values
                        // maps it to 0..1. A touch straight below the center gives 0.25.
                        float angle = (float) Math.atan2(rawY, rawX) / 6.283185F;
                        float normalizedAngle = (angle < 0f) ? angle + 1f : angle;
                        color = interpolateColor(hueColors, normalizedAngle);
                        centerPaint.setColor(color);
                        indicatorPaint.setColor(color);
                    }
                } else if (centerHighlighted != inCenter) {
                    // While the swatch is held, a redraw happens only when the finger crosses its
                    // edge; otherwise the method returns without invalidating.
                    centerHighlighted = inCenter;
                } else {
                    return true;
                }
                break;

            case MotionEvent.ACTION_UP:
                // The color is reported only for a release inside the swatch; a release elsewhere
                // just clears the outline.
                if (centerTouched) {
                    if (inCenter)
                        listener.onColorSelected(centerPaint.getColor());
                    centerTouched = false;
                } else {
                    return true;
                }
                break;

            default:
                return true;
        }

        invalidate();
        return true;
    }
}
