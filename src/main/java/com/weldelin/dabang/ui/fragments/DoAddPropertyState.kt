/*
 * Routes the choose-property dialog's callbacks to the owner dashboard fragment; each callback
 * first runs its navigation or dismissal on the fragment, then records the matching tracking
 * event.
 */
package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.feature.base.enums.PropertyTypeEnum
import com.weldelin.dabang.models.SelectKontrakanInfoModel
import com.weldelin.dabang.views.ChoosePropertyDialog

/**
 * Handles the actions of the choose-property dialog shown when the owner
 * adds a new property.
 */
class DoAddPropertyState(
    private val fragment: OwnerDashboardFragment,
) : ChoosePropertyDialog.State {

    override fun onAlertButtonClick(selectKontrakanInfo: SelectKontrakanInfoModel) {
        fragment.openCreateKontrakanInfo(selectKontrakanInfo)
        fragment.trackKontrakanInfoClicked()
    }

    override fun onCloseClick() {
        // Safe call: if the fragment holds no dialog, the dismissal is skipped but the close event
        // is still tracked.
        fragment.choosePropertyDialog?.dismiss()
        fragment.trackCloseClicked()
    }

    override fun onDialogShown() {
        fragment.trackChoosePropertyVisited()
    }

    override fun onPrimaryButtonClick(propertyType: PropertyTypeEnum) {
        // Only KOST leads to kost creation; every other property type falls through to apartment
        // creation.
        if (propertyType == PropertyTypeEnum.KOST) {
            fragment.navigateToCreateKost()
            fragment.trackCreateKostClicked()
        } else {
            fragment.openCreateApartment()
            fragment.trackCreateApartmentClicked()
        }
    }
}
