/*
 * Bound function reference that, when invoked, finishes the ApartmentDetailActivity held as its
 * receiver.
 */
package unnamed

import com.weldelin.dabang.ApartmentDetailActivity

import kotlin.jvm.internal.FunctionReferenceImpl

class FinishActivityFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    override fun invoke() {
        finishActivity()
    }

    fun finishActivity() {
        (receiver as ApartmentDetailActivity).finish()
    }
}
