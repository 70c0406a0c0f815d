/*
 * Renders the terms-and-conditions phrase in the agreement text as a tappable link. A tap calls
 * back into the activity to open the terms page, and drawing keeps the default link style but
 * recolors it.
 */
package com.weldelin.dabang.ui.activities

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.weldelin.dabang.databinding.ActivityGpTransactionDetailBinding
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette

class AgreementTermConditionSpan(
  val activity: GPTransactionDetailActivity, val binding: ActivityGpTransactionDetailBinding
) : ClickableSpan() {
  override fun onClick(widget: View) {
    activity.openGoldPlusTermCondition()
  }

  override fun updateDrawState(ds: TextPaint) {
    super.updateDrawState(ds)
    ds.color = ColorPalette.TUNDORA
    binding.agreementTermConditionTextView.invalidate()
  }
}
