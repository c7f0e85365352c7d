// Stand-in for Fast Android Networking's JSONObjectRequestListener: that library is not served by
// any registry this build can reach. Only what the app calls is here.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;

/** Receives a reply parsed as a JSONObject, on the main thread. */
public interface JSONObjectRequestListener {
    void onResponse(JSONObject response);

    void onError(ANError anError);
}
