/*
 * Creates a new Fuel HttpClient on every call, using the FuelManager's proxy and hook as they are
 * at that moment.
 */
package unnamed

import com.github.kittinunf.fuel.core.Client
import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.toolbox.HttpClient

class HttpClientFactory(private val fuelManager: FuelManager) :
    Function0<Client> {

    override fun invoke(): Client = com.github.kittinunf.fuel.toolbox.HttpClient(
        fuelManager.proxy,
        hook = fuelManager.hook
    )
}
