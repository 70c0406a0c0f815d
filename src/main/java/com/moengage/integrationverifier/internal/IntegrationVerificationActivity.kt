/*
 * Shows a screen where the user registers or unregisters this device for verification and sees the
 * outcome. onStart sets isStarted, registers the activity as the view model's callback and asks
 * for the current state. isDeviceRegisteredForValidation answers with button and message texts and
 * makes both widgets visible. A click shows a progress dialog, disables the button and sends a
 * register or unregister request based on isRegisteredForValidation. networkResult then dismisses
 * the dialog, re-enables the button and updates the texts.
 */
package com.moengage.integrationverifier.internal

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.rest.ApiResult
import com.moengage.integrationverifier.R
import com.moengage.integrationverifier.internal.model.NetworkResult
import com.moengage.integrationverifier.internal.model.RequestType

class IntegrationVerificationActivity : AppCompatActivity(),
  Callback {

  private lateinit var messageWidget: TextView

  private lateinit var buttonWidget: Button

  private lateinit var viewModel: VerificationViewModel

  private var progressDialog: ProgressDialog? = null

  /**
   * Chooses which request a click sends; it stays false until a callback reports a registered
   * state.
   */
  private var isRegisteredForValidation = false

  private val logTag = "IntVerify_IntegrationVerificationActivity"

  /**
   * True only between onStart and onStop; isDeviceRegisteredForValidation ignores answers that
   * arrive while it is false.
   */
  private var isStarted = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_integration_verification)
    bindViews()
    // Built in onCreate, so it already exists when onStart calls registerCallback.
    viewModel =
      VerificationViewModel(InjectionUtils.getRepository(applicationContext))
  }

  private fun bindViews() {
    messageWidget = findViewById(R.id.message)
    buttonWidget = findViewById(R.id.button)

    buttonWidget.setOnClickListener {
      Logger.v("$logTag init() : Button clicked, will attempt register/un-register. isRegisteredForValidation: $isRegisteredForValidation")
      showProgressDialog(applicationContext.getString(R.string.loading))

      if (!isRegisteredForValidation) {
        viewModel.registerDevice()
        // The button stays disabled until networkResult re-enables it, so another click cannot
        // send a second request while one is pending.
        buttonWidget.isEnabled = false
      } else {
        viewModel.unregisterDevice()
        buttonWidget.isEnabled = false
      }
    }
  }

  override fun onStart() {
    super.onStart()
    isStarted = true
    // The callback is registered before the state query, so the answer has a receiver.
    viewModel.registerCallback(this)
    viewModel.isRegisteredForVerification()
  }

  override fun onStop() {
    super.onStop()
    isStarted = false
    viewModel.unregisterCallback()
    progressDialog?.dismiss()
  }

  override fun isDeviceRegisteredForValidation(isRegistered: Boolean) {
    if (!isStarted) return

    // Widget updates are posted with runOnUiThread, so callers need not be on the main thread.
    runOnUiThread(Runnable {
      try {
        isRegisteredForValidation = isRegistered
        if (isRegistered) {
          buttonWidget.text = applicationContext.getString(R.string.moe_unregister)
          messageWidget.text = applicationContext.getString(R.string.moe_message_to_unregister)
        } else {
          buttonWidget.text = applicationContext.getString(R.string.moe_register)
          messageWidget.text = applicationContext.getString(R.string.moe_message_to_register)
        }
        buttonWidget.visibility = View.VISIBLE
        messageWidget.visibility = View.VISIBLE
      } catch (e: Exception) {
        Logger.e("$logTag isDeviceRegisteredForValidation() : ", e)
      }
    })
  }

  override fun networkResult(networkResult: NetworkResult) {
    progressDialog?.dismiss()
    runOnUiThread {
      try {
        buttonWidget.isEnabled = true
        when (networkResult.apiResult) {
          ApiResult.SUCCESS -> {
            Logger.v("$logTag networkResult() : inside success")
            if (networkResult.requestType == RequestType.REGISTER_DEVICE) {
              buttonWidget.text = applicationContext.getString(R.string.moe_unregister)
              messageWidget.text = applicationContext.getString(R.string.moe_message_to_unregister)
              isRegisteredForValidation = true
            } else if (networkResult.requestType == RequestType.UNREGISTER_DEVICE) {
              buttonWidget.text = applicationContext.getString(R.string.moe_register)
              messageWidget.text = applicationContext.getString(R.string.moe_message_to_register)
              isRegisteredForValidation = false
            }
          }
          // On failure the texts return to the state before the request, and
          // isRegisteredForValidation is left unchanged. For example, a failed REGISTER_DEVICE
          // shows the register prompt again.
          ApiResult.FAILURE -> {
            Logger.v("$logTag networkResult() : inside failure")
            when {
              networkResult.requestType == RequestType.REGISTER_DEVICE -> {
                buttonWidget.text = applicationContext.getString(R.string.moe_register)
                messageWidget.text = applicationContext.getString(R.string.moe_message_to_register)
              }
              networkResult.requestType == RequestType.UNREGISTER_DEVICE -> {
                buttonWidget.text = applicationContext.getString(R.string.moe_unregister)
                messageWidget.text = applicationContext.getString(R.string.moe_message_to_unregister)
              }
            }
          }
          // For IO_EXCEPTION and SOMETHING_WENT_WRONG only the message changes. Button text and
          // flag keep their values, so the next click repeats the same kind of request.
          ApiResult.IO_EXCEPTION -> {
            messageWidget.text = applicationContext.getString(R.string.error_message_no_internet_connection)
          }
          ApiResult.SOMETHING_WENT_WRONG -> {
            messageWidget.text = applicationContext.getString(R.string.error_message_something_went_wrong)
          }
          else -> {
          }
        }
      } catch (e: Exception) {
        Logger.v("$logTag networkResult() : ", e)
      }
    }
  }

  private fun showProgressDialog(message: String) {
    // Shows an indeterminate dialog with an empty title. The reference is kept so networkResult
    // and onStop can dismiss it.
    progressDialog = ProgressDialog.show(this, "", message, true)
  }
}
