package com.callarix;

/**
 * Injects MainActivity. The activity component implements it; MainActivityContextListener calls it once.
 */
public interface MainActivity_GeneratedInjector {
   void injectMainActivity(MainActivity mainActivity);
}
