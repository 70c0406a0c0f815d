/*
 * Builds a FuelError from an existing one, reusing that error's response.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError

class WrappedFuelError(val inner: FuelError): FuelError(inner, inner.response) {
}
