// Stand-in for Firebase Cloud Messaging (needs Google Play services and Google's server, not available here): getToken() gives a token made on this machine, kept for the process.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final String token = UUID.randomUUID().toString();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** A completed task; listeners added to it run on the main thread, as with the real service. */
    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
