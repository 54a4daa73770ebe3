package com.callarix.presentation.screens.auth

import androidx.lifecycle.ViewModel
import com.callarix.domain.usecase.LoginUseCase
import com.callarix.domain.usecase.RegisterUseCase
import repository.AuthRepository

class AuthViewModel(
    val loginUseCase: LoginUseCase,
    val registerUseCase: RegisterUseCase,
    val authRepository: AuthRepository,
) : ViewModel()
