// Stand-in for com.bazooka.networklibs (a network library of the app's developer; no registry serves it): its request fails as offline.
package com.bazooka.networklibs.core.model;

/** The answer of the IP-locale request. */
public class Country {
    private String countryCode;

    public String getCountryCode() {
        return countryCode;
    }
}
