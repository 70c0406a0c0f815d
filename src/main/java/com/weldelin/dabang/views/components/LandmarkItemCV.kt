/*
 * Shows one nearby landmark as a full-width row with its icon, its name and its distance. The
 * distance is written in kilometres above 1000 and in metres otherwise.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.CvLandmarkItemBinding
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import java.util.Locale

class LandmarkItemCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<LandmarkItemCV.State>(
    context,
    attributeSet,
    defStyle
) {

    companion object {
        const val defaultIndex = 0
    }

    internal var binding: CvLandmarkItemBinding =
        CvLandmarkItemBinding.inflate(LayoutInflater.from(context), this)

    override fun initState(): State = State()

    init {
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        binding.landmarkIconCV.bind {
            it.imageUrl = state.iconUrl
        }
        binding.landmarkNameTextView.text = state.name

        // Only values strictly above 1000 switch units: 1500 becomes "1.5" through 1500 / 1000.0,
        // while exactly 1000 stays "1000" in the metre text. Locale.US keeps a dot as the decimal
        // separator whatever the device language is.
        binding.landmarkDistanceTextView.text =
            if (state.distance > 1000) context.getString(
                R.string.msg_kilometer_format,
                String.format(Locale.US, "%.1f", state.distance.toDouble() / 1000)
            )
            else context.getString(R.string.msg_meter_format, state.distance.toString())
    }

    class State : ComponentState() {

        var iconUrl: String? = null
        var name: String? = null
        /**
         * Render reads this as metres; it stays 0 until set, which shows as the metre text.
         */
        var distance: Int = 0

    }
}
