/*
 * Runs the onboarding screen's setup as a coroutine body: invoke creates a fresh copy bound to the
 * given continuation and starts it, and invokeSuspend then calls the activity's setup steps in
 * order with no suspension point, finishing at once with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.dormelor.pay.ui.activities.OnBoardingActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class OnBoardingSetupCoroutine(
    @JvmField val activity: OnBoardingActivity,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return OnBoardingSetupCoroutine(activity, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(scope, continuation) as OnBoardingSetupCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed resume result is rethrown here, before any setup step runs.
        result.getOrThrow()
        activity.setupActionClick()
        activity.setIndicatorView()
        activity.getTitlesAndMessages()
        activity.setViewPager()
        activity.trackingOnBoardingBookingViewed()
        return Unit
    }
}
