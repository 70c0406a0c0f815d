/*
 * Acts as a bound reference to StatCollectorManager.onStatFlushed. Invoking it with a list of
 * stats passes the list to the bound receiver and returns that receiver's JSON response.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.stat.BaseStat
import com.sendbird.android.auth.stat.StatCollectorManager

import kotlin.jvm.internal.FunctionReferenceImpl

internal class StatFlushedFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<List<BaseStat>, Response<JsonObject>> {
    override fun invoke(p0: List<BaseStat>): Response<JsonObject> {
        // The receiver must be a StatCollectorManager, because any other object, or null, makes
        // this cast throw.
        return (receiver as StatCollectorManager).onStatFlushed(p0)
    }
}
