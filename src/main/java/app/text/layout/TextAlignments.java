/*
 * Resolves two Layout.Alignment values once at class load, by name strings, so the code names only
 * ALIGN_NORMAL directly.
 */
package app.text.layout;

import android.text.Layout;

public abstract class TextAlignments {
    public static final Layout.Alignment alignLeft;
    public static final Layout.Alignment alignRight;

    static {
        // Look the constants up by name, falling back to ALIGN_NORMAL when they are missing.
        Layout.Alignment[] anum = Layout.Alignment.values();
        Layout.Alignment left = Layout.Alignment.ALIGN_NORMAL;
        int size = anum.length;
        // right also starts from ALIGN_NORMAL, so a name with no match leaves its field at
        // ALIGN_NORMAL.
        Layout.Alignment right = left;
        for (int i = 0; i < size; i++) {
            Layout.Alignment it = anum[i];
            if (e5.j_2.a(it.name(), "ALIGN_LEFT")) {
                left = it;
            } else if (e5.j_2.a(it.name(), "ALIGN_RIGHT")) {
                right = it;
            }
        }
        alignLeft = left;
        alignRight = right;
    }
}
