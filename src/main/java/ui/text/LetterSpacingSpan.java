/*
 * Converts a spacing given in pixels into Paint letter spacing, which is measured in ems, by
 * dividing by text size times horizontal scale. The same conversion is applied when measuring and
 * when drawing, so measured and drawn widths agree. For example, spacing 4 at size 16 and scale 1
 * gives 0.25 em.
 */
package ui.text;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    public final float spacing;

    public LetterSpacingSpan(float spacing) {
        this.spacing = spacing;
    }

    @Override
    public  void updateDrawState(TextPaint tp) {

        float scaledTextSize = tp.getTextScaleX() * tp.getTextSize();
        // A zero scaled size would divide by zero, so the paint's existing letter spacing is kept.
        if (scaledTextSize == 0.0f) {
            return;
        }
        tp.setLetterSpacing(this.spacing / scaledTextSize);
    }

    @Override
    public  void updateMeasureState(TextPaint tp) {
        float scaledTextSize = tp.getTextScaleX() * tp.getTextSize();
        if (scaledTextSize == 0.0f) {
            return;
        }
        tp.setLetterSpacing(this.spacing / scaledTextSize);
    }
}
