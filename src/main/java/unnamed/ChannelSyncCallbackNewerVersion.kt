package unnamed

import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import com.weldelin.dabang.core.utils.NumberTextWatcher
import com.weldelin.dabang.views.createkos.StageInputPriceWithCheklistCV
import com.dormelor.pay.R
import com.dormelor.pay.models.AdditionalPriceModel
import com.dormelor.pay.ui.adapters.AdditionalPriceAdapter
import kotlin.jvm.internal.Ref

// Members of ChannelSyncCallback that belong to a newer version of their screens than this tree holds
// (AdditionalPriceAdapter's edit/delete item menu, StageInputPriceWithCheklistCV's shown-text
// validation): nothing in the app constructs these kinds. Moved here verbatim; this file stays out of
// the build.
internal class ChannelSyncCallbackNewerVersion(
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : PopupMenu.OnMenuItemClickListener,
    NumberTextWatcher.TextWatcherListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val additionalPriceItem = first as AdditionalPriceAdapter.AdditionalPriceItem
        val additionalPriceAdapter = second as AdditionalPriceAdapter
        val dataItem = third as AdditionalPriceModel

        val itemId = item.itemId
        if (itemId == R.id.menu_edit) {
            additionalPriceItem.setEditMode(true)
            additionalPriceAdapter.processData.invoke(1)
            return true
        }
        if (itemId == R.id.menu_delete) {
            val builder = AlertDialog.Builder(additionalPriceAdapter.context)
            builder.setTitle("Hapus pertanyaan")
            builder.setMessage("Yakin akan menghapus data tambahan ini")
            builder.setPositiveButton("YA", DialogButtonListener(0, additionalPriceItem, dataItem))
            builder.setNegativeButton("Batal", SimpleDialogListener(1))
            // The dialog is stored on the adapter before it is shown, so the adapter holds the
            // instance that is on screen.
            additionalPriceAdapter.confirmDeleteDialog = builder.create()
            val confirmDeleteDialog = additionalPriceAdapter.confirmDeleteDialog
            confirmDeleteDialog?.show()
            return true
        }
        // Returning false leaves menu items other than edit and delete unhandled.
        return false
    }

    override fun onShownText(s: String) {
        // textShown is a shared Ref, so the skip of the first text applies once per Ref, not once
        // per call.
        val textShown = first as Ref.BooleanRef
        val state = second as StageInputPriceWithCheklistCV.State
        val view = third as StageInputPriceWithCheklistCV

        // The first shown text is skipped; validation runs from the second one on.
        if (textShown.element) {
            state.validator?.invoke(s.toString(), ValidationResultCallback(view, 8))
            return
        }
        textShown.element = true
    }
}
