package com.weldelin.dabang.dynamic.feature.financial.report.ui.activities

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.dynamic.feature.financial.report.enums.DownloadState
import com.weldelin.dabang.dynamic.feature.financial.report.models.FilterModel
import com.weldelin.dabang.dynamic.feature.financial.report.models.FinancialReportFilterModel
import com.weldelin.dabang.lib.sharedpref.permission.PermissionUtils
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** The report's download: the owner picks a kos and a month; the stand-in's check finds the kos's bills paid in that
 *  month (the seed's one of November 2026), and a month without any is an empty report. */
@RunWith(RobolectricTestRunner::class)
class FinancialReportDownloadActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun ownerDownloadsAMonthsReport() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        shadowOf(app).grantPermissions(*(PermissionUtils.readStoragePermissions + PermissionUtils.writeStoragePermissions))
        val screen = Robolectric.buildActivity(FinancialReportDownloadActivity::class.java,
            Intent(app, FinancialReportDownloadActivity::class.java)).setup().get()

        // The kos card opens the kos picker, which answers with the owner's kos.
        screen.binding.kosFilterCV.state.actionClick?.invoke()
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("extra_data", FilterModel(1001, "Kos Melati Menteng")))
        // The period sheet's answer: monthly, November 2026.
        screen.onConfirm(FinancialReportFilterModel(interval = "Bulanan", year = "2026", month = "November",
            intervalPosition = 1, monthPosition = 10))

        stub.click(stub.waitFor("the download button") { stub.find(screen.binding.downloadButton, "Unduh Laporan") })
        stub.waitFor("the report's check") { screen.viewModel.downloadState.value?.takeIf { it != DownloadState.LOADING } }
        assertEquals(DownloadState.SUCCESS, screen.viewModel.downloadState.value)
        assertEquals("Bulan 11 2026", screen.viewModel.getRequestedPeriod())
        // The check's success hands the report's PDF to the DownloadManager, from the stand-in.
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        val pdf = stub.waitFor("the report's download") { (0L..9L).firstNotNullOfOrNull { downloads.getRequest(it) } }
        assertEquals("%PDF", URL(shadowOf(pdf).uri.toString()).readText().take(4))

        // October has no paid bill.
        screen.onConfirm(FinancialReportFilterModel(interval = "Bulanan", year = "2026", month = "Oktober",
            intervalPosition = 1, monthPosition = 9))
        screen.viewModel.downloadState.value = null
        stub.click(stub.find(screen.binding.downloadButton, "Unduh Laporan")!!)
        stub.waitFor("the empty month's check") { screen.viewModel.downloadState.value?.takeIf { it != DownloadState.LOADING } }
        assertEquals(DownloadState.EMPTY, screen.viewModel.downloadState.value)
        stub.waitFor("the empty month's dialog") { screen.modal?.takeIf { it.isAdded } }
    }
}
