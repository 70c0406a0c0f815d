/*
 * Screen where a user enters an identifier to request a password reset. The user type arrives
 * through newIntent and is read by processIntent; setupView and renderUserIdentifierInputField
 * branch on viewModel.userType, so processIntent must run before them. registerObserver links view
 * model LiveData to the UI: API responses go back into the view model, and the validity flag,
 * contact, messages and loading state drive the button, the customer link, toasts and the loading
 * indicator.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import android.widget.Toast

import androidx.core.view.isVisible
import com.weldelin.dabang.R
import com.weldelin.dabang.core.extensions.openWhatsAppChat
import com.weldelin.dabang.entities.CustomerContactEntity
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.databinding.ActivityRequestForgotPasswordBinding
import com.weldelin.dabang.enums.UserType
import com.weldelin.dabang.viewModels.RequestForgotPasswordViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.RequestForgotPasswordCoroutine
import unnamed.ForgotPasswordActivitySetup
import unnamed.UiBindingLambda2
import unnamed.ForgotPasswordCtaBinder

class RequestForgotPasswordActivity :
    BaseActivity<RequestForgotPasswordViewModel, ActivityRequestForgotPasswordBinding>(
        RequestForgotPasswordViewModel::class,
        ActivityRequestForgotPasswordBinding::inflate
) {
  companion object {
    fun newIntent(context: Context, userType: UserType): Intent {
      val intent = Intent(context, RequestForgotPasswordActivity::class.java)
      // The key must match the one processIntent reads.
      intent.putExtra("extra_user_type", userType)
      return intent
    }
  }

  /**
   * Last launched identifier check, kept so a newer edit can cancel it; null before the first
   * edit.
   */
  private var identifierCheck: Job? = null

  override fun render(): Job = launch(Dispatchers.Main) {
    ForgotPasswordActivitySetup()
  }

  // Reads the user type passed through newIntent, if present
  internal fun processIntent() {
    val intent = intent
    // The type check skips a missing or wrongly typed extra, leaving viewModel.userType at its
    // current value.
    if (intent != null && intent.hasExtra("extra_user_type")
        && intent.getSerializableExtra("extra_user_type") is UserType) {
      viewModel.userType = intent.getSerializableExtra("extra_user_type") as UserType
    }
  }

  internal fun registerObserver() {
    // Each observer only forwards values or shows them; any decision is made in the view model.
    viewModel.userIdentifierApiResponse.observe(this) {
      viewModel.handleUserIdentifierResponse(it)
    }
    viewModel.customerContact.observe(this) {
      validateUserIdentifier(it)
    }
    viewModel.isValidUserIdentifier.observe(this) {
      // A null value counts as false, so the button stays disabled until validity is exactly true.
      setChooseVerificationButtonEnabled(it == true)
    }
    viewModel.message.observe(this) {
      Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
    }
    viewModel.isLoading.observe(this) {
      if (it == true) showLoading() else hideLoading()
    }
  }

  internal fun renderUserIdentifierInputField() {
    // Any user type other than OWNER gets the tenant hint.
    val hintText = if (viewModel.userType == UserType.OWNER) {
      getString(R.string.hint_owner_input_according_to_registered)
    } else {
      getString(R.string.hint_tenant_input_according_to_registered)
    }
    @Suppress("UNCHECKED_CAST")
    binding.userIdentifierInputField.bind(UiBindingLambda2(4, this, hintText) as InputFieldCV.State.() -> Unit)
    // Each edit is checked by the server after a pause (RequestForgotPasswordCoroutine); a newer edit cancels it.
    binding.userIdentifierInputField.bind {
      // The listener already set, for example by the previous bind, is captured so the new
      // listener calls it first instead of replacing it.
      val keep = onAfterTextChangedListener
      onAfterTextChangedListener = {
        keep?.invoke(it)
        identifierCheck?.cancel()
        identifierCheck = launch { RequestForgotPasswordCoroutine(binding, this@RequestForgotPasswordActivity).run() }
      }
    }
  }

  internal fun setupToolbarView() {
    val toolbarView = binding.forgotPasswordToolbarView
    toolbarView.setTitleBottom(getString(R.string.title_forgot_password))
    toolbarView.showToolbarLineView(false)
    toolbarView.setOnBackPressed { onBackPressed() }
  }

  internal fun setupView() {
    binding.messageForgotPasswordTextView.text = if (viewModel.userType == UserType.OWNER) {
      getString(R.string.msg_owner_new_password_after_verification_success)
    } else {
      getString(R.string.msg_tenant_new_password_after_verification_success)
    }
  }

  internal fun setupViewClickListener() {
    binding.chooseVerificationButton.bind {
      buttonText = getString(R.string.action_choose_verification_method)
      // userType and userIdentifierModel are read at click time, so the next screen gets the
      // latest validated identifier.
      onClickListener = {
        startActivity(ForgotPasswordVerificationMethodActivity.newIntent(
          this@RequestForgotPasswordActivity, viewModel.userType, viewModel.userIdentifierModel))
      }
    }
    binding.requestForgotPasswordView.setOnClickListener {
      viewModel.postUserIdentifier()
    }
  }

  /**
   * A contact with a call-to-action message shows the link that opens a WhatsApp chat with
   * customer service; without one the link stays hidden.
   */
  private fun validateUserIdentifier(contact: CustomerContactEntity?) {
    val ctaMessage = contact?.ctaMessage
    // A null contact, a null message or a blank one such as "  " hides the link and returns before
    // binding.
    binding.contactCustomerLink.isVisible = !ctaMessage.isNullOrBlank()
    if (ctaMessage.isNullOrBlank()) return
    binding.contactCustomerLink.bind(ForgotPasswordCtaBinder(contact, this))
  }

  fun setChooseVerificationButtonEnabled(enabled : Boolean) {
    // Skips rebinding when the state is unchanged, such as when the observer repeatedly delivers
    // true.
    if (binding.chooseVerificationButton.isEnabled == enabled) {
      return
    }

    binding.chooseVerificationButton.bind { isEnabled = enabled }
  }
}
