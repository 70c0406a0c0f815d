/*
 * A compound view that inflates a radio button with a title, an alternative title, a subtitle, two
 * label variants and two tappable overlay views. It is configured first from XML styled attributes
 * and then through setters. Nearly every public method forwards to one child of the binding, so
 * visual state lives in those children. The exception is keyText, which identifies the option to
 * callers such as RadioGroupView. The companion helpers apply nullable values only when they are
 * present.
 */
package com.dormelor.pay.ui.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.dormelor.pay.R
import com.dormelor.pay.databinding.PartialRadioButtonBinding

class RadioButtonView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    internal val binding: PartialRadioButtonBinding

    /**
     * Stays empty unless the XML attribute supplies a non-blank value. It is compared
     * case-insensitively in setIsCheckedView and reported by RadioGroupView on clicks.
     */
    var keyText: String = ""

    init {
        binding = PartialRadioButtonBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadioButtonView)
        val subTitle = typedArray.getString(R.styleable.RadioButtonView_subTitleText) ?: ""
        typedArray.getString(R.styleable.RadioButtonView_keyText)?.takeIf { it.isNotBlank() }?.let { keyText = it }
        binding.titleTextView.apply {
            text = typedArray.getString(R.styleable.RadioButtonView_titleRadioButtonText)
            // getDimension already returns pixels, so the unit is PX. When the attribute is
            // absent, the sp_14 dimension resource is used instead.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                typedArray.getDimension(
                    R.styleable.RadioButtonView_titleTextSize,
                    resources.getDimension(R.dimen.sp_14)
                )
            )
            setTextColor(
                typedArray.getColor(
                    R.styleable.RadioButtonView_titleTextColor,
                    ContextCompat.getColor(context, com.weldelin.dabang.lib.core.ui.R.color.tundora)
                )
            )
            val titleFont = typedArray.getResourceId(
                R.styleable.RadioButtonView_titleTextStyle,
                com.weldelin.dabang.lib.ui.asset.R.style.RegularBold
            )
            // Applied after size and colour, so any text size or colour defined in this style
            // replaces the values set just above.
            TextViewCompat.setTextAppearance(this, titleFont)
        }
        binding.subTitleTextView.apply {
            // A blank or missing subtitle attribute removes the subtitle with GONE, so it takes no
            // layout space.
            isVisible = subTitle.isNotBlank()
            text = subTitle
        }
        // Must come after the last attribute read, because the TypedArray cannot be used once it
        // is recycled.
        typedArray.recycle()
    }

    fun isCheckedState(): Boolean {
        return binding.mainRadioButton.isChecked
    }

    fun setCheckedState(isChecked: Boolean) {
        binding.mainRadioButton.isChecked = isChecked
    }

    /**
     * The value goes straight to setTextColor(Int), so it must be a resolved colour value, not a
     * resource id.
     */
    fun setTitleTextColor(colorId: Int) {
        binding.titleTextView.setTextColor(colorId)
    }

    fun setEnabledState(isEnabled: Boolean) {
        binding.mainRadioButton.isEnabled = isEnabled
    }

    fun setTitleText(title: String) {
        binding.titleTextView.text = title
    }

    fun setBody2TitleText(title: String) {
        binding.titleTextViewBody2.text = title
    }

    fun setTitleTextWithLineBreak(title: String) {
        // Each match is a fixed-length run of characters that is not at the end of the string, and
        // "$0\n" puts a newline after it. With a run length of n, a title of 2n+3 characters gets
        // breaks after characters n and 2n. A title of exactly n characters gets no break, because
        // the lookahead rejects a match that ends the string.
        val pattern = ".........................(?!$)".toRegex()
        val textTitle = StringBuilder(title)
        val lineBreak = "$0\n"
        binding.titleTextView.text = textTitle.replace(pattern, lineBreak)
    }

    /**
     * A null or blank value leaves the current text in place, and visibility is never changed
     * here.
     */
    fun setSubTitleText(subTitle: String?) {
        subTitle?.takeIf { it.isNotBlank() }?.let { binding.subTitleTextView.text = it }
    }

    fun getTitleText(): String {
        return binding.titleTextView.text.toString()
    }

    /**
     * With null or false, both labels are hidden. With true, exactly one label shows: the first
     * when the room is enabled, the alternate otherwise.
     */
    fun displayGoldPlusLabel(isGoldPlus: Boolean?, isRoomEnabled: Boolean) {
        when (isGoldPlus) {
            true -> setDisplayedGoldPlusLabel(isRoomEnabled)
            else -> {
                binding.goldPlusLabel.visibility = View.GONE
                binding.goldPlusLabelAlter.visibility = View.GONE
            }
        }
    }

    private fun setDisplayedGoldPlusLabel(isRoomEnabled: Boolean) {
        binding.goldPlusLabel.isVisible = isRoomEnabled
        binding.goldPlusLabelAlter.isVisible = isRoomEnabled.not()
    }

    fun setVisibleSubTitleText(isVisible: Boolean = true) {
        binding.subTitleTextView.isVisible = isVisible
    }

    /**
     * Passing true makes the subtitle INVISIBLE, which keeps its space. Passing false makes it
     * visible again. By contrast, setVisibleSubTitleText(false) uses GONE.
     */
    fun setInVisibleSubTitleText(isVisible: Boolean = true) {
        binding.subTitleTextView.isInvisible = isVisible
    }

    /**
     * The two titles are mutually exclusive. The default false shows the main title and hides the
     * alternative one.
     */
    fun setVisibleBody2Title(isVisible: Boolean = false) {
        binding.titleTextViewBody2.isVisible = isVisible
        binding.titleTextView.isVisible = isVisible.not()
    }

    fun setEnableBlockView(isEnabled: Boolean, event: () -> Unit) {
        binding.blockView.isVisible = isEnabled
        // The click listener is attached whatever isEnabled is, but it can only fire while
        // blockView is visible.
        binding.blockView.setOnClickListener { event.invoke() }
    }

    fun setRadioButtonListener(radioButtonListener: () -> Unit) {
        binding.mainRadioButton.setOnClickListener {
            radioButtonListener.invoke()
        }
    }

    /**
     * Only the new checked value is forwarded; the button argument is ignored.
     */
    fun setRadiButtonCheckedChangeListener(checkedChangeListener: (Boolean) -> Unit) {
        binding.mainRadioButton.setOnCheckedChangeListener { group, isChecked ->
            checkedChangeListener.invoke(isChecked)
        }
    }

    fun setInfoViewListener(callback: () -> Unit) {
        binding.infoView.setOnClickListener { callback.invoke() }
    }

    companion object {
        fun setIsCheckedView(view: RadioButtonView, currentKeyText: String?) {
            // A null key leaves the checked state unchanged. For example, a key of "MONTHLY"
            // checks a view whose keyText is "monthly" and unchecks every other view.
            currentKeyText?.let { view.setCheckedState(it.equals(view.keyText, true)) }
        }

        fun setIsEnabledView(view: RadioButtonView, isEnabledState: Boolean?) {
            isEnabledState?.let { view.setEnabledState(it) }
        }
    }

}
