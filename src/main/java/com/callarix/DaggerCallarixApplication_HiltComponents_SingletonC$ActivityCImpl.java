/*
 * Activity-level component. It keeps references to its singleton and retained parents, and passes
 * them, plus itself, to the fragment, view and ViewModel builders it creates. It also publishes
 * the set of ViewModel class names that the Hilt factory may serve. Every builder and factory
 * method returns a new object on each call; nothing here is cached.
 */
package com.callarix;

import android.app.Activity;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

final class DaggerCallarixApplication_HiltComponents_SingletonC$ActivityCImpl extends CallarixApplication_HiltComponents$ActivityC {
   /**
    * Self reference, passed to child builders so that fragment components can reach this activity
    * component.
    */
   private final DaggerCallarixApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl = this;
   private final DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
   private final DaggerCallarixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

   // Accessor constructor; the trailing argument is ignored.
   public DaggerCallarixApplication_HiltComponents_SingletonC$ActivityCImpl(DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
         DaggerCallarixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, Activity activity, int marker) {
      this(singletonCImpl, activityRetainedCImpl, activity);
   }

   /**
    * The activity argument is accepted but not stored; only the two parent components are kept.
    */
   private DaggerCallarixApplication_HiltComponents_SingletonC$ActivityCImpl(DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
         DaggerCallarixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
         Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
   }

   @Override
   public FragmentComponentBuilder fragmentComponentBuilder() {
      // The fragment builder gets all three ancestors, so a FragmentCImpl can delegate to this
      // component.
      return new FragmentCBuilder(new ActivityFragmentComponentBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl));
   }

   @Override
   public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call builds a new factory from a new key map and a new ViewModelBuilder bound to the
      // same two parents.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
            new ViewModelBuilder(singletonCImpl, activityRetainedCImpl));
   }

   @Override
   public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelBuilder(singletonCImpl, activityRetainedCImpl);
   }

   @Override
   public Map<Class<?>, Boolean> getViewModelKeys() {
      Boolean keep = Boolean.TRUE;
      // LinkedHashMap keeps insertion order, so the eight names stay in the order listed, each
      // mapped to TRUE.
      Map keys = new LinkedHashMap();
      keys.put("com.callarix.presentation.screens.auth.AuthViewModel", keep);
      keys.put("com.callarix.presentation.screens.devices.DevicesViewModel", keep);
      keys.put("com.callarix.presentation.screens.main.MainViewModel", keep);
      keys.put("com.callarix.presentation.screens.nodes.NodesViewModel", keep);
      keys.put("com.callarix.presentation.screens.payment.PaymentViewModel", keep);
      keys.put("com.callarix.presentation.screens.settings.SettingsViewModel", keep);
      keys.put("com.callarix.presentation.screens.splash.SplashViewModel", keep);
      keys.put("com.callarix.presentation.screens.subscription.SubscriptionViewModel", keep);
      // With eight entries the map is never empty here, so the caller always receives an
      // unmodifiable view of keys.
      Map map = keys.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(keys);
      // The map, keyed by class name strings, is wrapped and returned as the declared
      // Map<Class<?>, Boolean>.
      return dagger.internal.LazyClassKeyMap.of(map);
   }

   @Override
   public void injectMainActivity(MainActivity activity) {
   }

   @Override
   public ViewComponentBuilder viewComponentBuilder() {
      // Built with no arguments, so views get no reference to this component's parents.
      return new ViewBuilder();
   }
}
