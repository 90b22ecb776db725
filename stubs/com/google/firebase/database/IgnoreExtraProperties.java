// Stand-in for Firebase's annotation that lets a stored object carry fields its class lacks (Firebase is not served here).
package com.google.firebase.database;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface IgnoreExtraProperties {
}
