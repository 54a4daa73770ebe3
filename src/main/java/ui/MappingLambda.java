/*
 * A one-argument function whose mode picks one of four unrelated mappings. Mode 0 turns
 * nanoseconds into whole milliseconds, 1 returns true for any k1.n_2, 2 draws a random int, and
 * any other mode decides a traversal step for an x0.c_2 node.
 */
package ui;

import q1.p1_2;

public final class MappingLambda extends e5.k_2 implements d5.c_2 {
    public final int mode;

    public MappingLambda(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    public MappingLambda(int mode, Object unused) {
        super(1);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 0: {
                long nanos = ((Number) value).longValue();
                // Long division truncates toward zero: 2_500_000 gives 2 and -1_500_000 gives -1.
                return nanos / 1_000_000L;
            }
            case 1: {
                ((k1.n_2) value).getClass();
                return Boolean.TRUE;
            }
            case 2: {
                e5.j_2.f(value, "it");
                h5.d_2.d.getClass();
                // 65536 + 2147418112 equals 2^31. A non-negative draw below the bound therefore
                // yields 65536 up to Integer.MAX_VALUE without overflowing.
                return 65536 + h5.d_2.e.a().nextInt(2147418112);
            }
            default: {
                x0.c_2 node = (x0.c_2) value;
                p1_2 result;
                // When node.d.p is false the subtree is skipped. Otherwise node.q is cleared and
                // traversal continues into the node's children.
                if (!node.d.p) {
                    result = p1_2.SkipSubtreeAndContinueTraversal;
                } else {
                    node.q = null;
                    result = p1_2.ContinueTraversal;
                }
                return result;
            }
        }
    }
}
