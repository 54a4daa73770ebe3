/*
 * Per-ViewModel component: it creates one switching provider per screen view model, ids 0 to 7,
 * and exposes them in a map keyed by each view model's class name. Every provider builds its view
 * model from the singleton component's dependencies, plus this component's SavedStateHandle where
 * needed. No view model here is listed for assisted injection, so the assisted map is empty.
 */
package com.callarix;

import androidx.lifecycle.SavedStateHandle;

import com.callarix.domain.usecase.GetSubscriptionUseCase;

import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;


import repository.VpnRepository;

public final class ViewModelCImpl extends ViewModelComponentBase {

  /**
   * Shared with every provider and read by getSubscriptionUseCase().
   */
  public final DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * Of the eight view models, only PaymentViewModel receives this handle.
   */
  public final SavedStateHandle savedStateHandle;

  public final ViewModelSwitchingProvider authViewModelProvider;

  public final ViewModelSwitchingProvider devicesViewModelProvider;

  public final ViewModelSwitchingProvider mainViewModelProvider;

  public final ViewModelSwitchingProvider nodesViewModelProvider;

  public final ViewModelSwitchingProvider paymentViewModelProvider;

  public final ViewModelSwitchingProvider settingsViewModelProvider;

  public final ViewModelSwitchingProvider splashViewModelProvider;

  public final ViewModelSwitchingProvider subscriptionViewModelProvider;

  public ViewModelCImpl(
      DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerCallarixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      SavedStateHandle savedStateHandle) {
    this.singletonCImpl = singletonCImpl;
    this.savedStateHandle = savedStateHandle;
    // Each id must match the case in ViewModelSwitchingProvider.get() that builds the view model
    // this field is named for; for example, id 4 builds PaymentViewModel.
    authViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, this, 0);
    devicesViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, this, 1);
    mainViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, this, 2);
    nodesViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, this, 3);
    paymentViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, this, 4);
    settingsViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, this, 5);
    splashViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, this, 6);
    subscriptionViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, this, 7);
  }

  /**
   * Builds a new GetSubscriptionUseCase on every call, around the VPN repository from the
   * singleton component; view models 1, 2, 5 and 7 each get their own instance.
   */
  public static GetSubscriptionUseCase getSubscriptionUseCase(ViewModelCImpl viewModelCImpl) {
    return new GetSubscriptionUseCase((VpnRepository) DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl.getVpnRepositoryImplProvider(viewModelCImpl.singletonCImpl).get());
  }

  @Override
  public final Map getHiltViewModelAssistedMap() {
    return Collections.EMPTY_MAP;
  }

  @Override
  public final Map getHiltViewModelMap() {
    // LinkedHashMap keeps the insertion order; keys are fully qualified class names as strings,
    // and the map is wrapped by LazyClassKeyMap on return.
    Map map = new LinkedHashMap();
    map.put("com.callarix.presentation.screens.auth.AuthViewModel", this.authViewModelProvider);
    map.put("com.callarix.presentation.screens.devices.DevicesViewModel", this.devicesViewModelProvider);
    map.put("com.callarix.presentation.screens.main.MainViewModel", this.mainViewModelProvider);
    map.put("com.callarix.presentation.screens.nodes.NodesViewModel", this.nodesViewModelProvider);
    map.put("com.callarix.presentation.screens.payment.PaymentViewModel", this.paymentViewModelProvider);
    map.put("com.callarix.presentation.screens.settings.SettingsViewModel", this.settingsViewModelProvider);
    map.put("com.callarix.presentation.screens.splash.SplashViewModel", this.splashViewModelProvider);
    map.put("com.callarix.presentation.screens.subscription.SubscriptionViewModel", this.subscriptionViewModelProvider);
    // With eight entries this yields an unmodifiable view; a new map is built on every call.
    Map viewModelMap = map.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(map);
    return LazyClassKeyMap.of(viewModelMap);
  }
}
