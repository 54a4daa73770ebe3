/*
 * Fragment-level component. It stores its three ancestor components and serves its ViewModel
 * factory from the activity component, so fragments and their activity share the same ViewModel
 * key set. Views attached to a fragment get a ViewBuilder with no arguments.
 */
package com.callarix;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

final class DaggerCallarixApplication_HiltComponents_SingletonC$FragmentCImpl extends CallarixApplication_HiltComponents$FragmentC {
   private final DaggerCallarixApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl = this;
   private final DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
   private final DaggerCallarixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
   private final DaggerCallarixApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

   public DaggerCallarixApplication_HiltComponents_SingletonC$FragmentCImpl(DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
         DaggerCallarixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
         DaggerCallarixApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
      // null stands in the fragment slot; the private constructor stores only the three components
      // either way.
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, null);
   }

   private DaggerCallarixApplication_HiltComponents_SingletonC$FragmentCImpl(DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
         DaggerCallarixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
         DaggerCallarixApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, androidx.fragment.app.Fragment fragment) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
   }

   @Override
   public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates on each call, so every fragment request builds a new factory through
      // ActivityCImpl with its eight ViewModel names.
      return activityCImpl.getHiltInternalFactoryFactory();
   }

   @Override
   public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Same no-argument builder as the activity's viewComponentBuilder, so fragment views also
      // get no parent references.
      return new ViewBuilder();
   }
}
