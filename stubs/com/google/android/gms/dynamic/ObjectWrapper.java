// Stand-in for the Mobile Ads SDK's object wrapper (ad services are not rebuilt).
package com.google.android.gms.dynamic;

public class ObjectWrapper<T> {
    public final T value;

    public ObjectWrapper(T value) {
        this.value = value;
    }
}
