/*
 * Sets up the check-in date settings modal from its state in a fixed order: texts, list scrolling,
 * radio options, the confirm button and then the height once the view is posted.
 */
package com.weldelin.dabang.feature.bookingstaysetting.ui.modals

internal val OwnerCheckinDateSettingsSetupLambda: OwnerCheckinDateSettingsModalCV.() -> Unit = {
  setupTexts(
    modalTitle = state.modalTitle,
    modalSubtitle = state.modalSubtitle
  )
  setupRecyclerView(
    needScrollingModal = state.isNeedScrollingModal
  )
  setupRadioGroup(
    type = state.modalType,
    list = state.optionList
  )
  setupButton(
    modalType = state.modalType,
    onConfirmButtonClick = state.onConfirmButtonClick
  )
  view?.post {
    // The view is read again inside the posted block because it can be null by the time the block
    // runs.
    view?.let { setupModalHeight(it) }
  }
}
