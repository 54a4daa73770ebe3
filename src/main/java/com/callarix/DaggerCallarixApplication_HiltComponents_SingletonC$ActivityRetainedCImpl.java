/*
 * Component that lives across activity recreation. It keeps the singleton parent and creates one
 * lazily memoized ActivityRetainedLifecycle, and it hands out builders for activity components
 * bound to itself and the singleton component.
 */
package com.callarix;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

final class DaggerCallarixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl extends CallarixApplication_HiltComponents$ActivityRetainedC {
   /**
    * Assigned once in initialize; through DoubleCheck every get() after the first returns the same
    * lifecycle object.
    */
   private dagger.internal.Provider provideActivityRetainedLifecycleProvider;
   private final DaggerCallarixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl = this;
   private final DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

   // Accessor constructor; the trailing argument is ignored.
   public DaggerCallarixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
         SavedStateHandleHolder holder, int marker) {
      this(singletonCImpl, holder);
   }

   private DaggerCallarixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
         SavedStateHandleHolder holder) {
      this.singletonCImpl = singletonCImpl;
      // The holder is passed on but initialize does not read it.
      initialize(holder);
   }

   private void initialize(SavedStateHandleHolder holder) {
      provideActivityRetainedLifecycleProvider = dagger.internal.DoubleCheck.provider(new ActivityRetainedLifecycleProvider());
   }

   @Override
   public ActivityComponentBuilder activityComponentBuilder() {
      // The builder receives only the two parents; the activity component it builds gets them from
      // this call.
      return new ActivityFragmentComponentBuilder(singletonCImpl, activityRetainedCImpl);
   }

   @Override
   public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast holds because this provider wraps ActivityRetainedLifecycleProvider.
      return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
   }
}
