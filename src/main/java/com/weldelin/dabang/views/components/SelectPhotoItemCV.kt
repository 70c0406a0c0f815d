/*
 * Render takes the item from State and loads its medium photo URL into the image. It then shows
 * the file name and binds the check box with both the item and the whole State, so the check box
 * handler can reach the item and the listener together.
 */
package com.weldelin.dabang.views.components

import unnamed.SelectPhotoItemBinder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dormelor.pay.helpers.loadImageUrlWithPlaceHolder
import com.weldelin.dabang.databinding.ComponentSelectPhotoItemBinding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.models.createkos.SelectPhotoItemModel

/**
 * One photo of the move-photo list: the photo, its file name and a check box that reports the
 * item's position with the new checked state.
 */
class SelectPhotoItemCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<SelectPhotoItemCV.State>(context, attributeSet, defStyle) {

    private val binding = ComponentSelectPhotoItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        // Without an item, render changes nothing and the views keep what they last showed.
        val item = state.item ?: return
        val photo = item.photoKosModel
        // A null or blank URL skips loading, so the image view keeps its previous picture.
        photo.url?.medium?.takeIf { it.isNotBlank() }?.let {
            binding.photoImageVIew.loadImageUrlWithPlaceHolder(it)
        }
        binding.photoNameTextView.text = photo.fileName
        // A new binder is made on each render from the current item and state.
        binding.checkbox.bind(SelectPhotoItemBinder(item, state))
    }

    class State : ComponentState() {
        var item: SelectPhotoItemModel? = null
        /**
         * It gets the item's position and the new checked state; when it is null, a check has no
         * listener to reach.
         */
        var onChekedListener: ((position: Int, isChecked: Boolean) -> Unit)? = null
    }
}
