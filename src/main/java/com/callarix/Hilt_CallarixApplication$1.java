/*
 * Supplies the root component for CallarixApplicationBase by wrapping the stored application in an
 * ApplicationContextModule.
 */
package com.callarix;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

class Hilt_CallarixApplication$1 implements ComponentSupplier {
   final CallarixApplicationBase outer;

   public Hilt_CallarixApplication$1(CallarixApplicationBase application) {
      this.outer = application;
   }

   @Override
   public Object get() {
      ApplicationContextModule module = new ApplicationContextModule(this.outer);
      // The 0 reaches the accessor constructor, which ignores it.
      return new DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl(module, 0);
   }
}
