/*
 * Accepts a Fuel response only when it is neither a client error nor a server error, so 200 or 302
 * pass and 404 or 503 fail.
 */
package unnamed

import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.isClientError
import com.github.kittinunf.fuel.core.isServerError

object ResponseNotErrorPredicate : (Response) -> Boolean {
	override fun invoke(response: Response): Boolean {
		return response.isServerError() == false && response.isClientError() == false
	}

}
