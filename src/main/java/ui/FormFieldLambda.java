/*
 * Holds every argument of one TerminalButton call so that the call can be made again with whatever
 * composer invokes this function. The changed mask is adjusted before the call, while the default
 * mask passes through as captured.
 */
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes TerminalButton with every captured argument in the same order.
 */
public final class FormFieldLambda implements Function2 {
    public final String label;
    public final Function0 callback;
    public final Modifier modifier;
    /**
     * isEnabled, isChecked and isSelected are forwarded by position as TerminalButton's fourth to
     * sixth arguments, so their order here must match its parameter list.
     */
    public final boolean isEnabled;
    public final boolean isChecked;
    public final boolean isSelected;
    public final int changedFlags;
    /**
     * Marks which parameters use their defaults. It goes through unmodified as the final argument.
     */
    public final int defaultFlags;


    public FormFieldLambda(String label, Function0 callback, Modifier modifier, boolean isEnabled, boolean isChecked, boolean isSelected, int changedFlags, int defaultFlags) {
        this.label = label;
        this.callback = callback;
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.isChecked = isChecked;
        this.isSelected = isSelected;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // For example, captured changedFlags 4 becomes 5 before updateChangedFlags, so the low
        // force bit is always set.
        int combinedChanged = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        TerminalButtonKt.TerminalButton(
                label,
                callback,
                modifier,
                isEnabled,
                isChecked,
                isSelected,
                composer,
                combinedChanged,
                defaultFlags
        );
        return Unit.INSTANCE;
    }
}
