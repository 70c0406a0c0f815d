/*
 * Runs one of three deferred actions picked by mode, taking its receiver and arguments from the
 * untyped target, second and extra fields. Modes 0 and 1 do the same thing: they mark a
 * room-number row as selected and pass the room model's id to the adapter's listener. Any other
 * mode drives check-in instead.
 */
package unnamed

import com.weldelin.dabang.core.mamipay.models.RoomNumberModel
import com.dormelor.pay.helpers.CheckInSystem
import com.dormelor.pay.ui.activities.InvoiceActivity
import com.dormelor.pay.ui.adapters.OwnerRoomNumberAdapter

class DeferredActionRunner2(
    val target: Any,
    val first: Boolean,
    val second: Any?,
    val extra: Any?,
    val mode: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                val adapter = target as OwnerRoomNumberAdapter
                val holder = second as OwnerRoomNumberAdapter.OwnerRoomNumberItem
                val model = extra as RoomNumberModel
                // The holder's adapterPosition is read when the action runs, not when the runner
                // is built, so the selection follows the row's current position.
                adapter.bindSelectedView(first, holder.adapterPosition)
                adapter.selectedItemListener.invoke(model.id)
                Unit
            }
            1 -> {
                val adapter = target as OwnerRoomNumberAdapter
                val holder = second as OwnerRoomNumberAdapter.OwnerRoomNumberItem
                val model = extra as RoomNumberModel
                adapter.bindSelectedView(first, holder.adapterPosition)
                adapter.selectedItemListener.invoke(model.id)
                Unit
            }
            else -> {
                // Each cast throws ClassCastException if target, second or extra does not have the
                // type this mode expects.
                val system = target as CheckInSystem
                val invoiceData = second as String?
                val checkInData = extra as String?
                if (first) {
                    if (invoiceData != null) {
                        InvoiceActivity.startActivityForResult(system.activity, invoiceData)
                    } else {
                        system.activity.finish()
                    }
                } else {
                    system.checkInListener.checkIn(checkInData)
                }
                Unit
            }
        }
    }
}
