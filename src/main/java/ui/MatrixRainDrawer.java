package ui;

import android.graphics.Paint;

import app.sync.a1_2;
import app.sync.p2_2;

public final class MatrixRainDrawer implements d5.c_2 {
	public final float cellSize;
	public final long seed;
	public final Paint paint;
	public final char[] glyphs;
	public final float baseline;
	public final p2_2 animatedValue;

	public MatrixRainDrawer(float cellSize, long seed, Paint paint, char[] glyphs, float baseline, a1_2 animatedValue) {
		this.cellSize = cellSize;
		this.seed = seed;
		this.paint = paint;
		this.glyphs = glyphs;
		this.baseline = baseline;
		this.animatedValue = animatedValue;
	}

	@Override
	public final Object invoke(final Object object) {
		final var canvas = (d1.d_2) object;
		e5.j_2.f(canvas, "$this$Canvas");
		// Columns and rows are kept at least 1, so the cycle and the loops are never zero.
		var columns = (int) (a1.f.d(canvas.f()) / cellSize);
		if (columns < 1) {
			columns = 1;
		}

		var some = 1;
		final var rows = (int) (a1.f.b(canvas.f()) / cellSize);
		if (rows >= 1) {
			some = rows;
		}

		// The cycle is rows plus the 14-row trail, so a head leaves the screen before wrapping.
		// With 20 rows the cycle is 34, and column 1 has speed 9 and offset 19.
		final var cycle = some + 14;
		for (int column = 0; column < columns; column++) {
			final var speed = column * 37 % 11 + 5.0f;
			final var offset = column * 53 % cycle;

			// Adding cycle before the second modulo keeps the head row non-negative.
			final var containerTopY = ((int) (offset + ((Number) animatedValue.getValue()).floatValue() * speed) % cycle + cycle) % cycle;
			// Trail of 14 glyphs fading upwards from the head row.
			for (int i = 0; i < 14; i++) {
				int row = containerTopY - i;
				if (row < 0 || row > some) continue;

				// The head gets alpha 0.32. The trail fades from about 0.149 at i = 1 to about
				// 0.011 at i = 13.
				final var alpha = i == 0 ? 0.32f : (1f - (i / 14f)) * 0.16f;
				final var color = b1.u_2.b(alpha, seed);

				paint.setColor(b1.i0_2.q(color));
				// An empty glyphs array would make this modulo throw ArithmeticException.
				final var count = glyphs.length;
				final var index = ((row + column * 31) % count + count) % count;
				b1.e_2.a(canvas.C().h()).drawText(
						String.valueOf(glyphs[index]),
						column * cellSize,
						row * cellSize + baseline,
						paint
				);
			}
		}
		return q4.n_2.a;
	}
}
