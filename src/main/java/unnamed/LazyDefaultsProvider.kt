/*
 * Returns one of many unrelated values chosen by the index fixed at construction: fresh objects
 * such as a Handler or SupervisorJob, shared singletons, fixed log strings, or Unit. Constructing
 * branches create a new object on every invoke call.
 */
package unnamed

import android.os.Handler
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.lib.application.UserAgent
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.models.UrlLegalComplianceModel
import com.moengage.pushbase.internal.fragments.TimePickerFragment
import kotlinx.coroutines.SupervisorJob

// Supplies default and lazily created values, selected by index.
class LazyDefaultsProvider(
    val index: Int
) : Function0<Any?> {
    public override fun invoke(): Any? {
        return when (this.index) {
            0 -> Handler()
            1 -> Unit
            2 -> Unit
            3 -> Unit
            4 -> {
                // Index 4 clears this session flag as a side effect and returns Unit.
                DormeLorSession.isVisibleAlertCanNotAutoExtend = false
                Unit
            }
            5 -> Unit
            6 -> {
                // Indexes 6 and 24 both give a new eight-entry array, with every entry set to the
                // medium corner radius.
                val cornerRadii = FloatArray(8)
                for (position in 0 until 8) {
                    cornerRadii[position] = CornerRadius.MEDIUM.value.toFloat()
                }
                cornerRadii
            }
            7 -> SupervisorJob()
            8 -> CoroutineHelper.mutex
            9 -> Unit
            10 -> Unit
            11 -> TimePickerFragment.g()
            12 -> TimePickerFragment.f()
            13 -> TimePickerFragment.e()
            14 -> Unit
            15 -> CoreTracking
            16 -> "Trigger toJson()"
            17 -> Unit
            18 -> Unit
            19 -> Unit
            20 -> Unit
            21 -> true
            22 -> "TriggerCondition toJson()"
            23 -> SupervisorJob()
            24 -> {
                val cornerRadii = FloatArray(8)
                for (position in 0 until 8) {
                    cornerRadii[position] = CornerRadius.MEDIUM.value.toFloat()
                }
                cornerRadii
            }
            25 -> Unit
            // Index 26 returns the JVM's http.agent system property, which may be null.
            26 -> System.getProperty("http.agent")
            // Index 27 prefixes the shared user agent value with a fixed app identifier. The cast
            // fails if that value is not a String.
            27 -> "sampleapp/com.weldelin.dabang/25.46.0/1225460005 " + (UserAgent.httpAgent.value as String)
            28 -> Unit
            else -> {
                // Every index from 29 up, and any negative index, parses the legal-compliance URLs
                // from remote config. If parsing throws, it falls back to a default model.
                try {
                    GSONManager.fromJson(
                        RemoteConfig.getString("url_user_legal_compliance"),
                        UrlLegalComplianceModel::class.java
                    )
                } catch (e: Exception) {
                    UrlLegalComplianceModel()
                }
            }
        }
    }
}
