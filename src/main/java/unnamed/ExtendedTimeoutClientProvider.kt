/*
 * Supplies an OkHttp client that copies the API client's settings but allows 60 seconds for each
 * write and read.
 */
package unnamed

import com.sendbird.android.auth.network.client.ApiClientImpl
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

internal class ExtendedTimeoutClientProvider(private val apiClient: ApiClientImpl) : () -> OkHttpClient {

    override fun invoke(): OkHttpClient =
        apiClient.okHttpClient.newBuilder()
            .writeTimeout(60_000, TimeUnit.MILLISECONDS)
            .readTimeout(60_000, TimeUnit.MILLISECONDS)
            .build()
}
