/*
 * Draws falling-glyph rain on a canvas divided into square cells of cellSize. Each column's head
 * row moves with the animated value at its own speed, and a 14-row trail fades upward behind it.
 * Glyph choice depends only on row and column, and the shared Paint's colour is reset before every
 * glyph.
 */
package ui;

import android.graphics.Paint;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import app.vpn.ui.AppComposeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MatrixRainDrawer implements Function1 {
	public final float cellSize;
	public final long color;
	public final Paint paint;
	public final char[] glyphs;
	public final float baseline;
	public final State animatedValue;

	public MatrixRainDrawer(float cellSize, long color, Paint paint, char[] glyphs, float baseline, State animatedValue) {
		this.cellSize = cellSize;
		this.color = color;
		this.paint = paint;
		this.glyphs = glyphs;
		this.baseline = baseline;
		this.animatedValue = animatedValue;
	}

	@Override
	public final Object invoke(final Object object) {
		final var canvas = (DrawScope) object;
		Intrinsics.checkNotNullParameter(canvas, "$this$Canvas");
		var columns = (int) (AppComposeKt.drawWidth(canvas) / cellSize);
		// Truncation can give 0 on a canvas narrower than one cell, so at least one column is
		// kept. Rows get the same floor below.
		if (columns < 1) {
			columns = 1;
		}

		var rowCount = 1;
		final var rows = (int) (AppComposeKt.drawHeight(canvas) / cellSize);
		if (rows >= 1) {
			rowCount = rows;
		}

		// The 14 extra rows let a head run past the bottom until its whole trail has left before
		// wrapping to the top.
		final var cycle = rowCount + 14;
		for (int column = 0; column < columns; column++) {
			// Example: column 3 gives speed 111 % 11 + 5 = 6. With 20 rows the cycle is 34 and the
			// offset is 159 % 34 = 23. At value 2.0 the head is (23 + 12) % 34 = 1.
			final var speed = column * 37 % 11 + 5.0f;
			final var offset = column * 53 % cycle;

			// Adding cycle and taking % again maps a negative sum into 0 to cycle - 1.
			final var headRow = ((int) (offset + ((Number) animatedValue.getValue()).floatValue() * speed) % cycle + cycle) % cycle;
			// Trail of 14 glyphs fading upwards from the head row.
			for (int i = 0; i < 14; i++) {
				int row = headRow - i;
				if (row < 0 || row >= rowCount) continue;

				// The head is drawn at 0.32. Trail alpha falls from about 0.149 at i = 1 to about
				// 0.011 at i = 13.
				final var alpha = i == 0 ? 0.32f : (1f - (i / 14f)) * 0.16f;
				paint.setColor(AppComposeKt.glyphArgb(alpha, color));
				final var count = glyphs.length;
				// The double modulo keeps the index in range. An empty glyphs array makes % 0
				// throw ArithmeticException.
				final var index = ((row + column * 31) % count + count) % count;
				AndroidCanvas_androidKt.getNativeCanvas(canvas.getDrawContext().getCanvas()).drawText(
						String.valueOf(glyphs[index]),
						column * cellSize,
						row * cellSize + baseline,
						paint
				);
			}
		}
		return Unit.INSTANCE;
	}
}
