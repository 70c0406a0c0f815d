/*
 * Acts as a bound function reference with no arguments; calling it opens the finish-contract page
 * on the receiver activity.
 */
package unnamed

import com.weldelin.dabang.feature.myKos.ui.activities.MyKosBillDetailActivity
import kotlin.jvm.internal.FunctionReferenceImpl

class FinishContractPageRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    /**
     * The receiver must be a MyKosBillDetailActivity, or the cast throws.
     */
    override fun invoke() {
        (receiver as MyKosBillDetailActivity).openFinishContractPage()
    }
}
