/*
 * Builds the Google Play services client for an identity API. The framework passes the API options
 * as an untyped object, which is cast to zbi and passed to the zbh constructor with the context,
 * looper, settings and callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.identity.zbi;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth_api.zbh;

public final class AuthClientBuilder extends Api.AbstractClientBuilder {
  @Override
  public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object object, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
    // The cast throws ClassCastException if the API was registered with options of any other type.
    zbi options = (zbi) object;
    return new zbh(context, looper, options, clientSettings, connectionCallbacks, onConnectionFailedListener);
  }
}
