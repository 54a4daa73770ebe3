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
   private o4.c_2 authRepositoryImplProvider;
   private o4.c_2 connectionSupervisorProvider;
   private o4.c_2 provideAuthInterceptorProvider;
   private o4.c_2 provideLoggingInterceptorProvider;
   private o4.c_2 provideOkHttpClientProvider;
   private o4.c_2 provideRetrofitProvider;
   private o4.c_2 provideCallarixApiServiceProvider;
   private o4.c_2 tokenDataStoreProvider;
   private o4.c_2 tokenStoreProvider;
   private o4.c_2 vpnRepositoryImplProvider;
   private final DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;
   private final ApplicationContextModule applicationContextModule;

   // Accessor constructor; the trailing argument is ignored.
   public DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl(ApplicationContextModule applicationContextModule, int marker) {
      this(applicationContextModule);
   }

   private DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = applicationContextModule;
      initialize(applicationContextModule);
   }

   // Static accessors used by the providers of this component.
   public static ApplicationContextModule getApplicationContextModule(DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl component) {
      return component.applicationContextModule;
   }

   public static o4.c_2 getAuthRepositoryImplProvider(DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl component) {
      return component.authRepositoryImplProvider;
   }

   public static o4.c_2 getConnectionSupervisorProvider(DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl component) {
      return component.connectionSupervisorProvider;
   }

   /**
    * Not scoped. Each call constructs a new use case, while the repository and token store come
    * from this component's shared provider fields.
    */
   private ConnectToNodeUseCase connectToNodeUseCase() {
      return new ConnectToNodeUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
            (VpnRepository) vpnRepositoryImplProvider.get(), (TokenStore) tokenStoreProvider.get());
   }

   public static o4.c_2 getProvideAuthInterceptorProvider(DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl component) {
      return component.provideAuthInterceptorProvider;
   }

   /**
    * A new instance on every call. It depends only on the application context.
    */
   private DisconnectUseCase disconnectUseCase() {
      return new DisconnectUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
   }

   public static o4.c_2 getProvideLoggingInterceptorProvider(DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl component) {
      return component.provideLoggingInterceptorProvider;
   }

   public static o4.c_2 getProvideOkHttpClientProvider(DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl component) {
      return component.provideOkHttpClientProvider;
   }

   public static o4.c_2 getProvideRetrofitProvider(DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl component) {
      return component.provideRetrofitProvider;
   }

   public static o4.c_2 getProvideCallarixApiServiceProvider(DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl component) {
      return component.provideCallarixApiServiceProvider;
   }

   public static o4.c_2 getTokenDataStoreProvider(DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl component) {
      return component.tokenDataStoreProvider;
   }

   /**
    * Each integer selects which binding its SingletonSwitchingProvider builds. An index here must
    * stay matched to the case that builds that binding. All fields are assigned during
    * construction, before any accessor can hand a provider out.
    */
   private void initialize(ApplicationContextModule module) {
      tokenDataStoreProvider = o4.a_2.a(new SingletonSwitchingProvider(singletonCImpl, 6));
      tokenStoreProvider = o4.a_2.a(new SingletonSwitchingProvider(singletonCImpl, 5));
      provideAuthInterceptorProvider = o4.a_2.a(new SingletonSwitchingProvider(singletonCImpl, 4));
      provideLoggingInterceptorProvider = o4.a_2.a(new SingletonSwitchingProvider(singletonCImpl, 7));
      provideOkHttpClientProvider = o4.a_2.a(new SingletonSwitchingProvider(singletonCImpl, 3));
      provideRetrofitProvider = o4.a_2.a(new SingletonSwitchingProvider(singletonCImpl, 2));
      provideCallarixApiServiceProvider = o4.a_2.a(new SingletonSwitchingProvider(singletonCImpl, 1));
      authRepositoryImplProvider = o4.a_2.a(new SingletonSwitchingProvider(singletonCImpl, 0));
      vpnRepositoryImplProvider = o4.a_2.a(new SingletonSwitchingProvider(singletonCImpl, 8));
      connectionSupervisorProvider = o4.a_2.a(new SingletonSwitchingProvider(singletonCImpl, 9));
   }

   public static o4.c_2 getTokenStoreProvider(DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl component) {
      return component.tokenStoreProvider;
   }

   public static o4.c_2 getVpnRepositoryImplProvider(DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl component) {
      return component.vpnRepositoryImplProvider;
   }

   public static ConnectToNodeUseCase getConnectToNodeUseCase(DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl component) {
      return component.connectToNodeUseCase();
   }

   public static DisconnectUseCase getDisconnectUseCase(DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl component) {
      return component.disconnectUseCase();
   }

   @Override
   public Set<Boolean> getDisableFragmentGetContextFix() {
      // No flag values are contributed, so this set is always empty.
      return Collections.EMPTY_SET;
   }

   @Override
   public void injectCallarixApplication(CallarixApplication application) {
   }

   @Override
   public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call yields a new builder, and each built retained component shares this singleton
      // parent.
      return new ActivityRetainedBuilder(singletonCImpl);
   }

   @Override
   public ServiceComponentBuilder serviceComponentBuilder() {
      return new a6.d_2(4, false);
   }
}
