/*
 * Prepares the report-user screen in a fixed order. It processes the intent, registers observers,
 * stores the form URL read from remote config, and binds the views to click handlers.
 */
package unnamed

import com.weldelin.dabang.feature.chat.ui.activities.ReportUserActivity
import com.weldelin.dabang.lib.core.library.RemoteConfig

suspend fun ReportUserActivity.setup() {
    processIntent()
    registerObserver()
    viewModel.urlGoogleFormApi = RemoteConfig.getString("url_google_form_api")
    with(binding) {
        // The divider is bound with an empty block and gets no handler.
        dividerToolbarView.bind { }
        titleReportUserTextView.bind(ReportUserClickHandler(this@setup, 2))
        subTitleReportUserTextView.bind(ReportUserClickHandler(this@setup, 3))
        detailReportTextArea.bind(ReportUserClickHandler(this@setup, 4))
        closeToolbar.bind(ReportUserClickHandler(this@setup, 5))
        confirmButton.bind(ReportUserClickHandler(this@setup, 6))
    }
    // Statements are generated last, after all views are bound.
    generateStatements()
}
