/*
 * Sets which span of an EditingBuffer is marked as the composing region. apply drops any existing
 * region and bounds both ends with clampInt, using 0 and the text length. It then marks the span
 * between the ends smaller end first, or leaves no region when the ends are equal. Commands are
 * compared and hashed by their raw start and end.
 */
package editing;

import androidx.datastore.preferences.protobuf.m0_2;

import app.vpn.ui.AppComposeKt;

import text.TextLayout;

public final class SetComposingRegionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void apply(EditingBuffer editingBuffer) {
        // In this buffer, -1 in compositionStart means there is no composing region.
        boolean hasComposition = editingBuffer.compositionStart != -1;
        TextLayout text = editingBuffer.text;
        if (hasComposition) {
            editingBuffer.compositionStart = -1;
            editingBuffer.compositionEnd = -1;
        }
        int clampInt = AppComposeKt.clampInt(this.start, 0, text.length());
        int clampInt2 = AppComposeKt.clampInt(this.end, 0, text.length());
        // Equal ends leave no region, because compositionStart was either reset above or was
        // already -1. If clampInt gives 5 and 2, the else branch marks 2..5, so reversed input
        // still yields a valid span.
        if (clampInt != clampInt2) {
            if (clampInt < clampInt2) {
                editingBuffer.setComposition(clampInt, clampInt2);
            } else {
                editingBuffer.setComposition(clampInt2, clampInt);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetComposingRegionCommand)) {
            return false;
        }
        SetComposingRegionCommand setComposingRegionCommand = (SetComposingRegionCommand) obj;
        return this.start == setComposingRegionCommand.start && this.end == setComposingRegionCommand.end;
    }

    @Override
    public final int hashCode() {
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetComposingRegionCommand(start=");
        sb.append(this.start);
        sb.append(", end=");
        return m0_2.j(sb, this.end, ')');
    }
}
