/*
 * Renders a form select field, with a title, a description, a text row with a dropdown arrow and a
 * footer or error line, all driven by a State object. render copies the State onto the bound views
 * and wires the same click logic to the text and the arrow. A click flips State.isSelectionDropped
 * and then either calls a custom listener, shows the error styling, or opens or closes a
 * DropdownListCV. showDropdown and dismissDropdown keep the flag, the arrow icon and the border in
 * step with each other. showInputError runs last in render, so the border it picks wins over any
 * set earlier.
 */
package com.weldelin.dabang.lib.ui.component.form

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.setLineHeightRes
import com.weldelin.dabang.lib.core.ui.extension.setTypography
import com.weldelin.dabang.lib.core.ui.extension.setViewPadding
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundMedium
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette.ALTO
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette.BRAND
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette.DUSTY_GRAY
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette.ROSE_MADDER
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette.TUNDORA
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette.WHITE
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette.WILD_SAND
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.icon.NavigationIcon
import com.weldelin.dabang.lib.ui.component.databinding.CvInputSelectBinding
import com.weldelin.dabang.lib.ui.component.extension.ComponentUtils.colorStateList
import com.weldelin.dabang.lib.ui.component.extension.ComponentUtils.default
import com.weldelin.dabang.lib.ui.component.extension.ComponentUtils.disabled
import com.weldelin.dabang.lib.ui.component.extension.ComponentUtils.drawableStateList
import com.weldelin.dabang.lib.ui.component.extension.ComponentUtils.focusedEnabled
import com.weldelin.dabang.lib.ui.component.extension.addRedStarText
import com.weldelin.dabang.lib.ui.component.selection.dropdown.DropdownItem
import com.weldelin.dabang.lib.ui.component.selection.dropdown.DropdownListCV
import unnamed.InputSelectDropdownBinder

class InputSelectCV @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyle: Int = 0
) :
  ConstraintContainer<InputSelectCV.State>(context, attributeSet, defStyle) {

  /**
   * Inflated with this container as parent; every view used below comes from this binding.
   */
  internal val binding = CvInputSelectBinding.inflate(LayoutInflater.from(context), this)

  init {
    // The field spans the full parent width and grows in height with its content.
    setContainerParams(width = ViewGroup.LayoutParams.MATCH_PARENT, height = ViewGroup.LayoutParams.WRAP_CONTENT)
  }

  /**
   * Icons are one step smaller than the input. For example, MEDIUM gives IconSize.SMALL. The value
   * is read in render to size the arrow as a square.
   */
  private val dropDownIconSize: IconSize
    get() {
      return when (state.inputSize) {
        InputSize.SMALL -> IconSize.XSMALL
        InputSize.MEDIUM -> IconSize.SMALL
        InputSize.LARGE -> IconSize.MEDIUM
      }
    }

  /**
   * Use this function to change Dropdown icon to DropUp or DropDown Icon
   */
  private fun setDropdownIcon(isSelectionDropped: Boolean) {
    // Called from render, showDropdown and dismissDropdown, so the arrow always matches the last
    // value they gave isSelectionDropped: up when open, down when closed.
    if (isSelectionDropped) {
      binding.inputDropdownIcon.setImageDrawable(
        ContextCompat.getDrawable(
          context,
          NavigationIcon.DROPDOWN_UP
        )
      )
    } else {
      binding.inputDropdownIcon.setImageDrawable(
        ContextCompat.getDrawable(
          context,
          NavigationIcon.DROPDOWN_DOWN
        )
      )
    }
  }

  companion object {
    const val DEFAULT_VALUE = 0

    /**
     * Default function which is used to change currently used [InputSelectCV] to not selected yet state.
     */
    private fun dismissDropdown(state: State, cv: InputSelectCV) {
      // Clearing the flag lets the next click open the list again. The plain ALTO border replaces
      // the BRAND border set by showDropdown, but it is a single drawable, not the focus-aware
      // state list that showInputError builds.
      state.isSelectionDropped = false
      cv.setDropdownIcon(false)
      // set background of input dropdown
      cv.binding.inputDropdown.background = CornerBackgroundMedium().apply {
        setColor(WHITE)
        setStroke(1.dp, ALTO)
      }
    }
  }

  fun showInputError(textFooter: String?, textError: String?, hideError: Boolean?) {
    // When the shown text already equals textError and the error applies, only the error
    // background is restored. A null textError never matches, since String.equals(null) is false.
    if (binding.inputErrorTextView.text.toString().equals(textError) && !textError.isNullOrBlank() && binding.inputDropdown.isEnabled) {
      binding.inputDropdown.background = CornerBackgroundMedium().apply {
        setColor(WHITE)
        setStroke(1.dp, ROSE_MADDER)
      }
      return
    }

    // show error text
    if (!textError.isNullOrBlank() && binding.inputDropdown.isEnabled) {
      binding.inputErrorTextView.apply {
        visible()
        text = textError
      }
      // set background of input view
      binding.inputDropdown.background = CornerBackgroundMedium().apply {
        setColor(WHITE)
        setStroke(1.dp, ROSE_MADDER)
      }
    } else if (hideError == true) {
      binding.inputDropdown.background = CornerBackgroundMedium().apply {
        setColor(WHITE)
        setStroke(1.dp, ROSE_MADDER)
      }
      updateTextColor()
    } else {
      // The footer reuses the error text view. A null or blank footer hides that view completely.
      binding.inputErrorTextView.apply {
        this.text = textFooter

        if (!textFooter.isNullOrBlank()) visible()
        else gone()
      }

      // set background of input view
      val normalBackgroundDrawable = CornerBackgroundMedium().apply {
        setColor(WHITE)
        setStroke(1.dp, ALTO)
      }

      val focusedBackgroundDrawable = CornerBackgroundMedium().apply {
        setColor(WHITE)
        setStroke(1.dp, BRAND)
      }

      val disabledBackgroundDrawable = CornerBackgroundMedium().apply {
        setColor(WILD_SAND)
        setStroke(1.dp, ALTO)
      }

      // Unlike the error branches, this background pairs drawables with view states, so the border
      // can follow focus and enabled state without another render.
      val backgroundDrawableStateList = drawableStateList(
        (focusedEnabled to focusedBackgroundDrawable),
        (disabled to disabledBackgroundDrawable),
        (default to normalBackgroundDrawable)
      )

      binding.inputDropdown.background = backgroundDrawableStateList
      updateTextColor()
    }
  }

  /**
   * Uses the component's current state, not a passed one. A disabled view is always DUSTY_GRAY. An
   * enabled view is also DUSTY_GRAY when inputText is blank and differentiateHintAndTextStyle is
   * set, so the hint looks unlike real text; otherwise it is TUNDORA.
   */
  fun updateTextColor() {
    val textColorStateList = colorStateList(
      (disabled to DUSTY_GRAY),
      (default to if (state.inputText.isNullOrBlank() && state.differentiateHintAndTextStyle) DUSTY_GRAY else TUNDORA)
    )

    binding.inputDropdown.setTextColor(textColorStateList)
  }

  fun showDropdown(state: State) {
    // Sets the flag to true even though the click handler has already toggled it, so a direct call
    // also leaves the state consistent.
    state.isSelectionDropped = true
    setDropdownIcon(true)

    binding.inputDropdown.background = CornerBackgroundMedium().apply {
      setColor(WHITE)
      setStroke(1.dp, BRAND)
    }

    // Each call builds a new list bound to this state and component. Closing the list goes through
    // dismissDropdown, which resets the flag, icon and border.
    DropdownListCV(context).apply {
      bind(InputSelectDropdownBinder(state, this@InputSelectCV))
      setOnDismissListener {
        dismissDropdown(state, this@InputSelectCV)
      }
      show()
    }
  }

  override fun initState(): State {
    return State()
  }

  override fun render(state: State) {
    setComponentMargin(state.componentMargin)

    // Right padding leaves room for the arrow icon drawn over the text. For example, LARGE
    // reserves 44dp.
    val dropdownEndPadding = when (state.inputSize) {
      InputSize.LARGE -> 44.dp
      InputSize.MEDIUM -> 40.dp
      InputSize.SMALL -> 32.dp
    }

    // set input title
    if (!state.inputTitle.isNullOrBlank()) {
      binding.inputTitle.visible()
      binding.inputTitle.text = state.inputTitle
    } else {
      binding.inputTitle.gone()
    }

    // The red star is only added when a title is shown, so a mandatory field with a blank title
    // shows no marker.
    if (state.isMandatoryField && binding.inputTitle.isVisible) binding.inputTitle.addRedStarText()

    // set input description
    if (!state.inputDescription.isNullOrBlank()) {
      binding.inputDescription.visible()
      binding.inputDescription.text = state.inputDescription
    } else {
      binding.inputDescription.gone()
    }

    // set input text, use hint if input text is empty
    binding.inputDropdown.apply {
      isEnabled = state.isEnabled
      // A blank inputText shows inputHint in the same view. updateTextColor then decides whether
      // it looks like a hint.
      text = if (state.inputText.isNullOrBlank()) state.inputHint else state.inputText

      // A null limit leaves whatever maxLines and ellipsize the view already had.
      if (state.inputTextMaxLines != null) {
        maxLines = state.inputTextMaxLines!!
        ellipsize = TextUtils.TruncateAt.END
      }

      setTypography(state.inputSize.typography)
      setViewPadding(
        left = state.inputSize.padding.value,
        top = state.inputSize.padding.value,
        right = dropdownEndPadding,
        bottom = state.inputSize.padding.value
      )
      setLineHeightRes(state.inputSize.lineHeight)

      // setup click listener
      setOnClickListener {
        // The flag is toggled before anything else. When onCustomDropdownClickListener is set, its
        // invoke returns Unit, so the right side of the elvis is skipped. Otherwise,
        // isDisplayErrorWithoutMessage == true shows the red border and error line instead of a
        // list. If neither applies, the toggled flag decides: true opens through showDropdown,
        // false closes through dismissDropdown.
        if (state.isEnabled) {
          state.isSelectionDropped = !state.isSelectionDropped
          state.onCustomDropdownClickListener?.invoke()
            ?: if (state.isDisplayErrorWithoutMessage == true) {
              val inactiveInput = CornerBackgroundMedium().apply {
                setColor(ColorPalette.WHITE)
                setStroke(1.dp, ColorPalette.ROSE_MADDER)
              }
              binding.inputDropdown.background = inactiveInput
              binding.inputErrorTextView.visible()
            } else {
              state.onCustomDropdownClickListener?.invoke()
                ?: if (state.isSelectionDropped) {
                  showDropdown(state)
                } else dismissDropdown(state, this@InputSelectCV)
            }
        }
      }
    }

    // The arrow repeats the text view's click logic, so tapping either view behaves the same.
    binding.inputDropdownIcon.apply {
      isEnabled = state.isEnabled
      setOnClickListener {
        if (state.isEnabled) {
          state.isSelectionDropped = !state.isSelectionDropped
          state.onCustomDropdownClickListener?.invoke()
            ?: if (state.isDisplayErrorWithoutMessage == true) {
              val inactiveInput = CornerBackgroundMedium().apply {
                setColor(ColorPalette.WHITE)
                setStroke(1.dp, ColorPalette.ROSE_MADDER)
              }
              binding.inputDropdown.background = inactiveInput
              binding.inputErrorTextView.visible()
            } else {
              state.onCustomDropdownClickListener?.invoke()
                ?: if (state.isSelectionDropped) {
                  showDropdown(state)
                } else dismissDropdown(state, this@InputSelectCV)
            }
        }
      }

      // SRC_IN recolors the icon's opaque pixels to a single tint: TUNDORA when enabled, ALTO when
      // disabled.
      colorFilter = if (state.isEnabled) {
        PorterDuffColorFilter(TUNDORA, PorterDuff.Mode.SRC_IN)
      } else {
        PorterDuffColorFilter(ALTO, PorterDuff.Mode.SRC_IN)
      }

      updateLayoutParams<ViewGroup.LayoutParams> {
        val dropdownIconSize = dropDownIconSize.value
        width = dropdownIconSize
        height = dropdownIconSize
      }
    }

    // Re-syncs the arrow after a re-render, for example when the state still marks the list as
    // open.
    setDropdownIcon(state.isSelectionDropped)

    // isDisplayErrorWithoutMessage is passed as hideError, so a true value gives a red border even
    // without error text.
    showInputError(state.inputFooter, state.inputErrorText, state.isDisplayErrorWithoutMessage)
  }

  class State : BaseInputState() {
    // required field for dropdown select
    /**
     * Decide whether current inputSelection in dropdown state or not,
     * or you can consider this as variable to remember either the
     * dropdown clicked or not
     */
    internal var isSelectionDropped = false
    var onSelectionChangedListener: ((DropdownItem) -> Unit)? = null

    // optional field for input select parameters
    /**
     * If this property is not null, this means custom dropdown
     * will be applied to this component. This custom dropdown will
     * be called instead of [showDropdown] on dropdownClickListener
     */
    var onCustomDropdownClickListener: (() -> Unit)? = null
    /**
     * When true, clicks show the error line instead of opening the list, and showInputError draws
     * a red border even with no message.
     */
    var isDisplayErrorWithoutMessage: Boolean? = null
    var isModal: Boolean? = null
    /**
     * Null means no line limit is applied by render.
     */
    var inputTextMaxLines: Int? = null
    /**
     * Adds a red star to a visible title.
     */
    var isMandatoryField = false
    /**
     * When true, a blank input shows its hint in DUSTY_GRAY instead of TUNDORA.
     */
    var differentiateHintAndTextStyle = false

    /**
     * Use this property if you need to initialize dropdown selection item when
     * initializing new input select. This list is optional, and this library
     * only provided simple dropdown list. If you need other type of dropdown
     * list, please use [onCustomDropdownClickListener]
     */
    var inputSelectionList: List<DropdownItem> = emptyList()

    /**
     * Maximum number of selection possible. Default value is 6
     */
    var maxItem = 6
  }
}
