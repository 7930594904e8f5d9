// Stand-in for com.bazooka.networklibs (a network library of the app's developer; no registry serves it): its request fails as offline.
package com.bazooka.networklibs.core.model;

/** The navigate-ad settings, read from JSON with snake_case keys (ad_mob, local). */
public class Advertisement {
    private boolean adMob;
    private String local;

    public boolean isAdMob() {
        return adMob;
    }

    public void setAdMob(boolean adMob) {
        this.adMob = adMob;
    }

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }
}
