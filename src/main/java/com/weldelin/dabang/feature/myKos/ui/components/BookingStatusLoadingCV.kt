/*
 * Loading placeholder card with the booked status card's look: eight LARGE corner radii on a white
 * shape, a Spacing.x4 Z lift, Spacing.x12 padding, and a vertical layout at full width. render
 * only applies the margin and binds the two loading views with MultiCaseBinder, using 1 for the
 * first and 2 for the second.
 */
package com.weldelin.dabang.feature.myKos.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import com.weldelin.dabang.feature.myKos.databinding.CvBookingStatusLoadingCvBinding
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setBackgroundShapeDrawable
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import unnamed.MultiCaseBinder

class BookingStatusLoadingCV : LinearContainer<BookingStatusLoadingCV.State> {

    internal var binding: CvBookingStatusLoadingCvBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // One x and one y radius for each of the four corners.
        val cornerRadii = FloatArray(8) { CornerRadius.LARGE.value.toFloat() }
        binding = CvBookingStatusLoadingCvBinding.inflate(LayoutInflater.from(context), this)

        this.setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        this.orientation = LinearLayout.VERTICAL
        this.setBackgroundShapeDrawable(cornerRadii, ColorPalette.WHITE)
        ViewCompat.setTranslationZ(this, Spacing.x4.value.toFloat())

        this.setComponentPadding(Rectangle(Spacing.x12))
    }

    override fun initState(): State = State()

    /**
     * State holds no fields of its own, so the output depends only on componentMargin and the same
     * binding runs on every render.
     */
    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        binding.firstLoading.bind(MultiCaseBinder(1))
        binding.secondLoading.bind(MultiCaseBinder(2))
    }

    /**
     * Empty subclass that gives the container a concrete state type; initState returns a fresh
     * one.
     */
    class State : ComponentState()
}
