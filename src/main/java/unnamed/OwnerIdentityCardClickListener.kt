package unnamed

import android.view.View
import com.weldelin.dabang.views.OwnerIdentityCardDialog

// id 0 closes the dialog; any other id saves the selected card and closes it
internal class OwnerIdentityCardClickListener(private val dialog: OwnerIdentityCardDialog, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (id) {
            0 -> dialog.dismiss()
            else -> {
                // With no selected item nothing is saved and the dialog stays open.
                dialog.identityCardAdapter.getItemSelected()?.run {
                    // Save callback runs before dismiss, so it sees the dialog still shown.
                    dialog.onSaveButtonCLickListener(this)
                    dialog.dismiss()
                }
            }
        }
    }

}
