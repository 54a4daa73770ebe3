/*
 * Holds a lower and an upper bound with a type code. The string form prints both as Insets when
 * the type is 0 and falls back to the default object string otherwise.
 */
package app.insets;

import app.util.Insets;

public final class InsetsBounds {
    /** Selects the string form; 0 prints the pair as lower and upper bounds. */
    public final int type;
    public Object lower;
    public Object upper;

    public InsetsBounds(Object lower, int type, Object upper) {
        this.type = type;
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 0:
                // These casts throw ClassCastException if type 0 is paired with non-Insets bounds.
                return "Bounds{lower=" + (Insets) this.lower + " upper=" + (Insets) this.upper + "}";
            default:
                return super.toString();
        }
    }
}
