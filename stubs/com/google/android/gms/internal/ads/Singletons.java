// Stand-in for the Mobile Ads SDK's flag reader (ad services are not rebuilt): each flag reads as its default.
package com.google.android.gms.internal.ads;

public class Singletons {
    public static final Singletons INSTANCE = new Singletons();
    public final FlagReader flagReader = new FlagReader();

    public static class FlagReader {
        public <T> T read(Flag<T> flag) {
            return flag.defaultValue;
        }
    }
}
