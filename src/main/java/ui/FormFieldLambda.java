package ui;

import app.sync.p_2;

/**
 * Re-invokes f6.l_2.g with every captured argument in the same order.
 */
public final class FormFieldLambda implements d5.e_2 {
    public final String label;
    public final d5.a_2 callback;
    public final u0.o_2 modifier;
    public final boolean isEnabled;
    public final boolean isChecked;
    public final boolean isSelected;
    public final int changedFlags;
    public final int defaultFlags;


    public FormFieldLambda(String label, d5.a_2 callback, u0.o_2 modifier, boolean isEnabled, boolean isChecked, boolean isSelected, int changedFlags, int defaultFlags) {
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
        p_2 composer = (p_2) composerValue;
        ((Integer) changedValue).getClass();
        // The captured changedFlags, with the lowest bit forced on, replace the incoming value,
        // which is only checked to be an Integer. defaultFlags pass through unchanged.
        int combinedChanged = i0.d_2.V(changedFlags | 1);
        f6.l_2.g(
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
        return q4.n_2.a;
    }
}
