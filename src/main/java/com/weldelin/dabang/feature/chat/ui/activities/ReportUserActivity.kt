/*
 * Screen where one user reports another. It keeps both user ids from the intent and the parsed
 * statement list on the view model, and it keeps the typed detail text in sync with the view
 * model's detail list before submitting. generateStatements reads a JSON statement list from
 * RemoteConfig and shows each statement as a checkbox row in the recycler view. saveReport checks
 * that statements and details are both present before calling postGoogleForm. The registered
 * observers turn the submit result and the loading flag into UI actions.
 */
package com.weldelin.dabang.feature.chat.ui.activities

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.feature.chat.R
import com.weldelin.dabang.feature.chat.databinding.ActivityReportContentBinding
import com.weldelin.dabang.feature.chat.models.ReportStatementModel
import com.weldelin.dabang.feature.chat.models.UserReportsModel
import com.weldelin.dabang.feature.chat.viewModels.ReportUserViewModel
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ReportStatementCheckBoxHandler
import unnamed.ReportUserClickHandler
import unnamed.setup
import com.weldelin.dabang.lib.core.ui.extension.newComponent

class ReportUserActivity : BaseActivity<ReportUserViewModel, ActivityReportContentBinding>(ReportUserViewModel::class, ActivityReportContentBinding::inflate) {

    companion object {
        /**
         * Stores both ids as Int extras under the two keys below; processIntent reads them back
         * under the same keys.
         */
        fun newIntent(context: Context, userId: Int, reportedUserId: Int): Intent =
            Intent(context, ReportUserActivity::class.java).apply {
                putExtra(EXTRA_REPORT_USER_ID, userId)
                putExtra(EXTRA_REPORTED_USER_ID, reportedUserId)
            }

        const val EXTRA_REPORT_USER_ID = "report_user_id"
        const val EXTRA_REPORTED_USER_ID = "reported_user_id"
        const val MAX_INPUT_DETAIL_REPORT = 150
    }

    /**
     * Created on first access, and the adapter is attached to the recycler view at that moment, so
     * binding must already be inflated.
     */
    private val adapter by lazy {
        FastItemAdapter<Component<*>>().also { binding.statementRecyclerView.adapter = it }
    }

    /**
     * Runs the imported setup on the main dispatcher; the returned Job is the launched coroutine.
     */
    override fun render(): Job = launch(Dispatchers.Main) {
        setup()
    }

    fun processIntent() {
        // A null intent and a missing extra both end up as 0.
        viewModel.reportUserId = intent?.getIntExtra(EXTRA_REPORT_USER_ID, 0) ?: 0
        viewModel.reportedUserId = intent?.getIntExtra(EXTRA_REPORTED_USER_ID, 0) ?: 0
    }

    fun registerObserver() {
        viewModel.resultResponse.observe(this) {
            // Each emitted result goes to a new ReportUserClickHandler built with this activity
            // and 0.
            ReportUserClickHandler(this, 0).invoke(it)
        }
        viewModel.isSubmitLoading.observe(this) {
            // Null is treated like false, so hideLoading runs.
            if (it == true) showLoading() else hideLoading()
        }
    }

    fun saveReport() {
        // Falls back to an empty string when the parsed model or its detail entry is null.
        val detailReportId = viewModel.userReportsModel?.detailReport?.id ?: ""
        val detailReport = viewModel.detailReport ?: ""

        // Each send with text replaces any entry with the same id, so at most one entry holds that id.
        if (detailReport.isNotBlank()) {
            // Example: the list holds id "d" with text "old", and the user sends "new"; the old
            // entry is removed and ("new", "d") is appended.
            viewModel.detailReports.removeAll { it.id == detailReportId }
            viewModel.detailReports.add(ReportStatementModel(detailReport, detailReportId))
        } else {
            // A blank detail drops the last saved entry with the detail report id
            var savedDetail: ReportStatementModel? = null
            for (report in viewModel.detailReports) {
                if (report.id == detailReportId) {
                    savedDetail = report
                }
            }
            viewModel.detailReports.remove(savedDetail)
        }

        // These checks run after the detail sync, so clearing the only detail makes the second
        // check fail. The statement check comes first, so when both lists are empty only its
        // message shows.
        if (viewModel.statementReports.isEmpty()) {
            showToast(getString(R.string.msg_need_fill_single_report))
            return
        }
        if (viewModel.detailReports.isEmpty()) {
            showToast(getString(R.string.msg_need_fill_detail_report))
            return
        }
        // Reached only when both lists are non-empty.
        viewModel.postGoogleForm()
    }

    @VisibleForTesting
    fun generateStatements() {
        // The parsed model is stored on the view model so saveReport can find the detail report id
        // later.
        val statementString = RemoteConfig.getString("user_statements_report")
        viewModel.userReportsModel =
            GSONManager.fromJson<UserReportsModel>(statementString, UserReportsModel::class.java)

        // One checkbox row per statement, with its state handled by
        // ReportStatementCheckBoxHandler; the identifier is the statement id. A null model or null
        // list gives no rows.
        val actions = viewModel.userReportsModel?.statementsReport?.map {
            LinearContainer.newComponent(
                { CheckBoxCV(this) },
                state = ReportStatementCheckBoxHandler(it, this)
            ).setIdentifier(it.id)
        } ?: arrayListOf()

        // With no rows the adapter is never touched, so it is not created or attached.
        if (actions.isNotEmpty()) {
            adapter.diffCalculateAdapter(actions)
        }
    }
}
