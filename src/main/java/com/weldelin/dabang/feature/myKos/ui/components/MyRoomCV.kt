/*
 * Renders a room summary card with name, location and photo, plus an optional room number and an
 * optional link. Each optional view appears only when its State value is non-null. The gender
 * label and the link's tap handler come from MyRoomBinder, picked by index 0 or 1, which works
 * from the same State.
 */
package com.weldelin.dabang.feature.myKos.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.core.mamipay.helpers.loadImageUrlWithPlaceHolder
import com.weldelin.dabang.feature.myKos.databinding.CvMyRoomBinding
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import unnamed.MyRoomBinder

class MyRoomCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
): ConstraintContainer<MyRoomCV.State>(context, attributeSet, defStyle) {

    companion object {
        internal const val DEFAULT_VALUE = 0
    }

    internal var binding: CvMyRoomBinding = CvMyRoomBinding.inflate(LayoutInflater.from(context), this)

    init {
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initState(): State = State()
    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        // Both optional views are hidden first, and the let blocks below only ever show them, so a
        // card rendered again without a room number or link text does not keep the old one.
        binding.roomTextView.gone()
        binding.linkCv.gone()
        binding.nameTextView.setText(state.name.orEmpty())
        binding.locationTextView.setText(state.location.orEmpty())
        binding.photoImageView.loadImageUrlWithPlaceHolder(state.photo.orEmpty())
        binding.genderLabel.bind(MyRoomBinder(state, 0))
        state.roomNumber?.let {
            binding.roomTextView.text = it
            binding.roomTextView.visible()
        }
        state.linkText?.let { linkText ->
            binding.linkCv.bind {
                text = linkText
                this.linkText = linkText
                // The binder reads state.onLinkClick when tapped, so a null handler makes the link
                // do nothing instead of failing.
                onLinkClickListener = MyRoomBinder(state, 1)
            }
            binding.linkCv.visible()
        }
    }

    /**
     * All fields default to null. A null name or location renders as empty text, and a null photo
     * goes to the loader as an empty string.
     */
    class State: ComponentState() {
        var name: String? = null
        var photo: String? = null
        var location: String? = null
        var linkText: String? = null
        var roomNumber: String? = null
        var gender: String? = null
        var onLinkClick: (() -> Unit)? = null
    }
}
