/*
 * Runs one of three actions for the owner down-payment settings screen, chosen by the variant
 * number. Variant 0 closes the activity, variant 1 sets up the section container's linear layout
 * adapter, and any other value builds option labels.
 */
package unnamed

import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.ui.activities.OwnerDownPaymentSettingsActivity
import com.dormelor.pay.R

class OwnerDownPaymentSettingsProvider(
    private val activity: OwnerDownPaymentSettingsActivity,
    private val variant: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (variant) {
        0 -> {
            activity.finish()
        }

        1 -> {
            activity.binding.ownerDownPaymentSettingsSectionContainer.linearLayoutAdapter(activity)
        }

        else -> {
            // Each rent-price string gets the same title template appended after it. The index
            // that mapIndexed passes is ignored, so the labels come out in the array's order.
            activity.resources.getStringArray(R.array.array_down_payment_rent_price).mapIndexed { _, s ->
                "%s%s".format(s, activity.getString(R.string.title_template_owner_dp_options))
            }
        }
    }
}
