/*
 * Shows a row with a title, a message, an optional right arrow icon and an optional toggle switch,
 * all driven by a State object. The constructor inflates the layout into this container. render
 * then copies each State field onto the bound views. The arrow always forwards taps to
 * clickIconRightListener, and the message forwards taps only while the arrow is shown. The switch
 * reflects isPromoted and reports toggles through onChangeSwitchListener.
 */
package com.weldelin.dabang.feature.mamiads.ui.components

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.weldelin.dabang.feature.mamiads.databinding.ComponentMamiadsActivateBinding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class MamiAdsAllocateCV @JvmOverloads constructor(
    context: Context, 
    attributeSet: android.util.AttributeSet? = null, 
    defStyle: Int = 0
) : ConstraintContainer<MamiAdsAllocateCV.State>(context, attributeSet, defStyle) {
    
    class State : ComponentState() {
    
        /**
         * Accepts either a string resource id (Int) or a CharSequence; render shows any other
         * value, including null, as empty text.
         */
        var title: Any? = null
        var message: Any? = null
        var isPromoted: Boolean = false
        var isShowRightIcon: Boolean = false
        var isShowToggle: Boolean = true
        var onChangeSwitchListener: (() -> Unit)? = null
        var clickIconRightListener: (() -> Unit)? = null
        
    }
    
    var binding: ComponentMamiadsActivateBinding
    
    init {
        binding = ComponentMamiadsActivateBinding.inflate(LayoutInflater.from(context), this)
        
        setContainerParams(
            ViewGroup.LayoutParams.MATCH_PARENT, 
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
    
    override fun initState(): State = State()
    
    override fun render(state: State) {
        // An Int is resolved with getString, a CharSequence is shown as-is, and anything else
        // becomes an empty string.
        binding.mamiAdsActivateTextView.text = when (state.title) {
            is Int -> context.getString(state.title as Int)
            is CharSequence -> state.title as CharSequence
            else -> ""
        }
        binding.messageAdsPositionTextView.text = when (state.message) {
            is Int -> context.getString(state.message as Int)
            is CharSequence -> state.message as CharSequence
            else -> ""
        }
        binding.arrowRightIconCV.isVisible = state.isShowRightIcon
        binding.activateSwitchView.isVisible = state.isShowToggle
        
        binding.arrowRightIconCV.bind {
            it.imageDrawable = com.weldelin.dabang.lib.core.ui.R.drawable.ic_arrow_right
        }
        binding.arrowRightIconCV.setOnClickListener {
            state.clickIconRightListener?.invoke()
        }
        // Makes the message share the arrow's tap action only while the arrow is visible. Passing
        // null in the other branch removes a listener set by an earlier render with
        // isShowRightIcon true.
        if (state.isShowRightIcon) {
            binding.messageAdsPositionTextView.setOnClickListener {
                state.clickIconRightListener?.invoke()
            }
        } else {
            binding.messageAdsPositionTextView.setOnClickListener(null)
        }
        
        // The switch starts in the isPromoted position, and every toggle calls
        // onChangeSwitchListener without passing the new value.
        binding.activateSwitchView.bind {
            isToggledOn = state.isPromoted
            onToggledListener = {
                state.onChangeSwitchListener?.invoke()
            }
        }
    }
}
