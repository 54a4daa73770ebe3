/*
 * Hilt plumbing for MainActivity. The constructor registers a context listener that injects the
 * activity. onCreate takes the saved-state holder from the lazily created component manager and
 * gives it the default creation extras when it is invalid, and onDestroy clears it. View-model
 * lookups go through Hilt's activity factory, which wraps the default factory.
 */
package com.callarix;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of MainActivity, the activity twin of CallarixApplicationBase: the activity component is
 * created on first use, injection runs once the context is available, and view models come from the
 * Hilt factory.
 */
public abstract class MainActivityBase extends ComponentActivity implements GeneratedComponentManagerHolder {
   private volatile ActivityComponentManager componentManager;
   private SavedStateHandleHolder savedStateHandleHolder;
   public boolean injected = false;

   public MainActivityBase() {
      // Registered in the constructor, so it fires when super.onCreate makes the context
      // available, before the rest of onCreate below runs.
      addOnContextAvailableListener(new MainActivityContextListener((MainActivity) this));
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
         // Only an invalid holder gets these extras; a valid one keeps what it already has.
         savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // The holder is still null if onCreate did not reach its assignment.
      if (savedStateHandleHolder != null) {
         savedStateHandleHolder.clear();
      }
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // Created on the first call and reused afterwards. The field is volatile, so other threads
      // see the assigned manager.
      if (componentManager == null) {
         componentManager = new ActivityComponentManager(this);
      }
      return componentManager;
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
