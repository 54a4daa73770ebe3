/*
 * Runs one of two single-argument callbacks selected by d at construction. Case 0 handles a popped
 * navigation entry: it sets both shared BooleanRef flags so the caller can tell a pop happened,
 * then hands the entry, the flag e and the saved states to the controller's n. The other case
 * handles a tap at a position in a text field: it first cancels pending pointer work, then either
 * places a collapsed cursor at the tapped character or passes the tap to the selection state.
 */
package androidx.navigation;

import collections.SavedStates;

import core.Unit;

import functions.Function1;

import geometry.Offset;

import input.OffsetMapping;
import editing.TextFieldValue;

import internal.BooleanRef;
import internal.Intrinsics;
import internal.Lambda;

import platform.Cancellable;
import platform.CancellationToken;

import pointer.PointerEventType;
import pointer.PointerHandler;

import selection.TextFieldState;

import app.dispatch.MultiTypeHolder;

import textfield.SelectionCallback;
import textfield.SelectionMode;
import textfield.TextFieldController;
import textfield.TextLayoutResultRef;

import app.util.ComposeSupport;

public final class p_2 extends Lambda implements Function1 {
    public final int d;
    public final Object f;
    public final Object g;
    public final Object h;
    /**
     * Case 0 passes this flag to the controller; the other case requires it to be true before
     * moving the cursor.
     */
    public final boolean e;
    public final Object i;

    public p_2(BooleanRef entryPopped, BooleanRef anyPopped, j0_2 controller, boolean flag, SavedStates savedStates) {
        super(1);
        d = 0;
        f = entryPopped;
        g = anyPopped;
        h = controller;
        e = flag;
        i = savedStates;
    }

    public p_2(TextFieldController controller, PointerHandler handler, boolean enabled, TextFieldState state, OffsetMapping offsetMapping) {
        super(1);
        d = 1;
        f = controller;
        g = handler;
        e = enabled;
        h = state;
        i = offsetMapping;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.d) {
            case 0:
                {
                    j_2 it = (j_2) obj;
                    // Throws if the entry is null, before any flag is set.
                    Intrinsics.checkNotNullParameter(it, "entry");
                    ((BooleanRef) f).element = true;
                    ((BooleanRef) this.g).element = true;
                    j0_2 controller = (j0_2) h;
                    SavedStates savedStates = (SavedStates) this.i;
                    controller.n(it, e, savedStates);
                    return Unit.INSTANCE;
                }
            // Any d other than 0 runs the tap handler.
            default:
                {
                    long position = ((Offset) obj).packedValue;
                    TextFieldController this$0 = (TextFieldController) f;
                    PointerHandler handler = (PointerHandler) this.g;
                    if (!this$0.hasFocus()) {
                        handler.handle(PointerEventType.CANCEL);
                    } else {
                        CancellationToken cr = this$0.token;
                        if (cr != null) {
                            ((Cancellable) cr).cancel();
                        }
                    }
                    // Only a focused, enabled field reacts. Outside Selection mode the cursor
                    // moves; in Selection mode the state's handleTap takes over.
                    if (this$0.hasFocus() && e) {
                        if (this$0.handleState() != SelectionMode.Selection) {
                            TextLayoutResultRef textLayoutResult = this$0.layoutResult();
                            if (textLayoutResult != null) {
                                OffsetMapping offsetMapping = (OffsetMapping) this.i;
                                MultiTypeHolder multiTypeHolder = this$0.valueHolder;
                                SelectionCallback selectionCallback = this$0.valueChangeCallback;
                                // The tapped position becomes a layout offset, which
                                // transformOffset turns into b. The new value keeps the rest of
                                // the current value and collapses the selection to b..b.
                                int b = offsetMapping.transformOffset(textLayoutResult.getOffsetForPosition(position, true));
                                selectionCallback.invoke(TextFieldValue.copyWith$default((TextFieldValue) multiTypeHolder.value, null, ComposeSupport.packRange(b, b), 5));
                                // Cursor handle mode is set only when the text is non-empty.
                                if (this$0.delegate.text.text.length() > 0) {
                                    SelectionMode cursor = SelectionMode.Cursor;
                                    this$0.handleStateHolder.setValue(cursor);
                                }
                            }
                        } else {
                            ((TextFieldState) h).handleTap(new Offset(position));
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
