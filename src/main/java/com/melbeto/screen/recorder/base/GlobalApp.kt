/*
 * Application class that prepares process-wide singletons before any activity starts. It stores
 * the application context for static access and then initializes prefs, toasts, logging, ad setup
 * and the shared inflater. It starts Audience Network only if it isn't already running, then sets
 * the crash collection flag and initializes AdMob last.
 */
package com.melbeto.screen.recorder.base

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.multidex.MultiDexApplication
import ads.facebook.FacebookAdInitListener
import ads.facebook.ToastUtil
import ads.interstitial.AdsSetup
import ads2.AdMobInitializer
import b7.e_2
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.tasks.TaskCompletionSource
import e1.a_2
import k7.d_2
import o7.b0_2
import o7.g0_2
import ui.ViewHelper
import utils.Logger2
import utils.Prefs

class GlobalApp : MultiDexApplication() {

    companion object {
        /**
         * lateinit, so reading appContext before onCreate assigns it throws; it holds the
         * application context, not an activity.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context

        @JvmStatic
        val appContext: Context
            get() = context
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first because Prefs, ToastUtil and the a_2 call below all read appContext.
        context = applicationContext
        Prefs.init(appContext)
        ToastUtil.context = appContext
        Logger2.debug = false

        AdsSetup.init(this)
        ViewHelper.inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Skips a second initialization when the SDK is already running and just logs its state.
        if (!AudienceNetworkAds.isInitialized(this)) {
            AudienceNetworkAds
                .buildInitSettings(this)
                .withInitListener(FacebookAdInitListener())
                .initialize()
            Logger2.info(
                "FacebookAdConfig",
                "Facebook SDK initializing..."
            )
        } else {
            Logger2.info(
                "FacebookAdConfig",
                "Facebook SDK Initialized"
            )
        }

        a_2.c(appContext)

        // Enable Crashlytics data collection and persist the setting
        val crashlytics: b0_2 = d_2.a().a
        val enabled: Boolean? = true
        val collectionSettings: g0_2 = crashlytics.b
        // With enabled set to true, f becomes false, g resolves to true and the preference key is
        // stored as true, all under one lock.
        synchronized(collectionSettings) {
            if (enabled != null) {
                collectionSettings.f = false
            }
            val resolved: Boolean?
            if (enabled != null) {
                resolved = enabled
            } else {
                val holder: e_2 = collectionSettings.b
                holder.a()
                resolved = collectionSettings.a(holder.a)
            }
            collectionSettings.g = resolved
            val editor = collectionSettings.a.edit()
            if (enabled != null) {
                editor.putBoolean("firebase_crashlytics_collection_enabled", true)
            } else {
                editor.remove("firebase_crashlytics_collection_enabled")
            }
            editor.apply()
            // When b() returns true, d is completed once and e marks it done; otherwise a
            // completed d is replaced with a fresh TaskCompletionSource so later waiters block
            // again.
            synchronized(collectionSettings.c) {
                if (collectionSettings.b()) {
                    if (!collectionSettings.e) {
                        collectionSettings.d.trySetResult(null)
                        collectionSettings.e = true
                    }
                } else if (collectionSettings.e) {
                    collectionSettings.d = TaskCompletionSource()
                    collectionSettings.e = false
                }
            }
        }

        // AdMob starts after every other setup step has run.
        AdMobInitializer.initializeAds(applicationContext)
    }
}
