@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.weldelin.dabang.ui.activities.BaseInputOtpActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class BaseInputOtpStartupCoroutine(
    val activity: BaseInputOtpActivity,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return BaseInputOtpStartupCoroutine(activity, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (create(scope, continuation) as BaseInputOtpStartupCoroutine).invokeSuspend(Result.success(Unit))

    /**
     * The intent is read before observers and views are set up, unlike the claim-contract screen.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        activity.initAutoReadSms()
        activity.processIntent()
        activity.registerObserver()
        activity.setupView()
        activity.renderPinInputCV()
        activity.setupMessageText()
        activity.setViewClickListener()
        activity.renderResendOtpButton()
        // The resend timer starts only after the resend button is rendered.
        activity.startResendTimer()
        // The visit is tracked last, once the screen is fully set up.
        activity.trackVisitInputOtp()
        return Unit
    }
}
