/*
 * Forces each line in its range to a fixed height and splits the added or removed space above and
 * below according to topRatio. alignTop keeps the font's own ascent on the first line, and
 * alignBottom keeps its descent on the last. The first chooseHeight call with usable metrics
 * computes every value and caches it in fields, so all later lines reuse metrics derived from that
 * first call.
 */
package ui.text;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class TopRatioLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public final int spanEnd;

    public final boolean alignTop;

    public final boolean alignBottom;

    public final float topRatio;

    /**
     * Integer.MIN_VALUE marks "not computed yet", and chooseHeight fills all four fields together
     * on its first effective call.
     */
    public int firstLineAscent;
    public int ascent;
    public int descent;
    public int lastLineDescent;


    /**
     * extraAscent and extraDescent record how far the first line's ascent and the last line's
     * descent moved from the font's values. They are written only when the cache is filled.
     */
    public int extraAscent;

    public int extraDescent;

    public TopRatioLineHeightSpan(float lineHeight, int spanEnd, boolean alignTop, boolean alignBottom, float topRatio) {
        this.lineHeight = lineHeight;
        this.spanEnd = spanEnd;
        this.alignTop = alignTop;
        this.alignBottom = alignBottom;
        this.topRatio = topRatio;

        this.firstLineAscent = Integer.MIN_VALUE;
        this.ascent = Integer.MIN_VALUE;
        this.descent = Integer.MIN_VALUE;
        this.lastLineDescent = Integer.MIN_VALUE;

        // -1 is the only value accepted outside [0..1], and it selects the font's own proportion
        // in chooseHeight.
        if (!((0.0f <= topRatio && topRatio <= 1.0f) || topRatio == -1.0f)) {
            throw new IllegalStateException("topRatio should be in [0..1] range or -1");
        }
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanStartV, int lineV, Paint.FontMetricsInt fmi) {
        float ratio;
        if (fmi.descent - fmi.ascent <= 0) {
            return;
        }
        // The first line is detected only when it starts at offset 0, and the last line only when
        // it ends exactly at spanEnd.
        boolean isFirstLine = start == 0;
        boolean isLastLine = end == this.spanEnd;
        boolean bottomAligned = this.alignBottom;
        boolean topAligned = this.alignTop;
        // A single line with both alignments keeps the font metrics unchanged.
        if (isFirstLine && isLastLine && topAligned && bottomAligned) {
            return;
        }
        if (this.firstLineAscent == Integer.MIN_VALUE) {
            int lineHeightPx = (int) Math.ceil(this.lineHeight);
            int extraSpace = lineHeightPx - (fmi.descent - fmi.ascent);
            float configuredRatio = this.topRatio;
            if (configuredRatio == -1.0f) {
                // -1 keeps the font's own ascent share of the line
                ratio = Math.abs((float) fmi.ascent) / (fmi.descent - fmi.ascent);
            } else {
                ratio = configuredRatio;
            }
            // For example, with lineHeight 30, ascent -16, descent 4 and ratio 0.5, extra is 10,
            // descent becomes 4 + 5 = 9 and ascent 9 - 30 = -21. With lineHeight 14 the extra is
            // -6, so descent becomes 4 - 3 = 1 and ascent -13.
            int newDescent = fmi.descent + ((int) (extraSpace <= 0 ? Math.ceil(extraSpace * ratio) : Math.ceil((1.0f - ratio) * extraSpace)));
            this.descent = newDescent;
            this.ascent = newDescent - lineHeightPx;
            this.firstLineAscent = topAligned ? fmi.ascent : newDescent - lineHeightPx;
            this.lastLineDescent = bottomAligned ? fmi.descent : newDescent;
            this.extraAscent = fmi.ascent - this.firstLineAscent;
            this.extraDescent = this.lastLineDescent - fmi.descent;
        }
        // The cached values are applied on every call: first and last lines take their aligned
        // values, and all others use the shared ascent and descent.
        fmi.ascent = isFirstLine ? this.firstLineAscent : this.ascent;
        fmi.descent = isLastLine ? this.lastLineDescent : this.descent;
    }
}
