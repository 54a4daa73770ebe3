/*
 * Converts colour spaces in both directions between c1.c_2 values and android.graphics.ColorSpace.
 * Each direction first walks the same sixteen pairings of c1.d_2 constants and ColorSpace.Named
 * entries, so the two chains must be edited together to stay mirrored. An unmatched RGB space
 * (c1.q_2 on one side, ColorSpace.Rgb on the other) is rebuilt field by field. It carries its
 * name, primaries, white point and either parametric transfer coefficients or two transfer
 * functions. Any other input falls back to sRGB.
 */
package colorspace;

import android.graphics.ColorSpace;

public abstract class ColorSpaceConverter {
	/**
	 * Tests the named constants in a fixed order with e5.j_2.a and returns on the first match.
	 * Only when none matches do the c1.q_2 path or the sRGB default apply.
	 */
	public static final ColorSpace toColorSpace(c1.c_2 color) {
		if (e5.j_2.a(color, c1.d_2.c)) {
			return ColorSpace.get(ColorSpace.Named.SRGB);
		}
		if (e5.j_2.a(color, c1.d_2.o)) {
			return ColorSpace.get(ColorSpace.Named.ACES);
		}
		if (e5.j_2.a(color, c1.d_2.p)) {
			return ColorSpace.get(ColorSpace.Named.ACESCG);
		}
		if (e5.j_2.a(color, c1.d_2.m)) {
			return ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
		}
		if (e5.j_2.a(color, c1.d_2.h)) {
			return ColorSpace.get(ColorSpace.Named.BT2020);
		}
		if (e5.j_2.a(color, c1.d_2.g)) {
			return ColorSpace.get(ColorSpace.Named.BT709);
		}
		if (e5.j_2.a(color, c1.d_2.r)) {
			return ColorSpace.get(ColorSpace.Named.CIE_LAB);
		}
		if (e5.j_2.a(color, c1.d_2.q)) {
			return ColorSpace.get(ColorSpace.Named.CIE_XYZ);
		}
		if (e5.j_2.a(color, c1.d_2.i)) {
			return ColorSpace.get(ColorSpace.Named.DCI_P3);
		}
		if (e5.j_2.a(color, c1.d_2.j)) {
			return ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
		}
		if (e5.j_2.a(color, c1.d_2.e)) {
			return ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
		}
		if (e5.j_2.a(color, c1.d_2.f)) {
			return ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
		}
		if (e5.j_2.a(color, c1.d_2.d)) {
			return ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
		}
		if (e5.j_2.a(color, c1.d_2.k)) {
			return ColorSpace.get(ColorSpace.Named.NTSC_1953);
		}
		if (e5.j_2.a(color, c1.d_2.n)) {
			return ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
		}
		if (e5.j_2.a(color, c1.d_2.l)) {
			return ColorSpace.get(ColorSpace.Named.SMPTE_C);
		}
		if (color instanceof c1.q_2) {
			final var rgb = (c1.q_2) color;
			final var whitePoint = rgb.d.a();
			c1.r_2 transferParameters = rgb.g;
			ColorSpace.Rgb.TransferParameters parameters;
			// With coefficients present, the seven-value parametric form is used. c1.r_2 holds the
			// exponent in field a, so its fields b through g fill Android's a through f.
			if (transferParameters != null) {
				double a = transferParameters.b;
				double b = transferParameters.c;
				double c = transferParameters.d;
				double d = transferParameters.e;
				double e = transferParameters.f;
				double f = transferParameters.g;
				// The Android constructor takes the exponent last.
				parameters = new ColorSpace.Rgb.TransferParameters(a, b, c, d, e, f, transferParameters.a);
			} else {
				parameters = null;
			}
			if (parameters != null) {
				return new ColorSpace.Rgb(color.a, rgb.h, whitePoint, parameters);
			}
			// Without coefficients, this uses the Android constructor that takes two transfer
			// operators and a value range. The b1.v_2 objects fill its OETF and EOTF positions,
			// and rgb.e and rgb.f fill its minimum and maximum.
			return new ColorSpace.Rgb(color.a, rgb.h, whitePoint, new b1.v_2(rgb.l, 0), new b1.v_2(rgb.o, 1), rgb.e, rgb.f);
		}
		// Any unmatched value that is not a c1.q_2 becomes sRGB instead of raising an error.
		return ColorSpace.get(ColorSpace.Named.SRGB);
	}

	/**
	 * Compares getId() with each Named ordinal, relying on Android's named spaces having ids equal
	 * to their ordinals. Spaces built at run time carry other ids and pass through all sixteen
	 * tests.
	 */
	public static final c1.c_2 fromColorSpace(ColorSpace colorSpace) {
		final var category = colorSpace.getId();
		if (category == ColorSpace.Named.SRGB.ordinal()) {
			return c1.d_2.c;
		}
		if (category == ColorSpace.Named.ACES.ordinal()) {
			return c1.d_2.o;
		}
		if (category == ColorSpace.Named.ACESCG.ordinal()) {
			return c1.d_2.p;
		}
		if (category == ColorSpace.Named.ADOBE_RGB.ordinal()) {
			return c1.d_2.m;
		}
		if (category == ColorSpace.Named.BT2020.ordinal()) {
			return c1.d_2.h;
		}
		if (category == ColorSpace.Named.BT709.ordinal()) {
			return c1.d_2.g;
		}
		if (category == ColorSpace.Named.CIE_LAB.ordinal()) {
			return c1.d_2.r;
		}
		if (category == ColorSpace.Named.CIE_XYZ.ordinal()) {
			return c1.d_2.q;
		}
		if (category == ColorSpace.Named.DCI_P3.ordinal()) {
			return c1.d_2.i;
		}
		if (category == ColorSpace.Named.DISPLAY_P3.ordinal()) {
			return c1.d_2.j;
		}
		if (category == ColorSpace.Named.EXTENDED_SRGB.ordinal()) {
			return c1.d_2.e;
		}
		if (category == ColorSpace.Named.LINEAR_EXTENDED_SRGB.ordinal()) {
			return c1.d_2.f;
		}
		if (category == ColorSpace.Named.LINEAR_SRGB.ordinal()) {
			return c1.d_2.d;
		}
		if (category == ColorSpace.Named.NTSC_1953.ordinal()) {
			return c1.d_2.k;
		}
		if (category == ColorSpace.Named.PRO_PHOTO_RGB.ordinal()) {
			return c1.d_2.n;
		}
		if (category == ColorSpace.Named.SMPTE_C.ordinal()) {
			return c1.d_2.l;
		}
		if (colorSpace instanceof ColorSpace.Rgb) {
			final var rgb = (ColorSpace.Rgb) colorSpace;
			// For example, an XYZ white point of 0.9505, 1.0, 1.089 sums to 3.0395 and reduces to
			// x ≈ 0.3127, y ≈ 0.3290. A two-value point is already xy and is copied as is.
			final var transferParameters = rgb.getTransferParameters();
			// An XYZ white point is reduced to its xy chromaticity.
			final var whitePoint = rgb.getWhitePoint().length == 3
					? new c1.s_2(rgb.getWhitePoint()[0] / (rgb.getWhitePoint()[0] + rgb.getWhitePoint()[1] + rgb.getWhitePoint()[2]), rgb.getWhitePoint()[1] / (rgb.getWhitePoint()[0] + rgb.getWhitePoint()[1] + rgb.getWhitePoint()[2]))
					: new c1.s_2(rgb.getWhitePoint()[0], rgb.getWhitePoint()[1]);
			c1.r_2 colorSpaceTransferParameters;

			// Android's exponent g moves to the front, which is the order toColorSpace reads back
			// with field a as the exponent.
			if (transferParameters != null)
				colorSpaceTransferParameters = new c1.r_2(
						transferParameters.g,
						transferParameters.a,
						transferParameters.b,
						transferParameters.c,
						transferParameters.d,
						transferParameters.e,
						transferParameters.f
				);
			else
				colorSpaceTransferParameters = null;

			// Only component 0's minimum and maximum are copied, so that one range stands for
			// every channel. The two b1.w_2 objects wrap the Android space itself with the values
			// 0 and 1.
			return new c1.q_2(
					rgb.getName(),
					rgb.getPrimaries(),
					whitePoint,
					rgb.getTransform(),
					new b1.w_2(colorSpace, 0),
					new b1.w_2(colorSpace, 1),
					colorSpace.getMinValue(0),
					colorSpace.getMaxValue(0),
					colorSpaceTransferParameters,
					rgb.getId()
			);
		}
		// Non-RGB spaces without a named match map to the same constant as sRGB.
		return c1.d_2.c;
	}
}
