/*
 * Prepares the forgot-password screen in order: intent, observers, toolbar, view, click listeners,
 * then the identifier input field.
 */
package unnamed

import com.weldelin.dabang.ui.activities.RequestForgotPasswordActivity

suspend fun RequestForgotPasswordActivity.ForgotPasswordActivitySetup() {

    processIntent()
    registerObserver()

    setupToolbarView()
    setupView()
    setupViewClickListener()

    renderUserIdentifierInputField()
    // The verification button starts disabled.
    setChooseVerificationButtonEnabled(false)
}
