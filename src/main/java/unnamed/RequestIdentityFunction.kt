/*
 * Function that returns each Fuel request unchanged; IDENTITY is one shared instance.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request

class RequestIdentityFunction : (Request) -> Request {

    override fun invoke(r: Request): Request = r

    companion object {
        @JvmField val IDENTITY = RequestIdentityFunction()
    }
}
