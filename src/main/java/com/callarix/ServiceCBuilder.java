package com.callarix;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the memberless service component. build() demands that a service was set.
 */
public final class ServiceCBuilder implements ServiceComponentBuilder {
   public Service service;

   @Override
   public ServiceComponentBuilder service(Service service) {
      // throws on null
      service.getClass();
      this.service = service;
      return this;
   }

   @Override
   public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(this.service, Service.class);
      return new SharedEmptyComponent();
   }
}
