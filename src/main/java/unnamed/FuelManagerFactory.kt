/*
 * Function object that builds a new FuelManager on every call.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelManager

object FuelManagerFactory : Function0<FuelManager> {
    override fun invoke(): FuelManager {
        return FuelManager()
    }
}
