/*
 * Wraps one private SharedPreferences file named after the package. init must run first, because
 * every getter and setter dereferences sharedPreferences with !! and throws while it is still
 * null.
 */
package utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings and flags, in one SharedPreferences file named after the package. GlobalApp
 * opens it with init before any screen reads it.
 */
object Prefs {
    lateinit var appContext: Context
        private set
    var sharedPreferences: SharedPreferences? = null
        private set

    @JvmStatic
    fun init(context: Context) {
        // The application context is kept, so the object holds no activity alive.
        appContext = context.applicationContext
        sharedPreferences = appContext.getSharedPreferences(appContext.packageName, Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        sharedPreferences!!.getBoolean(key, defaultValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        // apply writes in the background: a read right after sees the new value, but the disk
        // write may still be pending.
        sharedPreferences!!.edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun getInt(key: String, defaultValue: Int): Int = sharedPreferences!!.getInt(key, defaultValue)

    @JvmStatic
    fun putInt(key: String, value: Int) {
        sharedPreferences!!.edit().putInt(key, value).apply()
    }

    @JvmStatic
    fun getString(key: String, defaultValue: String): String =
        sharedPreferences!!.getString(key, defaultValue) ?: defaultValue

    @JvmStatic
    fun putString(key: String, value: String?) {
        // Passing null removes the key, so a later getString returns its default.
        sharedPreferences!!.edit().putString(key, value).apply()
    }
}
