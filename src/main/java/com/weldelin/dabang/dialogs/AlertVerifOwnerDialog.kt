/*
 * Shows a dialog that collects either an owner verification code or a password pair, chosen by an
 * integer mode passed in its arguments. afterViews reads that mode and an optional title, and
 * onViewCreated uses the mode to pick which fields, texts and buttons appear. The dialog returns
 * results only by posting Bundles on the default EventBus: a submit, a cancel or a back press.
 * While started, it also receives Bundles that switch a loading label or fill in an SMS code. A
 * companion flag, set in show and cleared in onDismiss, blocks a second instance from opening.
 */
package com.weldelin.dabang.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.DialogVerificationOwnerPhoneBinding
import com.weldelin.dabang.helper.ListenerTextChange
import com.weldelin.dabang.helper.extensions.afterTextChanged
import com.weldelin.template.dialogs.GITDialogFragment
import com.dormelor.pay.helpers.backgroundDrawableId
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AlertVerifOwnerDialog : GITDialogFragment() {

    /**
     * Zero matches neither mode, so onViewCreated configures nothing and a submit falls into the
     * password branch.
     */
    private var verificationType: Int = 0

    private var title: String? = null

    override fun getLayoutResource(): Int {
        return R.layout.dialog_verification_owner_phone
    }

    override fun getReleasedResource(): IntArray {
        return intArrayOf()
    }

    override fun inflateLayout(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): View {
        this.binding = DialogVerificationOwnerPhoneBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun afterViews() {
        arguments?.let { bundle ->
            if (bundle.getInt(KEY_VERIFICATION_KEY) != 0) {
                verificationType = bundle.getInt(KEY_VERIFICATION_KEY)
            }

            if (bundle.containsKey(KEY_TITLE)) {
                title = bundle.getString(KEY_TITLE)
            }
        }
    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.decorView?.setBackgroundResource(android.R.color.transparent)
        // Registration lasts only from onStart to onStop, so Bundles posted while the dialog is
        // stopped never reach onEvent.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        when (verificationType) {
            KEY_PASSWORD_VERIFICATION -> {
                // Password mode cannot be dismissed by touching outside, its cancel button is
                // hidden, and back only posts an event, so the listener must close it.
                isCancelable = false
                binding.titleSucceesTextView.text = title
                    ?: resources.getString(R.string.msg_owner_password_verification)
                binding.titleVerificationTextView.text =
                    resources.getString(R.string.title_owner_password_verification)
                // setMinimumHeight takes pixels, not dp.
                binding.bodyVerifivationView.minimumHeight = 300
                binding.firstParamTextInputLayout.editText?.addTextChangedListener(
                    ListenerTextChange(
                        binding.firstParamTextInputLayout,
                        "Password Owner"
                    )
                )
                binding.firstParamTextInputLayout.hint =
                    resources.getString(R.string.hint_need_verification)
                binding.secondParamTextInputLayout.visibility = View.VISIBLE
                binding.actionCancelButton.visibility = View.GONE
            }
            KEY_PHONE_VERIFICATION -> {
                binding.titleSucceesTextView.text = resources.getString(R.string.msg_owner_need_verification)
                binding.messageVerificationTextView.text =
                    resources.getString(R.string.title_owner_need_verification)
                binding.messageVerificationTextView.backgroundDrawableId(com.weldelin.dabang.core.R.drawable.button_color_apptheme)
                binding.messageVerificationTextView.visibility = View.VISIBLE
                binding.firstParamTextInputLayout.editText?.addTextChangedListener(
                    ListenerTextChange(
                        binding.firstParamTextInputLayout,
                        "Kode Owner"
                    )
                )
                binding.firstParamTextInputLayout.hint =
                    resources.getString(R.string.hint_need_verification)
                binding.firstParamTextInputLayout.visibility = View.VISIBLE
            }
        }

        view.findViewById<Button>(R.id.actionVerificationButton).setOnClickListener {
            // The dialog stays open after a submit. In phone mode with input " 1234 ", the Bundle
            // holds only owner_verification_code = "1234". Every other mode sends the trimmed
            // password and new password instead.
            val dataBundle = Bundle().apply {
                if (verificationType == KEY_PHONE_VERIFICATION) {
                    putString(KEY_VERIFICATION_CODE, binding.firstParamEditText.text.toString().trim())
                } else {
                    putString(KEY_VERIFICATION_PASSWORD, binding.firstParamEditText.text.toString().trim())
                    putString(KEY_VERIFICATION_NEW_PASSWORD, binding.secondParamEditText.text.toString().trim())
                }
            }
            EventBus.getDefault().post(dataBundle)

        }

        view.findViewById<Button>(R.id.actionCancelButton).setOnClickListener {
            cancel()
        }

        // Typing in a field clears any error shown on it.
        binding.firstParamTextInputLayout.editText?.afterTextChanged {
            binding.firstParamTextInputLayout.error = null
            binding.firstParamTextInputLayout.isErrorEnabled = false
        }

        binding.secondParamTextInputLayout.editText?.afterTextChanged {
            binding.secondParamTextInputLayout.error = null
            binding.secondParamTextInputLayout.isErrorEnabled = false
        }

        binding.messageVerificationTextView.setOnClickListener {
            cancel()
        }

    }

    /**
     * Tells subscribers the flow was cancelled, then dismisses, which also resets isShowing
     * through onDismiss.
     */
    fun cancel() {
        val dataBundle = Bundle()
        dataBundle.putBoolean(KEY_VERIFICATION_CANCEL, true)
        EventBus.getDefault().post(dataBundle)
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The back handler never calls super, so back never closes this dialog. In phone mode it
        // does nothing, and in password mode it only posts the back-pressed flag.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                if (verificationType == KEY_PASSWORD_VERIFICATION) {
                    val bundle = Bundle()
                    bundle.putBoolean(KEY_VERIFICATION_BACK_PRESSED, true)
                    EventBus.getDefault().post(bundle)
                }
            }
        }
    }

    /**
     * This dialog also gets the Bundles it posts itself, since it subscribes to the same type.
     * None of those carry the two keys checked here, so they fall through both branches.
     */
    @Subscribe
    fun onEvent(bundle: Bundle) {
        if (bundle.containsKey(KEY_VERIFICATION_CODE_LOADING)) {
            val isNeed = bundle.getBoolean(KEY_VERIFICATION_CODE_LOADING)
            // Only phone mode reacts to the loading flag: true shows "LOADING", and false restores
            // the normal message text.
            when(verificationType) {
                AlertVerifOwnerDialog.KEY_PHONE_VERIFICATION -> {
                    if (isNeed) {
                        binding.messageVerificationTextView.text = "LOADING"
                    } else {
                        binding.messageVerificationTextView.text = resources.getString(R.string.title_owner_need_verification)
                    }
                }
            }
        } else if (bundle.containsKey(KEY_CODE_VERIFICATION_SMS)) {
            // An SMS code fills the first field in any mode. A missing string value clears the
            // field.
            binding.firstParamEditText.setText(bundle.getString(KEY_CODE_VERIFICATION_SMS))
        }
    }

    companion object {
        /**
         * One flag shared by all instances, so only one of these dialogs can be shown at a time.
         */
        private var isShowing: Boolean = false

        val KEY_VERIFICATION_CODE = "owner_verification_code"
        val KEY_VERIFICATION_PASSWORD = "owner_verification_password"
        val KEY_VERIFICATION_CANCEL = "owner_verification_cancel"
        val KEY_VERIFICATION_KEY = "owner_verification_key"
        val KEY_VERIFICATION_BACK_PRESSED = "owner_verification_back_pressed"
        val KEY_VERIFICATION_NEED_CODE = "owner_verification_need_code"
        val KEY_VERIFICATION_CODE_LOADING = "owner_verification_code_loading"
        val KEY_VERIFICATION_NEW_PASSWORD = "owner_verification_new_password"
        val KEY_VERIFICATION_OLD_PASSWORD = "owner_verification_old_password"
        val KEY_TITLE = "owner_verification_form_kost_property"
        val KEY_CODE_VERIFICATION_SMS = "key_code_verification_sms"

        /**
         * Mode values expected under KEY_VERIFICATION_KEY in the arguments.
         */
        val KEY_PHONE_VERIFICATION = 1
        val KEY_PASSWORD_VERIFICATION = 2
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A second call returns without showing anything, even from a new instance, until the
        // first is dismissed.
        if (AlertVerifOwnerDialog.isShowing)
            return

        super.show(manager, tag)
        AlertVerifOwnerDialog.isShowing = true
    }

    override fun onDismiss(dialog: DialogInterface) {
        AlertVerifOwnerDialog.isShowing = false
        super.onDismiss(dialog)
    }
    init {
        // Theme 0 keeps the default theme for the no-title style.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0)
    }
    /**
     * Assigned in inflateLayout, and reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: DialogVerificationOwnerPhoneBinding
}
