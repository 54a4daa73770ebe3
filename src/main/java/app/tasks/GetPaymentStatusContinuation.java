/*
 * Carries a suspended GetPaymentStatusUseCase.getPaymentStatus call; resuming stores the value in
 * result and re-enters getPaymentStatus with this frame.
 */
package app.tasks;

import com.callarix.domain.usecase.GetPaymentStatusUseCase;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetPaymentStatusContinuation extends ContinuationImpl {
    public final GetPaymentStatusUseCase getPaymentStatusUseCase;
    public Object result;
    public int label;

    public GetPaymentStatusContinuation(GetPaymentStatusUseCase gpsuc, ContinuationImpl continuation) {
        super(continuation);
        this.getPaymentStatusUseCase = gpsuc;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first argument goes in as null; whatever getPaymentStatus returns, including a
        // suspended marker, is passed straight back.
        return this.getPaymentStatusUseCase.getPaymentStatus(null, this);
    }
}
