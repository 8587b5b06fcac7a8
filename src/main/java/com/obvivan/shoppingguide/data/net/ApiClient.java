/*
 * Runs HTTP GET requests against the base_url setting and parses the JSON body with Gson into the
 * caller's type. get resolves the URL, runs the blocking fetch on a shared cached thread pool and
 * posts the parsed value or the thrown exception back through a main-looper Handler, so each
 * Callback method runs on the UI thread.
 */
package com.obvivan.shoppingguide.data.net;

import android.os.Handler;
import android.os.Looper;

import com.dataoke.shoppingguide.app1089435.R;
import com.google.gson.Gson;
import com.obvivan.shoppingguide.ShoppingGuideApplication;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's one data client: it reads JSON from the backend, whose base URL is the base_url
 * setting, on a background thread and hands the result or the error back on the main thread.
 */
public class ApiClient {

    public interface Callback<T> {
        void onSuccess(T data);

        void onError(Exception error);
    }

    private static final Gson GSON = new Gson();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    /**
     * The path is appended exactly as given; no separator or encoding is added.
     */
    public static String url(String path) {
        return ShoppingGuideApplication.getContext().getString(R.string.base_url) + path;
    }

    public static <T> void get(String path, final Type type, final Callback<T> callback) {
        final String url = url(path);
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final T data = fetch(url, type);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(data);
                        }
                    });
                } catch (final Exception e) {
                    // Catching Exception also sends Gson parse errors, which are unchecked, to
                    // onError instead of leaving them on the pool thread.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(e);
                        }
                    });
                }
            }
        });
    }

    private static <T> T fetch(String url, Type type) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Timeouts are in milliseconds: 5 s to connect and 10 s per read.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        try {
            // Any status other than 200, including other 2xx codes, becomes an IOException that
            // carries the code and the URL.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            return GSON.fromJson(new InputStreamReader(connection.getInputStream(), "UTF-8"), type);
        } finally {
            connection.disconnect();
        }
    }
}
