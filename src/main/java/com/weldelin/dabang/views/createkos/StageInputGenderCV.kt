/*
 * A numbered form step that asks for a gender, offering male, female and mixed options as bordered
 * tiles. The view starts disabled and grey. bindView sets the step number and, given a stored
 * gender, enables the tiles and selects that gender. Every tile click or setGender call redraws
 * the three borders. The owner calls validateError to learn whether a gender is set and, if asked,
 * to show the error text.
 */
package com.weldelin.dabang.views.createkos

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible

import com.weldelin.dabang.databinding.ViewStepInputGenderBinding
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.extension.dp

class StageInputGenderCV : FrameLayout {

    private var onActiveStepView: ((Boolean) -> Unit)? = null

    /**
     * Set only by setEnableView; it decides the step number colour while the step is inactive.
     */
    var isEnable: Boolean = false
        private set

    /**
     * Stays null until a tile is clicked or setGender is called, and isValidGender is false for
     * null.
     */
    var gender: Int? = null
        private set

    /**
     * Property initializers run before either constructor body, so binding is ready there.
     */
    internal var binding: ViewStepInputGenderBinding =
        ViewStepInputGenderBinding.inflate(LayoutInflater.from(context), this, true)

    private val remoteConfig = RemoteConfig

    /**
     * Both constructors do the same setup: the circle is disabled, the tiles are grey, no tile has
     * the dark border, and each tile click sets its gender.
     */
    constructor(context: Context) : super(context) {
        binding.bgCircleView.isEnabled = false
        setEnableGenderView(false)
        updateGenderViews()
        binding.maleView.setOnClickListener {
            setGender(MALE)
        }
        binding.femaleView.setOnClickListener {
            setGender(FEMALE)
        }
        binding.mixedView.setOnClickListener {
            setGender(MIXED)
        }
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        binding.bgCircleView.isEnabled = false
        setEnableGenderView(false)
        updateGenderViews()
        binding.maleView.setOnClickListener {
            setGender(MALE)
        }
        binding.femaleView.setOnClickListener {
            setGender(FEMALE)
        }
        binding.mixedView.setOnClickListener {
            setGender(MIXED)
        }
    }

    /**
     * Tints the icons and label text with one colour and reloads the three labels from
     * RemoteConfig on every call.
     */
    private fun setEnableGenderView(isEnabled: Boolean) = with(binding) {
        val color = if (isEnabled) ColorPalette.TUNDORA else ColorPalette.SILVER
        maleIconCV.bind { it.imageTint = color }
        maleTextView.text = remoteConfig.getString("item_room_gender_male_text")
        maleTextView.setTextColor(color)

        femaleIconCV.bind { it.imageTint = color }
        femaleTextView.text = remoteConfig.getString("item_room_gender_female_text")
        femaleTextView.setTextColor(color)

        mixedIconCV.bind { it.imageTint = color }
        mixedTextView.text = remoteConfig.getString("item_room_gender_unisex_text")
        mixedTextView.setTextColor(color)
    }

    /**
     * The selected tile gets a dark border and the others a light one; the error is only ever
     * hidden here, and validateError is what shows it.
     */
    fun updateGenderViews() {
        binding.apply {

            applyCornerBorder(maleView, gender == MALE)
            applyCornerBorder(femaleView, gender == FEMALE)
            applyCornerBorder(mixedView, gender == MIXED)

            if (isValidGender()) {
                errorView.isVisible = false
            }
        }
    }

    /**
     * With a null genderValue the view stays disabled and the current gender is kept.
     */
    fun bindView(numberStep: Int, genderValue: Int?, onActiveStepView: ((isActive: Boolean) -> Unit)?) {
        binding.numberStepTextView.text = numberStep.toString()
        genderValue?.let {
            setEnableView()
            setGender(it)
        }
        this.onActiveStepView = onActiveStepView
    }

    fun isValidGender(): Boolean {
        return when(gender) {
            MALE, FEMALE, MIXED -> {
                true
            }
            else -> false
        }
    }

    /**
     * Active means a selected circle with white text; inactive text is dark only after
     * setEnableView.
     */
    fun setActiveStepNumber(isActive: Boolean = true) {
        if (isActive) {
            binding.apply {
                bgCircleView.isSelected = true
                numberStepTextView.setTextColor(ColorPalette.WHITE)
            }
        } else {
            binding.apply {
                bgCircleView.isSelected = false
                numberStepTextView.setTextColor(if (isEnable) ColorPalette.TUNDORA else ColorPalette.SILVER)
            }
        }
    }

    fun setEnableView() {
        binding.apply {
            isEnable = true
            titleTextView.setTextColor(ColorPalette.TUNDORA)
            descTextView.setTextColor(ColorPalette.TUNDORA)
            numberStepTextView.setTextColor(ColorPalette.TUNDORA)
            setEnableGenderView(true)
            bgCircleView.isEnabled = true
        }
    }

    fun setGender(gender: Int) {
        this.gender = gender
        updateGenderViews()
    }

    /**
     * The listener always runs, with true when no valid gender is set. The error view appears only
     * if isNeedShowError is also true, so with gender null and false for that flag the listener
     * gets true and nothing is shown.
     */
    fun validateError(
        isNeedShowError: Boolean,
        onErrorListener: ((isError: Boolean) -> Unit)
    ) {
        if (!isValidGender()) {
            if (isNeedShowError) binding.errorView.isVisible = true
            onErrorListener.invoke(true)
        } else {
            onErrorListener.invoke(false)
        }
    }

    companion object {

        @VisibleForTesting
        const val MALE = 1

        @VisibleForTesting
        const val FEMALE = 2

        @VisibleForTesting
        const val MIXED = 0

        /**
         * Builds a new background on each call, with a white fill and a 1dp stroke; a null view is
         * skipped.
         */
        private fun applyCornerBorder(
            view: View?,
            isActive: Boolean,
        ) {
            val strokeColor =
                if (isActive) ColorPalette.MINE_SHAFT else ColorPalette.MERCURY

            view?.background = CornerBackgroundLarge().apply {
                setColor(ColorPalette.WHITE)
                setStroke(dp(1), strokeColor)
            }
        }
    }
}
