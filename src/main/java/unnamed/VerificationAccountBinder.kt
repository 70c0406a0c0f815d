/*
 * Binds observed values onto the account verification screen, with one target for each mode. The
 * value is cast to the type that mode expects, and a null value is skipped in every mode except 1.
 * Modes 0, 3, 4 and 6 set text views. Modes 2 and 5 and any unlisted mode toggle visibility. Mode
 * 7 applies a string resource, and mode 1 configures a toast state.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.VerificationAccountActivity
import com.weldelin.dabang.helper.extensions.textResource
import com.weldelin.dabang.lib.ui.component.toast.ToastCV

class VerificationAccountBinder(
    private val activity: VerificationAccountActivity,
    val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // A value of a different type than the mode expects throws ClassCastException at the cast.
        when (mode) {
            0 -> (value as String?)?.let { text ->
                activity.binding.apply {
                    // Mode 0 fills the email verification title.
                    activity.binding.emailTitleVerificationTextView.text = text
                }
            }
            // This is a non-null cast, so a null value throws here instead of being skipped.
            1 -> (value as ToastCV.State).apply {
                // The toast anchors to the window's content root and shows the failed-upload
                // message.
                toastAnchor = activity.findViewById(android.R.id.content)
                toastMessage = activity.getString(com.weldelin.dabang.R.string.msg_failed_uploaded)
            }
            2 -> (value as Boolean?)?.let { isVerified ->
                activity.binding.apply {
                    activity.binding.emailVerifiedImageView.apply {
                        // True shows the email verified icon; false hides it with GONE, so it
                        // takes no layout space.
                        visibility =
                            if (isVerified) View.VISIBLE else View.GONE
                    }
                }
            }
            3 -> (value as String?)?.let { text ->
                activity.binding.apply {
                    activity.binding.editEmailTextView.apply {
                        this.text = text
                    }
                }
            }
            4 -> (value as String?)?.let { text ->
                activity.binding.apply {
                    activity.binding.phoneVerificationTextView.apply {
                        this.text = text
                    }
                }
            }
            5 -> (value as Boolean?)?.let { isVerified ->
                activity.binding.apply {
                    activity.binding.phoneVerifiedImageView.apply {
                        visibility =
                            if (isVerified) View.VISIBLE else View.GONE
                    }
                }
            }
            6 -> (value as String?)?.let { text ->
                activity.binding.apply {
                    activity.binding.numberPhoneTextView.apply {
                        this.text = text
                    }
                }
            }
            7 -> (value as Int?)?.let { id ->
                activity.binding.apply {
                    activity.binding.verificationTitleTextView.apply {
                        // Mode 7 expects a string resource id, not text, and applies it through
                        // textResource.
                        textResource(id)
                    }
                }
            }
            else -> (value as Boolean?)?.let { isVerified ->
                activity.binding.apply {
                    activity.binding.infoTextView.apply {
                        // Any unlisted mode, negative ones included, toggles the info text in the
                        // same way.
                        visibility =
                            if (isVerified) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }
}
