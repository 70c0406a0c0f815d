/*
 * Shows a confirmation with a message, an optional warning and two buttons, set up through
 * newInstance, which copies each argument into a field. onViewCreated reads those fields once to
 * fill the views. A null optional field leaves the layout's own text, color or style untouched.
 */
package com.dormelor.pay.ui.dialogs

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.dormelor.pay.R
import com.dormelor.pay.databinding.DialogBottomConfirmationBinding
import com.dormelor.pay.helpers.textColorId

/**
 * Values are plain fields set by newInstance, not arguments, so after the fragment is recreated
 * they fall back to their defaults and the lateinit callbacks are unset, so a recreated dialog
 * dismisses itself instead of showing.
 */
class BottomConfirmationDialog: DialogFragment() {
  internal lateinit var binding: DialogBottomConfirmationBinding
  var message = ""
  var warning:String? = null
  lateinit var onNext: () -> Unit
  lateinit var onCancel: () -> Unit
  var nextMessage:String? = null
  var cancelMessage:String? = null
  var warningMessageColor :Int? = null
  var isNeedBoldTitle :Boolean? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, android.R.style.Theme_NoTitleBar)
    if (savedInstanceState != null && !::onNext.isInitialized) {
      dismissAllowingStateLoss()
    }
  }

  /**
   * Overrides the theme given to setStyle in onCreate, so the dialog window is built with
   * DialogFromBottom.
   */
  override fun getTheme(): Int {
    return R.style.DialogFromBottom
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DialogBottomConfirmationBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(binding) {
      messageTextView.text = message

      cancelButton.setOnClickListener {
        // Allowing state loss avoids the exception a plain dismiss throws once state has been
        // saved. The callback runs after the dismiss is requested.
        dismissAllowingStateLoss()
        onCancel()
      }
      nextButton.setOnClickListener {
        dismissAllowingStateLoss()
        onNext()
      }

      // This code only ever makes the warning view visible. With a null warning, its visibility is
      // whatever the layout sets.
      warning?.let {
        warningMessageTextView.text = it
        warningMessageTextView.isVisible = true
      }
      nextMessage?.let { nextButton.text = it }
      cancelMessage?.let { cancelButton.text = it }
      warningMessageColor?.let { warningMessageTextView.textColorId(it) }
      // Only an explicit true enlarges and bolds the title, while null and false keep the layout's
      // size and weight.
      if (isNeedBoldTitle == true) {
          messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_18))
          messageTextView.setTypeface(null, Typeface.BOLD)
      }
    }

  }

  companion object {
    /**
     * The default no-op callbacks still initialize both lateinit fields, so a dialog built here
     * passes the check in onCreate.
     */
    fun newInstance(
        message: String,
        warning:String? = null,
        nextMessage:String? = null,
        cancelMessage:String? = null,
        warningMessageColor:Int? = null,
        isNeedBoldTitle:Boolean?=null,
        onNext: () -> Unit = { },
        onCancel: () -> Unit = { }
    ): BottomConfirmationDialog {
      return BottomConfirmationDialog().apply {
        this.message = message
        this.warning = warning
        this.onNext = onNext
        this.onCancel = onCancel
        this.nextMessage = nextMessage
        this.cancelMessage = cancelMessage
        this.warningMessageColor = warningMessageColor
        this.isNeedBoldTitle = isNeedBoldTitle
      }
    }
  }
}
