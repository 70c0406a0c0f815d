/*
 * Draws one row of a two-level location list. State.isChild picks the branch: a child row shows
 * subChildEntity.name, and a group row shows cityEntity.city with a chevron. Each branch sets
 * text, colour, padding and the visibility of both leftSpaceView and the arrow. Because of that, a
 * row drawn by one branch is fully redrawn when the same view is later rendered by the other.
 */
package com.weldelin.dabang.items

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ItemLocationBinding
import com.weldelin.dabang.entities.LocationTypeEntity
import com.weldelin.dabang.entities.SubChildEntity
import com.weldelin.dabang.helper.extensions.getColorFromAttr
import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class MrtItem @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeContainer<MrtItem.State>(context, attributeSet, defStyle) {
    internal val binding: ItemLocationBinding = ItemLocationBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Captured once at construction, before bindGroup replaces the colour. This lets bindChild
     * restore the layout's original text colours.
     */
    private val defaultTextColors = binding.valueLocationTextView.textColors

    companion object{
        const val KEY_MRT = "mrt_click"
        const val KEY_MRT_NAME = "city_name"
    }

    class State : ComponentState() {
        var isChild = false
        var subChildEntity = SubChildEntity()
        var cityEntity = LocationTypeEntity()
    }

    init {
        // Set in init, so the row fills its parent's width and wraps its height, replacing any
        // params supplied earlier.
        layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Scales dp by the display density and truncates. For example, at density 2.75, 15dp gives
     * 41.25, which becomes 41px.
     */
    fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        when(state.isChild){
            true -> bindChild()
            else -> bindGroup()
        }
    }

    fun bindChild() {
        binding.valueLocationTextView.text = state.subChildEntity.name
        binding.valueLocationTextView.setTextColor(defaultTextColors)
        binding.leftSpaceView.visibility = View.VISIBLE
        binding.arrowLocationImageView.visibility = View.GONE
        binding.valueLocationTextView.setPadding(dpToPx(0), dpToPx(15), dpToPx(15), dpToPx(15))
        // The empty listener makes the child row clickable but does nothing when tapped.
        binding.mainLocationView.setOnClickListener { }
    }

    fun bindGroup() {
        // A selected group gets the theme's mainOneColor and a chevron that points up when open
        // and down when closed. An unselected group is always grey with a down chevron, whatever
        // its isOpen value.
        when(state.cityEntity.isSelected) {
            true -> {
                binding.valueLocationTextView.text = state.cityEntity.city
                binding.valueLocationTextView.setTextColor(context.getColorFromAttr(R.attr.mainOneColor))
                if(state.cityEntity.isOpen) {
                    binding.arrowLocationImageView.setImageDrawable(ContextCompat.getDrawable(context, BasicIcon.CHEVRON_UP))
                } else {
                    binding.arrowLocationImageView.setImageDrawable(ContextCompat.getDrawable(context, BasicIcon.CHEVRON_DOWN))
                }
            }
            false -> {
                binding.valueLocationTextView.text = state.cityEntity.city
                binding.valueLocationTextView.setTextColor(resources.getColor(R.color.dove_grey))
                binding.arrowLocationImageView.setImageDrawable(ContextCompat.getDrawable(context, BasicIcon.CHEVRON_DOWN))
            }
        }
        binding.arrowLocationImageView.visibility = View.VISIBLE
        // Group text is indented 30dp on the left with leftSpaceView hidden. Child text has no
        // left padding and shows leftSpaceView instead.
        binding.valueLocationTextView.setPadding(dpToPx(30), dpToPx(15), dpToPx(15), dpToPx(15))
        binding.leftSpaceView.visibility = View.GONE
    }
}
