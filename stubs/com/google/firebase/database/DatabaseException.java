// Stand-in for Firebase's database exception (Firebase is not served here).
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
