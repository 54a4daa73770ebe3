/*
 * Implements a leading-margin span that reserves no margin. When drawing the last line of a
 * layout, if that line is ellipsized, it shifts the canvas right by the sum of LayoutUtils'
 * ellipsis width and ellipsis start for that line. Nothing is drawn here; the shift comes only
 * from translating the canvas.
 */
package ui.text;

import app.text.layout.TextLayoutConfig;
import app.text.layout.TextLayoutDefaults;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import kotlin.jvm.internal.Intrinsics;

import util.LayoutUtils;

public final class EllipsisLeadingMarginSpan implements LeadingMarginSpan {
    @Override
    public  void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // lineIndex stays null when layout or paint is null, which skips all further work.
        Integer lineIndex = layout != null && p != null ? Integer.valueOf(layout.getLineForOffset(start)) : null;

        // Only the last line, when it is ellipsized, gets shifted by its ellipsis padding
        if (lineIndex != null && lineIndex.intValue() == layout.getLineCount() - 1) {
            TextLayoutConfig textLayoutConfig = TextLayoutDefaults.config;
            if (layout.getEllipsisCount(lineIndex.intValue()) > 0) {
                float ellipsisWidth = LayoutUtils.getEllipsisWidth(layout, lineIndex.intValue(), p) + LayoutUtils.getEllipsisStart(layout, lineIndex.intValue(), p);
                // A zero sum means there is nothing to shift, so the canvas is left untouched.
                if (ellipsisWidth == 0.0f) {
                    return;
                }
                Intrinsics.checkNotNull(c);
                c.translate(ellipsisWidth, 0.0f);
            }
        }
    }

    @Override
    public  int getLeadingMargin(boolean first) {
        // Every line gets zero margin, so text is never indented.
        return 0;
    }
}
