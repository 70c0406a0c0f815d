/*
 * Holds the state of a suspended getMainListKos call. Saved locals and the resume label live in
 * fields, and invokeSuspend stores the result and re-invokes the function with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.net.Uri
import com.weldelin.dabang.networks.remoteDataSource.PropertyDataSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of the suspending [PropertyDataSource.getMainListKos] call.
 *
 * Keeps the values saved across suspension and re-enters the call when resumed.
 */
internal class MainListKosContinuation (
    @JvmField val mainListKos: PropertyDataSource,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField
    var additionalParams: Any? = null
    @JvmField
    var typeFilter: Any? = null
    @JvmField
    var pendingParam: Any? = null
    @JvmField
    var roomTypes: PropertyDataSource? = null

    @JvmField
    var sortByEnum: Uri.Builder? = null
    @JvmField
    var propertyPriceEnum: String? = null
    @JvmField
    var currentPage: Int = 0
    @JvmField
    var option: Int = 0

    @JvmField
    var dataResultFromAPI: Any? = null
    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The raw Result is stored so the resumed function can read the outcome of the call it was
        // waiting on.
        dataResultFromAPI = result
        // Setting the sign bit marks the label so the re-entered function resumes from its saved
        // state; the null and zero arguments passed below are not used as fresh inputs.
        label = label or Int.MIN_VALUE
        // Re-enter the suspending call with this continuation
        @Suppress("UNCHECKED_CAST")
        val getMainListKos = PropertyDataSource::getMainListKos as
            (PropertyDataSource, Any?, Any?, Int, Int, Continuation<Any?>) -> Any?
        return getMainListKos(mainListKos, null, null, 0, 0, this)
    }
}
