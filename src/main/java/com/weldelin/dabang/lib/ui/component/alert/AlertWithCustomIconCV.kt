/*
 * Shows an alert whose leading icon comes from its own ImageHolder state and not from the alert
 * type's resource and tint. Its componentState cast depends on initState returning this subclass's
 * State.
 */
package com.weldelin.dabang.lib.ui.component.alert

import android.content.Context
import android.util.AttributeSet
import com.weldelin.dabang.lib.ui.component.base.ImageHolder

class AlertWithCustomIconCV @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : AlertCV(context, attributeSet, defStyle) {

    private val componentState: State
        get() = state as State

    override fun initState(): State = State()

    /**
     * The type's resource and tint are ignored, and the icon always comes from alertIconState.
     */
    override fun bindIconState(imgResource: Int, imgResourceColor: Int) {
        binding.infoImageView.bind(componentState.alertIconState)
    }

    class State : AlertCV.State() {
        var alertIconState = ImageHolder.State()
    }
}
