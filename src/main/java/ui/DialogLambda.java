package ui;

import app.compose.ComposeUtils;

import app.sync.p_2;

public final class DialogLambda implements d5.e_2 {
    public final String title;
    public final String subtitle;
    public final String hint;
    public final String tag;
    public final d5.a_2 onConfirm;
    public final d5.a_2 onCancel;
    public final int changedFlags;

    public DialogLambda(String title, String subtitle, String hint, String tag, d5.a_2 onConfirm, d5.a_2 onCancel, int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.tag = tag;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        p_2 composer = (p_2) composerValue;
        ((Integer) changedValue).intValue();
        // intValue() throws on a null or non-Integer changedValue, but its result is dropped. The
        // flags passed on are changedFlags with the lowest bit set.
        int changed = i0.d_2.V(changedFlags | 1);
        ComposeUtils.ConfirmDialog(title, subtitle, hint, tag, onConfirm, onCancel, composer, changed);
        return q4.n_2.a;
    }
}
