/*
 * Runs one of three booking actions, chosen by kind. Kind 0 relaunches the passed activity's class
 * for a result with contract extras. Kind 1 styles a contact button and wires its click to a kind
 * 2 handler. Kind 2 opens a customer-service WhatsApp chat, prefilled from the booking's status.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.weldelin.dabang.core.extensions.openActivityWithUri
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.reflection.extensions.launchActivityForResult
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.dormelor.pay.models.BookingModel
import com.dormelor.pay.ui.activities.DetailBookingMamiPayActivity
import com.dormelor.pay.R
import kotlin.reflect.KClass
import kotlin.text.isBlank

class BookingActionHandler(
    private val activity: DetailBookingMamiPayActivity,
    private val booking: BookingModel,
    private val kind: Int
) : Function1<Any?, Unit> {

    /**
     * Defaults kind to 0, the relaunch-for-result action.
     */
    constructor(booking: BookingModel, activity: DetailBookingMamiPayActivity) : this(activity, booking, 0)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val activity: Activity = p1 as Activity
                // The target class comes from the passed activity at runtime, not from the stored
                // screen.
                val kc: KClass<out Activity> = activity::class
                // The contract id goes in as a string, or null when the booking has none.
                val map: Map<String, Any?> = mapOf(
                    Pair("feature_manage_contract_extra_contract_id", booking.contractId?.toString()),
                    Pair("feature_manage_contract_extra_from_accept_contract_flow", false)
                )
                this.activity.launchActivityForResult(
                    kc,
                    304,
                    map
                )
            }

            1 -> {
                val state: ButtonCV.State = p1 as ButtonCV.State
                state.buttonSize = ButtonCV.ButtonSize.LARGE
                state.buttonType = ButtonCV.ButtonType.SECONDARY
                state.buttonText = activity.getString(R.string.action_contact_dormelor)
                state.buttonWidth = -1
                // A click on the button runs the kind 2 branch of a new handler for the same
                // booking.
                state.onClickListener = BookingActionHandler(activity, booking, 2)
            }

            else -> {
                val view: View = p1 as View
                var msg: String? = null
                // Only rejected and expired statuses yield a message. Any other status, or null,
                // leaves msg null and nothing opens. For example, an expired booking fills the
                // expired format with its name and room name.
                val status: String? = booking.status
                if (status == "rejected") {
                    msg = activity.getString(
                        R.string.msg_whatsapp_booking_rejected_format,
                        booking.name, booking.roomName
                    )
                } else if (status == "expired") {
                    msg = activity.getString(
                        R.string.msg_whatsapp_booking_expired_format,
                        booking.name, booking.roomName
                    )
                }
                if (msg != null && !msg.isBlank()) {
                    val sb: StringBuilder = StringBuilder()
                    sb.append("?phone=")
                    // The phone number comes from remote config and is appended without encoding.
                    val str = RemoteConfig.getString("contact_dormelor_cs_whatsapp")
                    sb.append(str)
                    val uri: String = "https://api.whatsapp.com/send" + sb.toString()
                    val sb2: StringBuilder = StringBuilder()
                    sb2.append(uri)
                    sb2.append("&text=")
                    // Only the message is percent-encoded, so its spaces and line breaks survive
                    // in the query.
                    sb2.append(Uri.encode(msg))
                    activity.openActivityWithUri(Intent("android.intent.action.VIEW", Uri.parse(sb2.toString())))
                }
            }
        }
    }
}
