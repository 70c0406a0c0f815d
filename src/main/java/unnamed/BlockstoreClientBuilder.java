/*
 * Builds the block store client for Google Play services. The API takes no options, so the options
 * object is only cast to NoOptions; the client gets just the context, looper, settings and
 * callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth_blockstore.zzf;

public final class BlockstoreClientBuilder extends Api.AbstractClientBuilder {
  @Override
  public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object object, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
    // The cast checks the options type and nothing else; an object of another type throws
    // ClassCastException.
    Api.ApiOptions.NoOptions noOptions = (Api.ApiOptions.NoOptions) object;
    return new zzf(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
  }
}
