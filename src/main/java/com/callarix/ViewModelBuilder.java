/*
 * Builds the ViewModel component. savedStateHandle() and viewModelLifecycle() record their inputs,
 * and build() requires both before creating a ViewModelCImpl tied to the singleton and
 * activity-retained components. Both setters must run first, in either order; if one is missing,
 * build() throws IllegalStateException.
 */
package com.callarix;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Preconditions;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ViewModelBuilder implements ViewModelComponentBuilder {

  public final DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final DaggerCallarixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  /**
   * Handed to the new component, which passes it on to the view models that take one.
   */
  public SavedStateHandle savedStateHandle;

  public ViewModelLifecycle viewModelLifecycle;

  public ViewModelBuilder(DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerCallarixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    // throws on null
    handle.getClass();
    this.savedStateHandle = handle;
    return this;
  }

  @Override
  public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    // throws on null
    viewModelLifecycle.getClass();
    this.viewModelLifecycle = viewModelLifecycle;
    return this;
  }

  @Override
  public final ViewModelComponent build() {
    // The handle is checked first, so when both inputs are missing the error names
    // SavedStateHandle.
    Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
    Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
    return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
  }
}
