package com.weldelin.dabang.feature.mamiads.ui.modals

import android.graphics.Typeface
import android.text.style.StyleSpan
import com.weldelin.dabang.core.utils.Span
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV

class MamiAdsAllocateModal {

  var modalCV: DefaultModalCV? = null

  fun convertToTextBold(targetBold: String?, message: String, isNeedBold: Boolean): CharSequence {
    // Bold is applied only when requested and the target has visible text. Otherwise the plain
    // message is returned unchanged.
    val boldData = if (isNeedBold && !targetBold.isNullOrBlank()) targetBold else null
    return boldData?.let {
      // The target is escaped before use as a regex, so characters such as '.' or '(' inside it
      // match as literal text.
      Span.replace(Span.create(message), Regex.escape(it).toRegex(), it, StyleSpan(Typeface.BOLD))
    } ?: message
  }

  fun showModalCV(
    title: String,
    message: CharSequence,
    rightButtonText: String,
    leftButtonText: String?,
    rightButtonCallback: () -> Unit,
    leftButtonCallback: (() -> Unit)? = null,
    onDismissCallback: ((isDimiss: Boolean) -> Unit)? = null,
  ) {
    // Lets the dismiss callback tell a button press (true) from a dismissal without any button
    // (false).
    var isButtonClicked = false
    modalCV = DefaultModalCV.create {
      this.title = title
      subtitle = message
      this.rightButtonText = rightButtonText
      rightButtonOnClickListener = {
        isButtonClicked = true
        rightButtonCallback()
      }
      // A null left text leaves the modal without a left button.
      this.leftButtonText = leftButtonText
      leftButtonOnClickListener = {
        isButtonClicked = true
        leftButtonCallback?.invoke()
      }
      onDismissListener = {
        onDismissCallback?.invoke(isButtonClicked)
      }
    }
  }
}
