package unnamed

import android.view.View
import com.weldelin.dabang.views.BottomNumberPickerView

/**
 * Kind 0 is the OK button, which hands the picked number on; any other kind cancels. Both close
 * the sheet.
 */
class PickerButtonClickHandler(
    private val sheet: BottomNumberPickerView,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) {
            sheet.onItemSelected(sheet.selectedValue)
        }
        sheet.dismiss()
    }
}
