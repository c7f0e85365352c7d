// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: a real token needs Google's push
// servers, which can't be reached here. This one hands out a token made on the device (a random
// UUID kept for the life of the process). Only what the app calls is here.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private String token;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** A task already completed with this process's token (Kotlin: `.token`). */
    public synchronized Task<String> getToken() {
        if (token == null) {
            token = "local-" + UUID.randomUUID();
        }
        return Tasks.forResult(token);
    }
}
