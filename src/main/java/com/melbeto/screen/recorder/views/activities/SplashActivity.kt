/*
 * Runs the launch screen: it shows the splash image, applies the stored purchase state, sets the
 * full-screen ad reload interval from preferences, starts the billing connection and, 1.5 seconds
 * later, registers Remote Config defaults, starts a fetch and arms a 3-second timeout. Navigate-ad
 * info is read from the CACHE_NAVIGATE_APP preference, loaded into InterstitialAds, and given a
 * country taken from the cached locale, the ad itself, the device locale or a network lookup, then
 * written back through saveNavigateAd. The timeoutUtils handler/runnable pair is shared between
 * checkFirebase, which replaces it, and onDestroy, which cancels it.
 */
package com.melbeto.screen.recorder.views.activities

import android.annotation.SuppressLint
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import ads.facebook.AdUtils
import bazooka.admob.AppOpenAdsUtils
import billing.BillingIapService
import callbacks.RemoteConfigFetchListener
import app.callbacks.SplashOldPurchaseCallback
import app.callbacks.SplashOldPurchaseErrorCallback
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.base.BaseActivity
import com.bazooka.networklibs.core.model.Advertisement
import com.bazooka.networklibs.core.model.Country
import com.bazooka.networklibs.core.network.RestClient
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.CacheSettings
import config.RemoteConfigManager
import config.TimeoutUtils
import app.databinding.IconBindingBase
import extensions.setScaledSize
import interstitial.AdCache
import interstitial.InterstitialAds
import network.ApiCallback
import network.ApiResponse
import network.ResponseInfo
import org.json.JSONException
import org.json.JSONObject
import premium.AdsConfig
import settings.ApplySettingsCallable
import settings.RemoteConfigSettings
import state.AdState
import timer.FullAdTimer
import utils.AppLauncher
import utils.Logger2
import utils.Prefs
import utils.TaskScheduler
import java.nio.charset.Charset
import java.util.HashMap
import java.util.Locale

class SplashActivity : BaseActivity<IconBindingBase>() {

  /**
   * Only ever set to true, and only when AdsConfig.isRemoveAds() is true; it is then passed to
   * AppOpenAdsUtils as isAdRemoved.
   */
  var isPremium: Boolean = false

  var timeoutUtils: TimeoutUtils? = null
  var remoteConfig: RemoteConfigManager? = null
  /**
   * Both flags are reset to false at the start of every checkFirebase run, before the fetch is
   * started.
   */
  var isFetchingConfig = false
  var isConfigReady = false

  override fun getLayoutId(): Int {
    return R.layout.activity_splash
  }

  override fun initView() {
    AppLauncher.loadImage(this, mBinding.iconView, R.drawable.img_splash)
    if (AdsConfig.isRemoveAds()) isPremium = AdsConfig.isRemoveAds()
    timeoutUtils = TimeoutUtils()
    remoteConfig = RemoteConfigManager.getInstance(this)
    val fullAdTimer = FullAdTimer.getInstance()
    // the preferences may not be opened yet
    if (Prefs.sharedPreferences == null) {
      Prefs.init(Prefs.appContext)
    }
    // When the key has never been stored, the reload interval defaults to 30000.
    fullAdTimer.setReloadInterval(
      Prefs.sharedPreferences!!.getLong("SHARF_RELOAD_TIMER_SHOW_FULL_AD_NEW", 30000L)
    )
    AppOpenAdsUtils.getInstance().isAdRemoved = isPremium
    // The billing service is a shared singleton; a new one is created only when none exists yet.
    if (BillingIapService.instance == null) {
      BillingIapService.instance = BillingIapService()
    }
    val billingService = BillingIapService.instance as BillingIapService
    billingService.init(this)
    billingService.isBillingReady = false
    // The callbacks and listener are attached before startConnection so that they are in place for
    // every result of this connection attempt.
    billingService.oldPurchaseCallback = SplashOldPurchaseCallback(this)
    billingService.oldPurchaseErrorCallback = SplashOldPurchaseErrorCallback(this)
    billingService.onConnectedListener = androidx.activity.d_2(billingService)
    billingService.startConnection()

    // The Remote Config work is deferred by 1500 ms after the view is set up.
    TaskScheduler.getInstance().postDelayed({ checkFirebase(this@SplashActivity) }, 1500)
  }

  override fun initData() {
    mBinding.iconView.setScaledSize(300)
  }

  override fun onBackPressed() {}

  override fun initListener() {}

  /**
   * Resets the config flags, builds a defaults map, applies a 3600-second fetch interval and the
   * defaults to the Remote Config instance, starts a fetch whose completion goes to
   * RemoteConfigFetchListener, and finally replaces any pending timeout with a new one due in 3000
   * ms.
   */
  fun checkFirebase(activity: SplashActivity) {
    val directExecutor = com.google.firebase.concurrent.c_2.INSTANCE
    Logger2.info(TAG, ">> start checkFirebase")
    activity.isFetchingConfig = false
    activity.isConfigReady = false

    val remoteConfigManager = activity.remoteConfig
    val firebaseRemoteConfig: FirebaseRemoteConfig? =
      if (remoteConfigManager != null) {
        val defaults = HashMap<String, Any>()
        defaults["PHONECLEAN_TIMER_SHOW_FULL"] = 30000L
        defaults["PHONECLEAN_TIMER_OPEN_AD"] = AppOpenAdsUtils.timeLimitMinutes
        defaults["PHONECLEAN_REQUEST_CHECK_UPDATE_APP"] = 1
        defaults["PHONECLEAN_REQUEST_NAVIGATE_AD"] = ""
        defaults["PHONECLEAN_AD_HOUSE"] = ""
        defaults["PHONECLEAN_HIDE_FUNCTION"] = ""

        // apply the config settings with the fetch interval
        val settingsTarget = remoteConfigManager.firebaseConfig
        // The same interval is read back below when the fetch is started, so this one value
        // controls both the settings and the fetch call.
        CacheSettings.fetchIntervalSeconds = 3600L
        val settings = RemoteConfigSettings.Builder().build()
        Tasks.call(settingsTarget.c, ApplySettingsCallable(settingsTarget, settings))

        // the defaults are stored as strings
        val defaultsTarget = remoteConfigManager.firebaseConfig
        val stringDefaults = HashMap<String, String>()
        // Byte arrays are decoded with the default charset and every other value goes through
        // toString, so 30000L becomes "30000" and 1 becomes "1".
        for ((key, value) in defaults) {
          if (value is ByteArray) {
            stringDefaults[key] = String(value, Charset.defaultCharset())
            continue
          }
          stringDefaults[key] = value.toString()
        }
        val configContainer =
          try {
            val builder = com.google.firebase.remoteconfig.internal.c_2.b()
            builder.a = JSONObject(stringDefaults)
            builder.a()
          } catch (e: JSONException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
            Tasks.forResult<Void>(null)
            null
          }
        if (configContainer != null) {
          defaultsTarget.f.c(configContainer).onSuccessTask(directExecutor, androidx.core.content.a_2.B)
        }
        remoteConfigManager.firebaseConfig
      } else {
        null
      }

    // Passing the activity as the first argument scopes the listener to the activity's lifecycle
    // under the Play Services Tasks API.
    if (firebaseRemoteConfig != null) {
      val fetchInterval = CacheSettings.fetchIntervalSeconds
      val fetchTask =
        firebaseRemoteConfig.g.a(fetchInterval).onSuccessTask(directExecutor, androidx.core.content.b_2.D)
      fetchTask?.addOnCompleteListener(
        activity,
        RemoteConfigFetchListener(activity, firebaseRemoteConfig)
      )
    }

    val timeout = activity.timeoutUtils
    if (timeout != null) {
      val onTimeout = androidx.activity.c_2(activity)
      // drop a pending timeout before posting a new one
      if (timeout.handler != null || timeout.runnable != null) {
        Logger2.debug("TimeoutUtils", "Remove CallBack")
        val handler = timeout.handler
        if (handler != null) {
          val runnable = timeout.runnable
          if (runnable != null) {
            handler.removeCallbacks(runnable)
          }
        }
        timeout.handler = null
        timeout.runnable = null
      }
      timeout.runnable = onTimeout
      // Handler() binds to the looper of the thread calling checkFirebase.
      val newHandler = Handler()
      timeout.handler = newHandler
      newHandler.postDelayed(onTimeout, 3000L)
    }
  }

  /**
   * Skipped entirely for users who removed ads, so no interstitial is initialised or loaded.
   */
  fun initLoadAd(advertisement: Advertisement) {
    if (AdsConfig.isRemoveAds()) return
    Logger2.info(TAG, "initLoadAd()")

    InterstitialAds.getInstance().init(this)
    InterstitialAds.getInstance().setAdvertisement(advertisement)
    InterstitialAds.getInstance().loadAd(this, null)
  }

  /**
   * With no cached ad JSON, the default advertisement is used; otherwise the cached JSON is
   * parsed, and if parsing yields null nothing is loaded.
   */
  fun loadAdInfoFromCache() {
    Logger2.info(TAG, "loadAdInfoFromCache")
    val advertisement: Advertisement?
    // load Navigate Ad from cache
    val navigateAdInfoString = Prefs.getString("CACHE_NAVIGATE_APP", "")
    if (AppLauncher.isEmpty(navigateAdInfoString)) {
      advertisement = AdCache.getDefaultAdvertisement()

      // In this branch the cached locale wins over the advertisement's own local value.
      var country = cachedLocale
      if (AppLauncher.isEmpty(country)) {
        country = advertisement.local
      }

      checkCountryAllowed(country, advertisement)

      initLoadAd(advertisement)

      // A network lookup is started only when no locale is cached and a network is available.
      if (AppLauncher.isEmpty(cachedLocale) && AppLauncher.isNetworkAvailable(this)) {
        fetchLocaleFromIp(advertisement)
      }
    } else {
      Logger2.debug(TAG, "LOAD [NAVIGATE AD] FROM CACHED")
      advertisement = AdUtils.parseAdvertisement(navigateAdInfoString)
      if (advertisement != null) {
        initLoadAd(advertisement)
        // In the cached branch the order is reversed: the advertisement's local value wins over
        // the cached locale.
        val country: String =
          if (AppLauncher.isEmpty(advertisement.local)) cachedLocale else advertisement.local
        if (AppLauncher.isEmpty(country)) {
          if (AppLauncher.isNetworkAvailable(this)) {
            fetchLocaleFromIp(advertisement)
          } else {
            val locale = defaultLocale
            checkCountryAllowed(locale, advertisement)
          }
        } else {
          Logger2.debug(TAG, "LOCALE ISO CACHED: $country")
          checkCountryAllowed(country, advertisement)
        }
      }
    }
  }

  /**
   * Returns an empty string when no locale has been cached.
   */
  val cachedLocale: String
    get() = Prefs.getString("CACHE_LOCALE_APP", "")

  /**
   * The default locale is applied and saved at once, so the cache holds a country before the
   * network reply arrives; a reply or failure then overwrites it.
   */
  fun fetchLocaleFromIp(advertisement: Advertisement) {
    if (AdsConfig.isRemoveAds()) return
    val locale = defaultLocale
    checkCountryAllowed(locale, advertisement)
    saveNavigateAd(locale, advertisement)
    Logger2.info(TAG, "Start get locale ...")
    val apiService = RestClient.getInstance().service
    apiService
      .getIpApiLocale("http://ip-api.com/json")
      .enqueue(
        object : ApiCallback<Country> {
          override fun onFailure(t: Throwable) {
            Logger2.error(TAG, "start getCurrentCountryISO > onFailure: ")
            // if error then get default locale
            advertisement?.let { adInfo ->
              val fallbackLocale = defaultLocale
              saveNavigateAd(fallbackLocale, adInfo)
              checkCountryAllowed(fallbackLocale, adInfo)
            }
          }

          override fun onResponse(response: ApiResponse<Country>?, meta: ResponseInfo?) {
            response?.body?.let {
              Logger2.debug(TAG, "COUNTRY CODE: ${it.countryCode}")
              advertisement?.let { adInfo ->
                var country = it.countryCode
                // Only a non-empty country code is written to CACHE_LOCALE_APP; an empty one falls
                // back to defaultLocale for this call only.
                if (AppLauncher.isEmpty(country)) {
                  country = defaultLocale
                } else {
                  Prefs.putString("CACHE_LOCALE_APP", country)
                }

                Logger2.debug(TAG, "start getCurrentCountryISO > LOCALE = $country")

                // check country
                checkCountryAllowed(country, adInfo)
                // save ad info
                saveNavigateAd(country, adInfo)
              }
            }
          }
        }
      )
  }

  /**
   * Returns the cached locale when present, otherwise the device locale's country, e.g. "US" on a
   * US device with nothing cached.
   */
  val defaultLocale: String
    get() {
      @SuppressLint("ConstantLocale")
      var locale = Locale.getDefault().country
      locale = Prefs.getString("CACHE_LOCALE_APP", locale)
      return locale
    }

  /**
   * When AdState already holds a navigate ad, that object is updated instead of the argument, and
   * it is mutated in place before being stored in memory and in preferences.
   */
  fun saveNavigateAd(country: String, advertisement: Advertisement) {
    if (AdsConfig.isRemoveAds()) return
    var adInfoToSave = advertisement
    val currentAdInfo = AdState.getInstance().navigateAd
    if (currentAdInfo != null) {
      adInfoToSave = currentAdInfo
    }

    adInfoToSave.local = country
    AdState.getInstance().navigateAd = adInfoToSave
    // Written in the form that AdUtils.parseAdvertisement reads on the next launch.
    val adInfoString = AdUtils.advertisementGson().toJson(adInfoToSave)
    Prefs.putString("CACHE_NAVIGATE_APP", adInfoString)
  }

  fun checkCountryAllowed(country: String?, advertisement: Advertisement?) {
    val existCountryBanAdInSession = if (advertisement != null) AppLauncher.isEmpty("") else true
    var isCurrentCountryInList = false
    InterstitialAds.getInstance()
    // no banned country list is configured
    val countryAdsBanList = ""
    Logger2.info("AdCommonConfigs", "Current Country: $country; listCountry: $countryAdsBanList")
    var countryAdsBan: Array<String>? = null

    if (!AppLauncher.isEmpty(countryAdsBanList)) {
      countryAdsBan =
        if (!TextUtils.isEmpty(countryAdsBanList)) {
          countryAdsBanList.split(",").toTypedArray()
        } else {
          null
        }
      isCurrentCountryInList = !AppLauncher.isEmpty(country)
        && countryAdsBan != null
        && countryAdsBan.isNotEmpty()
        && countryAdsBan.contains(country)
    }
  }

  override fun onDestroy() {
    AppOpenAdsUtils.getInstance()
    // Cancels a pending timeout so its callback cannot fire after the activity is destroyed.
    timeoutUtils?.runnable?.let { timeoutUtils?.handler?.removeCallbacks(it) }
    super.onDestroy()
  }

  companion object {

    const val DEFAULT_INDEX = 0
    private const val TAG = "SplashActivity"
  }
}
