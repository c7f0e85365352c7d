// Stand-in for Fast Android Networking's JSONArrayRequestListener: that library is not served by
// any registry this build can reach. Only what the app calls is here.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import org.json.JSONArray;

/** Receives a reply parsed as a JSONArray, on the main thread. */
public interface JSONArrayRequestListener {
    void onResponse(JSONArray response);

    void onError(ANError anError);
}
