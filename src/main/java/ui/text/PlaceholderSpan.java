/*
 * Implements a replacement span that draws nothing and only reports size. getSize records the
 * paint's font metrics, sets width and height, and copies the metrics into fm, stretching the
 * ascent to cover the height. getHeight throws until getSize has run at least once, because
 * laidOut is set only there.
 */
package ui.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderSpan extends ReplacementSpan {
    public  int width;

    public  int height;

    /**
     * This is refreshed from the paint on every getSize. Reading it before the first getSize
     * throws through getFontMetrics.
     */
    public  Paint.FontMetricsInt fontMetrics;

    /**
     * Set at the start of getSize and never cleared, so after the first measurement getHeight
     * always succeeds.
     */
    public  boolean laidOut;

    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        if (fontMetricsInt != null) {
            return fontMetricsInt;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fontMetrics");
        throw null;
    }

    public final int getHeight() {
        if (!this.laidOut) {
            throw new IllegalStateException("PlaceholderSpan is not laid out yet.");
        }
        return this.height;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        this.laidOut = true;

        paint.getTextSize();
        this.fontMetrics = paint.getFontMetricsInt();
        // Ascent is normally negative, so for example ascent -12 and descent 4 pass; equal or
        // inverted values throw.
        if (getFontMetrics().descent <= getFontMetrics().ascent) {
            throw new IllegalArgumentException("Invalid fontMetrics: line height can not be negative.");
        }
        // Both expressions evaluate to 0, so the span takes no horizontal space and adds no
        // height.
        this.width = (int) ((float) Math.ceil(0.0f));
        this.height = (int) ((float) Math.ceil(0.0f));

        if (fm != null) {
            fm.ascent = getFontMetrics().ascent;
            fm.descent = getFontMetrics().descent;
            fm.leading = getFontMetrics().leading;
            int placeholderHeight = getHeight();
            // Ascent grows upward as a negative number, so it is raised only when the placeholder
            // is taller than the font ascent. For example, height 20 with ascent -12 becomes -20;
            // with height 0 the condition is false.
            if (fm.ascent > (-placeholderHeight)) {
                fm.ascent = -placeholderHeight;
            }
            // top and bottom are widened to at least ascent and descent, so the line bounds cover
            // both.
            fm.top = Math.min(getFontMetrics().top, fm.ascent);
            fm.bottom = Math.max(getFontMetrics().bottom, fm.descent);
        }
        if (!this.laidOut) {
            throw new IllegalStateException("PlaceholderSpan is not laid out yet.");
        }
        // The returned width is the horizontal advance given to the replaced text.
        return width;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    }
}
