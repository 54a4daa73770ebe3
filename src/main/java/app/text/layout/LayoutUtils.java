/*
 * Measures text and maps a horizontal range on a laid-out line back to character offsets.
 * measureTextBounds adds up bounds one span run at a time, and adjustLineForOffset picks a line
 * for an offset that sits on a line break. findOffsetInRect fills an array with the left and right
 * x of each character on a line, splits the line into bidi runs, narrows each run to the
 * characters inside a rectangle and then tests whole text segments against a predicate.
 * getHorizontalPosition reads right edges from that same two-slot array.
 */
package app.text.layout;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import java.text.Bidi;

import f0.x_2;
import text.TextBoundaries;

public abstract class LayoutUtils {
    /**
     * Shared StaticLayoutFactory instance, created when the class loads.
     */
    public static final StaticLayoutFactory factory = new StaticLayoutFactory();

    /**
     * When metric affecting spans are present, the result has left at 0, right equal to the summed
     * run widths, and top and bottom at the extremes seen. Without such spans, the whole range is
     * measured once with the given paint.
     */
    public static final Rect measureTextBounds(TextPaint paint, CharSequence text, int start, int end) {
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            // Starting one before start also catches spans that begin exactly at start; if the
            // first transition is end itself, nothing changes metrics inside the range and the
            // plain path below is taken.
            if (spanned.nextSpanTransition(start - 1, end, MetricAffectingSpan.class) != end) {
                Rect rect = new Rect();
                Rect bounds = new Rect();
                TextPaint spanPaint = new TextPaint();
                int spanEnd;
                // Measure each run of metric affecting spans with its own paint and join the results.
                for (; start < end; start = spanEnd) {
                    // Each pass runs from start up to the next span boundary, so the set of metric
                    // affecting spans stays the same across the piece.
                    spanEnd = spanned.nextSpanTransition(start, end, MetricAffectingSpan.class);
                    MetricAffectingSpan[] metricAffectingSpanArr = spanned.getSpans(start, spanEnd, MetricAffectingSpan.class);
                    // The paint is reset from the base paint before each piece, so one piece's
                    // span changes do not carry into the next.
                    spanPaint.set(paint);
                    for (MetricAffectingSpan it : metricAffectingSpanArr) {
                        // Zero-length spans cover no characters and are skipped.
                        if (spanned.getSpanStart(it) != spanned.getSpanEnd(it)) {
                            it.updateMeasureState(spanPaint);
                        }
                    }
                    // From API 29 the CharSequence is passed to TextBoundsCompat as is; older
                    // levels measure a String copy of the text.
                    if (Build.VERSION.SDK_INT >= 29) {
                        TextBoundsCompat.getTextBounds(spanPaint, text, start, spanEnd, bounds);
                    } else {
                        spanPaint.getTextBounds(text.toString(), start, spanEnd, bounds);
                    }
                    // Pieces sit side by side, so widths add, e.g. widths 10 and 12 with tops -8
                    // and -9 give right 22 and top -9. Because rect starts at zero, top stays at
                    // most 0 and bottom at least 0.
                    rect.right += bounds.width();
                    rect.top = Math.min(rect.top, bounds.top);
                    rect.bottom = Math.max(rect.bottom, bounds.bottom);
                }
                return rect;
            }
        }
        Rect rect2 = new Rect();
        if (Build.VERSION.SDK_INT >= 29) {
            TextBoundsCompat.getTextBounds(paint, text, start, end, rect2);
            return rect2;
        }
        paint.getTextBounds(text.toString(), start, end, rect2);
        return rect2;
    }

    public static final float getHorizontalPosition(int utf16Offset, int offset, float[] positions) {
        // Each character owns two slots, left then right, so this reads the right edge: with
        // offset 10 and utf16Offset 12 the index is (2 * 2) + 1 = 5.
        return positions[((utf16Offset - offset) * 2) + 1];
    }

    public static final int adjustLineForOffset(Layout layout, int offset, boolean preferPrevious) {
        if (offset <= 0) {
            return 0;
        }
        if (offset >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        }
        int lineForOffset = layout.getLineForOffset(offset);
        int lineStart = layout.getLineStart(lineForOffset);
        int lineEnd = layout.getLineEnd(lineForOffset);
        boolean atLineBoundary = true;
        if (lineStart != offset && lineEnd != offset) {
            atLineBoundary = false;
        }
        // Only an offset equal to its line's start or end is ambiguous; one strictly inside keeps
        // the line the layout reported.
        if (atLineBoundary) {
            if (lineStart == offset) {
                if (preferPrevious) {
                    lineForOffset--;
                }
            } else if (!preferPrevious) {
                lineForOffset++;
            }
        }
        return lineForOffset;
    }

    /**
     * Returns the start (findStart) or end of the first text segment, in run order, whose
     * rectangle on this line satisfies predicate against bounds, or -1 if none does. top and
     * bottom give every candidate rectangle the full line height.
     */
    public static final int findOffsetInRect(LayoutInfo layoutInfo, Layout layout, BidiLineLookup bidiLineLookup, int line, RectF bounds, TextBoundaries boundaries, x_2 predicate, boolean findStart) {
        int top = layout.getLineTop(line);
        int bottom = layout.getLineBottom(line);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        // A line with no characters has nothing to test.
        if (lineStart == lineEnd) {
            return -1;
        }
        // Left and right edge of every character on the line, two values per character.
        int arraySize = (lineEnd - lineStart) * 2;
        float[] linePositions = new float[arraySize];
        Layout lineLayout = layoutInfo.layout;
        int offset = lineLayout.getLineStart(line);
        int lineEndOffset = layoutInfo.getLineEnd(line);
        // Guards the writes below: the layoutInfo range for the line must fit in the array sized
        // from layout's range.
        if (arraySize < (lineEndOffset - offset) * 2) {
            throw new IllegalArgumentException("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
        }
        OffsetXCalculator calc = new OffsetXCalculator(layoutInfo);
        // A direction of 1 is Layout.DIR_LEFT_TO_RIGHT.
        boolean paragraphLtr = lineLayout.getParagraphDirection(line) == 1;
        int positionIndex = 0;
        for (; offset < lineEndOffset; offset++) {
            boolean isRtl = lineLayout.isRtlCharAt(offset);
            float left;
            float right;
            // The x values at offset and offset + 1 bracket the character, and its direction
            // decides which one is left. The last flag is true exactly when the paragraph and
            // character directions agree.
            if (paragraphLtr && !isRtl) {
                left = calc.compute(offset, false, false, true);
                right = calc.compute(offset + 1, true, true, true);
            } else if (paragraphLtr && isRtl) {
                right = calc.compute(offset, false, false, false);
                left = calc.compute(offset + 1, true, true, false);
            } else if (isRtl) {
                right = calc.compute(offset, false, false, true);
                left = calc.compute(offset + 1, true, true, true);
            } else {
                left = calc.compute(offset, false, false, false);
                right = calc.compute(offset + 1, true, true, false);
            }
            // Slots 2k and 2k + 1 hold the left and right edge of the k-th character from the line
            // start.
            linePositions[positionIndex] = left;
            linePositions[positionIndex + 1] = right;
            positionIndex += 2;
        }
        Layout bidiLayout = (Layout) bidiLineLookup.layout;
        int lStart = bidiLayout.getLineStart(line);
        int lEnd = bidiLayout.getLineEnd(line);
        // The paragraph's Bidi is cut down to this line using paragraph-relative positions, and
        // each run is then shifted back to text offsets by lStart.
        int paragraphIndex = bidiLineLookup.getParagraphForOffset(lStart, false);
        int paragraphStart = bidiLineLookup.getParagraphStart(paragraphIndex);
        Bidi bidi = bidiLineLookup.getParagraphBidi(paragraphIndex);
        Bidi lineBidi;
        BidiRun[] bidiRuns;
        if (bidi != null && (lineBidi = bidi.createLineBidi(lStart - paragraphStart, lEnd - paragraphStart)) != null) {
            int runCount = lineBidi.getRunCount();
            bidiRuns = new BidiRun[runCount];
            for (int i = 0; i < runCount; i++) {
                // Odd embedding levels are right to left.
                bidiRuns[i] = new BidiRun(lineBidi.getRunStart(i) + lStart, lineBidi.getRunLimit(i) + lStart,
                        lineBidi.getRunLevel(i) % 2 == 1);
            }
        } else {
            // With no bidi data, the whole line is one run, and its direction is taken from its
            // first character.
            bidiRuns = new BidiRun[]{new BidiRun(lStart, lEnd, bidiLayout.isRtlCharAt(lStart))};
        }
        // Runs are visited first to last when looking for a start offset, last to first otherwise.
        j5.b_2 runProgression;
        if (findStart) {
            runProgression = new j5.d_2(0, bidiRuns.length - 1, 1);
        } else {
            int lastIndex = bidiRuns.length - 1;
            runProgression = new j5.b_2(lastIndex, 0, -1);
        }
        int runIndex = runProgression.d;
        int lastRun = runProgression.e;
        int step = runProgression.f;
        // Returns -1 if the run range is empty for its step direction.
        if (!((step > 0 && runIndex <= lastRun) || (step < 0 && lastRun <= runIndex))) {
            return -1;
        }
        while (true) {
            BidiRun run = bidiRuns[runIndex];
            boolean isRtl = run.isRtl;
            int runStart = run.start;
            int runEnd = run.end;
            // A right to left run's leftmost pixel belongs to its last character and its rightmost
            // to its first, so the ends swap by direction.
            float runLeft = isRtl ? linePositions[(runEnd - 1 - lineStart) * 2] : linePositions[(runStart - lineStart) * 2];
            float runRight = isRtl ? getHorizontalPosition(runStart, lineStart, linePositions) : getHorizontalPosition(runEnd - 1, lineStart, linePositions);
            int result = -1;
            if (findStart) {
                float left = bounds.left;
                // A run that lies wholly left or right of bounds yields nothing.
                if (runRight >= left) {
                    float right = bounds.right;
                    if (runLeft <= right) {
                        int startOffset;
                        // If the run's leading edge is already inside bounds, the search starts at
                        // runStart; otherwise it narrows below.
                        if ((!isRtl && left <= runLeft) || (isRtl && right >= runRight)) {
                            startOffset = runStart;
                        } else {
                            // Binary search for the first character inside the bounds.
                            int high = runEnd;
                            int low = runStart;
                            // Halves the range until low and high are adjacent around bounds.left.
                            // Example: a left to right run 0 to 8 at line start 0, left edges 0,
                            // 10, ..., 70 and bounds.left 25: middle 4 (40) sets high, 2 (20) sets
                            // low, 3 (30) sets high, so the start is 2.
                            while (high - low > 1) {
                                int middle = (high + low) / 2;
                                float offsetX = linePositions[(middle - lineStart) * 2];
                                if ((!isRtl && offsetX > bounds.left) || (isRtl && offsetX < bounds.right)) {
                                    high = middle;
                                    continue;
                                }
                                low = middle;
                            }
                            startOffset = isRtl ? high : low;
                        }
                        // The search widens to whole segments: the segment ending after
                        // startOffset and its start, both clipped to the run.
                        int curEnd = boundaries.nextEndBoundary(startOffset);
                        if (curEnd != -1) {
                            int curStart = boundaries.previousStartBoundary(curEnd);
                            if (curStart < runEnd) {
                                if (curStart < runStart) {
                                    curStart = runStart;
                                }
                                if (curEnd > runEnd) {
                                    curEnd = runEnd;
                                }
                                // Steps forward segment by segment until predicate accepts one,
                                // then returns its start; a next start that is missing or at or
                                // past runEnd ends this run with no result.
                                RectF candidateRect = new RectF(0.0f, top, 0.0f, bottom);
                                while (true) {
                                    candidateRect.left = isRtl ? linePositions[(curEnd - 1 - lineStart) * 2] : linePositions[(curStart - lineStart) * 2];
                                    candidateRect.right = isRtl ? getHorizontalPosition(curStart, lineStart, linePositions) : getHorizontalPosition(curEnd - 1, lineStart, linePositions);
                                    if ((Boolean) predicate.invoke(candidateRect, bounds)) {
                                        result = curStart;
                                        break;
                                    }
                                    curStart = boundaries.nextStartBoundary(curStart);
                                    if (curStart == -1 || curStart >= runEnd) {
                                        break;
                                    }
                                    curEnd = boundaries.nextEndBoundary(curStart);
                                    if (curEnd > runEnd) {
                                        curEnd = runEnd;
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                float left = bounds.left;
                if (runRight >= left) {
                    float right = bounds.right;
                    if (runLeft <= right) {
                        int endOffset;
                        // This mirrors the forward case: if the run's trailing edge is inside
                        // bounds, its last character is the end candidate.
                        if ((!isRtl && right >= runRight) || (isRtl && left <= runLeft)) {
                            endOffset = runEnd - 1;
                        } else {
                            // Binary search for the last character inside the bounds.
                            int high = runEnd;
                            int low = runStart;
                            while (high - low > 1) {
                                int middle = (high + low) / 2;
                                float offsetX = linePositions[(middle - lineStart) * 2];
                                if ((!isRtl && offsetX > bounds.right) || (isRtl && offsetX < bounds.left)) {
                                    high = middle;
                                    continue;
                                }
                                low = middle;
                            }
                            endOffset = isRtl ? high : low;
                        }
                        // The segment around endOffset is found from the start boundary before
                        // endOffset + 1, and then clipped to the run.
                        int curStart = boundaries.previousStartBoundary(endOffset + 1);
                        if (curStart != -1) {
                            int curEnd = boundaries.nextEndBoundary(curStart);
                            if (curEnd > runStart) {
                                if (curStart < runStart) {
                                    curStart = runStart;
                                }
                                if (curEnd > runEnd) {
                                    curEnd = runEnd;
                                }
                                RectF candidateRect = new RectF(0.0f, top, 0.0f, bottom);
                                // Steps backward segment by segment until predicate accepts one,
                                // then returns its end; an earlier end that is missing or at or
                                // before runStart ends this run.
                                while (true) {
                                    candidateRect.left = isRtl ? linePositions[(curEnd - 1 - lineStart) * 2] : linePositions[(curStart - lineStart) * 2];
                                    candidateRect.right = isRtl ? getHorizontalPosition(curStart, lineStart, linePositions) : getHorizontalPosition(curEnd - 1, lineStart, linePositions);
                                    if ((Boolean) predicate.invoke(candidateRect, bounds)) {
                                        result = curEnd;
                                        break;
                                    }
                                    curEnd = boundaries.previousEndBoundary(curEnd);
                                    if (curEnd == -1 || curEnd <= runStart) {
                                        break;
                                    }
                                    curStart = boundaries.previousStartBoundary(curEnd);
                                    if (curStart < runStart) {
                                        curStart = runStart;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // A hit in any run ends the search; otherwise the next run in the chosen order is
            // tried until the last one.
            if (result >= 0) {
                return result;
            }
            if (runIndex == lastRun) {
                return -1;
            }
            runIndex += step;
        }
    }
}
