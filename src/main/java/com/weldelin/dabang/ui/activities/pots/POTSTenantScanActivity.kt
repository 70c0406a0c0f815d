/*
 * Runs a QR scanner screen whose detected barcode text is opened in a web view, after first
 * checking camera and phone permissions and the tenant's status. On each resume the permission
 * check runs, then checkStatusModel either reveals the scanner, shows a confirmation dialog that
 * leads to My Kos or booking history, or asks the view model to fetch the status when none is
 * loaded. Every method that opens another screen clears shouldCheckStatus first, so the next
 * onResume skips the check once. Results from the launched screens come back through
 * onActivityResult, which decides whether to move on or finish with RESULT_FIRST_USER.
 */
package com.weldelin.dabang.ui.activities.pots

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.helpers.PermissionHelper
import com.weldelin.dabang.core.dabang.interfaces.ConfirmationListener
import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.core.extensions.heightScreenSize
import com.weldelin.dabang.core.ui.dialog.BottomConfirmationV3Dialog
import com.weldelin.dabang.databinding.ActivityPotsTenantScannerBinding
import com.weldelin.dabang.feature.myKos.helper.MyKosHelper
import com.weldelin.dabang.helper.QRListener
import com.weldelin.dabang.helper.QRReader
import com.weldelin.dabang.helper.extensions.widthScreenSize
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.networks.responses.pots.POTSTenantStatusModel
import com.weldelin.dabang.trackers.POTSTracker
import com.weldelin.dabang.ui.activities.MainActivity
import com.weldelin.dabang.viewModels.pots.POTSTenantScanViewModel
import com.google.android.gms.vision.barcode.Barcode
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.setUpTenantScanView
import unnamed.POTSTenantScanObserver

class POTSTenantScanActivity : BaseActivity<POTSTenantScanViewModel, ActivityPotsTenantScannerBinding>(
    POTSTenantScanViewModel::class,
    ActivityPotsTenantScannerBinding::inflate
) {
    internal val dabangApp by lazy { application as DabangApp }
    /**
     * Assigned only in setupScanner, which runs from renderView, so renderView must have run
     * before onPause calls release on it.
     */
    internal lateinit var qrReader: QRReader
    @VisibleForTesting
    var flashLight: Boolean = false
    @VisibleForTesting
    var haveFlashLight: Boolean = false
    private var confirmationDialog: BottomConfirmationV3Dialog? = null
    /**
     * Read and reset by onResume: if a screen is opened with this set to false, returning from it
     * skips the status check once, and onResume then sets it back to true for the resume after
     * that.
     */
    internal var shouldCheckStatus = true
    var hasOpenedTutorial: Boolean = false

    companion object {
        fun startActivity(activity: Activity) {
            activity.startActivityForResult(Intent(activity, POTSTenantScanActivity::class.java), CODE_SCAN_QR)
        }

        fun startActivity(fragment: Fragment) {
            fragment.startActivityForResult(Intent(fragment.requireContext(), POTSTenantScanActivity::class.java), CODE_SCAN_QR)
        }

        const val CODE_SCAN_QR = 2003
    }

    override fun render(): Job = launch(CoroutineHelper.mainDispatcher) {
        setUpTenantScanView()
    }

    internal fun renderView() {
        binding.potsToolbarView.apply {
            setToolbarBackImage(R.drawable.ic_close_black_24dp)
            // The action menu starts with the no-flash icon, which setTorch swaps between FLASH
            // and NO_FLASH as the torch toggles.
            setChangeIconActionMenu(R.drawable.ic_circle_question, BasicIcon.NO_FLASH)
            setPaddingLeftBackImageView(dimen(com.weldelin.dabang.core.R.dimen.dabang_16dp))
            setOnBackPressed { onBackPressed() }
            // The share-menu slot is reused as the torch toggle.
            setShareMenuListener { setTorch() }
            setShowShareMenu(false)
            setShowIconMoreMenu(false)
        }
        setupScanner()
    }

    internal fun registerObserver() {
        viewModel.isLoading.observe(this) { isLoading ->
            if (isLoading == true) showLoading() else hideLoading()
        }
        viewModel.isEmptyView.observe(this, POTSTenantScanObserver(this, 0))
        viewModel.statusTenantApiResponse.observe(this, POTSTenantScanObserver(this, 1))
        viewModel.statusTenant.observe(this, POTSTenantScanObserver(this, 2))
    }

    private fun setupScanner() {
        val listener = object : QRListener {
            override fun onBarcodeDetected(barcode: Barcode?) {
                runOnUiThread {
                    val url = barcode?.displayValue
                    // A null barcode and a barcode with a null or empty display value both open
                    // the error page with no title, message or action.
                    if (url.isNullOrEmpty()) {
                        openErrorPage(null, null, null)
                    } else {
                        openPOTSWebView(url)
                    }
                }
            }

            override fun onError(message: String, canContinue: Boolean) {
                // The error text is handed to the view model's message; the screen closes only
                // when the reader reports that it cannot continue.
                viewModel.message.value = message
                if (!canContinue) finish()
            }
        }
        // Checked once here, so setTorch can refuse with a message on devices without a camera
        // flash.
        haveFlashLight = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
        qrReader = QRReader(this, binding.scannerView, listener, widthScreenSize(this), heightScreenSize())
    }

    internal fun openErrorPage(title: String?, message: String?, action: String?) {
        // Keeps the coming onResume from re-running the status check when the user returns from
        // the error page.
        shouldCheckStatus = false
        POTSErrorActivity.startActivity(this, title, message, action)
    }

    @VisibleForTesting
    fun setTorch() {
        // Each call flips the torch: off becomes on with the FLASH icon, on becomes off with the
        // NO_FLASH icon.
        if (haveFlashLight) {
            if (flashLight) {
                qrReader.setTorchOff()
                flashLight = false
                binding.potsToolbarView.setChangeIconActionMenu(null, BasicIcon.NO_FLASH)
            } else {
                qrReader.setTorchOn()
                flashLight = true
                binding.potsToolbarView.setChangeIconActionMenu(null, BasicIcon.FLASH)
            }
        } else {
            viewModel.message.value = "Tidak terdapat fitur flash"
        }
    }

    @SuppressLint("MissingSuperCall")
    @VisibleForTesting
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // openPOTSWebView clears both session flags before it launches the web view, so either
            // being true here was set after that launch; the success page is checked first, so it
            // wins if both are true.
            2009 -> {
                val potsSuccessPage = dabangApp.sessionManager.potsSuccessPage
                val potsInvoicePage = dabangApp.sessionManager.potsInvoicePage
                if (potsSuccessPage) openSuccessPage()
                else if (potsInvoicePage) openBookingHistory()
                else {
                    setResult(Activity.RESULT_FIRST_USER)
                    finish()
                }
            }
            2010 -> {
                finish()
            }
            // Results for this screen's own request code and for 2011 both finish with
            // RESULT_FIRST_USER; only 2011 also logs an error visit.
            CODE_SCAN_QR, 2011 -> {
                if (requestCode == 2011) {
                    POTSTracker.trackUserScanQRCodeVisited(this, "error")
                }
                setResult(Activity.RESULT_FIRST_USER)
                finish()
            }
            // A result for request code 0 closes the scanner without setting a result.
            0 ->
                finish()
            else ->
                super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onPause() {
        super.onPause()
        // The reader is released on every pause and is not rebuilt in onResume.
        qrReader.release()
    }

    @SuppressLint("MissingSuperCall")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == PermissionHelper.PERMISSION_CAMERA_AND_PHONE) {
            // An empty grantResults array contains no denial, so it is treated like a grant and
            // goes on to the status check.
            if (grantResults.contains(PackageManager.PERMISSION_DENIED)) {
                shouldCheckStatus = false
                POTSErrorActivity.startActivity(this, null, null, null)
            } else {
                checkStatusModel(viewModel.statusTenant.value)
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        // When permissions are missing, the request's outcome arrives in
        // onRequestPermissionsResult, which then runs the status check or opens the error page.
        if (shouldCheckStatus) {
            if (PermissionHelper.isAllPermissionCameraAndPhone(this)) {
                checkStatusModel(viewModel.statusTenant.value)
            } else {
                val message = getString(com.weldelin.dabang.core.R.string.permission_scan_qr_access_storage_camera)
                PermissionHelper.checkPermissionCameraAndPhone(this, message, false)
            }
            shouldCheckStatus = true
        }

        shouldCheckStatus = true
    }

    @VisibleForTesting
    fun openPOTSWebView(url: String) {
        // Both flags and the Dana flag are reset before the web view opens, so onActivityResult
        // for request 2009 reads only values set after this launch.
        dabangApp.sessionManager.potsInvoicePage = false
        dabangApp.sessionManager.potsSuccessPage = false
        DormeLorSession.isPOTSDana = false
        shouldCheckStatus = false
        POTSWebViewActivity.startActivity(this, url)
    }

    @VisibleForTesting
    fun openSuccessPage() {
        shouldCheckStatus = false
        POTSSuccessActivity.startActivity(this)
    }

    @VisibleForTesting
    fun openMyKostPage() {
        shouldCheckStatus = false
        MyKosHelper.openMyKosPage(this, "POTS Kos Saya Intercept")
        finish()
    }

    @VisibleForTesting
    fun openBookingHistory() {
        shouldCheckStatus = false
        // MainActivity is opened with NEW_TASK and CLEAR_TOP plus the booking-history extra; this
        // activity does not finish itself here.
        val intent = Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("extra_history_booking", true)
        startActivity(intent)
    }

    @VisibleForTesting
    fun checkStatusModel(model: POTSTenantStatusModel?) {
        model?.run {
            // The branches are checked in order, so hasCheckedIn only matters when canContinue is
            // false, and every other status falls through to the booking dialog.
            when {
                canContinue -> {
                    val binding = binding
                    // The scanner view is made visible on the UI thread, using the binding
                    // captured just before.
                    runOnUiThread { binding.scannerView.visibility = View.VISIBLE }
                }
                hasCheckedIn -> {
                    val listener = object : ConfirmationListener {
                        // Cancelling either dialog closes the scanner.
                        override fun onCancel() = finish()

                        override fun onConfirm() {
                            POTSTracker.trackUserEndContractSubmitted(this@POTSTenantScanActivity)
                            openMyKostPage()
                        }
                    }
                    val title = getString(R.string.title_pots_intercept_have_contract)
                    val message = getString(R.string.message_pots_intercept_have_contract)
                    val title2 = getString(R.string.action_pots_my_kos)
                    showConfirmationDialog(title, message, title2, listener)
                }
                else -> {
                    val listener = object : ConfirmationListener {
                        override fun onCancel() = finish()

                        override fun onConfirm() {
                            POTSTracker.trackUserEndContractSubmitted(this@POTSTenantScanActivity)
                            openBookingHistory()
                        }
                    }
                    val title = getString(R.string.title_pots_intercept_have_booking)
                    val message = getString(R.string.message_pots_intercept_have_booking)
                    val title2 = getString(R.string.action_pots_history_booking)
                    showConfirmationDialog(title, message, title2, listener)
                }
            }
        } ?: viewModel.getTenantStatusAPI()
    }

    private fun showConfirmationDialog(title: String, message: String, buttonText: String, listener: ConfirmationListener) {
        // A new dialog is built on every call and replaces the previous reference in
        // confirmationDialog.
        confirmationDialog = BottomConfirmationV3Dialog(
            context = this@POTSTenantScanActivity,
            warning = message,
            nextMessage = buttonText,
            cancelMessage = getString(R.string.cancel),
            listener = listener
        ).apply { setTitleView(title) }
        // The visit is tracked only when the dialog is actually shown, which needs the activity
        // not to be finishing.
        if (!isFinishing && confirmationDialog?.isShown == false) {
            POTSTracker.trackUserEndContractVisited(this@POTSTenantScanActivity)
            confirmationDialog?.show()
        }
    }
}
