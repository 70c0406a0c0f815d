package unnamed

import com.weldelin.dabang.feature.tenant.background.checker.ui.modal.ReportReasonModalCV

// Sets up the buttons, items and scroll listener of the report reason modal
class ReportReasonSetupCoroutine(private val modal: ReportReasonModalCV) {
  suspend operator fun invoke() {
    // Buttons and items are set up before the scroll listener is attached.
    modal.setupButton()
    modal.rebuildItems(false)
    modal.setupAddOnScrollListener()
    // Posting defers the callback until the view has been laid out; no callback is posted when
    // view is null.
    modal.view?.post { modal.setupModalHeight(modal.view) }
  }
}
