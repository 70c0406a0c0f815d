/*
 * Runs the first step of a job application form, collecting name, phone, address and an optional
 * email. Required labels get a red asterisk, and listeners show feedback as the user types.
 * Submission is driven through EventBus: a Bundle whose key_form_activity equals
 * KEY_FORM_VALIDATION makes the fragment check the fields in a fixed order. The first failing
 * field is scrolled to, marked with an error and focused with the keyboard open. When every check
 * passes, the fragment posts a Bundle with key_form_succeed and a JobEntity.JobApply under
 * key_apply_data_one. onEvent only runs while the fragment is registered with the default
 * EventBus.
 */
package com.weldelin.dabang.fragments

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import com.weldelin.dabang.R
import com.weldelin.dabang.entities.JobEntity
import com.weldelin.dabang.helper.ListenerTextChange
import com.weldelin.dabang.helper.extensions.isValidEmail
import com.weldelin.dabang.helper.extensions.isValidPhone
import com.weldelin.dabang.helper.extensions.validate
import com.weldelin.template.fragments.GITFragment
import com.google.android.material.textfield.TextInputLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ApplyOneFragment : GITFragment() {

    override fun setDataMessage(data: Bundle?) {}
    override fun afterViews() {
        // Only the three required titles get the red " *" here, so the email title keeps whatever
        // text the layout gives it.
        setLabel(resources.getString(R.string.vacancy_apply_name_title), requireView().findViewById(R.id.applyOneNameTitle), true)
        setLabel(resources.getString(R.string.vacancy_apply_phone_title), requireView().findViewById(R.id.applyOnePhoneTitle), true)
        setLabel(resources.getString(R.string.vacancy_apply_address_title), requireView().findViewById(R.id.applyOneAddressTitle), true)

        // Each listener is given the same TextInputLayout whose EditText it watches, along with a
        // display name for that field.
        requireView().findViewById<TextInputLayout>(R.id.applyOneNameInput).editText?.addTextChangedListener(ListenerTextChange(requireView().findViewById<TextInputLayout>(R.id.applyOneNameInput), "Nama Lengkap"))
        requireView().findViewById<TextInputLayout>(R.id.applyOnePhoneInput).editText?.addTextChangedListener(ListenerTextChange(requireView().findViewById<TextInputLayout>(R.id.applyOnePhoneInput), "Nomor Handphone"))
        requireView().findViewById<TextInputLayout>(R.id.applyOneAddressInput).editText?.addTextChangedListener(ListenerTextChange(requireView().findViewById<TextInputLayout>(R.id.applyOneAddressInput), "Alamat"))

        // The predicate accepts a blank address, so email stays optional. The email branch of
        // validateAndSubmit only reads this layout's error, so without this check an invalid email
        // would not block submission.
        requireView().findViewById<TextInputLayout>(R.id.applyOneEmailInput)
                .validate({ it.isBlank() || it.isValidEmail() }, "${getString(R.string.msg_not_valid_email)}")
    }

    override fun getLayoutResource(): Int = R.layout.fragment_apply_one

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Subscribe
    fun onEvent(bundle: Bundle) {
        // getInt returns 0 when the key is missing, so any Bundle without the request key,
        // including this fragment's own result Bundle, is only logged.
        if (bundle.getInt("key_form_activity") == KEY_FORM_VALIDATION)
            validateAndSubmit()
        else
            Log.i(javaClass.simpleName, "Gagal Setup Bundle")
    }

    private fun validateAndSubmit() {
        // The branches are checked top to bottom and only the first failure is reported per
        // attempt. For example, a blank name plus a bad phone shows only the name error; the phone
        // error appears on the next attempt.
        when {
            requireView().findViewById<EditText>(R.id.applyOneNameValue).text.isBlank() -> {
                showFieldError(
                        getString(R.string.msg_required_name),
                        requireView().findViewById(R.id.applyOneNameInput),
                        requireView().findViewById(R.id.applyOneNameValue)
                )
            }

            isPhoneInvalid() -> {
                showFieldError(
                        getString(R.string.msg_not_valid_phone_number),
                        requireView().findViewById(R.id.applyOnePhoneInput),
                        requireView().findViewById(R.id.applyOnePhoneValue)
                )
            }

            requireView().findViewById<EditText>(R.id.applyOneAddressValue).text.isBlank() -> {
                showFieldError(
                        getString(R.string.msg_required_address),
                        requireView().findViewById(R.id.applyOneAddressInput),
                        requireView().findViewById(R.id.applyOneAddressValue)
                )
            }

            requireView().findViewById<TextInputLayout>(R.id.applyOneEmailInput)
                    .error != null -> {
                showFieldError(
                        getString(R.string.msg_not_valid_email),
                        requireView().findViewById(R.id.applyOneEmailInput),
                        requireView().findViewById(R.id.applyOneEmailValue)
                )
            }

            else -> {
                // Arguments are positional, so the text values must stay in the order of
                // JobApply's constructor. The remaining slots get null, zero or empty values.
                val jobApply = JobEntity.JobApply(
                        null,
                        requireView().findViewById<EditText>(R.id.applyOneEmailValue).text.toString(),
                        requireView().findViewById<EditText>(R.id.applyOnePhoneValue).text.toString(),
                        requireView().findViewById<EditText>(R.id.applyOneNameValue).text.toString(),
                        0,
                        requireView().findViewById<EditText>(R.id.applyOneAddressValue).text.toString(),
                        "",
                        "",
                        "",
                        null,
                        0,
                        0
                )

                // The result uses key_form_succeed rather than key_form_activity. When this Bundle
                // comes back to this fragment's own onEvent, it falls into the log branch instead
                // of triggering another validation.
                Bundle().apply {
                    putInt("key_form_succeed", KEY_FORM_VALIDATION)
                    putParcelable("key_apply_data_one", jobApply)
                }.let { EventBus.getDefault().post(it) }
            }
        }
    }

    /**
     * check phone is invalid value
     *
     * @return true if phone is invalid, false otherwise
     */
    private fun isPhoneInvalid(): Boolean {
        // The phone counts as valid only if the EditText has no error set, is not blank and passes
        // isValidPhone. The function returns the negation of that.
        val validPhone = !((requireView().findViewById<EditText>(R.id.applyOnePhoneValue).error != null)
                || (requireView().findViewById<EditText>(R.id.applyOnePhoneValue).text.isBlank())
                || !requireView().findViewById<EditText>(R.id.applyOnePhoneValue).text.toString().isValidPhone())
        return !validPhone
    }

    /**
     * method show error message and soft keyboard shown
     */
    private fun showFieldError(errorMessage: String, inputLayout: TextInputLayout, field: EditText) {
        // The scroll is posted to run later, while the error, focus and keyboard are applied right
        // away.
        scrollToView(field)
        inputLayout.error = errorMessage
        field.let {
            it.requestFocus()
            showSoftKeyboard(it)
        }
    }

    /**
     * set label input form
     *
     * @params ( str as string, txtVw as TextView, withRedDot as Boolean)
     */
    private fun setLabel(str: String, txtVw: TextView?, withRedDot: Boolean) {
        if (txtVw == null) return
        if (withRedDot) {
            val builder = SpannableStringBuilder()
            builder.append(str)
            // The span covers only the appended " *". For a label "Alamat" (length 6), lenBuff is
            // 6 and red is 8, so characters 6 to 8 are colored.
            val lenBuff = builder.length
            builder.append(" *")
            val red = builder.length
            builder.setSpan(
                    ForegroundColorSpan(Color.RED),
                    lenBuff,
                    red,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            txtVw.text = builder
        } else
            txtVw.text = str
    }

    private fun scrollToView(field: EditText) {
        // Posting defers the scroll until the ScrollView's queued message runs, after any pending
        // layout. field.bottom is measured in the field's parent's coordinates.
        requireView().findViewById<ScrollView>(R.id.scrollApplyOne).post {
            requireView().findViewById<ScrollView>(R.id.scrollApplyOne)
                    .scrollTo(
                            0,
                            field.bottom
                    )
        }
    }

    override fun getReleasedResource(): IntArray = intArrayOf()

    companion object {
        // The same value 11 serves as both the request marker in onEvent and the success marker in
        // the posted result.
        const val KEY_FORM_VALIDATION = 11
    }

}
