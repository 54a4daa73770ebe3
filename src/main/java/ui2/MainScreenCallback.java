package ui2;

import activityresult.ActivityResult;

import androidx.navigation.s_2;

import com.callarix.presentation.screens.main.MainViewModel;

import composable.ComposableContent;

import core.Unit;

import functions.Function1;

import internal.Intrinsics;

import lazylist.LazyListIntervalContent;

import lazylist.LazyListScope;

import listing.ItemContent;

import listing.LoadedState;

import providers.ContentTypeProvider;

import selectors.KeySelector;

import java.util.List;

/**
 * Kind 0 is an activity-result callback whose owner must be a MainViewModel. Any other kind fills
 * a LazyColumn and needs a LoadedState owner. A mismatched owner fails the cast.
 */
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
                // -1 is RESULT_OK. Any other result, including a cancel, is ignored without
                // notifying the view model.
                if (activityResult.resultCode == -1) {
                    mainViewModel.onPermissionGranted();
                }
                return Unit.INSTANCE;
            default:
                LoadedState loadedState = (LoadedState) obj2;
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                List list = loadedState.items;
                KeySelector keySelector = new KeySelector(12);
                int size = list.size();
                s_2 key = new s_2(keySelector, 10, list);
                ContentTypeProvider contentType = new ContentTypeProvider(1, list);
                ItemContent itemContent = new ItemContent(0, list);
                ComposableContent content = new ComposableContent(-632812321, true, itemContent);
                // Adds one interval of list.size() items. Key, content type and item content all
                // read the same list.
                lazyListScope.intervals.addInterval(size, new LazyListIntervalContent(key, contentType, content));
                return Unit.INSTANCE;
        }
    }
}
