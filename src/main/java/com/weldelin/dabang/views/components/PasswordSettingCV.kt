/*
 * Builds a collapsible change-password form with old, new and confirmation fields and a submit
 * button. render, which must run before any input is handled, wires every listener: text listeners
 * copy input into this view's fields and the shared password helper, validation callbacks store
 * each error text and report it through State callbacks, and those callbacks end in
 * updateSubmitButton. That method enables the button only when all three inputs are filled and no
 * error text remains. Tapping the header row flips state.isCollapse, and updateCollapse animates
 * the section and swaps the arrow icon. When isUserPassword is false, the view is hidden and given
 * zero height.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.view.View
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ComponentPasswordSettingBinding
import com.weldelin.dabang.helper.ViewAnimator
import com.weldelin.dabang.helper.extensions.isNullOrEmpty
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.ui.activities.register.ValidatePasswordHelper

/** An image slot of the older icon API: slot 0 is the image shown. */
private class ImageProp(val resId: Int)

/**
 * Only index 0 changes the state; any other index leaves it as it was.
 */
private fun ImageHolder.State.setProperty(index: Int, prop: ImageProp) {
    if (index == 0) imageDrawable = prop.resId
}

class PasswordSettingCV @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyle: Int = DEFAULT_FLAG
) : LinearContainer<PasswordSettingCV.State>(context, attr, defStyle) {

    /**
     * One helper instance is shared by all three fields, so the old and new passwords set on it by
     * one field are what the other fields' checks see.
     */
    private val passwordHelper by lazy { ValidatePasswordHelper() }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    val binding = ComponentPasswordSettingBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * render replaces this default with a lambda that sets a given button's enabled flag from the
     * three inputs and the stored error texts, then rebinds that button.
     */
    internal var onTextChanged: ((ButtonCV) -> Unit?)? = {}

    /**
     * These three hold the latest text of each field, written only by the after-text-changed
     * listeners.
     */
    var oldPasswordInput: String = ""
    var newPasswordInput: String = ""
    var confirmPasswordInput: String = ""

    /**
     * Each error is the last text returned by the helper for that field; a null or blank value
     * counts as no error in updateSubmitButton.
     */
    private var oldPasswordError: String? = null
    private var newPasswordError: String? = null
    private var confirmPasswordError: String? = null

    init {
        setComponentPadding(Rectangle(Spacing.x16))
        layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        orientation = LinearLayout.VERTICAL
    }

    override fun render(state: State) {
        // The context is set before any validation callback can run, on every render.
        passwordHelper.setCurrentContext(context)
        // An account without its own password (social login) has nothing to change here.
        visibility = if (state.isUserPassword) View.VISIBLE else View.GONE
        // A list lays out a gone row at its full height: the hidden row takes none.
        layoutParams?.height = if (state.isUserPassword) WRAP_CONTENT else 0
        with(binding) {

            itemOneRow.setOnClickListener {
                // This flips the visible section and records the new value in state.isCollapse.
                state.isCollapse = !state.isCollapse
                updateCollapse(state.isCollapse)
            }

            tvTitle.bind {
                text = "Ganti Kata Sandi"
            }

            ivRightIcon.bind {
                it.setProperty(1, ImageProp(resId = R.drawable.right_arrow_icon))
                it.setProperty(0, ImageProp(resId = R.drawable.ic_up_arrow))
            }

            ivLeftIcon.bind {
                it.setProperty(0, ImageProp(resId = R.drawable.ic_lock_baru))
            }

            onTextChanged = { buttonCV ->
                val isOldPasswordComplete =
                    !oldPasswordError.isNullOrBlank() && !oldPasswordInput.isNullOrBlank()

                val isNewPasswordComplete =
                    !newPasswordError.isNullOrBlank() && !newPasswordInput.isNullOrBlank()

                val isConfirmPasswordComplete =
                    !confirmPasswordError.isNullOrBlank() && !confirmPasswordInput.isNullOrBlank()

                val isFormComplete =
                    isOldPasswordComplete && isNewPasswordComplete && isConfirmPasswordComplete

                buttonCV.state.isEnabled = !isFormComplete
                buttonCV.bind(buttonCV.state)
            }

            // Each render starts the button disabled; it is enabled again only through
            // updateSubmitButton.
            updatePasswordButton.bind {
                isEnabled = false
                buttonText = context.getString(R.string.action_update_password)
                onClickListener = { state.confirmButtonListener.invoke() }
            }

            // expandView is the section that updateCollapse shows and hides.
            expandView.apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            }

            oldPasswordInputLayout.bind {
                inputTitle = context.getString(R.string.title_old_password)
                inputHint = context.getString(R.string.hint_input_old_password)
                run {
                    // Besides storing the text, this re-runs new-password validation once a new
                    // password has been typed, so newPasswordError and the button follow the
                    // changed old password.
                    onAfterTextChangedListener = { text ->
                        oldPasswordInput = text.toString()
                        passwordHelper.setOldPassword(text.toString())
                        state.oldPasswordListener.invoke(text.toString())
                        if (!newPasswordInput.isBlank()) {
                            passwordHelper.validateNewPassword {
                                newPasswordError = it
                                state.newPasswordErrorListener.invoke(it)
                                updateSubmitButton()
                            }
                        }
                    }
                }
                // The helper's verdict is stored as oldPasswordError, reported to the owner, and
                // the button is then refreshed.
                onErrorValidationText = { _ ->
                    passwordHelper.validateOldPassword {
                        oldPasswordError = it
                        state.oldPasswordErrorListener.invoke(it)
                        updateSubmitButton()
                    }
                }
            }

            newPasswordInputLayout.bind {
                inputTitle = context.getString(R.string.title_new_password)
                inputHint = context.getString(R.string.msg_minimum_of_eight_characters)
                run {
                    onAfterTextChangedListener = { text ->
                        newPasswordInput = text.toString()
                        passwordHelper.setCurrentPassword(text.toString())
                        state.newPasswordListener.invoke(text.toString())
                    }
                }
                // Once a confirmation is entered, the new password is checked against it
                onErrorValidationText = { _ ->
                    if (!confirmPasswordInput.isBlank()) {
                        // The button is refreshed once newPasswordError holds the new result.
                        val errorText = passwordHelper.confirmNewPassword(confirmPasswordInput)
                        // The state callback receives the error text before the stored field and
                        // the button are updated.
                        state.newPasswordErrorListener.invoke(errorText)
                        newPasswordError = errorText
                        updateSubmitButton()
                        // In this branch the lambda returns the confirmation result; the else
                        // branch returns whatever validateNewPassword returns.
                        errorText
                    } else {
                        passwordHelper.validateNewPassword {
                            newPasswordError = it
                            state.newPasswordErrorListener.invoke(it)
                            updateSubmitButton()
                        }
                    }
                }
            }

            newPasswordConfirmationInputLayout.bind {
                inputTitle = context.getString(R.string.title_confirm_new_password)
                inputHint = context.getString(R.string.msg_retype_new_password)
                run {
                    // Unlike the other two fields, the confirmation text is not passed to the
                    // helper here; it is only compared when validation runs.
                    onAfterTextChangedListener = { text ->
                        confirmPasswordInput = text.toString()
                        state.confirmPasswordListener.invoke(text.toString())
                    }
                }
                // Editing the new password does not re-run this check, so confirmPasswordError
                // keeps its value until this field validates again.
                onErrorValidationText = { _ ->
                    val errorText = passwordHelper.confirmNewPassword(confirmPasswordInput)
                    state.confirmPasswordErrorListener.invoke(errorText)
                    confirmPasswordError = errorText
                    updateSubmitButton()
                    errorText
                }
            }

            // An error supplied through state overrides the old-password field's display; without
            // one, the field keeps whatever error it already shows.
            if(!state.oldPasswordErrorText.isNullOrEmpty()) {
                binding.oldPasswordInputLayout.bindErrorText(state.oldPasswordErrorText)
            }

            // Every render applies state.isCollapse again, so with the default of true the section
            // starts collapsed.
            updateCollapse(state.isCollapse)
        }
    }

    /**
     * Example: old "abc", new and confirm "abcdefgh", with all three errors null, enables the
     * button; any error text, or any blank input, disables it.
     */
    private fun updateSubmitButton() {
        val updatePasswordButtonState =
            binding.updatePasswordButton.state
        val isFormComplete =
            oldPasswordError.isNullOrBlank() && newPasswordError.isNullOrBlank() && confirmPasswordError.isNullOrBlank() && !oldPasswordInput.isNullOrBlank() && !newPasswordInput.isNullOrBlank() && !confirmPasswordInput.isNullOrBlank()
        updatePasswordButtonState.isEnabled = isFormComplete
        binding.updatePasswordButton.bind(binding.updatePasswordButton.state)
    }

    /**
     * Because only slot 0 takes effect, the collapsed form shows ic_up_arrow and the expanded form
     * shows right_arrow_icon.
     */
    private fun updateCollapse(collapse: Boolean) {
        if (collapse) {
            ViewAnimator.collapseNextView(binding.expandView)
            binding.ivRightIcon.bind {
                it.setProperty(1, ImageProp(resId = R.drawable.right_arrow_icon))
                it.setProperty(0, ImageProp(resId = R.drawable.ic_up_arrow))
            }
        } else {
            ViewAnimator.expandNextView(binding.expandView)
            binding.ivRightIcon.bind {
                it.setProperty(0, ImageProp(resId = R.drawable.right_arrow_icon))
                it.setProperty(1, ImageProp(resId = R.drawable.ic_up_arrow))
            }
        }
    }

    override fun initState(): State {
        return State()
    }

    /**
     * Every listener defaults to a no-op, so an owner sets only the callbacks it needs.
     */
    class State : ComponentState() {
        var confirmButtonListener: () -> Unit = {}

        var oldPasswordListener: (String) -> (Unit) = {}
        var newPasswordListener: (String) -> (Unit) = {}
        var confirmPasswordListener: (String) -> (Unit) = {}

        var oldPasswordErrorListener : (String?) -> (Unit) = {}
        var newPasswordErrorListener : (String?) -> (Unit) = {}
        var confirmPasswordErrorListener: (String?) -> (Unit) = {}
        var oldPasswordText: String? = null
        var newPasswordText: String? = null
        var confirmPasswordText: String? = null
        var oldPasswordErrorText: String? = null
        var isCollapse: Boolean = true
        /**
         * When false, render hides the whole view and sets its height to 0.
         */
        var isUserPassword: Boolean = true
    }
}
