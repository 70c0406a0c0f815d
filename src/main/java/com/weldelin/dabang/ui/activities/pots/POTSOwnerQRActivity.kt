/*
 * Runs the owner QR code screen. render launches a coroutine on the main dispatcher that hands
 * this activity to AttachedToActivityInternal. renderView sets up the toolbar and the reset
 * confirmation dialog, and registerObserver ties five view model streams to POTSOwnerQRObserver
 * instances picked by index. Sharing checks storage permission first: if it is granted at once, or
 * later through onRequestPermissionsResult, an OwnerQRRunnable is posted to the UI thread.
 * getScreenShotPath draws the content view into a bitmap, saves it as a JPEG in the app's external
 * downloads folder and returns a FileProvider Uri for it. checkInDialog is shared state:
 * renderView creates it, resetQRCode shows it and onBackPressed closes it.
 */
package com.weldelin.dabang.ui.activities.pots

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.helpers.PermissionHelper
import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.core.extensions.getExternalFilesDirectory
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.databinding.ActivityPotsOwnerQrBinding
import com.weldelin.dabang.viewModels.pots.POTSOwnerQRCodeViewModel
import com.dormelor.pay.ui.dialogs.BottomCheckInDialog
import java.io.File
import java.io.FileOutputStream
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AttachedToActivityInternal
import unnamed.OwnerQRActions
import unnamed.POTSOwnerQRObserver
import unnamed.OwnerQRRunnable
import unnamed.QrBindingInflater

class POTSOwnerQRActivity : BaseActivity<POTSOwnerQRCodeViewModel, ActivityPotsOwnerQrBinding>(POTSOwnerQRCodeViewModel::class, QrBindingInflater.instance) {

    /**
     * The cast waits until the first getApp call, and it throws ClassCastException if the
     * application is not a DabangApp.
     */
    private val appLazy = lazy { application as DabangApp }

    /**
     * This stays null until renderView builds it, so every use checks for null first.
     */
    var checkInDialog: BottomCheckInDialog? = null

    companion object {

        /**
         * onActivityResult compares request codes against this value; a match posts
         * OwnerQRRunnable index 0 whatever the resultCode.
         */
        @VisibleForTesting
        const val CODE_SHARE = 17

        /**
         * The screen is started for a result, so the caller gets reqCode back in its own
         * onActivityResult.
         */
        fun startActivity(activity: Activity, reqCode: Int) {
            activity.startActivityForResult(Intent(activity, POTSOwnerQRActivity::class.java), reqCode)
        }

        fun startActivity(fragment: Fragment, reqCode: Int) {
            fragment.startActivityForResult(Intent(fragment.requireContext(), POTSOwnerQRActivity::class.java), reqCode)
        }
    }

    override fun onBackPressed() {
        // While the reset dialog is showing, back only closes it; the next back press goes to the
        // default handling.
        if (checkInDialog != null && checkInDialog!!.isShowing()) {
            this.checkInDialog?.close()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The coroutine's own scope is passed in, and the main dispatcher keeps the view work that
     * follows on the UI thread.
     */
    override fun render(): Job = launch(CoroutineHelper.mainDispatcher) {
        AttachedToActivityInternal(this@POTSOwnerQRActivity)(this)
    }

    internal fun renderView() {
        val ownerToolbarView = binding.ownerToolbarView
        ownerToolbarView.setToolbarBackImage(com.weldelin.dabang.lib.ui.asset.R.drawable.ic_basic_back)
        ownerToolbarView.setPaddingLeftBackImageView(dimen(com.weldelin.dabang.core.R.dimen.dabang_16dp))
        ownerToolbarView.setToolbarCenterTitle(getString(R.string.title_pots_owner_qr_page))
        ownerToolbarView.setOptionTextView(getString(R.string.action_how_to_use))
        ownerToolbarView.setToolbarLineVisible(true)
        ownerToolbarView.setOptionEventListener(OwnerQRActions(this, 3))
        ownerToolbarView.setOnBackPressed(OwnerQRActions(this, 0))

        // Each renderView call builds a new dialog and replaces the reference, so checkInDialog
        // always points to the newest one.
        val dialog = BottomCheckInDialog(
            this,
            getString(R.string.title_pots_owner_reset_qr),
            getString(R.string.message_pots_owner_reset_qr),
            getString(R.string.action_pots_owner_confirm_reset_qr)
        )
        checkInDialog = dialog
        dialog.setOnVerifyListener(OwnerQRActions(this, 2))
    }

    internal fun registerObserver() {
        // Every observer uses this activity as its lifecycle owner, so updates stop when the
        // activity is destroyed.
        viewModel.isLoading.observe(this, POTSOwnerQRObserver(this, 0))
        viewModel.isEmptyView.observe(this, POTSOwnerQRObserver(this, 1))
        viewModel.ownerQRApiResponse.observe(this, POTSOwnerQRObserver(this, 2))
        viewModel.resetQRApiResponse.observe(this, POTSOwnerQRObserver(this, 3))
        viewModel.ownerQR.observe(this, POTSOwnerQRObserver(this, 4))
    }

    fun getApp(): DabangApp {
        return appLazy.value
    }

    fun resetQRCode() {
        // A finishing activity and a dialog not yet built are both skipped, and a dialog that is
        // already showing is not shown again.
        if (!isFinishing && checkInDialog != null) {
            if (!checkInDialog!!.isShowing()) {
                this.checkInDialog?.show()
            }
        }
    }

    fun sharePage() {
        // When permission is missing, only the request is made here; the share continues in
        // onRequestPermissionsResult.
        val isAccessStorageGranted = PermissionHelper.isAllPermissionForStorage(this)

        if (isAccessStorageGranted) {
            runOnUiThread(OwnerQRRunnable(this, 2))
        } else {
            PermissionHelper.checkPermissionStorage(this, getString(com.weldelin.dabang.core.R.string.permission_pots_qr_access_storage))
        }
    }

    fun showResetState() {
        binding.logoImageView.visibility = View.GONE
        binding.infoQRTextView.visibility = View.GONE
        binding.shareButton.visibility = View.VISIBLE
        binding.resetButton.visibility = View.VISIBLE
    }

    @VisibleForTesting
    fun openTutorialPage() {

        POTSTutorialActivity.startActivity(this, 2)
    }

    @VisibleForTesting
    fun getScreenShotPath(): Uri? {

        var bitmap: Bitmap? = null
        // The height comes from contentView's first child rather than from contentView itself, and
        // the width comes from the root view. A zero for either makes createBitmap throw, and the
        // catch below turns that into a null return.
        val height = binding.contentView.getChildAt(0).height
        val width = binding.contentView.rootView.width

        try {

            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap!!)

            // With no background drawable the canvas is filled with white first, so transparent
            // areas do not turn black in the JPEG, which has no alpha.
            val background = binding.contentView.background
            if (background != null) {
                background.draw(canvas)
            } else {
                canvas.drawColor(Color.WHITE)
            }

            binding.contentView.draw(canvas)
        } catch (e: Exception) {
            e.printStackTrace()
            bitmap = null
        }

        val imageFile: File
        var path: Uri? = null

        // A failed capture returns null here, before any file is written.
        if (bitmap == null) return null

        try {
            // The name includes the current locale-formatted date and time, so captures made at
            // different displayed times get different files.
            val dateString = DateFormat.getDateTimeInstance().format(Date())
            val fileName = getString(R.string.title_screenshot_name, dateString)
            val imageUrl = "${this.getExternalFilesDirectory(Environment.DIRECTORY_DOWNLOADS)}/" + fileName
            imageFile = File(imageUrl)

            // use closes the stream even if compress throws, and quality 100 is the highest JPEG
            // setting.
            FileOutputStream(imageFile).use { outputStream ->
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.flush()
                outputStream.close()
            }

            // A Uri is returned only for a file that exists. If the authority does not match a
            // declared provider, getUriForFile throws and path stays null.
            if (imageFile.exists()) {
                path = FileProvider.getUriForFile(this, getString(R.string.file_provider_authority), imageFile)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return path
    }

    @VisibleForTesting
    fun loadQRCodeImage(bitmap: Bitmap?) {
        // A null bitmap sets the empty state in the view model and clears the image, so an old QR
        // code is not left on screen.
        if (bitmap == null) {
            viewModel.isEmptyView.value = true
            binding.ownerQRCodeImageView.setImageResource(android.R.color.transparent)
        } else {
            binding.ownerQRCodeImageView.setImageBitmap(bitmap)
        }
    }

    @VisibleForTesting
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result with CODE_SHARE runs index 0, whatever resultCode and data hold; all other
        // codes go to the base class.
        if (requestCode == CODE_SHARE) {
            runOnUiThread(OwnerQRRunnable(this, 0))
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    @VisibleForTesting
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == PermissionHelper.PERMISSION_STORAGE) {
            // An empty result array, which comes from an interrupted request, counts as a denial.
            // Otherwise every permission must be granted before the runnable index used by
            // sharePage runs.
            if (grantResults.isEmpty() || grantResults.contains(PackageManager.PERMISSION_DENIED)) {
                showToast(getString(R.string.msg_permission_deny))
            } else {
                runOnUiThread(OwnerQRRunnable(this, 2))
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
