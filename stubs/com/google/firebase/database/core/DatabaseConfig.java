// Stand-in for Firebase's database settings (Firebase is not served here).
package com.google.firebase.database.core;

public class DatabaseConfig {
    /** Set once the database is in use. */
    public boolean frozen;
    /** Offline persistence. */
    public boolean persistenceEnabled;
}
