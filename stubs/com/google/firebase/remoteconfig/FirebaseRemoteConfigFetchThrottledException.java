// Stand-in for Firebase Remote Config (no registry serves it): the failure of a fetch that came too
// soon after the last ones.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigFetchThrottledException extends Exception {
    public FirebaseRemoteConfigFetchThrottledException(String message) {
        super(message);
    }
}
