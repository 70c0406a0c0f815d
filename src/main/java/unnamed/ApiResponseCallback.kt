package unnamed

import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.BaseApi
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.result.Result

class ApiResponseCallback<T : Any>(
    private val callback: (T?, String?) -> Unit,
    private val responseType: Class<T>,
    private val mode: Int
) : (Pair<Request, Result<String, FuelError>>, Throwable?) -> Unit {

    override fun invoke(
        response: Pair<Request, Result<String, FuelError>>,
        error: Throwable?
    ) {
        // mode 0 hands the response over to BaseApi; any other mode parses it here
        if (mode == 0) {
            BaseApi.handleResponse(callback, responseType, response, error)
            return
        }
        var delivered = false
        try {
            // Fuel's Result holds either a value or an error; the other side is null.
            val (result, err) = response.second.component1() to response.second.component2()
            val jsonResponse = result.orEmpty()
            
            // An error with no body reports the error message; if a body exists it is parsed even
            // when an error was set.
            if (err != null && jsonResponse.isEmpty()) {
                delivered = true
                callback(null, err.localizedMessage)
            } else {
                // An empty body reaches the parser when there is no error.
                val data = GSONManager.fromJson(jsonResponse, responseType)
                delivered = true
                callback(data, null)
            }
        } catch (e: Exception) {
            // Parse failures report a plain failure message with no data; an exception thrown by
            // the callback itself is swallowed without calling it a second time.
            if (!delivered) callback(null, "failed")
        }
    }
}
