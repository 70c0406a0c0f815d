/*
 * Serves as one callback class for DetailBillingActivity, with caseType choosing the behaviour:
 * cases 0 to 2 show or hide a view from a Boolean, case 3 fills an info alert's state, case 4
 * opens the owner contract detail through Reflection with a String, and every other value asks for
 * download permission when given a View.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.core.Reflection
import com.weldelin.dabang.core.feature.FeatureManageContractReflection
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ActivityBillingDetailBinding
import com.dormelor.pay.ui.activities.billing.DetailBillingActivity

internal class DetailBillingBindings(private val caseType: Int, private val activity: DetailBillingActivity) : Function1<Any?, Unit> {
    override operator fun invoke(`object`: Any?) {
        when (caseType) {
            0 -> {
                // A null Boolean leaves the view untouched; true sets VISIBLE and false sets GONE,
                // so the hidden view takes no layout space.
                `object` as Boolean?
                if (`object` != null) {
                    val binding: ActivityBillingDetailBinding = activity.binding
                    var visibility: Int = View.GONE
                    if (`object`) {
                        visibility = View.VISIBLE
                    }
                    binding.loadingView.visibility = visibility
                }
            }
            // Same rule as case 0, applied to the tenant info view.
            1 -> {
                `object` as Boolean?
                if (`object` != null) {
                    val binding: ActivityBillingDetailBinding = activity.binding
                    var visibility: Int = View.GONE
                    if (`object`) {
                        visibility = View.VISIBLE
                    }
                    binding.tenantInfoView.visibility = visibility
                }
            }
            // Same rule as case 0, applied to the additional info component view.
            2 -> {
                `object` as Boolean?
                if (`object` != null) {
                    val binding: ActivityBillingDetailBinding = activity.binding
                    var visibility: Int = View.GONE
                    if (`object`) {
                        visibility = View.VISIBLE
                    }
                    binding.additionalInfoComponentView.visibility = visibility
                }
            }
            3 -> {
                // The cast throws if the argument is not an AlertCV.State; the description text
                // comes from the activity's string resources.
                `object` as AlertCV.State
                `object`.alertDescription = activity.getString(R.string.title_info_additional_price)
                `object`.alertType = AlertType.INFO_ALERT
                `object`.alertTypeSize = AlertTypeSize.MEDIUM
            }
            4 -> {
                `object` as String
                // The String and the activity go to ReflectionArgsLambda with selector 13, which
                // decides how they are used.
                Reflection.reflect(
                    FeatureManageContractReflection.OwnerContractDetailActivityArgs(),
                    ReflectionArgsLambda(13, `object`, activity),
                )
            }
            else -> {
                // The View is only cast and is not otherwise used.
                `object` as View
                activity.checkDownloadPermission()
            }
        }
    }
}
