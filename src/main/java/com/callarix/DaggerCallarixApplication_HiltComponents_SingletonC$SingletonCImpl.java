/*
 * Application-wide component. It holds the ApplicationContextModule and ten providers, each
 * wrapped in DoubleCheck so that its object is created on first get() and then reused. Static
 * accessors expose those providers and the two use case factories to SingletonSwitchingProvider
 * and others. The connect and disconnect use cases are rebuilt on every request from the
 * application context and the memoized repository and token store. It also creates the builders
 * for activity-retained and service components.
 */
package com.callarix;

import com.callarix.data.local.TokenStore;
import com.callarix.domain.usecase.ConnectToNodeUseCase;
import com.callarix.domain.usecase.DisconnectUseCase;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.util.Collections;
import java.util.Set;

import repository.VpnRepository;

/**
 * Application-wide component. Hilt_CallarixApplication$1 creates one per get() call, and all
 * singleton providers live on this instance.
 */
final class DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl extends CallarixApplication_HiltComponents$SingletonC {
   /**
    * Every provider field is assigned exactly once, in initialize, and is read only after
    * construction finishes.
    */
   private dagger.internal.Provider authRepositoryImplProvider;
   private dagger.internal.Provider connectionSupervisorProvider;
   private dagger.internal.Provider provideAuthInterceptorProvider;
   private dagger.internal.Provider provideLoggingInterceptorProvider;
   private dagger.internal.Provider provideOkHttpClientProvider;
   private dagger.internal.Provider provideRetrofitProvider;
   private dagger.internal.Provider provideCallarixApiServiceProvider;
   private dagger.internal.Provider tokenDataStoreProvider;
   private dagger.internal.Provider tokenStoreProvider;
   private dagger.internal.Provider vpnRepositoryImplProvider;
   /**
    * Self reference given to each SingletonSwitchingProvider so it can reach this instance's
    * providers through the static accessors.
    */
   private final DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;
   /**
    * Source of the application Context for both use cases, read through
    * ApplicationContextModule_ProvideContextFactory.
    */
   private final ApplicationContextModule applicationContextModule;

   // Accessor constructor; the trailing argument is ignored.
   public DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl(ApplicationContextModule applicationContextModule, int marker) {
      this(applicationContextModule);
   }

   /**
    * The module is stored before initialize; the providers it creates build nothing until their
    * first get().
    */
   private DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = applicationContextModule;
      initialize(applicationContextModule);
   }

   // Static accessors used by the providers of this component.
   public static ApplicationContextModule getApplicationContextModule(DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl component) {
      return component.applicationContextModule;
   }

   public static dagger.internal.Provider getAuthRepositoryImplProvider(DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl component) {
      return component.authRepositoryImplProvider;
   }

   public static dagger.internal.Provider getConnectionSupervisorProvider(DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl component) {
      return component.connectionSupervisorProvider;
   }

   /**
    * Each call returns a new use case, while the VpnRepository and TokenStore inside it are the
    * shared memoized instances.
    */
   private ConnectToNodeUseCase connectToNodeUseCase() {
      return new ConnectToNodeUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
            (VpnRepository) vpnRepositoryImplProvider.get(), (TokenStore) tokenStoreProvider.get());
   }

   public static dagger.internal.Provider getProvideAuthInterceptorProvider(DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl component) {
      return component.provideAuthInterceptorProvider;
   }

   /**
    * A new instance on every call, taking only the application context.
    */
   private DisconnectUseCase disconnectUseCase() {
      return new DisconnectUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
   }

   public static dagger.internal.Provider getProvideLoggingInterceptorProvider(DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl component) {
      return component.provideLoggingInterceptorProvider;
   }

   public static dagger.internal.Provider getProvideOkHttpClientProvider(DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl component) {
      return component.provideOkHttpClientProvider;
   }

   public static dagger.internal.Provider getProvideRetrofitProvider(DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl component) {
      return component.provideRetrofitProvider;
   }

   public static dagger.internal.Provider getProvideCallarixApiServiceProvider(DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl component) {
      return component.provideCallarixApiServiceProvider;
   }

   public static dagger.internal.Provider getTokenDataStoreProvider(DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl component) {
      return component.tokenDataStoreProvider;
   }

   /**
    * Each integer is the case index that tells a SingletonSwitchingProvider which binding to
    * build, with one distinct index from 0 to 9 per field. Because nothing is built until get(),
    * the assignment order here does not fix creation order.
    */
   private void initialize(ApplicationContextModule module) {
      tokenDataStoreProvider = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 6));
      tokenStoreProvider = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 5));
      provideAuthInterceptorProvider = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 4));
      provideLoggingInterceptorProvider = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 7));
      provideOkHttpClientProvider = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 3));
      provideRetrofitProvider = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 2));
      provideCallarixApiServiceProvider = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 1));
      authRepositoryImplProvider = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 0));
      vpnRepositoryImplProvider = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 8));
      connectionSupervisorProvider = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 9));
   }

   /**
    * Returns tokenStoreProvider, the provider wrapping index 5, and not tokenDataStoreProvider.
    */
   public static dagger.internal.Provider getTokenProvider(DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl component) {
      return component.tokenStoreProvider;
   }

   public static dagger.internal.Provider getVpnRepositoryImplProvider(DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl component) {
      return component.vpnRepositoryImplProvider;
   }

   /**
    * Not memoized: two calls give two distinct ConnectToNodeUseCase objects.
    */
   public static ConnectToNodeUseCase getConnectToNodeUseCase(DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl component) {
      return component.connectToNodeUseCase();
   }

   public static DisconnectUseCase getDisconnectUseCase(DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl component) {
      return component.disconnectUseCase();
   }

   @Override
   public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set, so no binding here disables the fragment getContext behaviour.
      return Collections.EMPTY_SET;
   }

   /**
    * Empty body: the application gets no field injection from this component.
    */
   @Override
   public void injectCallarixApplication(CallarixApplication application) {
   }

   @Override
   public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder per call, parented to this singleton component.
      return new ActivityRetainedBuilder(singletonCImpl);
   }

   @Override
   public ServiceComponentBuilder serviceComponentBuilder() {
      // Built with no arguments, unlike the retained builder, so it holds no reference to this
      // component.
      return new ServiceCBuilder();
   }
}
