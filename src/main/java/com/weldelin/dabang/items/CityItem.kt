/*
 * Renders one location row either as a top-level city entry or as a child entry beneath it, chosen
 * by the mode of its State in render. Both looks write into the binding inflated in init. Only
 * bindSub stores both entities on the view and attaches a ClickActionListener with code 5 to
 * mainLocationView. Unlike CampusItem, it has no search look.
 */
package com.weldelin.dabang.items

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat

import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ItemLocationBinding
import com.weldelin.dabang.entities.LocationTypeEntity
import com.weldelin.dabang.entities.SubChildEntity
import com.weldelin.dabang.helper.extensions.getColorFromAttr
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon

import unnamed.ClickActionListener

class CityItem @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearContainer<CityItem.State>(context, attributeSet, defStyle) {

    /**
     * Set once in init; being internal, code in the same module can reach the views directly.
     */
    internal var binding: ItemLocationBinding
    /**
     * True only after bindSub; bindDataCity sets it back to false.
     */
    @VisibleForTesting
    var isChild = false
    @VisibleForTesting
    var subChildEntity: SubChildEntity? = null
    @VisibleForTesting
    var cityEntity: LocationTypeEntity? = null

    init {
        binding = ItemLocationBinding.inflate(LayoutInflater.from(context), this, true)
        if (layoutParams == null) {
            layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
        }
    }

    /**
     * Multiplies by screen density and rounds toward zero: 30 dp is 60 px at density 2.0, and 15
     * dp is 39 px at density 2.625 (39.375 truncated).
     */
    fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),
            resources.displayMetrics
        ).toInt()
    }

    /**
     * Colour and chevron come from two flags. Selected and open gives mainOneColor with an up
     * chevron, and selected and closed gives mainOneColor with a down chevron. Unselected gives
     * dove_grey with a down chevron regardless of isOpen. No click listener or stored entity is
     * set here.
     */
    @VisibleForTesting
    fun bindDataCity(entity: LocationTypeEntity) {
        with(binding) {
            isChild = false
            if (entity.isSelected) {
                valueLocationTextView.text = entity.city
                valueLocationTextView.setTextColor(
                    context.getColorFromAttr(
                        R.attr.mainOneColor
                    )
                )
                if (entity.isOpen) {
                    arrowLocationImageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            BasicIcon.CHEVRON_UP
                        )
                    )
                } else {
                    arrowLocationImageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            BasicIcon.CHEVRON_DOWN
                        )
                    )
                }
            } else {
                valueLocationTextView.text = entity.city
                valueLocationTextView.setTextColor(resources.getColor(R.color.dove_grey))
                arrowLocationImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        BasicIcon.CHEVRON_DOWN
                    )
                )
            }
            arrowLocationImageView.visibility = View.VISIBLE
            valueLocationTextView.setPadding(dpToPx(30), dpToPx(15), dpToPx(15), dpToPx(15))
            leftSpaceView.visibility = View.GONE
        }
    }

    /**
     * Records both entities before editing views, shows leftSpaceView with 0 dp left padding in
     * place of the 30 dp used by bindDataCity, and hides the chevron.
     */
    @VisibleForTesting
    fun bindSub(cityEntity: LocationTypeEntity, subChildEntity: SubChildEntity) {
        with(binding) {
            isChild = true
            this@CityItem.subChildEntity = subChildEntity
            this@CityItem.cityEntity = cityEntity
            valueLocationTextView.text = subChildEntity.name
            leftSpaceView.visibility = View.VISIBLE
            arrowLocationImageView.visibility = View.GONE
            valueLocationTextView.setPadding(dpToPx(0), dpToPx(15), dpToPx(15), dpToPx(15))
            mainLocationView.setOnClickListener(ClickActionListener(this@CityItem, 5))
        }
    }

    override fun initState(): State {
        return CityItem.State()
    }

    /**
     * Only MODE_SUB and MODE_BIND_DATA have branches, so mode 0x02 has none here. Any other mode,
     * or a null entity the branch needs, leaves the row as it was.
     */
    override fun render(state: State) {
        when (state.mode) {
            MODE_SUB -> state.locationTypeEntity?.let { cityEntity ->
                state.subChildEntity?.let {
                    bindSub(cityEntity, it)
                }
            }
            MODE_BIND_DATA -> state.locationTypeEntity?.let {
                bindDataCity(it)
            }
        }
    }

    companion object {
        val KEY_CITY = "city_click"
        val KEY_CITY_NAME = "city_name"
        const val MODE_SUB = 0x01
        const val MODE_BIND_DATA = 0x03
    }

    /**
     * Read only in render: MODE_SUB needs both entities, while MODE_BIND_DATA needs only
     * locationTypeEntity.
     */
    class State {
        var subChildEntity: SubChildEntity? = null
        var locationTypeEntity: LocationTypeEntity? = null
        var mode: Int? = null
    }
}
