package com.weldelin.dabang.views.createkos

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ViewStepInputManagerKostBinding
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import unnamed.StepInputValidator

/**
 * Kos manager step of the create-kos flow: a check box for a kos that has a manager, which shows
 * the manager's name and phone fields. Changes to the box or the fields are reported through the
 * change listener given to bindView.
 */
class StepInputManagerKostView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null
) : FrameLayout(context, attributes) {

    internal var binding: ViewStepInputManagerKostBinding =
        ViewStepInputManagerKostBinding.inflate(LayoutInflater.from(context), this, true)

    private var onManagerChanged: (() -> Unit)? = null

    init {
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            onManagerChanged?.invoke()
            binding.inputManagerNameCV.isVisible = isChecked
            binding.inputManagerPhoneCV.isVisible = isChecked
        }
    }

    /**
     * A saved name or phone ticks the box. isFromEdit keeps the fields as they were saved (force
     * disabled); isActive enables the step.
     */
    fun bindView(
        nextIndex: Int,
        name: String?,
        phone: String?,
        isActive: Boolean,
        uploadPhotoListener: () -> Unit,
        isFromEdit: Boolean
    ) {
        onManagerChanged = uploadPhotoListener
        binding.numberStepTextView.text = nextIndex.toString()
        binding.titleTextView.text = context.getString(R.string.form_state_manager)

        binding.inputManagerNameCV.bindView(
            numberStep = null,
            titleText = context.getString(R.string.name),
            descriptionText = null,
            textValue = name,
            validator = StepInputValidator(this, 0),
            isForceDisableView = isFromEdit,
            onActiveEditingView = uploadPhotoListener
        )
        binding.inputManagerPhoneCV.bindView(
            numberStep = null,
            titleText = context.getString(R.string.msg_phone_number),
            descriptionText = null,
            textValue = phone,
            validator = StepInputValidator(this, 1),
            inputType = StageInputTextCV.InputTextType.NUMBER,
            isForceDisableView = isFromEdit,
            onActiveEditingView = uploadPhotoListener
        )

        val hasManager = !name.isNullOrBlank() || !phone.isNullOrBlank()
        onManagerChanged = null
        binding.checkBox.isChecked = hasManager
        onManagerChanged = uploadPhotoListener
        binding.inputManagerNameCV.isVisible = hasManager
        binding.inputManagerPhoneCV.isVisible = hasManager

        setEnableView(isActive)
    }

    fun setEnableView(isEnable: Boolean = true) {
        val color = if (isEnable) ColorPalette.TUNDORA else ColorPalette.SILVER
        binding.titleTextView.setTextColor(color)
        binding.numberStepTextView.setTextColor(color)
        binding.bgCircleView.isEnabled = isEnable
        binding.checkBox.isEnabled = isEnable
        binding.inputManagerNameCV.setEnableView(isEnable)
        binding.inputManagerPhoneCV.setEnableView(isEnable)
    }
}
