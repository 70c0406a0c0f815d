/*
 * Callable that runs a queued Sendbird init in two steps. The outer task submits a type 0 copy of
 * itself through b, and that copy finishes the init. If SendbirdChat.c accepts the params, the
 * copy updates any existing e context with them and fires success on the handler's thread option;
 * otherwise it fires a cancelled-init failure.
 */
package unnamed

import com.sendbird.android.SendbirdChat
import com.sendbird.android.auth.SendbirdAuth
import com.sendbird.android.auth.internal.utils.submitIfEnabledOrCall
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.params.InitParams
import java.util.concurrent.Callable

// type 0 finishes a queued init; any other type submits a type 0 task to the executor
internal class SendbirdInitTask(
    private val params: InitParams,
    private val handler: InitResultHandler,
    private val type: Int
) : Callable<Any?> {
    override fun call(): Any? {
        when (type) {
            0 -> {
                if (SendbirdChat.c(params)) {
                    // When e is null the context update is skipped, but success still fires.
                    SendbirdChat.e?.let {
                        it.context.update(params)
                        it.context.authMain.update(params.appVersion)
                    }
                    // Only a foreground init triggers the resumed-activity handling.
                    if (params.isForeground) {
                        SendbirdAuth.applicationStateHandler.onActivityResumedInternal()
                    }
                    Logger.dev("firing onInitSucceed() for queued init.")
                    handler.runOnThreadOption(SendbirdInitCallback(handler))
                } else {
                    Logger.dev("firing onInitFailed() for queued init (different params).")
                    handler.runOnThreadOption(InitCanceledFailureHandler(handler))
                }
                // Unit is the result of the finishing task.
                return Unit
            }
            else -> {
                // When b is null, the call returns null and no type 0 task runs.
                return SendbirdChat.b?.submitIfEnabledOrCall(SendbirdInitTask(params, handler, 0))
            }
        }
    }
}
