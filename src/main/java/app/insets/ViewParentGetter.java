/*
 * Function object that maps a ViewParent to that parent's own parent. It is shared as one instance
 * carrying reflective metadata that names ViewParent.getParent, and any argument that is not a
 * ViewParent fails the cast.
 */
package app.insets;

import android.view.ViewParent;

import d5.Function1;
import e5.FunctionReferenceImpl;

public final class ViewParentGetter extends FunctionReferenceImpl implements Function1 {
    public static final ViewParentGetter INSTANCE = new ViewParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    @Override
    public final Object invoke(Object obj) {
        return ((ViewParent) obj).getParent();
    }

    public ViewParentGetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
