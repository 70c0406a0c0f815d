/*
 * One click listener serves several views: the integer kind picks a branch, and target and payload
 * are cast to the types that branch expects. The branches close a message view then run a
 * callback, submit a cancel-booking entity, forward a drop-down choice, toggle an add-fee item, or
 * post an owner search update on the default EventBus. If kind does not match the types of target
 * and payload, the cast throws ClassCastException at click time.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.adapters.ItemListSuggestionMyRoomAdapter
import com.weldelin.dabang.entities.CancelBookingEntity
import com.weldelin.dabang.entities.DropDownEntity
import com.weldelin.dabang.entities.OwnerSearchUpdateEntity
import com.weldelin.dabang.feature.booking.ui.components.ItemAddFeeCV
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.network.responses.OwnerSearchUpdateResponse
import com.weldelin.dabang.views.BottomMessageView
import com.weldelin.dabang.views.CancelBookingView
import org.greenrobot.eventbus.EventBus

class MultiActionClickListener(private val kind: Int, private val target: Any?, private val payload: Any?) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            // The view is dismissed before the payload Runnable runs.
            7 -> (target as BottomMessageView).apply {
                val runnable = payload as Runnable
                dismiss()
                runnable.run()
            }
            9 -> (target as CancelBookingView).apply {
                val listener = payload as EventListener<CancelBookingEntity?>
                // A null entity or null reason counts as empty, so this early return fires when
                // no reason is chosen and no text is typed.
                if (entity?.cancelReason?.toString().isNullOrEmpty() && binding.reasonEditText?.text.toString().length <= 0) {
                    return@apply
                }
                // Typed text, trimmed, replaces any chosen reason; the length test uses untrimmed
                // text, so input of three spaces stores an empty reason.
                if (binding.reasonEditText?.text.toString().length > 0) {
                    entity?.cancelReason = binding.reasonEditText?.text.toString().trim()
                }
                // If entity is null but text was typed, the listener receives null.
                listener.onEvent(entity)
                bottomSheetDialog?.dismiss()
            }
            // A null target makes this branch do nothing.
            15 -> (target as EventListener<DropDownEntity>?)?.apply {
                val newItem = payload as DropDownEntity
                onEvent(newItem)
            }
            28 -> (target as ItemAddFeeCV).apply {
                val newState = payload as ItemAddFeeCV.State
                // If the current state lacks an id or checked flag, the click is ignored;
                // otherwise the new state's callback gets the flipped flag, so checked true sends
                // false.
                val id = state.id ?: return@apply
                val isChecked = state.isChecked ?: return@apply
                newState.onItemClick?.invoke(id, !isChecked)
            }
            else -> (target as ItemListSuggestionMyRoomAdapter).apply {
                val id = payload as String?
                val ownerList = arrayListOf<OwnerSearchUpdateEntity>()
                // The posted response carries an empty owner list and only the id, which may be
                // null.
                val response = OwnerSearchUpdateResponse(ownerList).also {
                    it.id = id
                }
                EventBus.getDefault().post(response)
            }
        }
    }

}
