/*
 * Shows a confirmation dialog styled to come from the bottom, with a message, optional subtitle
 * and description, and next or cancel actions. A newInstance factory fills the text fields and
 * callbacks before any view exists. viewDidLoad then copies them into the views. Description,
 * image and centering are applied only when description is non-empty. The fragment hands itself to
 * the layout binding, and onNextDialog, onCancelDialog and onCancelableOutside close the dialog.
 */
package com.dormelor.pay.ui.dialogs

import android.os.Bundle
import android.view.Gravity
import com.weldelin.dabang.core.mamipay.viewmodel.MamiViewModel
import com.weldelin.dabang.core.ui.dialog.BaseDialogFragment
import com.dormelor.pay.BR
import com.dormelor.pay.R
import com.dormelor.pay.databinding.DialogBottomConfirmationV2Binding
import com.dormelor.pay.helpers.setVisible
import kotlinx.android.synthetic.main.dialog_bottom_confirmation_v2.*

class BottomConfirmationV2Dialog : BaseDialogFragment<DialogBottomConfirmationV2Binding, MamiViewModel>(MamiViewModel::class) {

    override val layoutResource: Int = R.layout.dialog_bottom_confirmation_v2

    override val bindingVariable: Int = BR.viewModel

    // Read only by showDescription, so the button text changes only when description is non-empty.
    var buttonName: String? = null

    // Before the view exists the synthetic view is null, so the setter only stores the value and
    // viewDidLoad writes it later; description and subtitle work the same way.
    var message: String = ""
        set(value) {
            field = value
            messageTextView?.text = value
        }

    var description: String = ""
        set(value) {
            field = value
            descriptionTextView?.text = value
        }

    var subtitle: String = ""
        set(value) {
            field = value
            subtitleTextView?.text = value
        }

    // These two flags take effect only inside the description branch of viewDidLoad.
    var isUsingImage: Boolean = false
    var isAlignCenter: Boolean = false
    // Read only by onCancelableOutside; false by default, so outside taps do nothing.
    var isCancelableOutside: Boolean = false

    // newInstance always sets both. They are not kept when the fragment is recreated, so a
    // recreated dialog closes itself in onCreate instead of showing without them.
    lateinit var onNext: () -> Unit
    lateinit var onCancel: () -> Unit

    companion object {
        /**
         * Leaves description empty, so viewDidLoad skips description, image and centering and the
         * cancel text stays visible.
         */
        fun newInstance(message: String, onNext: () -> Unit, onCancel: () -> Unit = {}): BottomConfirmationV2Dialog {
            val fragment = BottomConfirmationV2Dialog()
            fragment.message = message
            fragment.onNext = onNext
            fragment.onCancel = onCancel
            return fragment
        }

        fun newInstance(
            message: String,
            description: String,
            buttonName: String,
            onNext: () -> Unit,
            onCancel: () -> Unit = {}
        ): BottomConfirmationV2Dialog {
            val fragment = BottomConfirmationV2Dialog()
            fragment.message = message
            fragment.description = description
            fragment.buttonName = buttonName
            fragment.onNext = onNext
            fragment.onCancel = onCancel
            return fragment
        }

        /**
         * Only factory that sets subtitle and isCancelableOutside.
         */
        fun newInstance(
            isCancelableOutside: Boolean,
            message: String,
            subtitle: String,
            description: String,
            buttonName: String,
            onNext: () -> Unit,
            onCancel: () -> Unit = {}
        ): BottomConfirmationV2Dialog {
            val fragment = BottomConfirmationV2Dialog()
            fragment.message = message
            fragment.description = description
            fragment.buttonName = buttonName
            fragment.onNext = onNext
            fragment.onCancel = onCancel
            fragment.subtitle = subtitle
            fragment.isCancelableOutside = isCancelableOutside
            return fragment
        }

        /**
         * Only factory that sets isUsingImage and isAlignCenter.
         */
        fun newInstance(
            isAlignCenter: Boolean,
            isUsingImage: Boolean,
            message: String,
            description: String,
            buttonName: String,
            onNext: () -> Unit,
            onCancel: () -> Unit = {}
        ): BottomConfirmationV2Dialog {
            val fragment = BottomConfirmationV2Dialog()
            fragment.let {
                it.isUsingImage = isUsingImage
                it.isAlignCenter = isAlignCenter
                it.message = message
                it.description = description
                it.buttonName = buttonName
                it.onNext = onNext
                it.onCancel = onCancel
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_NoTitleBar)
        if (savedInstanceState != null && !::onNext.isInitialized) {
            dismissAllowingStateLoss()
        }
    }

    // Fixed style for the dialog window, returned whatever style setStyle stored.
    override fun getTheme(): Int {
        return R.style.DialogFromBottom
    }

    override fun viewDidLoad() {
        messageTextView?.text = message
        subtitleTextView?.text = subtitle
        // For example, description "Expired" shows that text, hides the cancel text and renames
        // the next button, while "" leaves the layout's defaults.
        if (description.isNotEmpty()) {
            showDescription()
            showUsingImage()
            alignTextToCenter()
        }
        // Binding gets this fragment after the texts are set.
        bindDialog()
    }

    private fun bindDialog() {
        binding.dialog = this
    }

    private fun showDescription() {
        descriptionTextView?.text = this.description
        descriptionTextView?.setVisible(true)
        // Once a description is shown, the cancel text is hidden, so next is the only action left.
        cancelTextView?.setVisible(false)
        nextButton?.text = this.buttonName
    }

    private fun showUsingImage() {
        if (isUsingImage) {
            expiredImageView?.setVisible(true)
            expiredImageView?.setBackgroundResource(R.drawable.illustration_expired)
        }
    }

    private fun alignTextToCenter() {
        if (isAlignCenter) {
            // No null check is used here, because this runs only from viewDidLoad after the view
            // exists.
            descriptionTextView.gravity = Gravity.CENTER
        }
    }

    // Dismisses first and then runs the callback; an unset onNext would make the lateinit access
    // throw.
    fun onNextDialog() {
        dismiss()
        onNext.invoke()
    }

    fun onCancelDialog() {
        dismiss()
        onCancel.invoke()
    }

    // Closes without calling onCancel, and only when the flag is true.
    fun onCancelableOutside() {
        if (this.isCancelableOutside) {
            this.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
