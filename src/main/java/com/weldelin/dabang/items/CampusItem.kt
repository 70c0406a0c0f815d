/*
 * Renders one location row in one of three looks picked by the State mode in render: a top-level
 * entry whose colour and chevron follow its selected and open flags, a search result, or a child
 * entry under a parent. Every look writes into the single ItemLocationBinding inflated in init and
 * records isChild and the bound entities on the view. The search and child looks also attach a
 * CampusItemClickListener to mainLocationView, passing 1 or 0.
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

import unnamed.CampusItemClickListener

class CampusItem @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearContainer<CampusItem.State>(context, attributeSet, defStyle) {

    @VisibleForTesting
    var itemLocationBinding: ItemLocationBinding
    /**
     * False after bindDataCampus or bindSearch, and true only after bindSub.
     */
    @VisibleForTesting
    var isChild = false
    /**
     * Set by bindSearch and bindSub; bindDataCampus leaves it as it was.
     */
    @VisibleForTesting
    var subChildEntity: SubChildEntity? = null
    @VisibleForTesting
    var locationTypeEntity: LocationTypeEntity? = null

    init {
        // This must run first, because the non-null binding has to exist before any bind touches
        // its views. Passing attachToParent true makes the inflated layout a child of this
        // container.
        itemLocationBinding = ItemLocationBinding.inflate(LayoutInflater.from(context), this, true)
        // A view built without a parent gets full-width params at once.
        if (layoutParams == null) {
            layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
        }
    }

    /**
     * Scales by screen density and truncates: at density 1.5, 15 dp is 22.5 and returns 22.
     */
    fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),
            resources.displayMetrics
        ).toInt()
    }

    /**
     * Selected entries get mainOneColor and a chevron that points up when open and down when
     * closed. Unselected ones get dove_grey and a down chevron whatever isOpen says. Stored
     * entities and any click listener from an earlier bind stay unchanged.
     */
    @VisibleForTesting
    fun bindDataCampus(entity: LocationTypeEntity) {
        with(itemLocationBinding) {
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
            // Left padding is 30 dp with the spacer gone; bindSub uses 0 dp with the spacer shown.
            valueLocationTextView.setPadding(dpToPx(30), dpToPx(15), dpToPx(15), dpToPx(15))
            leftSpaceView.visibility = View.GONE
        }
    }

    /**
     * A null entity returns before any change, so the row keeps its previous look.
     */
    fun bindSearch(childEntity: SubChildEntity?) {
        with(itemLocationBinding) {
            if (childEntity == null) {
                return
            }
            isChild = false
            subChildEntity = childEntity
            valueLocationTextView.text = childEntity.name
            valueLocationTextView.setPadding(dpToPx(30), dpToPx(15), dpToPx(15), dpToPx(15))
            leftSpaceView.visibility = View.GONE
            arrowLocationImageView.visibility = View.GONE
            mainLocationView.setOnClickListener(CampusItemClickListener(this@CampusItem, 1))

        }
    }

    /**
     * Stores both entities and sets isChild before editing views, then shows leftSpaceView, hides
     * the chevron and passes code 0 to the listener.
     */
    fun bindSub(locationTypeEntity: LocationTypeEntity, subChildEntity: SubChildEntity) {
        with(itemLocationBinding) {
            isChild = true
            this@CampusItem.subChildEntity = subChildEntity
            this@CampusItem.locationTypeEntity = locationTypeEntity
            valueLocationTextView.text = subChildEntity.name
            leftSpaceView.visibility = View.VISIBLE
            arrowLocationImageView.visibility = View.GONE
            valueLocationTextView.setPadding(dpToPx(0), dpToPx(15), dpToPx(15), dpToPx(15))
            mainLocationView.setOnClickListener(CampusItemClickListener(this@CampusItem, 0))
        }
    }

    override fun initState(): State {
        return State()
    }

    /**
     * A null or unknown mode, or a missing entity that the branch needs, leaves the row unchanged.
     * MODE_SUB renders only when both entities are set.
     */
    override fun render(state: State) {
        when (state.mode) {
            MODE_SUB -> state.locationTypeEntity?.let { locationEntity ->
                state.subChildEntity?.let {
                    bindSub(locationEntity, it)
                }
            }
            MODE_SEARCH -> state.subChildEntity?.let {
                bindSearch(it)
            }
            MODE_BIND_DATA -> state.locationTypeEntity?.let {
                bindDataCampus(it)
            }
        }
    }

    companion object {
        val KEY_CAMPUS = "campus_click"
        val CITY_NAME = "city_name"
        const val MODE_SUB = 0x01
        const val MODE_SEARCH = 0x02
        const val MODE_BIND_DATA = 0x03
    }

    class State {
        var subChildEntity: SubChildEntity? = null
        var locationTypeEntity: LocationTypeEntity? = null
        var mode: Int? = null
    }
}
