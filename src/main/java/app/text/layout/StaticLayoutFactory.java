/*
 * Builds an android StaticLayout from a StaticLayoutParams bundle through StaticLayout.Builder. It
 * copies the text range, paint, width, direction, alignment, line limit, ellipsizing, padding,
 * break strategy and hyphenation, then adds newer options only on API levels that have them.
 */
package app.text.layout;

import android.os.Build;
import android.text.StaticLayout;

/**
 * Factory for creating [StaticLayout] text layouts.
 */
public final class StaticLayoutFactory implements TextLayoutFactory {

    @Override
    public StaticLayout create(StaticLayoutParams params) {
        // The text always starts at index 0, and params.end is the exclusive end.
        final StaticLayout.Builder staticLayoutBuilder = StaticLayout.Builder.obtain(params.text, 0, params.end, params.paint, params.width);
        staticLayoutBuilder.setTextDirection(params.textDirection);
        staticLayoutBuilder.setAlignment(params.alignment);
        staticLayoutBuilder.setMaxLines(params.maxLines);
        staticLayoutBuilder.setEllipsize(params.ellipsize);
        staticLayoutBuilder.setEllipsizedWidth(params.ellipsizedWidth);
        // Adding 0 with multiplier 1.0 leaves line height as the fonts give it.
        staticLayoutBuilder.setLineSpacing(0.0f, 1.0f);
        staticLayoutBuilder.setIncludePad(params.includePadding);
        staticLayoutBuilder.setBreakStrategy(params.breakStrategy);
        staticLayoutBuilder.setHyphenationFrequency(params.hyphenationFrequency);
        staticLayoutBuilder.setIndents(null, null);
        final int sdkInt = Build.VERSION.SDK_INT;
        JustificationCompat.setJustificationMode(staticLayoutBuilder, params.justificationMode);
        // Fallback line spacing is set only from API 28 and line-break config only from API 33;
        // below those levels the builder keeps its defaults for these settings.
        if (sdkInt >= 28) {
            LineSpacingCompat.setUseLineSpacingFromFallbacks(staticLayoutBuilder, true);
        }
        if (sdkInt >= 33) {
            LineBreakConfigCompat.setLineBreakConfig(staticLayoutBuilder, params.lineBreakStyle, params.lineBreakWordStyle);
        }
        return staticLayoutBuilder.build();
    }
}
