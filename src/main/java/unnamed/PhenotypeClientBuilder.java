/*
 * Builds the client for a Google Play services Api by creating a zze from the given context,
 * looper, client settings and connection callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.phenotype.zze;

public final class PhenotypeClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientsettings, Object obj, GoogleApiClient.ConnectionCallbacks connectioncallbacks, GoogleApiClient.OnConnectionFailedListener onconnectionfailedlistener) {
        // The options object obj is not passed on, so options supplied for this Api do not reach
        // the client.
        return new zze(context, looper, clientsettings, connectioncallbacks, onconnectionfailedlistener);
    }
}
