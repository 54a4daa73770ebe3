/*
 * Builds Hilt activity components. activity() stores the Activity, and build() checks that it is
 * set, then joins it with the singleton and activity-retained components in a new ActivityCImpl. A
 * three-argument constructor instead stores an existing ActivityCImpl in the same shared
 * activityOrComponent field, which buildFragmentComponent() casts back. On a builder made with two
 * arguments, calling build() before activity() leaves the field null and fails the builder check.
 */
package com.callarix;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public final class ActivityFragmentComponentBuilder implements ActivityComponentBuilder {
   /**
    * Parent components given to every component this builder creates; each constructor sets them
    * once.
    */
   public final DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
   public final DaggerCallarixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
   /**
    * Holds the Activity from activity() or the ActivityCImpl from the three-argument constructor;
    * it stays null after the two-argument constructor until activity() runs.
    */
   public Object activityOrComponent;

   public ActivityFragmentComponentBuilder(DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerCallarixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
   }

   @Override
   public ActivityComponentBuilder activity(Activity activity) {
      // throws on null
      activity.getClass();
      // The field is typed Object because it carries either kind of value. Calling
      // build() after the fragment constructor fails the Activity cast.
      this.activityOrComponent = activity;
      return this;
   }

   public FragmentComponentBuilder fragment(Fragment fragment) {
      throw null;
   }

   @Override
   public ActivityComponent build() {
      // The null cast succeeds, so a missing Activity reaches checkBuilderRequirement, which
      // throws IllegalStateException.
      Preconditions.checkBuilderRequirement((Activity) this.activityOrComponent, Activity.class);
      return new DaggerCallarixApplication_HiltComponents_SingletonC$ActivityCImpl(this.singletonCImpl, this.activityRetainedCImpl, (Activity) this.activityOrComponent, 0);
   }

   public FragmentComponent buildFragmentComponent() {
      Preconditions.checkBuilderRequirement(null, Fragment.class);
      return new DaggerCallarixApplication_HiltComponents_SingletonC$FragmentCImpl(this.singletonCImpl, this.activityRetainedCImpl, (DaggerCallarixApplication_HiltComponents_SingletonC$ActivityCImpl) this.activityOrComponent);
   }

   /**
    * Puts a parent ActivityCImpl where an Activity would otherwise go, so buildFragmentComponent()
    * can pass it on as the parent component.
    */
   public ActivityFragmentComponentBuilder(DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerCallarixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, DaggerCallarixApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityOrComponent = activityCImpl;
   }
}
