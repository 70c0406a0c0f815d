/*
 * Shows one selectable property row with its name, unit type, a photo loaded from a URL, a radio
 * button and a divider underneath. Each render copies the State fields onto these views, using the
 * padding from state. It swaps the radio button's listener around the checked update.
 */
package com.weldelin.dabang.feature.pprs.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import com.weldelin.dabang.core.utils.loadUrl
import com.weldelin.dabang.feature.pprs.databinding.ComponentOwnerRoomTypeBinding
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.core.ui.extension.visible

class OwnerRoomTypeCV @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<OwnerRoomTypeCV.State>(context, attr, defStyle) {

    internal var binding: ComponentOwnerRoomTypeBinding

    init {
        binding = ComponentOwnerRoomTypeBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentPadding(state.componentPadding)

        binding.kosNameTextView.text = state.propertyName
        // The listener is detached before isChecked is set, so restoring the stored checked value
        // does not fire checkedChangeListener. The listener is attached again on the next line, so
        // only user taps reach it.
        binding.radioButton.setOnCheckedChangeListener(null)
        binding.radioButton.isChecked = state.isChecked
        binding.radioButton.setOnCheckedChangeListener(state.checkedChangeListener)
        binding.kosTypeTextView.text = state.unitType
        binding.kosPhotoImageView.loadUrl(state.imageUrl)

        binding.dividerCV.bind {
            // The divider gets no horizontal padding and a 12 vertical margin, spacing it away
            // from the row content.
            componentPadding = Rectangle(horizontal = Spacing.x0)
            componentMargin = Rectangle(vertical = Spacing.x12)
            visible()
        }
    }

    class State : ComponentState() {
        var roomId: Long? = null
        var propertyName: String? = null
        var unitType: String? = null
        var imageUrl: String? = null
        /**
         * Defaults to unchecked, which is what the radio button shows until state says otherwise.
         */
        var isChecked: Boolean = false
        var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

}
