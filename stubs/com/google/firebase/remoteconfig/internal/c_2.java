// Stand-in for Firebase Remote Config (no registry serves it): it serves the defaults the app sets; a fetch fails as offline.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

/** A set of config values (shrunk name of the config container); b is its builder. */
public class c_2 {
    final JSONObject configs;

    c_2(JSONObject configs) {
        this.configs = configs;
    }

    public static class b {
        public JSONObject a = new JSONObject();

        /** build */
        public c_2 a() {
            return new c_2(a);
        }
    }
}
