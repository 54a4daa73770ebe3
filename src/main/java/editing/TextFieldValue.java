/*
 * Immutable snapshot of a text field: the styled text, a selection packed into a long, and an
 * optional composing range. The main constructor passes both ranges through
 * ComposeSupport.coerceRange with this instance's own text length. Every other way of building an
 * instance, including the masked constructor and copy$default, goes through that constructor.
 */
package editing;

import androidx.datastore.preferences.protobuf.m0_2;

import app.dispatch.MultiTypeHolder;

import internal.Intrinsics;

import saving.Savers;

import styledtext.AnnotatedString;

import styledtext.TextRange;

import app.util.ComposeSupport;

public final class TextFieldValue {
    public final TextRange composition;
    public final AnnotatedString text;
    public final long selection;

    static {
        MultiTypeHolder saver = Savers.DEFAULT;
    }

    public TextFieldValue(AnnotatedString annotatedString, long selection, TextRange textRange) {
        this.text = annotatedString;
        this.selection = ComposeSupport.coerceRange(selection, annotatedString.text.length());
        // A null composition stays null; otherwise its packed value is coerced and wrapped in a
        // new TextRange.
        this.composition = textRange != null ? new TextRange(ComposeSupport.coerceRange(textRange.packed, annotatedString.text.length())) : null;
    }

    public TextFieldValue(String str, long selection, int mask) {
        // Bit 1 of mask replaces str with an empty string, and bit 2 replaces selection with
        // TextRange.ZERO. For example, mask 3 gives empty text with a ZERO selection whatever is
        // passed. This form never sets a composition.
        this(new AnnotatedString((mask & 1) != 0 ? "" : str, null, 6), (mask & 2) != 0 ? TextRange.ZERO : selection, null);
    }

    /**
     * Each set bit keeps the old value: 1 keeps the text, 2 the selection and 4 the composition.
     * Without bit 4 the composition becomes null, because no new one can be passed in. A kept
     * selection is coerced again against the possibly new text.
     */
    public static TextFieldValue copy$default(TextFieldValue textFieldValue, AnnotatedString annotatedString, long selection, int mask) {
        if ((mask & 1) != 0) {
            annotatedString = textFieldValue.text;
        }
        return new TextFieldValue(annotatedString, (mask & 2) != 0 ? textFieldValue.selection : selection, (mask & 4) != 0 ? textFieldValue.composition : null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFieldValue)) {
            return false;
        }
        TextFieldValue textFieldValue = (TextFieldValue) obj;
        // Selections are compared as packed longs through TextRange.equals, and the composition
        // and text through their own equality.
        return TextRange.equals(this.selection, textFieldValue.selection) && Intrinsics.areEqual(this.composition, textFieldValue.composition) && Intrinsics.areEqual(this.text, textFieldValue.text);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.text.hashCode() * 31;
        int stable = TextRange.stable;
        int d = m0_2.d(hashCode, 31, this.selection);
        TextRange textRange = this.composition;
        // A null composition contributes Long.hashCode(0), which is 0.
        return d + Long.hashCode(textRange != null ? textRange.packed : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextFieldValue(text='");
        sb.append(this.text);
        sb.append("', selection=");
        sb.append(TextRange.toString(this.selection));
        sb.append(", composition=");
        sb.append(this.composition);
        sb.append(')');
        return sb.toString();
    }
}
