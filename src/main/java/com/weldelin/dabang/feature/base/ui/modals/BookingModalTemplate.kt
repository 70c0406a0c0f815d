/*
 * Factory for the booking validation modals: each method hands a builder to DefaultModalCV.create
 * and returns the modal without showing it, leaving display to the caller. Occupation and gender
 * each get an invalid variant built with DescriptionBinding and an empty variant built with
 * EmptyDataModalBuilder, which differ only in the trailing integer they pass.
 */
package com.weldelin.dabang.feature.base.ui.modals

import android.content.Context
import android.view.View
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import unnamed.DescriptionBinding
import unnamed.EmptyDataModalBuilder

object BookingModalTemplate {
    const val TAG_INVALID_OCCUPATION = "tag_invalid_occupation"
    const val TAG_EMPTY_OCCUPATION = "tag_empty_occupation"
    const val TAG_INVALID_GENDER = "tag_invalid_gender"
    const val TAG_EMPTY_GENDER = "tag_empty_gender"

    /**
     * The occupation text and both button callbacks are passed through to the builder unchanged.
     */
    fun invalidOccupationModal(
        context: Context,
        occupationText: String,
        onLeftButtonClick: (View) -> Unit,
        onRightButtonClick: (View) -> Unit
    ): DefaultModalCV {
        return DefaultModalCV.create(
            DescriptionBinding(context, occupationText, onLeftButtonClick, onRightButtonClick, 2)
        )
    }

    fun emptyOccupationModal(
        context: Context,
        onButtonClick: (View) -> Unit
    ): DefaultModalCV {
        return DefaultModalCV.create(
            EmptyDataModalBuilder(context, onButtonClick, 0)
        )
    }

    /**
     * Uses a different DescriptionBinding constructor from invalidOccupationModal, taking the
     * tenant's and the property's gender with a single button callback.
     */
    fun invalidGenderModal(
        context: Context,
        tenantGender: String,
        kosGender: String,
        onButtonClick: (View) -> Unit
    ): DefaultModalCV {
        return DefaultModalCV.create(
            DescriptionBinding(context, tenantGender, kosGender, onButtonClick)
        )
    }

    fun emptyGenderModal(
        context: Context,
        onButtonClick: (View) -> Unit
    ): DefaultModalCV {
        return DefaultModalCV.create(
            EmptyDataModalBuilder(context, onButtonClick, 1)
        )
    }
}
