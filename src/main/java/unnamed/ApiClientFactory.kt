/*
 * Builds an ApiClient on each call by passing the main auth object, an API host URL derived from
 * the app id and the stats collector manager to the provider.
 */
package unnamed

import com.sendbird.android.auth.ApiClientProvider
import com.sendbird.android.auth.SendbirdAuthInitParams
import com.sendbird.android.auth.SendbirdAuthMain
import com.sendbird.android.auth.internal.utils.toApiHostUrl
import com.sendbird.android.auth.network.client.ApiClient

internal class ApiClientFactory(private val provider: ApiClientProvider, private val main: SendbirdAuthMain, private val params: SendbirdAuthInitParams) : () -> ApiClient {

    /**
     * Nothing is cached here, so every invoke asks the provider again.
     */
    override fun invoke(): ApiClient {
        val appId = params.appId

        return provider.provide(main, appId.toApiHostUrl(), main.getStatsCollectorManager())
    }
}
