/*
 * Steps a cursor between character boundaries of the String the text had at construction, using a
 * character BreakIterator. J moves forward from a position and L moves backward.
 */
package text;

import java.text.BreakIterator;

public final class BreakIteratorCursor extends f6.d_2 {
	public final BreakIterator iterator;

	public BreakIteratorCursor(CharSequence charSequence) {
		final var characterInstance = BreakIterator.getCharacterInstance();
		characterInstance.setText(charSequence.toString());

		iterator = characterInstance;
	}

	@Override
	public final int J(int position) {
		return iterator.following(position);
	}

	@Override
	public final int L(int position) {
		return iterator.preceding(position);
	}
}
