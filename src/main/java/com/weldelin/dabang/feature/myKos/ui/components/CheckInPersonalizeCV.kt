/*
 * Renders a vertical, full-width check-in section: a title and an alert whose texts come from
 * string resources, plus date, check-in and cancel-link children. Each `render` call rebinds all
 * five children. The date, check-in and cancel children get the current `State` through the
 * imported binders.
 */
package com.weldelin.dabang.feature.myKos.ui.components

import unnamed.CheckInPersonalizeBinder2
import unnamed.CheckInPersonalizeBinder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.feature.myKos.databinding.CvCheckInPersonalizeBinding
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class CheckInPersonalizeCV @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearContainer<CheckInPersonalizeCV.State>(context, attrs, defStyle) {
    
    /**
     * Inflating with this view as parent attaches the child views during construction, so `render`
     * can reach them through `binding` from the first call.
     */
    internal var binding: CvCheckInPersonalizeBinding = CvCheckInPersonalizeBinding.inflate(LayoutInflater.from(context), this)
    
    init {
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
    }

    override fun initState(): State = State()
    
    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        with(binding) {
            titleCv.bind {
                text = context.getString(R.string.title_check_in)
            }
            // Only these three binders see `State`, so the `State` fields reach the screen through
            // them, never through the title or alert.
            dateCv.bind(CheckInPersonalizeBinder(state, 0))
            checkInAlert.bind {
                alertDescription = context.getString(R.string.msg_check_in_alert)
            }
            checkInCv.bind(CheckInPersonalizeBinder2(state, this@CheckInPersonalizeCV))
            cancelLinkCv.bind(CheckInPersonalizeBinder2(this@CheckInPersonalizeCV, state))
        }
    }
    
    class State : ComponentState() {
        var subtitle: String? = null
        var date: String? = null
        var onCheckIn: (() -> Unit)? = null
        var onCancel: (() -> Unit)? = null
        var isButtonEnable: Boolean = false
    }
}
