// Stand-in for com.bazooka.networklibs (a network library of the app's developer; no registry serves it): its request fails as offline.
package com.bazooka.networklibs.core.network;

import android.os.Handler;
import android.os.Looper;

import com.bazooka.networklibs.core.model.Country;

import java.net.UnknownHostException;

import network.ApiCallback;

public class RestClient {
    private static RestClient instance;

    public final Service service = new Service();

    public static synchronized RestClient getInstance() {
        if (instance == null) {
            instance = new RestClient();
        }
        return instance;
    }

    public static class Service {
        public Call<Country> getIpApiLocale(String url) {
            return new Call<>(url);
        }
    }

    public static class Call<T> {
        private final String url;

        Call(String url) {
            this.url = url;
        }

        /** The host can't be reached: the failure reaches callback later on the main thread. */
        public void enqueue(ApiCallback<T> callback) {
            new Handler(Looper.getMainLooper()).post(() ->
                    callback.onFailure(new UnknownHostException("Unable to resolve host for " + url + ": offline")));
        }
    }
}
