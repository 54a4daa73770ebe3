package app.tasks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.callarix.domain.usecase.DeleteDeviceUseCase;

public final class DeleteDeviceContinuation extends ContinuationImpl {
    public final DeleteDeviceUseCase deleteDeviceUseCase;
    public Object result;
    public int label;

    public DeleteDeviceContinuation(DeleteDeviceUseCase dduc, ContinuationImpl continuation) {
        super(continuation);
        this.deleteDeviceUseCase = dduc;
    }

    /**
     * The sign bit on the label marks a resume. The result is returned as the use case gives it.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.deleteDeviceUseCase.invoke(null, this);
        return outcome;
    }
}
