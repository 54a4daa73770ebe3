package com.callarix;

/**
 * Injects the application. The singleton component implements it; CallarixApplicationBase calls it once.
 */
public interface CallarixApplication_GeneratedInjector {
   void injectCallarixApplication(CallarixApplication application);
}
