/*
 * Lets the user type a new email and submit it through EmailEditViewModel. startActivity opens it
 * for a result with request code 0. render launches EmailEditSetupCoroutine, and the toolbar's
 * back tap goes to EmailEditClickListener with index 0. registerObserver sends the loading flag
 * and both email responses to EmailEditResultHandler. savingEmail checks the trimmed text before
 * any request is made.
 */
package com.weldelin.dabang

import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.databinding.ActivityEmailEditBinding
import com.weldelin.dabang.feature.base.entities.UserEntity
import com.weldelin.dabang.helper.extensions.getPrimaryColor
import com.weldelin.dabang.helper.extensions.hideKeyboard
import com.weldelin.dabang.helper.extensions.isValidEmail
import com.weldelin.dabang.viewModels.EmailEditViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.EmailEditBindingInflater
import unnamed.EmailEditClickListener
import unnamed.EmailEditResultHandler
import unnamed.FunctionObserverAdapter30
import unnamed.EmailEditSetupCoroutine

class EmailEditActivity : BaseActivity<EmailEditViewModel, ActivityEmailEditBinding>(EmailEditViewModel::class, EmailEditBindingInflater) {

    companion object {
        fun startActivity(activity: Activity) {
            val intent = Intent(activity, EmailEditActivity::class.java)

            activity.startActivityForResult(intent, 0)
        }
    }

    /**
     * Casts on every read. It throws ClassCastException if the running Application is not a
     * DabangApp.
     */
    internal val app: DabangApp
        get() = application as DabangApp

    internal fun registerObserver() {
        // The observers are bound to this activity's lifecycle. Each LiveData gets its own index 0
        // to 2 in EmailEditResultHandler.
        viewModel.isLoading.observe(this, FunctionObserverAdapter30(EmailEditResultHandler(this, 0)))
        viewModel.emailApiResponse.observe(this, FunctionObserverAdapter30(EmailEditResultHandler(this, 1)))
        viewModel.emailResponse.observe(this, FunctionObserverAdapter30(EmailEditResultHandler(this, 2)))
    }

    internal fun savingEmail() {
        // The keyboard is hidden on every path, whether the input is valid or not.
        hideKeyboard()
        val email = binding.newEmailEditText.text.toString().trim()
        if (email.isValidEmail()) {
            // Only the email field is set on the entity. The return keeps a valid submit from
            // showing any toast.
            viewModel.editEmail(UserEntity(email = email))
            return
        }

        // Input that is empty gets one message, and non-empty invalid input gets the other. Either
        // way, focus returns to the field.
        if (email.isEmpty()) {
            showToast("Email tidak boleh kosong")
        } else {
            showToast("Email tidak valid")
        }
        binding.newEmailEditText.requestFocus()
    }

    internal fun setupActionBar() {
        with(binding.toolbarCenter) {
            centerToolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            titleToolbarCenterTextView.setText(R.string.msg_edit_email)
            titleToolbarCenterTextView.setTextColor(ContextCompat.getColor(this@EmailEditActivity, R.color.white))
            centerToolbar.setBackgroundColor(getPrimaryColor())
            // Index 0 selects which action the shared click listener runs for the navigation tap.
            centerToolbar.setNavigationOnClickListener(EmailEditClickListener(this@EmailEditActivity, 0))
        }
    }

    override fun render(): Job = launch {
        // Only the constructor is called here, and no method on the created object is invoked.
        EmailEditSetupCoroutine(this@EmailEditActivity)
    }
}
