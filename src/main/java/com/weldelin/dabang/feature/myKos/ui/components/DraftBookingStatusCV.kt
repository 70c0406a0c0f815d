/*
 * Renders a card for a draft booking, using the same rounded, white, elevated container setup as
 * the confirm card. render applies the margin and title, then gives each child (room info, start
 * date, duration, button and link) its own binder instance. Those binders are built from the state
 * and a distinct index, and DraftBookingStatusBinder2 also receives this view. There is no timer
 * here, so the output depends only on the state passed to render.
 */
package com.weldelin.dabang.feature.myKos.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.weldelin.dabang.feature.myKos.databinding.CvDraftBookingStatusBinding
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setBackgroundShapeDrawable
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import unnamed.DraftBookingStatusBinder
import unnamed.DraftBookingStatusBinder2

class DraftBookingStatusCV @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): LinearContainer<DraftBookingStatusCV.State>(context, attrs, defStyle) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Holds the callbacks and display values for the draft card. promoStyle defaults to RIBBON_RED
     * when the caller does not set it.
     */
    class State : ComponentState() {
        var onBookingForm: (() -> Unit)? = null
        var onDraftBooking: (() -> Unit)? = null
        var title: String? = null
        var name: String? = null
        var photo: String? = null
        var location: String? = null
        var facility: String? = null
        var gender: String? = null
        var startDate: String? = null
        var duration: String? = null
        var isShowMore = false
        var promoText: String? = null
        var promoStyle : LabelCV.LabelStyle = LabelCV.LabelStyle.RIBBON_RED
    }

    /**
     * Inflated into this container during construction, so the child views exist before render
     * binds them.
     */
    internal var binding : CvDraftBookingStatusBinding =
        CvDraftBookingStatusBinding.inflate(LayoutInflater.from(context),this)

    init {
        // All eight values are the same, so every corner gets the same LARGE radius.
        val radii = FloatArray(8) { CornerRadius.LARGE.value.toFloat() }
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = LinearLayout.VERTICAL
        setBackgroundShapeDrawable(radii, ColorPalette.WHITE)
        ViewCompat.setTranslationZ(this, Spacing.x4.value.toFloat())
        setComponentPadding(Rectangle(Spacing.x12))
    }
    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)

        // A null title is shown as an empty string.
        binding.titleTextView.text =  state.title ?: ""
        binding.roomInfoCV.bind(DraftBookingStatusBinder(state, 0))
        // This view, the state and an index are passed to each DraftBookingStatusBinder2, so each
        // of the four children gets a separate instance.
        binding.startDateCV.bind(DraftBookingStatusBinder2(this, state, 0))
        binding.durationCV.bind(DraftBookingStatusBinder2(this, state, 1))
        binding.buttonCV.bind(DraftBookingStatusBinder2(this, state, 2))
        binding.linkCV.bind(DraftBookingStatusBinder2(this, state, 3))
        // The link is shown only when isShowMore is true, and this is applied again on every
        // render.
        binding.linkCV.isVisible = state.isShowMore
    }

}
