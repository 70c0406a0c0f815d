/*
 * Returns an object chosen by an integer kind through a no-argument function. Some kinds return
 * existing objects, others build a new instance each call, and a few return fixed strings, a
 * config value or Unit. The file-level suppression lets the code reference members that are
 * otherwise invisible outside their module, such as DebugProbesImpl. Callers receive Any? and must
 * cast it to the type that matches the kind they passed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Intent
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.helpers.TimerHelper
import com.weldelin.dabang.feature.base.trackers.TrackingHelper
import com.weldelin.dabang.feature.chat.ui.adapters.ChatMessageAdapter
import com.weldelin.dabang.feature.chat.utils.ConnectionSendbirdManager
import com.weldelin.dabang.fragments.OwnerManageFragment
import com.weldelin.dabang.fragments.OwnerStatisticFragment
import com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.sharedpref.core.SharedPreferenceBuilder
import com.weldelin.dabang.ui.fragments.OwnerDashboardFragment
import com.weldelin.dabang.ui.fragments.OwnerProfileFragment
import com.dormelor.pay.apps.MamiApp
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.pushbase.internal.fragments.DatePickerFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.debug.internal.DebugProbesImpl
import kotlinx.coroutines.sync.Mutex
import androidx.fragment.app.Fragment

class ServiceFactory(
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // The branch is evaluated on every call. Kinds 1, 2, 6, 7, 8, 16, 17, 20, 21, 25 and 27
        // yield a fresh object each time, while 0, 3, 4 and 5 return the same object.
        return when (kind) {
            0 -> MoEAnalyticsHelper
            1 -> Job()
            2 -> MamiApp()
            3 -> RemoteConfig
            4 -> TimerHelper
            5 -> CoreTracking
            6 -> ConnectionSendbirdManager()
            7 -> {
                // Kind 7 builds five new owner fragments in this fixed order on every call.
                arrayListOf<Fragment>(
                    OwnerDashboardFragment(),
                    GroupListChannelFragment(),
                    OwnerManageFragment(),
                    OwnerStatisticFragment(),
                    OwnerProfileFragment(),
                )
            }
            8 -> TrackingHelper()
            9 -> DatePickerFragment.g()
            10 -> DatePickerFragment.e()
            11 -> DatePickerFragment.f()
            12 -> {
                // Kind 12 runs this call for its effect and only then returns Unit, never a value
                // from the call.
                DebugProbesImpl.runWeakRefQueueCleaningLoopUntilInterrupted()
                Unit
            }
            // Kinds 13 and 26 return these literal strings as they are.
            13 -> "DeliveryControl toJson()"
            // Kinds 14, 15, 18, 22, 23 and 28, plus any kind not listed, including negatives,
            // return Unit.
            14 -> Unit
            15 -> Unit
            16 -> ChatMessageAdapter()
            17 -> FastItemAdapter<GenericItem>()
            18 -> Unit
            19 -> CoroutineHelper.mutex
            20 -> Intent()
            21 -> Mutex()
            22 -> Unit
            23 -> Unit
            // The config value is read at call time, not cached here.
            24 -> RemoteConfig.getString("email_cs_mamipay")
            // A new builder for "debug_token_pref" with second argument 0 is made on each call.
            25 -> SharedPreferenceBuilder("debug_token_pref", 0)
            26 -> "DisplayControltoJson()"
            27 -> Job()
            28 -> Unit
            else -> Unit
        }
    }
}
