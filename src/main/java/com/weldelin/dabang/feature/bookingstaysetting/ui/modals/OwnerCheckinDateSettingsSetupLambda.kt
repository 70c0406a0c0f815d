package com.weldelin.dabang.feature.bookingstaysetting.ui.modals

internal val OwnerCheckinDateSettingsSetupLambda: OwnerCheckinDateSettingsModalCV.() -> Unit = {
  setupTexts(
    modalTitle = state.modalTitle,
    modalSubtitle = state.modalSubtitle
  )
  setupRecyclerView(
    isNeedScrollingModal = state.isNeedScrollingModal
  )
  setupRadioGroup(
    modalType = state.modalType,
    optionList = state.optionList
  )
  setupButton(
    modalType = state.modalType,
    onConfirmButtonClick = state.onConfirmButtonClick
  )
  view?.post {
    // Posted so the height is worked out after the next layout pass, once the list holds its
    // options.
    updateRecyclerViewHeight()
  }
}
