// Stand-in for Fast Android Networking's ANRequest and its PostRequestBuilder: that library is not
// served by any registry this build can reach. Requests really go out through OkHttp (served): the
// call runs on OkHttp's own threads and the listener is called on the main thread. Only what the
// app calls is here.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One POST request. It reads its builder when it is sent, so parameters added to the builder after
 * build() (as GPSTrucksViewModel does) are still sent.
 */
public class ANRequest {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final PostRequestBuilder<?> builder;

    ANRequest(PostRequestBuilder<?> builder) {
        this.builder = builder;
    }

    /** Sends the request and hands the reply, parsed as a JSONObject, to the listener. */
    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        send(JSONObject::new, new Delivery<JSONObject>() {
            @Override
            public void success(JSONObject result) {
                listener.onResponse(result);
            }

            @Override
            public void error(ANError error) {
                listener.onError(error);
            }
        });
    }

    /** Sends the request and hands the reply, parsed as a JSONArray, to the listener. */
    public void getAsJSONArray(final JSONArrayRequestListener listener) {
        send(JSONArray::new, new Delivery<JSONArray>() {
            @Override
            public void success(JSONArray result) {
                listener.onResponse(result);
            }

            @Override
            public void error(ANError error) {
                listener.onError(error);
            }
        });
    }

    /** Sends the request and hands the reply, parsed into objectClass by the parser factory, to the listener. */
    public <T> void getAsObject(final Class<T> objectClass, final ParsedRequestListener<T> listener) {
        send(body -> AndroidNetworking.getParserFactory().parseObject(body, objectClass),
                new Delivery<T>() {
                    @Override
                    public void success(T result) {
                        listener.onResponse(result);
                    }

                    @Override
                    public void error(ANError error) {
                        listener.onError(error);
                    }
                });
    }

    /** Sends the request and hands the reply, a JSON array parsed into a List of objectClass, to the listener. */
    public <T> void getAsObjectList(final Class<T> objectClass, final ParsedRequestListener<List<T>> listener) {
        send(body -> AndroidNetworking.getParserFactory().parseObjectList(body, objectClass),
                new Delivery<List<T>>() {
                    @Override
                    public void success(List<T> result) {
                        listener.onResponse(result);
                    }

                    @Override
                    public void error(ANError error) {
                        listener.onError(error);
                    }
                });
    }

    // ---- sending ----

    private interface Converter<R> {
        R convert(String body) throws Exception;
    }

    private interface Delivery<R> {
        void success(R result);

        void error(ANError error);
    }

    private Request buildRequest() {
        RequestBody body;
        if (builder.jsonBody != null) {
            body = RequestBody.create(builder.jsonBody, JSON);
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : builder.formParams.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            body = form.build();
        }
        return new Request.Builder().url(builder.url).post(body).build();
    }

    private <R> void send(final Converter<R> converter, final Delivery<R> delivery) {
        final Request request;
        try {
            request = buildRequest();
        } catch (RuntimeException e) {
            // A malformed URL and the like: nothing could be sent.
            ANError error = new ANError(e);
            error.setErrorDetail(ANError.CONNECTION_ERROR);
            deliverError(delivery, error);
            return;
        }
        OkHttpClient client = builder.okHttpClient != null
                ? builder.okHttpClient : AndroidNetworking.getDefaultOkHttpClient();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ANError error = new ANError(e);
                error.setErrorDetail(ANError.CONNECTION_ERROR);
                deliverError(delivery, error);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String text;
                try (ResponseBody rb = response.body()) {
                    text = rb != null ? rb.string() : "";
                } catch (IOException e) {
                    ANError error = new ANError(e);
                    error.setErrorCode(response.code());
                    error.setErrorDetail(ANError.CONNECTION_ERROR);
                    deliverError(delivery, error);
                    return;
                }
                if (!response.isSuccessful()) {
                    ANError error = new ANError(response);
                    error.setErrorBody(text);
                    error.setErrorDetail(ANError.RESPONSE_FROM_SERVER_ERROR);
                    deliverError(delivery, error);
                    return;
                }
                final R result;
                try {
                    result = converter.convert(text);
                } catch (Exception e) {
                    ANError error = new ANError(e);
                    error.setErrorCode(response.code());
                    error.setErrorBody(text);
                    error.setErrorDetail(ANError.PARSE_ERROR);
                    deliverError(delivery, error);
                    return;
                }
                onMainThread(() -> delivery.success(result));
            }
        });
    }

    private static void deliverError(final Delivery<?> delivery, final ANError error) {
        onMainThread(() -> delivery.error(error));
    }

    private static void onMainThread(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /**
     * Collects a POST: a JSON body (sent as application/json), or body / form parameters (sent
     * together as application/x-www-form-urlencoded). With neither, an empty form is sent.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static class PostRequestBuilder<T extends PostRequestBuilder> {
        final String url;
        String jsonBody;
        final Map<String, String> formParams = new LinkedHashMap<>();
        OkHttpClient okHttpClient;

        public PostRequestBuilder(String url) {
            this.url = url;
        }

        /** Sends this object's text as the application/json body. */
        public T addJSONObjectBody(JSONObject jsonObject) {
            jsonBody = jsonObject == null ? null : jsonObject.toString();
            return (T) this;
        }

        /** Adds one form field. A null key or value is left out. */
        public T addBodyParameter(String key, String value) {
            putParam(key, value);
            return (T) this;
        }

        /** Adds each entry as a form field. A null key or value is left out. */
        public T addBodyParameter(Map<String, String> params) {
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    putParam(e.getKey(), e.getValue());
                }
            }
            return (T) this;
        }

        /** Adds one form field. A null key or value is left out. */
        public T addUrlEncodeFormBodyParameter(String key, String value) {
            putParam(key, value);
            return (T) this;
        }

        /** Adds each property of object (read by the parser factory) as a form field. */
        public T addUrlEncodeFormBodyParameter(Object object) {
            if (object != null) {
                Map<String, String> map = AndroidNetworking.getParserFactory().getStringMap(object);
                if (map != null) {
                    for (Map.Entry<String, String> e : map.entrySet()) {
                        putParam(e.getKey(), e.getValue());
                    }
                }
            }
            return (T) this;
        }

        public T setOkHttpClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return (T) this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }

        private void putParam(String key, String value) {
            if (key != null && value != null) {
                formParams.put(key, value);
            }
        }
    }
}
