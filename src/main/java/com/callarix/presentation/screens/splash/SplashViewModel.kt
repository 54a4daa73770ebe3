package com.callarix.presentation.screens.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.callarix.data.local.TokenDataStore
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class SplashViewModel(tokenDataStore: TokenDataStore) : ViewModel() {
    /** Whether a token is stored; null until the store has been read. */
    val isLoggedIn: StateFlow<Boolean?> = tokenDataStore.isLoggedIn.stateIn(viewModelScope, SharingStarted.Eagerly, null)
}
