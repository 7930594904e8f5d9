// Stand-in for Google Mobile Ads (no registry serves it): no ad ever fills; each load fails through its listener.
package com.google.android.gms.ads;

public abstract class AdValue {
    public abstract long getValueMicros();

    public abstract String getCurrencyCode();
}
