package com.callarix

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class CallarixApplication : Application()
