/*
 * Reads the platform's ANDROID_ID through the application context on every access, returning an
 * empty string when the lookup gives null.
 */
package eu.raltania.attendance.data

import android.content.Context
import android.provider.Settings
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * This device as the server knows it.
 */
class Device @Inject constructor(
    @ApplicationContext private val context: Context
) {
    val androidId: String
        get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}
