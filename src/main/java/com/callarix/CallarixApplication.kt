/*
 * Marks the application class as Hilt's root component, which is set up when the app starts.
 */
package com.callarix

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class CallarixApplication : CallarixApplicationBase()
