/*
 * Calls ComposeUtils.ConfirmDialog again with the captured title, subtitle, hint, tag and both
 * callbacks, using the composer it is invoked with. The changed mask is rebuilt from the captured
 * flags, not taken from the caller.
 */
package ui;

import app.compose.ComposeUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final String hint;
    public final String tag;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final int changedFlags;

    public DialogLambda(String title, String subtitle, String hint, String tag, Function0 onConfirm, Function0 onCancel, int changedFlags) {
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
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // OR-ing in 1 sets the low bit, so captured flags 0b0110 become 0b0111 before
        // updateChangedFlags. That bit asks ConfirmDialog to run rather than skip.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ComposeUtils.ConfirmDialog(title, subtitle, hint, tag, onConfirm, onCancel, composer, changed);
        return Unit.INSTANCE;
    }
}
