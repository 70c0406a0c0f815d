/*
 * A two-argument function whose behaviour is fixed by the caseIndex given at construction and
 * applied on every invoke. Each branch first casts p1 and p2 to the types it expects, so an
 * argument of another type throws, while casts to nullable types let null through. Some branches
 * compute a value, such as a pair, an equality test, a coroutine context step or a view model.
 * Others move a ViewPager one page, or only cast and return Unit.
 */
package unnamed

import androidx.viewpager.widget.ViewPager
import com.weldelin.dabang.entities.TenantBookingEntity
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.weldelin.dabang.viewModels.NotificationViewModel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.push.PushTokenRegistrationStatus
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ActionDispatcher2(
    private val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            // Casts a nullable SendbirdException and a nullable Boolean, then returns Unit.
            0 -> {
                val sendbirdException = p1 as SendbirdException?
                val f = p2 as Boolean?
                Unit
            }
            // Pairs the two arguments as they are; for example ("a", null) gives Pair("a", null).
            1 -> p1 to p2
            3 -> p1
            // Applied element by element starting from false, the result turns true at the first
            // CopyableThreadContextElement and stays true after that. For example, a plain element
            // gives false, and a copyable one then gives true.
            6 -> {
                val booleanValue = p1 as Boolean
                val element = p2 as CoroutineContext.Element
                (booleanValue || element is CopyableThreadContextElement<*>)
            }
            // Adds one element to an accumulated context. CoroutineContext.plus replaces any
            // element with the same key, so the added element wins.
            7 -> {
                val context = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // A copyable element goes in through copyForChild, so the resulting context gets
                // its own copy of it.
                if (element is CopyableThreadContextElement<*>) {
                    context.plus(
                        context =
                            element.copyForChild(),
                    )
                } else {
                    context.plus(context = element)
                }
            }
            // Cases 8 and 9 take a nullable push token status and a nullable exception, and return
            // Unit.
            8 -> {
                val pushTokenRegistrationStatus =
                    p1 as PushTokenRegistrationStatus?
                val sendbirdException = p2 as SendbirdException?
                Unit
            }
            9 -> {
                val pushTokenRegistrationStatus =
                    p1 as PushTokenRegistrationStatus?
                val sendbirdException = p2 as SendbirdException?
                Unit
            }
            10 -> {
                val sendbirdException = p1 as SendbirdException?
                val f = p2 as Boolean?
                Unit
            }
            // Uses equals, so two nulls are equal, and null is never equal to a non-null value.
            11 -> {
                p1 == p2
            }
            12 -> {
                val sendbirdException = p1 as SendbirdException?
                val f = p2 as Boolean?
                Unit
            }
            13 -> {
                val value = p1 as String?
                val tenantBookingEntity = p2 as TenantBookingEntity?
                Unit
            }
            // Even cases from 14 to 24 step the pager forward and odd cases from 15 to 25 step it
            // back. For example, p2 = 2 selects item 3 here and item 1 in the odd cases.
            14 -> {
                val pager = p1 as ViewPager?
                val position = p2 as Int
                // A null pager skips the page change but the branch still returns Unit; a null p2
                // throws at its cast.
                pager?.setCurrentItem(position + 1)
                Unit
            }
            15 -> {
                val pager = p1 as ViewPager?
                val position = p2 as Int
                pager?.setCurrentItem(position - 1)
                Unit
            }
            16 -> {
                val pager = p1 as ViewPager?
                val position = p2 as Int
                pager?.setCurrentItem(position + 1)
                Unit
            }
            17 -> {
                val pager = p1 as ViewPager?
                val position = p2 as Int
                pager?.setCurrentItem(position - 1)
                Unit
            }
            18 -> {
                val pager = p1 as ViewPager?
                val position = p2 as Int
                pager?.setCurrentItem(position + 1)
                Unit
            }
            19 -> {
                val pager = p1 as ViewPager?
                val position = p2 as Int
                pager?.setCurrentItem(position - 1)
                Unit
            }
            20 -> {
                val pager = p1 as ViewPager?
                val position = p2 as Int
                pager?.setCurrentItem(position + 1)
                Unit
            }
            21 -> {
                val pager = p1 as ViewPager?
                val position = p2 as Int
                pager?.setCurrentItem(position - 1)
                Unit
            }
            22 -> {
                val pager = p1 as ViewPager?
                val position = p2 as Int
                pager?.setCurrentItem(position + 1)
                Unit
            }
            23 -> {
                val pager = p1 as ViewPager?
                val position = p2 as Int
                pager?.setCurrentItem(position - 1)
                Unit
            }
            24 -> {
                val pager = p1 as ViewPager?
                val position = p2 as Int
                pager?.setCurrentItem(position + 1)
                Unit
            }
            25 -> {
                val pager = p1 as ViewPager?
                val position = p2 as Int
                pager?.setCurrentItem(position - 1)
                Unit
            }
            26 -> {
                val sendbirdException = p1 as SendbirdException?
                val f = p2 as Boolean?
                Unit
            }
            27 -> {
                val sendbirdException = p1 as SendbirdException?
                val f = p2 as Boolean?
                Unit
            }
            // Builds a new NotificationViewModel from the application context on each call. Scope
            // and ParametersHolder must be non-null to pass their casts.
            28 -> {
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                NotificationViewModel(ApplicationProvider.getContext())
            }
            else -> {
                // Taken by every index without a branch of its own, such as 2, 4 or 5.
                val responseCallback =
                    p1 as StatusResponse?
                val value = p2 as String?
                Unit
            }
        }
    }
}
