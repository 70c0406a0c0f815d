/*
 * Handles clicks on the email owner screen, with mode choosing the action: 0 goes back, 1 checks
 * the typed email before calling verifyOwnerEmail, and any other value starts the Google button
 * flow.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import com.weldelin.dabang.helper.ListenerTextChange
import com.weldelin.dabang.helper.extensions.isValidEmail
import com.weldelin.dabang.ui.activities.EmailOwnerActivity

class EmailOwnerClickListener(private val activity: EmailOwnerActivity, private val mode: Int) : View.OnClickListener {

    /**
     * Remembers the watcher added on the last submit, so this listener keeps at most one watcher
     * of its own on the field.
     */
    private var textWatcher: ListenerTextChange? = null

    override fun onClick(view: View?) {
        when (mode) {
            0 -> activity.onBackPressed()
            // Replaces the change listener on each submit click, then checks the email.
            1 -> activity.binding.let { binding ->
                binding.ownerEmailInputLayout.editText?.let { editText ->
                    textWatcher?.let { editText.removeTextChangedListener(it) }
                    val watcher = ListenerTextChange(binding.ownerEmailInputLayout, "Email Owner")
                    editText.addTextChangedListener(watcher)
                    textWatcher = watcher
                    val email = editText.text.toString()
                    // Emptiness is checked first, so a blank field shows the missing-email error
                    // and not the invalid one; only input passing isValidEmail reaches
                    // verifyOwnerEmail.
                    when {
                        email == "" || TextUtils.isEmpty(email) -> editText.run {
                            requestFocus()
                            binding.ownerEmailInputLayout.error = "Masukkan email Anda"
                        }
                        !email.isValidEmail() -> editText.run {
                            requestFocus()
                            binding.ownerEmailInputLayout.error = "Email Anda tidak valid"
                        }
                        else -> activity.verifyOwnerEmail(email)
                    }
                }
            }
            else -> activity.onClickGoogleButton()
        }
    }
}
