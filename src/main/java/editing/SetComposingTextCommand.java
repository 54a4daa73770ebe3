/*
 * Inserts composing text into an EditingBuffer and then places a collapsed cursor. apply replaces
 * the current composing region with the text, or the selection when there is no region. Unless the
 * text is empty, it marks the inserted span as the new composing region. It then collapses the
 * selection at a position derived from newCursorPosition. Equality and hashing use only the plain
 * string and the cursor value.
 */
package editing;

import androidx.datastore.preferences.protobuf.m0_2;

import app.vpn.ui.AppComposeKt;

import internal.Intrinsics;

import styledtext.AnnotatedString;

public final class SetComposingTextCommand implements EditCommand {
    public final AnnotatedString text;
    public final int newCursorPosition;

    public SetComposingTextCommand(String text, int newCursorPosition) {
        AnnotatedString annotatedString = new AnnotatedString(text, null, 6);
        this.text = annotatedString;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public final void apply(EditingBuffer editingBuffer) {
        // stays -1 unless the selection is collapsed after the replacement
        int cursor = -1;
        // The start is read before replace runs, so the new region begins where the old one began.
        // For example, a region 4..7 replaced by "ab" becomes 4..6.
        if (editingBuffer.compositionStart != -1) {
            int compositionStart = editingBuffer.compositionStart;
            int compositionEnd = editingBuffer.compositionEnd;
            String composingText = this.text.text;
            editingBuffer.replace(composingText, compositionStart, compositionEnd);
            if (composingText.length() > 0) {
                editingBuffer.setComposition(compositionStart, composingText.length() + compositionStart);
            }
        } else {
            int selectionStart = editingBuffer.selectionStart;
            int selectionEnd = editingBuffer.selectionEnd;
            String composingText2 = this.text.text;
            editingBuffer.replace(composingText2, selectionStart, selectionEnd);
            if (composingText2.length() > 0) {
                editingBuffer.setComposition(selectionStart, composingText2.length() + selectionStart);
            }
        }
        int selectionStart2 = editingBuffer.selectionStart;
        int selectionEnd2 = editingBuffer.selectionEnd;
        if (selectionStart2 == selectionEnd2) {
            cursor = selectionEnd2;
        }
        // A positive value v gives cursor + v - 1, and anything else gives cursor + v minus the
        // text length. With a collapsed selection at 6 and text "ab", 1 gives 6, 0 gives 4 and -1
        // gives 3. With a non-collapsed selection the formula starts from -1. The result goes
        // through clampInt with 0 and the buffer length.
        int clampInt = AppComposeKt.clampInt(this.newCursorPosition > 0 ? (cursor + this.newCursorPosition) - 1 : (cursor + this.newCursorPosition) - this.text.text.length(), 0, editingBuffer.text.length());
        editingBuffer.setSelection(clampInt, clampInt);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetComposingTextCommand)) {
            return false;
        }
        SetComposingTextCommand setComposingTextCommand = (SetComposingTextCommand) obj;
        // Only the plain strings are compared, so texts that differ only in annotations count as
        // equal. hashCode uses the same two parts.
        return Intrinsics.areEqual(this.text.text, setComposingTextCommand.text.text) && this.newCursorPosition == setComposingTextCommand.newCursorPosition;
    }

    @Override
    public final int hashCode() {
        return (this.text.text.hashCode() * 31) + this.newCursorPosition;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetComposingTextCommand(text='");
        sb.append(this.text.text);
        sb.append("', newCursorPosition=");
        return m0_2.j(sb, this.newCursorPosition, ')');
    }
}
