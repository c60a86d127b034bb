package com.google.firebase.firestore;

/**
 * Stand-in for the cloud database service: the app only takes an instance of it.
 */
public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }
}
