/*
 * Shows a bottom sheet whose only control is a button that closes it. onCreateDialog builds a
 * styled BottomSheetDialog around the inflated layout and keeps the sheet's behavior, which
 * onStart uses to open it fully. visibleNow shows the sheet at once with showNow and then binds
 * the button, and isShown reports whether the dialog is on screen.
 */
package com.weldelin.dabang.feature.financialreport.ui.views

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.core.dabang.helpers.inflate
import com.weldelin.dabang.feature.financialreport.R
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ComingSoonDialogBottomView(): BottomSheetDialogFragment() {
    constructor(supportFragmentManager: FragmentManager) : this() {
        this.supportFragmentManager = supportFragmentManager
    }
    // Not kept when the sheet is recreated, which visibleNow never shows.
    lateinit var supportFragmentManager: FragmentManager
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var contentView: View? = null

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        context?.let {
            bottomSheetDialog = BottomSheetDialog(it, R.style.BottomSheetDialog)
            contentView = it.inflate(R.layout.dialog_coming_soon_feature, null)
        }

        contentView?.let {
            bottomSheetDialog?.setContentView(it)
            // The content's parent is the dialog's sheet container, whose layout params carry the
            // BottomSheetBehavior that from() looks up.
            bottomSheetBehavior = BottomSheetBehavior.from(it.parent as View)
        }
        return bottomSheetDialog as Dialog
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the sheet opens fully expanded rather than at its peek height.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun visibleNow(): ComingSoonDialogBottomView {
        showNow(supportFragmentManager, javaClass.name)
        // setupView comes after showNow because showNow runs the transaction at once, so
        // onCreateDialog has already created the dialog whose button is looked up here.
        setupView()
        return this
    }

    private fun setupView() {

        // If the dialog or the button is missing, the null checks skip binding and the button
        // keeps its layout defaults.
        bottomSheetDialog?.findViewById<ButtonCV>(R.id.buttonOke)?.bind {
            buttonText = requireContext().getString(R.string.title_oke)
            buttonSize = ButtonCV.ButtonSize.MEDIUM
            buttonType = ButtonCV.ButtonType.PRIMARY
            buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
            componentMargin = Rectangle(
                left = Spacing.x0,
                top = Spacing.x4,
                right = Spacing.x0,
                bottom = Spacing.x20
            )
            onClickListener = {
                dismiss()
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun isShown(): Boolean {
        // Returns false until onCreateDialog has built the dialog.
        return bottomSheetDialog?.isShowing ?: false
    }

}
