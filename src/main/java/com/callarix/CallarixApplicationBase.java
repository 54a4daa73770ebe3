/*
 * Application base that holds the app's component manager and injects the CallarixApplication
 * subclass in onCreate(). It does this once, before the platform's own onCreate runs, using the
 * component the manager supplies.
 */
package com.callarix;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CallarixApplicationBase extends Application implements GeneratedComponentManagerHolder  {
  /**
   * The manager gets a callback built with this application, which it uses to obtain the singleton
   * component that generatedComponent() returns.
   */
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new Hilt_CallarixApplication$1(this));
  public boolean injected = false;

  @Override
  public final GeneratedComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public final void onCreate() {
    // The flag stops a second injection if onCreate() is entered again; injection comes before
    // super.onCreate() so fields are filled by then.
    if (!injected) {
      injected = true;
      ((CallarixApplication_GeneratedInjector) componentManager.generatedComponent()).injectCallarixApplication(UnsafeCasts.<CallarixApplication>unsafeCast(this));
    }
    super.onCreate();
  }
}
