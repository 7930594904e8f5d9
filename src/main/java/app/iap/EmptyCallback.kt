/*
 * Ad load callback that ignores load, close and failure events.
 */
package app.iap

import ads.AdLoadCallback
import ads.AdNetwork

class EmptyCallback : AdLoadCallback() {
    override fun onAdLoaded() { }

    override fun onAdClosed() { }

    override fun onAdFailed(network: AdNetwork) { }
}
