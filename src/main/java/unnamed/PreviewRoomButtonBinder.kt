/*
 * Binds a small primary button for one row of the preview list and handles its click, with the
 * role chosen by kind. Kind 0 fills the button state and sets a second instance of this class,
 * with kind 1, as its click listener. When that instance receives the clicked View, it passes the
 * holder's position at click time and the model to the adapter's onClickItem callback.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.adapters.createkos.PreviewCreateKosListAdapter
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.models.createkos.PreviewModel

class PreviewRoomButtonBinder(
    private val adapter: PreviewCreateKosListAdapter,
    private val holder: PreviewCreateKosListAdapter.OwnerRoomListViewHolder,
    private val model: PreviewModel,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val state: ButtonCV.State = p1 as ButtonCV.State
                state.buttonSize = ButtonCV.ButtonSize.SMALL
                state.buttonType = ButtonCV.ButtonType.PRIMARY
                // The complete flag takes priority over position. Without it, the first row shows
                // start and later rows show next; for example, position 2 shows action_next.
                state.buttonText = when {
                    adapter.isShowCompleteButton -> adapter.context.getString(R.string.action_complete)
                    holder.adapterPosition == 0 -> adapter.context.getString(R.string.action_start)
                    else -> adapter.context.getString(R.string.action_next)
                }
                state.onClickListener = PreviewRoomButtonBinder(adapter, holder, model, 1)
            }
            else -> {
                p1 as View
                adapter.onClickItem.invoke(
                    holder.adapterPosition,
                    model
                )
            }
        }
    }
}
