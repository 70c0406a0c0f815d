/*
 * Shows a price revision prompt as a bottom sheet. onCreateDialog inflates the binding into a
 * styled BottomSheetDialog and keeps its sheet behavior, so onStart can open it fully expanded.
 * visible() shows the fragment first, which creates the binding, and then fills the illustration,
 * a caption with the tenant name, and the back and confirm buttons through binder objects.
 */
package com.dormelor.pay.ui.views

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ViewPriceRevisionDialogBinding
import unnamed.PriceRevisionBinder
import unnamed.PriceRevisionButtonBinder

class PriceRevisionDialog : BottomSheetDialogFragment() {

  @VisibleForTesting
  var dialog: BottomSheetDialog? = null
  /**
   * This stays null when no context was available in onCreateDialog, so onStart then does nothing.
   */
  private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
  @VisibleForTesting
  lateinit var binding: ViewPriceRevisionDialogBinding

  @SuppressLint("InflateParams")
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Without a context the binding and sheet are skipped, and the fallback Dialog below is
    // returned.
    context?.let {
      binding = ViewPriceRevisionDialogBinding.inflate(LayoutInflater.from(requireContext()))
      dialog = BottomSheetDialog(it, R.style.BottomSheetDialog).apply {
        setContentView(binding.root)
      }
      // setContentView puts the root inside the sheet container, so the behavior is taken from the
      // root's parent.
      bottomSheetBehavior = BottomSheetBehavior.from<View>(binding.root.parent as View)
    }
    return dialog ?: Dialog(requireContext())
  }

  override fun onStart() {
    super.onStart()
    // Runs on every start, so the sheet reopens expanded and never half-collapsed.
    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
  }

  fun visible(
    supportFragmentManager: FragmentManager,
    tenantName: String,
    onConfirm: () -> Unit
  ) {
    // showNow commits the transaction at once, so onCreateDialog has set the lateinit binding
    // before the lines below read it.
    showNow(supportFragmentManager, PriceRevisionDialog::class.java.name)
    // Each view is reached with a safe call, so a layout that lacks one just skips that binding.
    binding.priceRevisionIllustration?.bind(PriceRevisionBinder(this, 1))
    val caption =
      String.format(
        requireContext().getString(R.string.msg_price_revision_caption), tenantName
      )

    binding.priceRevisionCaption?.text = caption
    binding.priceRevisionBackButton?.bind(
      PriceRevisionBinder(
        this,
        0
      )
    )
    // onConfirm is passed to the button binder and is not called here.
    binding.priceRevisionConfirmButton?.bind(PriceRevisionButtonBinder(this, onConfirm))
  }
}
