// Stand-in for the maps client's module loader (zzca of play-services-maps 18.0.2), which asks the Play services app
// for its maps module after checking that app's signature: a host without Play services (Robolectric) has neither,
// so this loader hands the client the app's stand-in of that module (CreatorImpl), as the device's would.
package com.google.android.gms.maps.internal;

import android.content.Context;

import com.google.android.gms.maps.MapsInitializer;

public final class zzca {

    private static zzf zzc;

    public static zzf zza(Context context, MapsInitializer.Renderer preferredRenderer) {
        if (zzc == null) {
            zzc = new CreatorImpl();
        }
        return zzc;
    }
}
