/*
 * Shows a booking placeholder while booking data loads. The constructor inflates the loading
 * layout into this container and sizes it to full width and content height, and render binds each
 * placeholder view with default settings. Its State holds no fields, so every render draws the
 * same views.
 */
package com.weldelin.dabang.feature.booking.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.feature.booking.databinding.CvBookingLoadingBinding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class BookingLoadingCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = defaultStyle
) : ConstraintContainer<BookingLoadingCV.State>(context, attributeSet, defStyle) {

    companion object {
        const val defaultStyle = 0
    }

    internal lateinit var binding: CvBookingLoadingBinding

    init {
        binding = CvBookingLoadingBinding.inflate(LayoutInflater.from(context), this)
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }


    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        binding.apply {
            // Each empty bind block leaves that placeholder view in its default state, so nothing
            // here depends on the state passed in.
            progressLoading.bind { }
            imageLoading.bind { }
            nameLoading.bind { }
            cityLoading.bind { }
            infoLoading.bind { }
            tenantLoading.bind { }
        }
    }

    class State : ComponentState()


}
