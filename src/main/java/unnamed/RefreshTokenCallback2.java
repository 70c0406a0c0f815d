/*
 * Runs after a token refresh: it stores the new device and refresh tokens, then puts the held
 * request back on the network queue under cacheKey. Saving happens before queueing, so the request
 * is queued only after the tokens are stored.
 */
package unnamed;

import com.android.volley.Request;
import com.weldelin.template.app.AuthenticationHelper;
import com.weldelin.template.network.NetworkManager;
import com.weldelin.template.network.responses.RefreshTokenResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RefreshTokenCallback2 implements Function1<RefreshTokenResponse, Unit> {
    public final String cacheKey;
    public final NetworkManager networkManager;
    public final Request request;

    public RefreshTokenCallback2(NetworkManager networkManager2, Request request2, String cacheKey2) {
        this.networkManager = networkManager2;
        this.request = request2;
        this.cacheKey = cacheKey2;
    }

    @Override
    public Unit invoke(RefreshTokenResponse response) {
        // A null response skips the saving step, but the request is still queued.
        if (response != null) {
            AuthenticationHelper.INSTANCE.saveTokenResponse(response.getDeviceToken(), response.getRefreshToken());
        }
        this.networkManager.addToRequestQueue(this.request, this.cacheKey);
        return null;
    }
}
