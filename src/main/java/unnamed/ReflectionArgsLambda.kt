package unnamed

import android.app.Activity
import com.weldelin.dabang.lib.reflection.extensions.launchActivityForResult
import com.dormelor.pay.ui.activities.billing.DetailBillingActivity

/**
 * Callback of a Reflection.reflect call; caseIndex selects the target. Case 13 opens the contract
 * detail of the contract id in firstCapture from the bill detail in secondCapture.
 */
class ReflectionArgsLambda(
    val caseIndex: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
) : Function1<Activity, Unit> {
    override fun invoke(targetActivity: Activity) {
        when (caseIndex) {
            13 -> {
                val contractId = firstCapture as String
                val activity = secondCapture as DetailBillingActivity
                activity.launchActivityForResult(
                    targetActivity::class,
                    123,
                    mapOf(
                        Pair("feature_manage_contract_extra_contract_id", contractId),
                        Pair("feature_manage_contract_extra_from_accept_contract_flow", false),
                        Pair("feature_manage_contract_extra_from_redirect_source", "kelola_tagihan")
                    )
                )
            }
        }
    }
}
