/*
 * Displays one facility entry as an optional icon next to a name label, configured entirely by a
 * mutable State. bindView is a public pass-through to render. render applies the margins, shows
 * and binds the icon only when a URL or drawable is present, then sets the text and the optional
 * line limit and typeface style.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.databinding.CvKosFacilityBinding
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.setViewMargin
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import unnamed.FacilityIconBinder

class KosFacilityCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<KosFacilityCV.State>(context, attributeSet, defStyle) {

    companion object {
        const val defaultIndex = 0
    }

    internal var binding: CvKosFacilityBinding =
        CvKosFacilityBinding.inflate(LayoutInflater.from(context), this)

    init {
        setContainerParams(
            width = ConstraintLayout.LayoutParams.MATCH_PARENT,
            height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }

    fun bindView(state: State) {
        render(state)
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        val facilityIconDrawable = state.facilityIconDrawable
        val facilityEllipsizeMaxLines = state.facilityEllipsizeMaxLines
        setComponentMargin(state.componentMargin)
        binding.apply {
            facilityIcon.setViewMargin(right = state.facilityIconRightMargin)
            // Either source is enough to show the icon. With both null, the icon is hidden and no
            // binder is attached.
            if (state.facilityIconUrl != null || state.facilityIconDrawable != null) {
                facilityIcon.visible()
                facilityIcon.bind(
                    FacilityIconBinder(facilityIconDrawable, state, binding, 4)
                )
            } else facilityIcon.gone()
            facilityNameTextView.text = state.facilityName
            // Only a positive count changes the label. Null, zero or negative values leave the
            // ellipsize and maxLines from earlier renders in place.
            facilityEllipsizeMaxLines?.let {
                if (it > 0) {
                    facilityNameTextView.ellipsize = TextUtils.TruncateAt.END
                    facilityNameTextView.maxLines = it
                }
            }
            state.facilityTypeFace?.let {
                // Passing the label's current typeface keeps its family and applies only the style
                // from the state.
                facilityNameTextView.setTypeface(facilityNameTextView.typeface, it)
            }
        }
    }


    /**
     * All fields default to null, so an untouched State shows an empty label with no icon and
     * leaves the line limit and typeface as they were.
     */
    class State : ComponentState() {
        var facilityName: String? = null
        var facilityIconDrawable: Int? = null
        var facilityIconUrl: String? = null
        var facilityIconColor: String? = null
        var facilityTypeFace: Int? = null
        var facilityIconRightMargin: Int? = null
        var facilityEllipsizeMaxLines: Int? = null
    }

}
