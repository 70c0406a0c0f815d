/*
 * Runs one of two handlers chosen by the integer kind given at construction. Kind 3 handles a
 * popup menu click on an additional-question item: it either switches the item into edit mode or
 * shows a delete confirmation dialog. Kind 16 asks the activity held in receiver to reload its
 * broadcast chat. The receiver must have the type its kind expects, or the cast throws
 * ClassCastException. Any other kind does nothing.
 */
package unnamed

import android.content.DialogInterface
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.weldelin.dabang.core.utils.toIntOrNull
import com.weldelin.dabang.databinding.ActivityBillingFilterKostBinding
import com.weldelin.dabang.feature.broadcastChat.ui.activities.BroadcastChatActivity
import com.weldelin.dabang.feature.broadcastChat.ui.activities.DetailBroadcastChatActivity
import com.weldelin.dabang.feature.broadcastChat.viewModels.DetailBroadcastChatViewModel
import com.weldelin.dabang.lib.core.network.v3.BaseApi
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.ui.activities.billing.BillingActivity
import com.weldelin.dabang.ui.activities.billing.BillingFilterKostActivity
import com.weldelin.dabang.ui.activities.booking.BookingTenantActivity
import com.weldelin.dabang.viewModels.DashboardOwnerViewModel
import com.weldelin.dabang.viewModels.billing.BillingFilterKostViewModel
import com.weldelin.dabang.views.DetailToolbarView
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dormelor.pay.ui.activities.billing.DetailBillingActivity
import com.dormelor.pay.ui.adapters.AdditionalPriceAdapter
import com.dormelor.pay.ui.adapters.AdditionalQuestionAdapter
import com.dormelor.pay.ui.fragments.BookingListFragment
import com.moengage.inbox.core.listener.UnClickedCountListener
import com.moengage.inbox.core.model.UnClickedCountData
import io.reactivex.functions.BiConsumer

// Cases of ChannelChangeLogsCompletion that belong to a newer version of their screens than this tree holds:
// nothing in the app constructs these kinds. Moved here verbatim; this file stays out of the build.
class ChannelChangeLogsCompletionNewerVersion(val receiver: Any?, val kind: Int) {
    /**
     * For kind 3, args[0] must be the clicked MenuItem, and empty args throw on that read. Kind 16
     * ignores args.
     */
    fun invoke(vararg args: Any?) {
        when (kind) {
      3 -> {
        val questionItem = receiver as AdditionalQuestionAdapter.AdditionalQuestionItem
        // Unknown menu ids return false so the click is left unhandled.
        when ((args[0] as MenuItem).itemId) {
          com.dormelor.pay.R.id.menu_edit -> {
            // Edit only turns on the item's edit mode. No dialog is built or shown.
            questionItem.setEditMode(true)
            true
          }
          com.dormelor.pay.R.id.menu_delete -> {
            // The item must be bound by an AdditionalQuestionAdapter, since that adapter holds the
            // cached dialog and the context used to build it.
            val adapter = questionItem.bindingAdapter as AdditionalQuestionAdapter
            // The confirm dialog is built on first delete and cached on the adapter. Later deletes
            // reuse that same dialog.
            if (adapter.confirmDeleteDialog == null) {
              val builder = AlertDialog.Builder(adapter.context)
              builder.setTitle("Hapus pertanyaan")
              builder.setMessage("Yakin akan menghapus pertanyaan ini")
              builder.setPositiveButton("YA", DialogClickListener2(questionItem, 1))
              // A null listener means Batal only dismisses the dialog.
              builder.setNegativeButton("Batal", null)
              adapter.confirmDeleteDialog = builder.create()
            }
            // The positive button is bound again to the item clicked now. A dialog reused from an
            // earlier delete would otherwise keep the listener of the item that first built it.
            adapter.confirmDeleteDialog?.setButton(DialogInterface.BUTTON_POSITIVE, "YA", DialogClickListener2(questionItem, 1))
            adapter.confirmDeleteDialog?.show()
            true
          }
          else -> false
        }
      }
      // This kind ignores args and only calls the reload on the activity.
      16 -> (receiver as BroadcastChatActivity).reloadBroadcastChat()
        }
    }
}
