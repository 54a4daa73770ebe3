/*
 * One-argument callback whose kind decides both the argument and the owner it expects. Kind 0
 * handles an activity result for a MainViewModel. Any other kind fills a LazyColumn with a
 * LoadedState's items. A kind paired with the wrong owner type fails with a ClassCastException
 * when invoked.
 */
package ui2;

import android.app.Activity;

import androidx.activity.result.ActivityResult;

import app.navigation.NavigateLambda;

import com.callarix.presentation.screens.main.MainViewModel;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.LazyListScope;

import listing.ItemContent;

import app.nodes.LoadedState;

import devices.ItemKeyLambda;

import java.util.List;

public final class MainScreenCallback implements Function1 {
    public final int kind;
    public final Object owner;

    public MainScreenCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                MainViewModel mainViewModel = (MainViewModel) obj2;
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // Any other result, including a cancel, is ignored without
                // notifying the view model.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    mainViewModel.onPermissionGranted();
                }
                return Unit.INSTANCE;
            default:
                LoadedState loadedState = (LoadedState) obj2;
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                List list = loadedState.items;
                // Each row's key comes from NavigateLambda(12) applied to the item at that index.
                // The keys, the content types and the row bodies all read the same list, so they
                // stay aligned with size.
                NavigateLambda keySelector = new NavigateLambda(12);
                int size = list.size();
                Function1 key = index -> keySelector.invoke(list.get((Integer) index));
                ItemKeyLambda contentType = new ItemKeyLambda(1, list);
                ItemContent itemContent = new ItemContent(0, list);
                // The row body is wrapped in a ComposableLambdaImpl so that items can call it as
                // composable content for each index.
                Function4 content = new ComposableLambdaImpl(-632812321, true, itemContent);
                lazyListScope.items(size, key, contentType, content);
                return Unit.INSTANCE;
        }
    }
}
