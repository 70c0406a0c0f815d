package unnamed

import com.github.kittinunf.fuel.core.Client
import com.github.kittinunf.fuel.core.requests.SuspendableRequest

class ClientProvider(private val suspendableRequest: SuspendableRequest) : () -> Client {
    // reads the request's private executor through its synthetic accessor
    override fun invoke(): Client = SuspendableRequest.`_access$getExecutor$p`(suspendableRequest).getClient()
}
