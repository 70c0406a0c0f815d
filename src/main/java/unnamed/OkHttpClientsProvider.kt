/*
 * Exposes the API client's three OkHttp clients in a map keyed by each OkHttpType's value, built
 * anew on each call, so callers can pick the default, long or back-sync client by key.
 */
package unnamed

import com.sendbird.android.auth.network.client.ApiClientImpl
import com.sendbird.android.auth.network.client.OkHttpType
import okhttp3.OkHttpClient

internal class OkHttpClientsProvider(
    private val apiClient: ApiClientImpl
): () -> Map<String, OkHttpClient> {

    override fun invoke(): Map<String, OkHttpClient> {
        val apiClient = apiClient
        return mapOf(
            OkHttpType.DEFAULT.value to apiClient.okHttpClient,
            OkHttpType.LONG.value to apiClient.okHttpClientLong,
            OkHttpType.BACK_SYNC.value to apiClient.okHttpClientBackSync,
        )
    }
}
