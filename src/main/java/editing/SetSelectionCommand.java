/*
 * Moves the selection of an EditingBuffer. apply bounds both ends with clampInt, using 0 and the
 * buffer's text length, then passes them to setSelection with the smaller end first. A reversed
 * pair such as 8, 3 becomes 3..8, and equal ends give a collapsed cursor. Equality and hashing use
 * the raw start and end.
 */
package editing;

import androidx.datastore.preferences.protobuf.m0_2;

import app.vpn.ui.AppComposeKt;

public final class SetSelectionCommand implements EditCommand {
    public final int end;
    public final int start;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void apply(EditingBuffer editingBuffer) {
        int clampInt = AppComposeKt.clampInt(this.start, 0, editingBuffer.text.length());
        int clampInt2 = AppComposeKt.clampInt(this.end, 0, editingBuffer.text.length());
        if (clampInt < clampInt2) {
            editingBuffer.setSelection(clampInt, clampInt2);
        } else {
            editingBuffer.setSelection(clampInt2, clampInt);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand setSelectionCommand = (SetSelectionCommand) obj;
        return this.start == setSelectionCommand.start && this.end == setSelectionCommand.end;
    }

    @Override
    public final int hashCode() {
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetSelectionCommand(start=");
        sb.append(this.start);
        sb.append(", end=");
        return m0_2.j(sb, this.end, ')');
    }
}
