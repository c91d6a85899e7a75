package app.core.main.util

import android.content.Context

/**
 * Teenager mode in the preferences SetPasswordActivity writes its "password" to.
 */
object TeenagerModeUtils {
    private const val PREFS_NAME = "JUZHEN_Account_DATA"

    /** Turns the mode on with its limit in minutes, or off (the limit then is ""). */
    @JvmStatic
    fun setTeenagerMode(context: Context, isTeenager: Boolean, haveTime: String) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean("isTeenager", isTeenager)
            .putString("haveTime", haveTime)
            .apply()
    }

    @JvmStatic
    fun isTeenagerMode(context: Context): Boolean =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean("isTeenager", false)

    /** The password set last, or "" when none was set. */
    @JvmStatic
    fun getPassword(context: Context): String =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString("password", "") ?: ""
}
