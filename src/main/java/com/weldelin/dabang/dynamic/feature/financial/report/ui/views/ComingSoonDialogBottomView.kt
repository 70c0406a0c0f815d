/*
 * Shows a bottom sheet with a coming-soon message that is closed from its button. onCreateDialog
 * builds a styled BottomSheetDialog around an inflated layout and keeps its behavior, onStart
 * expands it, and visibleNow shows it through the stored manager before handing dismiss to the
 * button. The manager must be set before visibleNow runs.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.ui.views

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.R
import com.weldelin.dabang.core.dabang.helpers.inflate
import com.weldelin.dabang.dynamic.feature.financial.report.databinding.DialogComingSoonFeatureBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ComingSoonDialogBottomView() : BottomSheetDialogFragment() {

    constructor(supportFragmentManager: FragmentManager) : this() {
        this.supportFragmentManager = supportFragmentManager
    }

    /** Not kept when the sheet is recreated, which visibleNow never shows. */
    lateinit var supportFragmentManager: FragmentManager

    internal lateinit var binding: DialogComingSoonFeatureBinding
    private var dialog: BottomSheetDialog? = null
    private var contentView: View? = null
    private var behavior: BottomSheetBehavior<*>? = null

    /**
     * False until a dialog has been created.
     */
    val isShown: Boolean get() = dialog?.isShowing ?: false

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        context?.let {
            dialog = BottomSheetDialog(it, R.style.BottomSheetDialog)
            contentView = it.inflate(
                com.weldelin.dabang.dynamic.feature.financial.report.R.layout.dialog_coming_soon_feature,
                null
            )
        }

        contentView?.let {
            dialog?.setContentView(it)
            // After setContentView the view sits inside the sheet container, so its parent is the
            // view the behavior comes from.
            behavior = BottomSheetBehavior.from(it.parent as View)
        }

        // With no context the dialog stays null and this cast throws.
        return dialog as Dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogComingSoonFeatureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Null behavior leaves the sheet in its default state.
        behavior?.let {
            it.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    fun visibleNow(): ComingSoonDialogBottomView {
        // showNow commits at once, so onCreateView has already set binding when the next line
        // reads it.
        this.showNow(supportFragmentManager, this::class.java.name)

        binding.buttonOke.bind {
            dismiss()
        }

        return this
    }

}
