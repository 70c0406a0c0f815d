/*
 * Wraps a DisconnectHandler in a no-argument callback that, when invoked, hands the handler and
 * DisconnectHandlerInvoker to runOnThreadOption.
 */
package unnamed

import com.sendbird.android.handler.DisconnectHandler
import com.sendbird.android.internal.utils.runOnThreadOption
import kotlin.jvm.internal.Lambda

class DisconnectOnThreadLambda(
    @JvmField val handler: DisconnectHandler
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        runOnThreadOption(handler, DisconnectHandlerInvoker)
    }
}
