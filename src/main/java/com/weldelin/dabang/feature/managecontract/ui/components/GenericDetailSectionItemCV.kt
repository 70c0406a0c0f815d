/*
 * A custom view that shows one item of a detail section from a mutable State: a subtitle, a
 * label/value pair, and optional photo and ID card images, each with its own label. The init block
 * inflates the layout into this container at full width and content height. Each render call first
 * hides every child and then shows only those whose State field is non-null, so a reused view
 * never keeps content from an earlier state. Tapping an image passes its URL to the matching
 * callback.
 */
package com.weldelin.dabang.feature.managecontract.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.core.mamipay.helpers.loadImageUrlWithPlaceHolder
import com.weldelin.dabang.feature.managecontract.databinding.ComponentGenericDetailSectionItemBinding
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.setViewMargin
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class GenericDetailSectionItemCV @JvmOverloads constructor(
    context : Context,
    attributeSet : AttributeSet? = null,
    defStyle : Int = 0
): ConstraintContainer<GenericDetailSectionItemCV.State>(context, attributeSet, defStyle) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Every field is nullable, and a null field leaves its view hidden.
     */
    class State: ComponentState(){
        var sectionSubtitle: String? = null
        var itemLabel: String? = null
        var itemValue: String? = null
        var idCardPhotoUrl: String? = null
        var photoUrl: String? = null
        var onPhotoClicked: ((String) -> Unit)? = null
        var onIdCardClicked: ((String) -> Unit)? = null
    }

    internal lateinit var binding: ComponentGenericDetailSectionItemBinding
    override fun initState(): State = State()

    init {
        // Passing this as the parent attaches the inflated views directly to the container.
        binding = ComponentGenericDetailSectionItemBinding.inflate(LayoutInflater.from(context),this)
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun render(state: State) {

        //SET INITIAL
        binding.componentSectionSubtitle?.gone()
        binding.componentItemLabel?.gone()
        binding.componentItemValue?.gone()
        binding.componentTenantIdCard?.gone()
        binding.componentTenantPhoto?.gone()
        binding.componentLabelIdCard?.gone()
        binding.componentLabelPhoto?.gone()

        //SET COMPONENT MARGIN
        setComponentMargin(state.componentMargin)

        state.sectionSubtitle?.let {
            binding.componentSectionSubtitle?.visible()
            binding.componentSectionSubtitle?.text = it
        }

        // The value is shown only together with a label, so a value set without a label stays
        // hidden.
        if (state.itemLabel!=null){
            binding.componentItemLabel?.visible()
            binding.componentItemValue?.visible()

            //MARGIN
            binding.componentItemLabel?.setViewMargin(
                Spacing.x0,
                if (binding.componentSectionSubtitle?.visibility == View.VISIBLE) Spacing.x16 else Spacing.x0
            )

            // The label's spacing above reads the subtitle's visibility, so the subtitle step must
            // run first: with a subtitle the spacing is x16, without one it is x0.
            binding.componentItemLabel?.text = state.itemLabel.toString()
            // itemValue is shown even when null; the field is then left empty.
            binding.componentItemValue?.text = state.itemValue.orEmpty()
        }

        // The photo and its label are shown as a pair, only when a photo URL is set.
        state.photoUrl?.let {
            binding.componentTenantPhoto.apply {
                visible()
                loadImageUrlWithPlaceHolder(it)
                // The URL is read from state when the tap happens, not from it, and a null
                // callback makes the tap do nothing.
                setOnClickListener { state.onPhotoClicked?.invoke(state.photoUrl.toString()) }
            }
            binding.componentLabelPhoto.visible()
        }

        state.idCardPhotoUrl?.let {
            binding.componentTenantIdCard.apply {
                visible()
                loadImageUrlWithPlaceHolder(it)
                // Same as the photo listener, using the ID card URL and callback.
                setOnClickListener { state.onIdCardClicked?.invoke(state.idCardPhotoUrl.toString()) }
            }
            binding.componentLabelIdCard.visible()
        }



    }



}
