/*
 * Each call builds a new OkHttpClient from the API client's one, sharing its settings and
 * connection pool.
 */
package unnamed

import com.sendbird.android.auth.network.client.ApiClientImpl
import okhttp3.OkHttpClient

internal class OkHttpClientProvider(private val apiClient: ApiClientImpl) : () -> OkHttpClient {
    override fun invoke(): OkHttpClient {
        return apiClient.okHttpClient.newBuilder().build()
    }
}
