@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.weldelin.dabang.ui.activities.myKos.ClaimContractOtpActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class ClaimContractOtpStartupCoroutine(
    val activity: ClaimContractOtpActivity,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return ClaimContractOtpStartupCoroutine(activity, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (create(scope, continuation) as ClaimContractOtpStartupCoroutine).invokeSuspend(Result.success(Unit))

    /**
     * Throws first if the coroutine resumed with a failure, so no setup runs.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        // SMS auto-read starts before observers and views are set up.
        activity.initAutoReadSms()
        activity.registerObserver()
        activity.setupView()
        // The intent is processed last, after observers are registered, so its results reach them.
        activity.run { viewModel.processIntent(intent) }
        return Unit
    }
}
