package com.callarix.presentation.screens.splash

import androidx.lifecycle.ViewModel
import com.callarix.data.local.TokenDataStore
import kotlinx.coroutines.flow.Flow

class SplashViewModel(tokenDataStore: TokenDataStore) : ViewModel() {
    val isLoggedIn: Flow<Boolean> = tokenDataStore.isLoggedIn
}
