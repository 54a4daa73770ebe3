/*
 * Builds a screen view model on each get(), chosen by viewModelId: 0 auth, 1 devices, 2 main, 3
 * nodes, 4 payment, 5 settings, 6 splash, 7 subscription. Repositories, the API service, the token
 * stores and the connection supervisor come from the singleton component's provider getters. Use
 * cases are created new for each view model around those objects. ViewModelCImpl's constructor
 * assigns the ids and also supplies the SavedStateHandle and the subscription use case.
 */
package com.callarix;

import com.callarix.data.local.TokenDataStore;
import com.callarix.data.local.TokenStore;
import com.callarix.data.remote.CallarixApiService;
import com.callarix.domain.usecase.AddDeviceUseCase;
import com.callarix.domain.usecase.ConnectionSupervisor;
import com.callarix.domain.usecase.CreatePaymentUseCase;
import com.callarix.domain.usecase.DeleteDeviceUseCase;
import com.callarix.domain.usecase.GetNodesUseCase;
import com.callarix.domain.usecase.GetPaymentStatusUseCase;
import com.callarix.domain.usecase.LoginUseCase;
import com.callarix.domain.usecase.RegisterUseCase;
import com.callarix.domain.usecase.ResumeConnectionUseCase;
import com.callarix.presentation.screens.auth.AuthViewModel;
import com.callarix.presentation.screens.devices.DevicesViewModel;
import com.callarix.presentation.screens.main.MainViewModel;
import com.callarix.presentation.screens.nodes.NodesViewModel;
import com.callarix.presentation.screens.payment.PaymentViewModel;
import com.callarix.presentation.screens.settings.SettingsViewModel;
import com.callarix.presentation.screens.splash.SplashViewModel;
import com.callarix.presentation.screens.subscription.SubscriptionViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import dagger.internal.Provider;

import repository.AuthRepository;
import repository.VpnRepository;

public final class ViewModelSwitchingProvider implements Provider {

  public final DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * Source of the SavedStateHandle and of getSubscriptionUseCase().
   */
  public final ViewModelCImpl viewModelCImpl;

  public final int viewModelId;

  public ViewModelSwitchingProvider(DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, ViewModelCImpl viewModelCImpl,
      int viewModelId) {
    this.singletonCImpl = singletonCImpl;
    this.viewModelCImpl = viewModelCImpl;
    this.viewModelId = viewModelId;
  }

  @Override
  public final Object get() {
    ViewModelCImpl viewModelCImpl = this.viewModelCImpl;
    // Two references to the singleton component are read, one through the view model component and
    // one held directly; ViewModelCImpl passes the same object for both, so either gives the same
    // providers.
    DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl viewModelSingletonCImpl = viewModelCImpl.singletonCImpl;
    DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this.singletonCImpl;
    int viewModelId = this.viewModelId;
    switch (viewModelId) {
      case 0: {
        // The auth repository provider is read three times: once for each use case and once for
        // the view model itself.
        return new AuthViewModel(new LoginUseCase((AuthRepository) DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl.getAuthRepositoryImplProvider(viewModelSingletonCImpl).get()), new RegisterUseCase((AuthRepository) DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl.getAuthRepositoryImplProvider(viewModelSingletonCImpl).get()), (AuthRepository) DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl.getAuthRepositoryImplProvider(singletonCImpl).get());
      }
      case 1: {
        return new DevicesViewModel(ViewModelCImpl.getSubscriptionUseCase(viewModelCImpl), new DeleteDeviceUseCase((VpnRepository) DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl.getVpnRepositoryImplProvider(viewModelSingletonCImpl).get()), (VpnRepository) DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl.getVpnRepositoryImplProvider(singletonCImpl).get());
      }
      case 2: {
        // MainViewModel takes six dependencies; ResumeConnectionUseCase is built on the
        // application context, not on a repository.
        return new MainViewModel((ConnectionSupervisor) DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl.getConnectionSupervisorProvider(singletonCImpl).get(), ViewModelCImpl.getSubscriptionUseCase(viewModelCImpl), new ResumeConnectionUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(viewModelSingletonCImpl))), new AddDeviceUseCase((VpnRepository) DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl.getVpnRepositoryImplProvider(viewModelSingletonCImpl).get()), (TokenStore) DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl.getTokenProvider(singletonCImpl).get(), (VpnRepository) DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl.getVpnRepositoryImplProvider(singletonCImpl).get());
      }
      case 3: {
        return new NodesViewModel(new GetNodesUseCase((VpnRepository) DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl.getVpnRepositoryImplProvider(viewModelSingletonCImpl).get()));
      }
      case 4: {
        // Both payment use cases wrap the API service directly rather than a repository; the
        // handle comes from the view model component.
        return new PaymentViewModel(viewModelCImpl.savedStateHandle, new CreatePaymentUseCase((CallarixApiService) DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideCallarixApiServiceProvider(viewModelSingletonCImpl).get()), new GetPaymentStatusUseCase((CallarixApiService) DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideCallarixApiServiceProvider(viewModelSingletonCImpl).get()), (TokenStore) DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl.getTokenProvider(singletonCImpl).get());
      }
      case 5: {
        return new SettingsViewModel((AuthRepository) DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl.getAuthRepositoryImplProvider(singletonCImpl).get(), ViewModelCImpl.getSubscriptionUseCase(viewModelCImpl), (TokenStore) DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl.getTokenProvider(singletonCImpl).get());
      }
      case 6: {
        // SplashViewModel takes the token data store directly, not the TokenStore that is built on
        // top of it.
        return new SplashViewModel((TokenDataStore) DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl.getTokenDataStoreProvider(singletonCImpl).get());
      }
      case 7: {
        return new SubscriptionViewModel(ViewModelCImpl.getSubscriptionUseCase(viewModelCImpl));
      }
      // An id outside 0 to 7 throws AssertionError carrying that id.
      default: throw new AssertionError(viewModelId);
    }
  }
}
