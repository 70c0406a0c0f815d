/*
 * Handles a click on an additional-question row, with the branch chosen by isEditMode.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.core.extensions.showToast
import com.dormelor.pay.helpers.isTextEmpty
import com.dormelor.pay.ui.adapters.AdditionalQuestionAdapter

class AdditionalQuestionClickListener2(
    private val item: AdditionalQuestionAdapter.AdditionalQuestionItem,
    private val isEditMode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Mode 0 shows the adapter's blocking overlay and then opens the item's popup menu. Any
        // other value commits the edited question text.
        when(isEditMode) {
            0 -> {
                item.adapter.blockView.visibility = View.VISIBLE
                item.popupMenu.show()

            }
            else -> {
                val position = item.adapterPosition
                val adapter = item.adapter
                val viewHolder = item.binding
                // Length > 4 means at least five characters, so "abcd" is rejected with a toast
                // and the row stays in edit mode.
                if (!viewHolder.questionItemEditText.isTextEmpty() && viewHolder.questionItemEditText.text.toString().length > 4) {
                    val editedQuestion = viewHolder.questionItemEditText.text.toString()
                    // The shown text, the edit mode, the dirty flag and the backing item are all
                    // updated together, so the display and the adapter data stay in step.
                    viewHolder.questionTextView.text = editedQuestion
                    item.setEditMode(false)
                    adapter.isDataChanged = true
                    // The item at this holder's adapter position is changed in place, so the new
                    // title is kept when rows rebind.
                    adapter.items[position].apply {
                        fieldTitle = editedQuestion
                    }
                } else {
                    adapter.context.showToast(
                        "Pertanyaan harus diisi minimal 5 karakter"
                    )
                }
            }
        }

    }

}
