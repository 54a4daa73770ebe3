package app.tasks;

import com.callarix.domain.usecase.AddDeviceUseCase;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddDeviceContinuation extends ContinuationImpl {
    public final AddDeviceUseCase addDeviceUseCase;
    public Object result;
    public int label;

    public AddDeviceContinuation(AddDeviceUseCase addDeviceUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.addDeviceUseCase = addDeviceUseCase;
    }

    /**
     * This frame is marked as resumed by the sign bit and the use case is re-entered. The result is
     * returned as the use case gives it.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.addDeviceUseCase.invoke(null, this);
        return outcome;
    }
}
