/*
 * Builds the activity-retained component. savedStateHandleHolder() records the holder, and build()
 * requires it before creating an ActivityRetainedCImpl on top of the singleton component. If the
 * holder was never set, build() throws IllegalStateException.
 */
package com.callarix;

import dagger.internal.Preconditions;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public final class ActivityRetainedBuilder implements ActivityRetainedComponentBuilder {
   public final DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
   public SavedStateHandleHolder savedStateHandleHolder;

   public ActivityRetainedBuilder(DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
   }

   @Override
   public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
      // throws on null
      holder.getClass();
      this.savedStateHandleHolder = holder;
      return this;
   }

   @Override
   public final ActivityRetainedComponent build() {
      // Each build() creates a new ActivityRetainedCImpl; the builder keeps the last holder, so
      // calling build() again reuses it.
      Preconditions.checkBuilderRequirement(this.savedStateHandleHolder, SavedStateHandleHolder.class);
      return new DaggerCallarixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(this.singletonCImpl, this.savedStateHandleHolder, 0);
   }
}
