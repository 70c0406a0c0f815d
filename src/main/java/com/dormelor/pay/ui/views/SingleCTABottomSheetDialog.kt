package com.dormelor.pay.ui.views

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dormelor.pay.R
import com.dormelor.pay.enums.GenderKey
import com.dormelor.pay.enums.UserMaritalStatus
import com.dormelor.pay.enums.UserStatus
import com.dormelor.pay.helpers.inflate

/**
 * Every setter below changes the dialog's views, so it only has an effect after onCreateDialog has
 * run. Before that, bottomSheetDialog is null and each setter does nothing but return this.
 */
class SingleCTABottomSheetDialog : BottomSheetDialogFragment() {
    private var contentView: View? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var dismissListenerWrapper: DismissListenerWrapper? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        context?.let { context ->
            bottomSheetDialog = BottomSheetDialog(context, R.style.BottomSheetDialog)

            // new a contentView
            contentView = context.inflate(R.layout.view_single_cta_bottom_dialog, null)
            bottomSheetDialog?.setContentView(contentView ?: ConstraintLayout(context))
            // setContentView puts contentView inside the sheet container. BottomSheetBehavior.from
            // needs that parent, not contentView itself.
            bottomSheetBehavior = BottomSheetBehavior.from(contentView?.parent as View)
        }

        // Arguments are applied after the content view exists, because setTitle and setSubTitle
        // look up views on the dialog.
        applyArguments(arguments)

        // This default only dismisses. setButtonListener replaces it.
        bottomSheetDialog?.findViewById<TextView>(R.id.confirmTextView)?.setOnClickListener {
            dismiss()
        }
        // When there is no context, a plain dialog is returned so the fragment still gets a
        // Dialog.
        return bottomSheetDialog ?: DialogFragment().onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // This opens the sheet fully instead of at its peek height.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Apply the given arguments to the view.
     *
     * @param bundle the arguments
     */
    private fun applyArguments(bundle: Bundle?) {
        bundle?.apply {
            // A missing int key reads as 0. If only one gender was passed, the two values differ
            // and the gender rejection text is shown.
            val currentGender = getInt(ARG_CURRENT_GENDER_USER)
            val roomGender = getInt(ARG_ROOM_GENDER)
            // A missing or null marital status reads as "", which never matches the married key.
            val maritalStatusUser = getString(ARG_MARITAL_STATUS_USER, "")
            val isCoupleStatusUser = getBoolean(ARG_IS_COUPLE_STATUS_USER, false)

            // Any room gender other than MALE's id is worded as "Wanita".
            if (currentGender != roomGender) {
                val gender: String = if (roomGender == GenderKey.MALE.id) {
                    "Pria"
                } else {
                    "Wanita"
                }
                setTitle(String.format(getString(R.string.title_reject_for_gender), gender), Gravity.CENTER)
                setSubTitle(String.format(getString(R.string.msg_reject_for_gender), gender), Gravity.CENTER)
            }

            // This runs after the gender block, so for a married couple its subtitle replaces the
            // gender subtitle while the gender title stays.
            if (isCoupleStatusUser &&
                (maritalStatusUser.equals(UserStatus.MARRIED.keyLowerCase, ignoreCase = true))
            ) {
                var coupleStatus = ""
                if (roomGender == GenderKey.MALE.id) {
                    coupleStatus = String.format(
                        getString(R.string.msg_reject_couple_for_gender),
                        UserMaritalStatus.MALE.statusGender
                    )
                } else {
                    coupleStatus = String.format(
                        getString(R.string.msg_reject_couple_for_gender),
                        UserMaritalStatus.FEMALE.statusGender
                    )
                }
                setSubTitle(coupleStatus, Gravity.CENTER)
            }
        }
    }

    /**
     * Set title dynamically
     * @param title is what you're message to user
     * @param textGravity is what the mode can you chose either gravity default or centered
     */
    fun setTitle(title: String, textGravity: Int? = null): SingleCTABottomSheetDialog {
        // A null gravity keeps the layout's gravity.
        bottomSheetDialog?.findViewById<TextView>(R.id.titleTextView)?.text = title
        if (textGravity != null) bottomSheetDialog?.findViewById<TextView>(R.id.titleTextView)?.gravity =
            textGravity
        return this
    }

    /**
     * Make the dialog cancelable or not
     */
    fun setCancelableDialog(isCancelable: Boolean): SingleCTABottomSheetDialog {
        bottomSheetDialog?.setCancelable(isCancelable)
        return this
    }

    /**
     * Set sub-title dynamically
     * @param subTitle is what you're message to user
     * @param textGravity is what the mode can you chose either gravity default or centered
     */
    fun setSubTitle(subTitle: String, textGravity: Int? = null): SingleCTABottomSheetDialog {
        bottomSheetDialog?.findViewById<TextView>(R.id.subTitleTextView)?.text = subTitle
        if (textGravity != null) bottomSheetDialog?.findViewById<TextView>(R.id.subTitleTextView)?.gravity =
            textGravity
        return this
    }

    /**
     * Set button text dynamically
     * @param text is what the text on confirm button
     */
    fun setConfirmButton(text: String): SingleCTABottomSheetDialog {
        bottomSheetDialog?.findViewById<TextView>(R.id.confirmTextView)?.text = text
        return this
    }

    /**
     * Listen button is clicked
     */
    fun setButtonListener(confirmListener: (Int) -> Unit): SingleCTABottomSheetDialog {
        // This replaces the default click handler. The listener always receives CONFIRM_ID and
        // runs before the dialog closes.
        bottomSheetDialog?.findViewById<TextView>(R.id.confirmTextView)?.setOnClickListener {
            confirmListener(CONFIRM_ID)
            bottomSheetDialog?.dismiss()
        }
        return this
    }

    /**
     * Listen for dismiss the dialog
     * @param dismissListener is listener when the dialog is dismiss
     */
    fun setDismissListener(dismissListener: () -> Unit): SingleCTABottomSheetDialog {
        // Each call replaces the previous dismiss listener.
        dismissListenerWrapper = DismissListenerWrapper(dismissListener)
        return this
    }

    /**
     * Set main image view dynamically
     * @param imageId is the local drawable resources
     */
    fun setMainImageView(imageId: Int): SingleCTABottomSheetDialog {
        bottomSheetDialog?.findViewById<ImageView>(R.id.stopSmileImageView)?.setImageResource(imageId)
        return this
    }

    /**
     * Calling this function when you want to call this dialog
     */
    fun show(supportFragmentManager: FragmentManager): SingleCTABottomSheetDialog {
        // showNow runs the fragment transaction synchronously, so the dialog exists when this
        // returns. Setters chained after show() therefore take effect.
        showNow(supportFragmentManager, "")
        return this
    }

    /**
     * Listener wrapper for dismissing the dialog
     */
    private class DismissListenerWrapper(private val listener: () -> Unit) : DialogInterface.OnDismissListener {
        override fun onDismiss(di: DialogInterface) {
            listener.invoke()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListenerWrapper?.onDismiss(dialog)
    }

    override fun onDestroyView() {
        // Tearing the view down (e.g. on rotation) is no dismissal, so the listener is not told.
        dismissListenerWrapper = null
        super.onDestroyView()
    }

    companion object {
        const val CONFIRM_ID = 1
        const val ARG_CURRENT_GENDER_USER = "current_gender"
        const val ARG_ROOM_GENDER = "room_gender"
        const val ARG_MARITAL_STATUS_USER = "marital_status"
        const val ARG_IS_COUPLE_STATUS_USER = "is_couple_status"

        /**
         * Creates a new instance of this dialog with the given arguments.
         * Null genders and couple status are left out of the arguments.
         *
         * @param currentGender to show message different gender info
         * @return the object of this class
         */
        fun newInstance(
            currentGender: Int? = 10,
            roomGender: Int? = 10,
            maritalStatusUser: String? = "",
            isCoupleStatus: Boolean? = false
        ) = SingleCTABottomSheetDialog()
            .apply {
                arguments = Bundle().apply {
                    // Absent keys fall back to getInt's 0 in applyArguments, not to the default of
                    // 10 used here.
                    currentGender?.let { putInt(ARG_CURRENT_GENDER_USER, it) }
                    roomGender?.let { putInt(ARG_ROOM_GENDER, it) }
                    isCoupleStatus?.let { putBoolean(ARG_IS_COUPLE_STATUS_USER, it) }
                    // A null marital status is still stored, and applyArguments reads it back as
                    // "".
                    putString(ARG_MARITAL_STATUS_USER, maritalStatusUser)
                }
            }
    }
}
