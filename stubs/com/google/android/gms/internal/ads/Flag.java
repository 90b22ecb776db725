// Stand-in for a Mobile Ads SDK flag (ad services are not rebuilt): it holds its default.
package com.google.android.gms.internal.ads;

public class Flag<T> {
    public final T defaultValue;

    public Flag(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
