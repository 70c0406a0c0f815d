/*
 * A dialog button listener whose behavior is picked by kind, with the three constructor values
 * cast to the types that branch needs. Kind 0 copies a coupon code and records it; any other kind
 * hands two number picker values to a month-year dialog's listener, with 0 as the last argument.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.widget.NumberPicker

import com.dormelor.pay.ui.views.MonthYearPickerDialog
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.CoreUtils

internal class DialogClickListener(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val kind: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                val context = first as Context
                val couponCode = second as String
                val sdkInstance = third as SdkInstance
                CoreUtils.copyToClipboard(context, couponCode)
                CoreUtils.showToast(context, "Coupon code copied to clipboard")
                val properties = Properties()
                properties.addAttribute("coupon_code", couponCode)
                // The event goes to the SDK instance named by third's instanceId, with the copied
                // code as its coupon_code attribute.
                MoEAnalyticsHelper.trackEvent(context, "EVENT_ACTION_COUPON_CODE_COPY", properties, sdkInstance.instanceMeta.instanceId)
            }
            else -> (first as MonthYearPickerDialog).listener!!.onDateSet(null, (second as NumberPicker).value, (third as NumberPicker).value, 0)
        }
    }
}
