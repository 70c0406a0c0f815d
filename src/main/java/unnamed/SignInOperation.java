/*
 * Issues a sign-in API call for a GoogleApiClient. doExecute casts the client, gets its service,
 * and calls it with a SignInResultCallback bound to this operation and the client's zba() value.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.internal.zbe;
import com.google.android.gms.auth.api.signin.internal.zbs;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class SignInOperation extends SignInApiMethod {
    public SignInOperation(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final Result createFailedResult(Status status) {
        // Status itself implements Result, so a failure is reported as the bare status.
        return status;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        // The cast requires the client for this API to be a zbe. Otherwise it throws
        // ClassCastException.
        zbe signInClient = (zbe) anyClient;
        ((zbs) signInClient.getService()).zbd(new SignInResultCallback(this), signInClient.zba());
    }
}
