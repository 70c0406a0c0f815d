/*
 * Prepares the email edit screen by registering observers, setting up the action bar and wiring
 * the save button. It then shows the stored registered email, or fixed placeholder text when that
 * email is empty.
 */
package unnamed

import com.weldelin.dabang.EmailEditActivity

internal suspend fun EmailEditSetupCoroutine(activity: EmailEditActivity) {
    activity.registerObserver()
    activity.setupActionBar()
    activity.binding.saveEmailEditButton.setOnClickListener(EmailEditClickListener(activity, 1))
    if (activity.app.sessionManager.emailRegister.isNotEmpty()) {
        activity.binding.emailTextView.text = activity.app.sessionManager.emailRegister
    } else {
        activity.binding.emailTextView.text = "Belum Ada"
    }
}
