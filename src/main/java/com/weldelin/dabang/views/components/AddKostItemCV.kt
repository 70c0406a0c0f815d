/*
 * Renders one row of a property list, either as an "add new" entry or as an existing property with
 * its photo and name. The base container takes its default from initState and calls render with
 * each State. render switches the add icon, arrow and photo by mode. It also sets a new row click
 * listener, which hands the bound item to the state's callback.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ComponentAddKostItemBinding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.models.createkos.PropertyModel
import com.dormelor.pay.helpers.loadImageUrlWithPlaceHolder

class AddKostItemCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<AddKostItemCV.State>(context, attributeSet, defStyle) {

    companion object{
        const val zeroValue = 0
    }

    /**
     * Inflated with this view as parent, so the layout's views are attached straight into the
     * container.
     */
    internal var binding: ComponentAddKostItemBinding =
        ComponentAddKostItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        setContainerParams(
            width = LayoutParams.MATCH_PARENT,
            height = LayoutParams.WRAP_CONTENT
        )

        // Padding is cleared on all four sides, so the inflated layout alone sets the row's
        // spacing.
        setContainerPadding(Spacing.x0, Spacing.x0, Spacing.x0, Spacing.x0)
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        if(state.isAddNewKost){
            binding.addKostIconCV.visibility = View.VISIBLE
            binding.iconArrowRight.visibility = View.GONE
            // INVISIBLE rather than GONE keeps the photo's space in the layout, so the name sits
            // in the same place in both modes.
            binding.photoKostImageVIew.visibility = View.INVISIBLE
            binding.kostNameTextView.setText(context.getString(R.string.msg_add_new_kost))
        } else {
            binding.addKostIconCV.visibility = View.GONE
            binding.iconArrowRight.visibility = View.VISIBLE
            binding.photoKostImageVIew.visibility = View.VISIBLE
            state.item?.let { item ->
                binding.photoKostImageVIew.loadImageUrlWithPlaceHolder(item.icon?.url?.small.orEmpty(), R.drawable.bg_shadow_gradient_radius_3)
                binding.kostNameTextView.text = item.name
            }
        }
        // The listener is replaced on each render. A click reaches the callback only when both
        // onClickListener and item are set, so a row without an item ignores clicks.
        setOnClickListener {
            state.onClickListener?.let { listener ->
                state.item?.let { listener(it) }
            }
        }
    }

    class State : ComponentState() {
        var isAddNewKost: Boolean = false
        var item: PropertyModel? = null
        var onClickListener: ((PropertyModel) -> Unit)? = null
    }
}
