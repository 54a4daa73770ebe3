/*
 * Adapts ActivityFragmentComponentBuilder to Hilt's FragmentComponentBuilder interface. fragment()
 * passes the fragment to the wrapped builder, and build() asks it for the fragment component.
 */
package com.callarix;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * The fragment half of ActivityFragmentComponentBuilder, under the interface Hilt asks for.
 */
public final class FragmentCBuilder implements FragmentComponentBuilder {
   public final ActivityFragmentComponentBuilder builder;

   public FragmentCBuilder(ActivityFragmentComponentBuilder builder) {
      this.builder = builder;
   }

   @Override
   public FragmentComponentBuilder fragment(Fragment fragment) {
      builder.fragment(fragment);
      // Returns this adapter rather than the wrapped builder, so chained calls keep Hilt's type.
      return this;
   }

   @Override
   public FragmentComponent build() {
      return builder.buildFragmentComponent();
   }
}
