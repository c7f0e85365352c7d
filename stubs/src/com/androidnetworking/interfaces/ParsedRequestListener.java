// Stand-in for Fast Android Networking's ParsedRequestListener: that library is not served by any
// registry this build can reach. Only what the app calls is here.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

/**
 * Receives a reply parsed into an object (or a List of objects) by the parser factory, on the main
 * thread. No nullness annotations, so Kotlin overrides may declare the parameters nullable or not.
 */
public interface ParsedRequestListener<T> {
    void onResponse(T response);

    void onError(ANError anError);
}
