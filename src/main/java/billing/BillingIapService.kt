package billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

/**
 * The app's link to Play Billing, shared by the screens that buy the remove-ads item or check
 * it. Each entry connects and then does its own work: connect() runs skuListener (the product
 * query of a purchase), startConnection() runs onConnectedListener (the launch check), start()
 * hands the owned purchases to restoredListener.
 */
class BillingIapService {

    interface PurchaseListener {
        fun onSkuDetailsResponse(responseCode: Int, skuDetailsList: List<ProductDetails>)

        fun onPurchasesUpdated(responseCode: Int, purchases: List<Purchase>?)
    }

    interface ErrorListener {
        fun onError(errorCode: Int)
    }

    interface OldPurchaseErrorListener {
        fun onError(i: Int)
    }

    interface RestoreListener {
        fun onPurchasesRestored(purchases: List<Purchase>?)
    }

    interface OldPurchaseQueryListener {
        fun onPurchasesQueried(purchases: List<Purchase>?)
    }

    /** Hears when the service waits on the store and when it stops waiting. */
    interface StateCallback {
        fun onLoading(isLoading: Boolean)
    }

    var activity: Activity? = null
    var billingClient: BillingClient? = null
    var isBillingReady = false
    var isCheckLaunch = true
    var stateCallback: StateCallback? = null
    var purchaseListener: PurchaseListener? = null
    var skuListener: Runnable? = null
    var onConnectedListener: Runnable? = null
    var oldPurchaseCallback: OldPurchaseQueryListener? = null
    var oldPurchaseErrorCallback: OldPurchaseErrorListener? = null
    var callbackError: ErrorListener? = null
    var restoredListener: RestoreListener? = null
    var failedPurchase: (() -> Unit)? = null

    fun init(activity: Activity) {
        this.activity = activity
    }

    fun connect() {
        connect({ skuListener?.run() }) { purchaseListener?.onPurchasesUpdated(it, null) }
    }

    fun startConnection() {
        connect({ onConnectedListener?.run() }) { oldPurchaseErrorCallback?.onError(it) }
    }

    fun start() {
        val fail: (Int) -> Unit = { code ->
            callbackError?.onError(code)
            failedPurchase?.invoke()
        }
        connect({
            billingClient?.queryPurchasesAsync(BillingClient.ProductType.INAPP) { result, purchases ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    restoredListener?.onPurchasesRestored(purchases)
                } else {
                    fail(result.responseCode)
                }
            }
        }, fail)
    }

    fun hideLoader() {
        stateCallback?.onLoading(false)
    }

    fun release() {
        billingClient?.endConnection()
        billingClient = null
        isBillingReady = false
    }

    /**
     * A new client each time, whose purchase updates go to purchaseListener; onReady runs once it
     * is connected, onFail with the store's code when it can't be.
     */
    private fun connect(onReady: () -> Unit, onFail: (Int) -> Unit) {
        val context = activity ?: return
        stateCallback?.onLoading(true)
        billingClient?.endConnection()
        val client = BillingClient.newBuilder(context)
            .setListener { result, purchases -> purchaseListener?.onPurchasesUpdated(result.responseCode, purchases) }
            .enablePendingPurchases()
            .build()
        billingClient = client
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                hideLoader()
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    isBillingReady = true
                    onReady()
                } else {
                    onFail(billingResult.responseCode)
                }
            }

            override fun onBillingServiceDisconnected() {
                isBillingReady = false
            }
        })
    }

    companion object {
        @JvmStatic
        var instance: BillingIapService? = null
    }
}
