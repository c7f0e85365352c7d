// Stand-in for Fast Android Networking's AndroidNetworking entry point: that library is not served
// by any registry this build can reach. Requests really go out through OkHttp (which is served).
// Only what the app calls is here, plus two getters ANRequest needs.
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.interfaces.Parser;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jacksonandroidnetworking.JacksonParserFactory;

import okhttp3.OkHttpClient;

public final class AndroidNetworking {
    private static volatile Context applicationContext;
    private static volatile Parser.Factory parserFactory;
    private static volatile Parser.Factory fallbackParserFactory;
    private static volatile OkHttpClient defaultClient;

    private AndroidNetworking() {
    }

    /** Keeps the application context. Requests also work without it. */
    public static void initialize(Context context) {
        if (context != null) {
            Context app = context.getApplicationContext();
            applicationContext = app != null ? app : context;
        }
    }

    /** The parser used by getAsObject / getAsObjectList and by object form parameters. */
    public static void setParserFactory(Parser.Factory factory) {
        parserFactory = factory;
    }

    /** Starts a POST to url. */
    @SuppressWarnings("rawtypes")
    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }

    // ---- used by ANRequest ----

    /** The factory set by setParserFactory, or a plain Jackson one that ignores unknown properties. */
    public static Parser.Factory getParserFactory() {
        Parser.Factory f = parserFactory;
        if (f != null) {
            return f;
        }
        synchronized (AndroidNetworking.class) {
            if (fallbackParserFactory == null) {
                ObjectMapper mapper = new ObjectMapper();
                mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
                fallbackParserFactory = new JacksonParserFactory(mapper);
            }
            return fallbackParserFactory;
        }
    }

    /** The client for requests that were given none with setOkHttpClient. */
    public static OkHttpClient getDefaultOkHttpClient() {
        OkHttpClient c = defaultClient;
        if (c != null) {
            return c;
        }
        synchronized (AndroidNetworking.class) {
            if (defaultClient == null) {
                defaultClient = new OkHttpClient();
            }
            return defaultClient;
        }
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
