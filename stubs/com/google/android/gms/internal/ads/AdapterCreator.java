// Stand-in for the Mobile Ads SDK's mediation adapters (ad services are not rebuilt): there are none.
package com.google.android.gms.internal.ads;

public class AdapterCreator {
}
