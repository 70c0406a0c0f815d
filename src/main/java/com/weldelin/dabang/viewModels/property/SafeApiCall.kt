package com.weldelin.dabang.viewModels.property

/** Runs a repository call, keeping its answer or the failure it threw. */
suspend fun <T> safeApiCall(call: suspend () -> T): Result<T> = runCatching { call() }

/** Hands a successful answer to onSuccess and a failure to onFailure (ignored by default). */
fun <T> Result<T>.handle(onSuccess: (T?) -> Unit, onFailure: (Throwable) -> Unit = {}) {
    fold(onSuccess, onFailure)
}
