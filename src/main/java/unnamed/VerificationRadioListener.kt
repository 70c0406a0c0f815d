package unnamed

import android.widget.CompoundButton
import com.weldelin.dabang.R
import com.weldelin.dabang.VerificationAccountActivity

/**
 * Identity type radios of VerificationAccountActivity, by index: 0 e-KTP, 1 SIM, 2 passport. A
 * newly checked type goes through the reset-photo confirmation; re-checks made by that
 * confirmation itself (while isRadioGroupChanged) are ignored.
 */
class VerificationRadioListener(
    private val activity: VerificationAccountActivity,
    private val index: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (!isChecked || activity.isRadioGroupChanged) return
        val title = when (index) {
            0 -> R.string.title_ektp
            1 -> R.string.title_sim
            else -> R.string.title_passport
        }
        activity.showResetPhotoDialogConfirmation(activity.getString(title))
    }
}
