/*
 * A two-argument function whose kind picks the composable to run: 0 calls f6.l_2.d, 1 and 2 the
 * first and second onboarding slides, and any other kind MainContent. The one-argument constructor
 * fixes kind at 3, so such instances always take the MainContent branch. Every branch casts its
 * arguments to p_2 and Integer, ignores the integer's value and returns q4.n_2.a.
 */
package ui;

import app.screens.ScreenComposablesKt;
import app.theme.MainContentKt;

import com.callarix.ContentLambdas;

import app.sync.p_2;

public final class ActionDispatchLambda implements d5.e_2 {
    public final int kind;

    public ActionDispatchLambda(int arity) {
        this.kind = 3;
        q0.a_2 content = ContentLambdas.appContent;
    }

    public ActionDispatchLambda(int arity, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (kind) {
            case 0: {
                p_2 composer = (p_2) composerValue;
                ((Integer) changedValue).getClass();
                f6.l_2.d(i0.d_2.V(1), composer);
                return q4.n_2.a;
            }
            case 1: {
                p_2 composer = (p_2) composerValue;
                ((Integer) changedValue).getClass();
                ScreenComposablesKt.OnboardingSlide1(i0.d_2.V(1), composer);
                return q4.n_2.a;
            }
            case 2: {
                p_2 composer = (p_2) composerValue;
                ((Integer) changedValue).getClass();
                ScreenComposablesKt.OnboardingSlide2(i0.d_2.V(1), composer);
                return q4.n_2.a;
            }
            default: {
                q0.a_2 content = ContentLambdas.appContent;
                p_2 composer = (p_2) composerValue;
                ((Integer) changedValue).getClass();
                // MainContent receives i0.d_2.V(7), while the other three branches pass
                // i0.d_2.V(1).
                int changedFlags = i0.d_2.V(7);
                MainContentKt.MainContent(changedFlags, composer);
                return q4.n_2.a;
            }
        }
    }
}
