/*
 * Finds cursor positions by asking a TextPaint, which shapes the whole text from 0 to its length
 * as one left-to-right run. J asks for the position after an offset and L for the one before it.
 */
package text;

import android.text.TextPaint;

public final class PaintTextCursor extends f6.d_2 {
	public final CharSequence text;
	public final TextPaint paint;

	public PaintTextCursor(CharSequence charSequence, TextPaint textPaint) {
		this.text = charSequence;
		this.paint = textPaint;
	}

	// Cursor option 0 is Paint.CURSOR_AFTER.
	@Override
	public final int J(int i) {
		final var text = this.text;
		return paint.getTextRunCursor(
				text,
				0,
				text.length(),
				false,
				i,
				0
		);
	}

	// Cursor option 2 is Paint.CURSOR_BEFORE.
	@Override
	public final int L(int i) {
		final var text = this.text;
		return paint.getTextRunCursor(
				text,
				0,
				text.length(),
				false,
				i,
				2
		);
	}
}
