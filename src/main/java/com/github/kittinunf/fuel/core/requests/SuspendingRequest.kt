package com.github.kittinunf.fuel.core.requests

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import java.io.InterruptedIOException

/**
 * Wraps a request so it can be awaited from a coroutine, yielding a Result instead of throwing.
 */
public class SuspendingRequest(private val request: Request) {

    public var interruptCallback: ((Request) -> Unit)? = null

    public suspend fun awaitResult(): Result<Response, FuelError> {
        // The request interceptor runs before sending; a null interceptor or null result falls
        // back to the original request.
        val firstRequest = request.requestInterceptor?.invoke(request) ?: request

        val sent = runCatching { request.client.awaitRequest(firstRequest) }

        return Result.of {
            val response = sent.getOrThrow()
            // When an interceptor is provided, allow the interceptor to change the response.
            request.responseInterceptor?.invoke(firstRequest, response) ?: response
        }.mapError { error ->
            @Suppress("NAME_SHADOWING")
            val error = error ?: FuelError(error)

            // When the underlying InterruptedIOException exception is caught, dispatch this to the
            // `interruptCallback` so it can be handled.
            if (error.exception is InterruptedIOException) {
                // The callback receives the original request, not the intercepted one, and runs
                // only for interrupted I/O errors.
                interruptCallback?.invoke(request)
            }

            error
        }
    }
}
