/*
 * Shows one facility tag as a tappable chip and writes its selection state back into the bound
 * TagEntity. bind fills in the name, sets white text, wires the click to toggle, and then applies
 * the selection already stored on the entity. Each toggle updates the local flag, the entity's
 * isSelected and the view's own selected state together, then repaints. Selected chips take a
 * color resolved from the mainOneColor theme attribute; unselected ones use the platform dark
 * gray.
 */
package com.weldelin.dabang.items

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.weldelin.dabang.R
import com.weldelin.dabang.entities.TagEntity
import com.weldelin.template.items.GITViewGroup
import kotlinx.android.synthetic.main.item_form_facility.view.*

class FormFacilityItem(context: Context) : GITViewGroup(context) {

    // Null until bind runs; after that, every selection change is written into this entity, so the
    // caller's data reflects the user's taps.
    private var facility: TagEntity? = null

    // Local selection flag. Toggling flips it, and applyColorScheme reads it to choose colors.
    private var selected = false

    override fun layoutResource(): Int = R.layout.item_form_facility

    override fun getReleasedResource(): IntArray? = IntArray(0)

    override fun restoreViewState(state: Bundle?) = Unit

    override fun afterViews() = Unit

    override fun saveViewState(parcelable: Bundle?) = Unit

    fun bind(entity: TagEntity) {
        this.facility = entity
        valueFacilityTextView.text = entity.name
        // API 23 and later resolve the color through ContextCompat; older versions fall back to
        // Resources.getColor without a theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            valueFacilityTextView.setTextColor(ContextCompat.getColor(context, R.color.white))
        else
            valueFacilityTextView.setTextColor(resources.getColor(R.color.white))
        mainFacilityView.setOnClickListener {
            toggleFacility()
        }

        // Runs last, so the entity's stored state sets the final colors; rebinding a reused item
        // resets the chip from the new entity.
        setFacilitySelected(entity.isSelected)
    }

    private fun toggleFacility() {
        // inverse facility
        setFacilitySelected(!selected)
    }

    // All three state holders are set before repainting, because applyColorScheme reads the field
    // this.selected, not this parameter.
    private fun setFacilitySelected(selected: Boolean) {
        this.facility?.isSelected = selected
        this.isSelected = selected
        this.selected = selected
        applyColorScheme()
    }

    private fun applyColorScheme() {
        if (selected) {
            applyColors(app.getColorResIdFromAttr(context, R.attr.mainOneColor), R.color.white)
        } else {
            applyColors(android.R.color.darker_gray, R.color.white)
        }
    }

    // Both arguments are color resource ids, not resolved ARGB values; they are resolved here per
    // API level.
    private fun applyColors(@ColorRes backgroundColorRes: Int, @ColorRes textColorRes: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mainFacilityView.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    backgroundColorRes
                )
            )
            valueFacilityTextView.setTextColor(
                ContextCompat.getColor(
                    context,
                    textColorRes
                )
            )
        } else {
            mainFacilityView.setBackgroundColor(context.resources.getColor(backgroundColorRes))
            valueFacilityTextView.setTextColor(context.resources.getColor(textColorRes))
        }
    }

}
