package unnamed

import com.weldelin.dabang.ui.activities.TenantFormDataActivity

/**
 * The intent is processed before observers and data loading, so dbetCode is read after it has been
 * populated; the submit button starts inactive.
 */
internal fun TenantFormDataActivity.initTenantForm() {
    viewModel.processIntent(intent)
    setupToolbarView()
    setupAppBarListener()
    registerObserver()
    renderButtonSubmit(isActive = false)
    viewModel.loadDbetLinkData(dbetCode = viewModel.dbetCode)
    setupFormSectionClicked()
    setupChooseDueDateClicked()
    setupChooseRoomPriceClicked()
    setupAdditionalPriceClicked()
}
