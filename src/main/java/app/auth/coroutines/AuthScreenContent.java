/*
 * Holds one Function1 whose behaviour depends on kind. Kinds 0 and 1 are text-change callbacks:
 * they store the new string in the shared MutableState and then clear the AuthViewModel's error.
 * Any other kind (the two-state constructor sets 2) is a LazyColumn body that lists the devices in
 * the DevicesUiState state and passes the currentRoute state to each item's content.
 */
package app.auth.coroutines;

import com.callarix.presentation.screens.auth.AuthViewModel;

import androidx.compose.runtime.MutableState;

import app.navigation.NavigateLambda;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import devices.DevicesUiState;
import devices.ItemContentLambda;
import devices.ItemKeyLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class AuthScreenContent implements Function1 {
    public final int kind;
    /**
     * Holds an AuthViewModel for kinds 0 and 1 and a MutableState for the list kind; invoke casts
     * it by kind, so a mismatch throws ClassCastException.
     */
    public final Object captured;
    public final MutableState state;

    public AuthScreenContent(AuthViewModel viewModel, MutableState mutableState, int i) {
        this.kind = i;
        this.captured = viewModel;
        this.state = mutableState;
    }

    public AuthScreenContent(MutableState mutableState, MutableState mutableState2) {
        this.kind = 2;
        this.state = mutableState;
        this.captured = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AuthViewModel viewModel = (AuthViewModel) this.captured;
                String str = (String) obj;
                // A null string fails here, before any state is written.
                Intrinsics.checkNotNullParameter(str, "it");
                this.state.setValue(str);
                viewModel.clearError();
                break;
            case 1:
                AuthViewModel viewModel2 = (AuthViewModel) this.captured;
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                this.state.setValue(str2);
                viewModel2.clearError();
                break;
            default:
                MutableState currentRoute = (MutableState) this.captured;
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                // The list is read once per call, and the key, contentType and content lambdas all
                // close over this same list, so their indices agree.
                List devices = ((DevicesUiState) this.state.getValue()).devices;
                NavigateLambda keySelector = new NavigateLambda(11);
                int size = devices.size();
                // Each key comes from keySelector applied to the device at that index; for
                // example, index 2 gives keySelector(devices.get(2)).
                Function1 itemKey = index -> keySelector.invoke(devices.get((Integer) index));
                ItemKeyLambda contentType = new ItemKeyLambda(0, devices);
                ItemContentLambda itemContent = new ItemContentLambda(devices, currentRoute, 0);
                kotlin.jvm.functions.Function4 content = new ComposableLambdaImpl(-632812321, true, itemContent);
                lazyListScope.items(size, itemKey, contentType, content);
                break;
        }
        return Unit.INSTANCE;
    }
}
