// Part of the App Indexing stand-in (AppIndex.kt): GoogleApiClient hands an API without options a null options,
// which a Kotlin override (non-null parameters) refuses; this builder takes it in Java and asks for the client only.
package com.google.android.gms.appindexing;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

abstract class NoOptionsClientBuilder<C extends Api.Client> extends Api.AbstractClientBuilder<C, Api.ApiOptions.NoOptions> {

    @Override
    public C buildClient(Context context, Looper looper, ClientSettings clientSettings, Api.ApiOptions.NoOptions options,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        return buildClient();
    }

    abstract C buildClient();
}
