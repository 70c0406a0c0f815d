package unnamed

import android.view.ViewGroup
import com.weldelin.dabang.R
import com.weldelin.dabang.dynamic.feature.financial.report.ui.activities.FinancialReportDownloadActivity
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV

// Toolbar, divider and download button of FinancialReportDownloadActivity.

/** Toolbar: the financial report title; back closes the screen. */
class ToolbarBinder(private val activity: FinancialReportDownloadActivity) : (TitleNavBarCV.State) -> Unit {
    override fun invoke(state: TitleNavBarCV.State) {
        state.titleToolbar = activity.getString(R.string.title_toolbar_financial_report)
        state.onBackListener = { activity.onBackPressed() }
    }
}

/** Plain divider under the toolbar. */
object DividerBinder : (DividerCV.State) -> Unit {
    override fun invoke(state: DividerCV.State) {
        state.dividerStyle = DividerCV.DividerStyle.STRAIGHT
    }
}

/**
 * Full-width download button: enabled and loading as given; a tap starts the download once
 * storage access is granted.
 */
class DownloadButtonBinder(
    private val activity: FinancialReportDownloadActivity,
    private val isEnabled: Boolean,
    private val isLoading: Boolean
) : (ButtonCV.State) -> Unit {
    override fun invoke(state: ButtonCV.State) {
        state.buttonText = activity.getString(R.string.feature_financial_report_text_download_pdf_button)
        state.buttonType = ButtonCV.ButtonType.PRIMARY
        state.buttonSize = ButtonCV.ButtonSize.LARGE
        state.buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
        state.isEnabled = isEnabled
        state.isLoading = isLoading
        state.onClickListener = { activity.checkDownloadPermission() }
    }
}
