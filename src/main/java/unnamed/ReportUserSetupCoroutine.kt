package unnamed

import com.weldelin.dabang.feature.chat.ui.activities.ReportUserActivity
import com.weldelin.dabang.lib.core.library.RemoteConfig

suspend fun ReportUserActivity.setup() {
    // Intent data is read and observers registered before any view is bound, so clicks never reach
    // an unprepared view model.
    processIntent()
    registerObserver()
    // The form URL comes from remote config on every setup.
    viewModel.urlGoogleFormApi = RemoteConfig.getString("url_google_form_api")
    with(binding) {
        dividerToolbarView bind { }
        titleReportUserTextView bind onClickView { titleReportUserTextViewOnClick() }
        subTitleReportUserTextView bind onClickView { subtitleReportUserTextViewOnClick() }
        detailReportTextArea bind onClickView { detailReportTextAreaOnClick() }
        closeToolbar bind onClickView {
            onBackPressed()
        }
        confirmButton bind onClickView { confirmButtonOnClick() }
    }
    generateStatements()
}
