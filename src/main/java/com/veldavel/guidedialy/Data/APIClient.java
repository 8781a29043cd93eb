package com.veldavel.guidedialy.Data;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the app-list server. Its address is the system property "applist.url", by default
 * the stand-in server on this machine (stubs/server).
 */
public class APIClient {
    public static final String BASE_URL = "http://localhost:8080/";

    public static Retrofit getClient() {
        // Callbacks run on the main thread, as Retrofit does on a device.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("applist.url", BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
    }
}
