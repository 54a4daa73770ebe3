/*
 * Receives the application-scoped Context through Hilt constructor injection and defines no
 * methods.
 */
package com.callarix.domain.usecase

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ResumeConnectionUseCase @Inject constructor(@ApplicationContext private val context: Context) {}
