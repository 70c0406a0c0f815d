/*
 * Collects two photos for identity verification, a document photo and a selfie, then uploads both
 * and returns RESULT_OK to the caller once the view model reports them uploaded. Public methods
 * open a full-screen camera overlay (takePictureView). Each capture is added to
 * identityCardIdEntity, previewed, and its path stored in the view model, and the save button is
 * enabled only when both paths are set. Saving compresses and uploads the two files one after the
 * other, and the view model's LiveData drives the loading view and the finish. Menus and
 * confirmation dialogs let the user view, retake or delete a photo, and changing the document-type
 * radio clears both photos after the user confirms.
 */
package com.weldelin.dabang.ui.activities

import java.util.Locale
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Observer
import com.weldelin.dabang.DisplayCardIdActivity
import com.weldelin.dabang.core.dabang.helpers.FileUtil
import com.weldelin.dabang.R
import com.weldelin.dabang.core.dabang.helpers.PermissionHelper
import com.weldelin.dabang.core.dabang.views.BaseDialogView
import com.weldelin.dabang.databinding.ActivityIdentityCardBinding
import com.weldelin.dabang.entities.BookingPostEntity
import com.weldelin.dabang.entities.IdentityCardEntity
import com.weldelin.dabang.helper.LogHelper
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper
import com.weldelin.dabang.helper.extensions.exitTriggerActivity
import com.weldelin.dabang.helper.extensions.openBrowser
import com.weldelin.dabang.helper.extensions.setVisible
import com.weldelin.dabang.helper.extensions.showToast
import com.weldelin.dabang.interfaces.EventListener
import com.weldelin.dabang.feature.base.networks.responses.PreviewLoaderResponse
import com.weldelin.dabang.networks.remoteDataSource.MediaDataSource
import com.weldelin.dabang.viewModels.FormIdentityCardViewModel
import com.weldelin.dabang.viewModels.InputBookingViewModel
import com.weldelin.dabang.views.BottomMenuUploadView
import com.weldelin.dabang.views.TakePictureView
import com.weldelin.template.app.MediaHelper
import com.weldelin.template.interfaces.Constants
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import kotlinx.coroutines.runBlocking
import kotlinx.android.synthetic.main.activity_identity_card.*
import java.io.File

class FormIdentityCardActivity : DabangActivity<ActivityIdentityCardBinding,
        FormIdentityCardViewModel>(FormIdentityCardViewModel::class) {

    companion object {
        /**
         * Builds the same intent as newIntent but launches it for a result with KEY_PREVIEW_CODE,
         * so the caller's onActivityResult sees the RESULT_OK set when both uploads succeed. The
         * Parcelable? casts pick the Parcelable overload of putExtra, and a null entity is stored
         * as a null extra.
         */
        fun startActivity(
            activity: Activity,
            bookingPostEntity: BookingPostEntity?,
            previewBookingEntity: PreviewLoaderResponse?
        ) {
            val intent = Intent(activity, FormIdentityCardActivity::class.java)
            intent.putExtra(
                InputBookingViewModel.EXTRA_BOOKING_DATA,
                bookingPostEntity as Parcelable?
            )
            intent.putExtra(
                InputBookingViewModel.EXTRA_PREVIEW_DATA,
                previewBookingEntity as Parcelable?
            )
            activity.startActivityForResult(
                intent,
                InputBookingViewModel.KEY_PREVIEW_CODE
            )
        }

        /**
         * Returns the intent without launching it, for callers that start it themselves; the
         * extras and keys match startActivity.
         */
        fun newIntent(
            activity: Activity,
            bookingPostEntity: BookingPostEntity?,
            previewBookingEntity: PreviewLoaderResponse?
        ): Intent {
            val intent = Intent(activity, FormIdentityCardActivity::class.java)
            intent.putExtra(
                InputBookingViewModel.EXTRA_BOOKING_DATA,
                bookingPostEntity as Parcelable?
            )
            intent.putExtra(
                InputBookingViewModel.EXTRA_PREVIEW_DATA,
                previewBookingEntity as Parcelable?
            )
            return intent
        }
    }

    /**
     * Most recently captured file. The capture callback sets it before calling showCapturedPhoto,
     * which reads it to decide which preview and view-model path to fill.
     */
    private var currentFile: File? = null

    /**
     * Tracks whether the identity type confirmation dialog ([AlertDialog])
     * is currently visible. While `true`, the radio button listeners
     * ignore changes so that restoring the selection with [restoreRadioSelection]
     * does not re-trigger [onIdentityTypeChanged] and cascade dialogs.
     */
    private var editDialogShown: Boolean = false

    /** Currently selected identity card type, e.g. `"e_ktp"`. */
    private var typeCardId = "e_ktp"
    /**
     * Captures in the order they were taken, each tagged with the overlay's takePictureId at
     * capture time. saveIdentity reads positions 0 and 1, and the clear methods remove an entry
     * whose file path matches the stored view-model path.
     */
    private var identityCardIdEntity = arrayListOf<IdentityCardEntity>()

    override val bindingVariable: Int = 16

    override val layoutResource: Int = R.layout.activity_identity_card

    override fun viewDidLoad() {
        // Setting binding.activity lets the layout's data-binding expressions reach this
        // activity's public methods.
        binding.activity = this
        viewModel.processIntent(intent)
        setupObservers()
        // Runs after processIntent, so the save button's initial state reflects whatever photo
        // paths the view model holds at start.
        updateSaveButton()
        setupPrivacyText()
        setupEventTakePicture()
        setupIcons()
        setupRadioButtons()
    }

    /**
     * Registers checked-change listeners on all three
     * ID-type radio buttons so that changing the selection prompts a
     * confirmation dialog when uploaded photos exist.
     */
    private fun setupRadioButtons() {
        eKtpRadioButton.setOnCheckedChangeListener { radioButton, isChecked ->
            if (isChecked && !editDialogShown) {
                // The button's visible label is passed on and later turned into typeCardId by
                // lowercasing it and replacing hyphens.
                onIdentityTypeChanged(radioButton.text.toString())
            }
        }
        simRadioButton.setOnCheckedChangeListener { radioButton, isChecked ->
            if (isChecked && !editDialogShown) {
                onIdentityTypeChanged(radioButton.text.toString())
            }
        }
        passportRadioButton.setOnCheckedChangeListener { radioButton, isChecked ->
            if (isChecked && !editDialogShown) {
                onIdentityTypeChanged(radioButton.text.toString())
            }
        }
    }

    /* Take Pict View */
    private fun setupEventTakePicture() {
        // On capture, a file that exists is recorded with the current picture type, the overlay is
        // closed and the preview is shown. A null or missing file is ignored and leaves the
        // overlay open.
        takePictureView.eventCapture = object : com.weldelin.dabang.lib.core.ui.interfaces.EventListener<File> {
            override fun onEvent(value: File?) {
                value?.let {
                    if (it.exists()) {
                        identityCardIdEntity.add(
                            IdentityCardEntity(
                                it,
                                takePictureView.takePictureId
                            )
                        )
                        // Must be set before showCapturedPhoto, which decodes currentFile.
                        currentFile = it
                        hideTakePictureView()
                        showCapturedPhoto()
                    }
                }
            }
        }

        takePictureView.setEventFlash {
            takePictureView.triggerFlash()
        }

        takePictureView.setEventClose {
            hideTakePictureView()
        }
    }

    /**
     * Chooses the upload type from takePictureView.takePictureId, not from the file, so callers
     * must set that id first, as saveIdentity does before each upload. A null or empty path shows
     * a toast and uploads nothing. The compressed copy is uploaded when it exists; otherwise the
     * original file is sent.
     */
    private fun uploadPhoto(file: File?) {
        if (validatePath(file?.absolutePath)) {
            val cardType = if (takePictureView.takePictureId == TakePictureView.TYPE_PHOTO_CARD_ID) {
                MediaDataSource.TYPE_CARD_ID
            } else {
                MediaDataSource.TYPE_CARD_ID_SELFIE
            }
            val compressFile = compressImage(Uri.fromFile(file))
            if (compressFile != null && compressFile.exists()) {
                viewModel.uploadImageCardId(compressFile, cardType, typeCardId)
            } else {
                viewModel.uploadImageCardId(
                File(file?.absolutePath),
                cardType,
                typeCardId
            )
            }

        }
    }

    /**
     * Stopping the camera together with hiding keeps the camera closed whenever the overlay is not
     * shown. Back, pause, capture and the close button all pass through here.
     */
    private fun hideTakePictureView() {
        takePictureView.stopCamera()
        takePictureView.visibility = View.GONE
    }

    private fun setupPrivacyText() {
        // Requires the privacy-policy title string to appear inside msg_privacy: the span covers
        // its first occurrence, and indexOf returns -1 when it is absent.
        val spannableString = SpannableStringBuilder(getString(R.string.msg_privacy))
        val clickablePrivacySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                this@FormIdentityCardActivity.openBrowser(remoteConfig.getString("privacy_url"))
            }
        }
        spannableString.setSpan(
            clickablePrivacySpan,
            spannableString.indexOf(getString(R.string.title_privacy_policy)),
            spannableString.indexOf(getString(R.string.title_privacy_policy)) + getString(R.string.title_privacy_policy).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        privacyIdentityTextView.text = spannableString
        // LinkMovementMethod is needed for the ClickableSpan to receive taps; without it the text
        // is not clickable.
        privacyIdentityTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupObservers() {
        observeResponses()
        observeLoading()
    }

    private fun observeLoading() {
        // loadingView is null-checked because it may be absent from the layout.
        viewModel.isLoading.observe(this, Observer {
            loadingView?.setVisible(it)
        })
    }

    private fun observeResponses() {
        // Each non-null upload response is handed back to the view model, which records it. The
        // activity itself only reacts to mediaResponse.
        viewModel.uploadIdentityResponse.observe(this, Observer {
            if (it != null) {
                viewModel.onUploadCardIdSuccessResponse(it)
            }
        })

        viewModel.mediaResponse.observe(this, Observer {
            if (it != null) {
                // Finishes with RESULT_OK only when the response reports success and the view
                // model's isUploadedList holds exactly two entries. The first successful upload of
                // the pair therefore keeps the screen open.
                if (it.isStatus) {
                    if (viewModel.isUploadedList.size == 2) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }
        })
    }

    /**
     * The card photo is rotated 90 degrees and the selfie 270 degrees before preview. The stored
     * path always points at the unrotated file on disk, which is what gets uploaded and previewed
     * in full.
     */
    private fun showCapturedPhoto() {
        if (takePictureView.takePictureId == TakePictureView.TYPE_PHOTO_CARD_ID) {
            val bitmap = MediaHelper.rotateBitmap(decodeBitmap(currentFile?.absolutePath), 90)
            photoCardIdImageView.setImageBitmap(bitmap)
            photoCardIdImageView.visibility = View.VISIBLE
            viewModel.photIdCardPath = currentFile?.absolutePath
        } else if (takePictureView.takePictureId == TakePictureView.TYPE_PHOTO_SELFIE_CARD_ID) {
            val bitmap = MediaHelper.rotateBitmap(decodeBitmap(currentFile?.absolutePath), 270)
            photoSelfieCardIdImageView.setImageBitmap(bitmap)
            photoSelfieCardIdImageView.visibility = View.VISIBLE
            viewModel.photoSelfiePath = currentFile?.absolutePath
        }
        updateSaveButton()
    }

    /**
     * Opens the view/edit/delete menu for the selfie slot. The image view's id identifies the slot
     * in every later step.
     */
    fun showCardIdSelfieMenuDialog() {
        showPhotoMenu(photoSelfieCardIdImageView.id)
    }

    fun showCardIdMenuDialog() {
        showPhotoMenu(photoCardIdImageView.id)
    }

    /**
     * Without camera permission this only requests it, and the overlay stays hidden; the user must
     * tap again after granting. A denial finishes the activity in onRequestPermissionsResult.
     */
    fun showSelfieCamera() {
        if (PermissionHelper.isAllPermissionForCameraGranted(this)) {
            takePictureView.setTypePhotoView(TakePictureView.TYPE_PHOTO_SELFIE_CARD_ID)
            takePictureView.setupSelfieCamera()
            takePictureView.visibility = View.VISIBLE
        } else {
            PermissionHelper.checkPermissionStorageAndCamera(this)
        }
    }

    fun showMainCamera() {
        if (PermissionHelper.isAllPermissionForCameraGranted(this)) {
            takePictureView.setTypePhotoView(TakePictureView.TYPE_PHOTO_CARD_ID)
            takePictureView.initMainCamera()
            takePictureView.visibility = View.VISIBLE
        } else {
            PermissionHelper.checkPermissionStorageAndCamera(this)
        }
    }

    /**
     * Needs two recorded captures; otherwise only a toast appears. The first entry is uploaded
     * right away, and its picture type is copied into takePictureView so uploadPhoto picks the
     * matching upload type. A null type falls back to 0.
     */
    fun saveIdentity() {
        val mainPhoto = identityCardIdEntity.getOrNull(0)
        val selfiePhoto = identityCardIdEntity.getOrNull(1)
        if (mainPhoto != null && selfiePhoto != null) {
            viewModel.showLoading(true)
            takePictureView.takePictureId = identityCardIdEntity[0].identityCardId ?: 0
            uploadPhoto(identityCardIdEntity[0].file)
            // The second upload starts 2000 ms after the first so the two requests do not overlap;
            // its entry is taken when save is tapped, so a deletion in that window does not
            // change what is sent.
            UtilsHelper.makeHandler(2000, Runnable {
                takePictureView.takePictureId = selfiePhoto.identityCardId ?: 0
                uploadPhoto(selfiePhoto.file)
            })
        } else {
            showToast(this, "Mohon lengkapi foto verifikasi!")
        }
    }

    /**
     * A null menu result is ignored. Viewing opens the preview directly, while edit and delete
     * first go through a confirmation dialog that carries the chosen code.
     */
    private fun showPhotoMenu(cardViewId: Int) {
        BottomMenuUploadView().visibleNow(supportFragmentManager, object : com.weldelin.dabang.lib.core.ui.interfaces.EventListener<Int> {
            override fun onEvent(value: Int?) {
                value ?: return

                if (value == BottomMenuUploadView.SEE_PHOTO_CODE) {
                    openPhotoPreview(cardViewId)
                } else if (value == BottomMenuUploadView.EDIT_PHOTO_CODE) {
                    showDialogConfirmationAction(
                        cardViewId,
                        value,
                        getString(R.string.msg_edit_identity_photo)
                    )
                } else if (value == BottomMenuUploadView.DELETE_PHOTO_CODE) {
                    showDialogConfirmationAction(
                        cardViewId,
                        value,
                        getString(R.string.msg_delete_identity_photo)
                    )
                }
            }
        })
    }

    /**
     * The selfie slot opens its stored path with DisplayCardIdActivity.FRONT and the card slot
     * with BACK; any other id does nothing.
     */
    private fun openPhotoPreview(cardViewId: Int) {
        if (cardViewId == photoSelfieCardIdImageView.id) {
            DisplayCardIdActivity.startActivity(
                this,
                viewModel.photoSelfiePath,
                false,
                DisplayCardIdActivity.FRONT
            )
        } else if (cardViewId == photoCardIdImageView.id) {
            DisplayCardIdActivity.startActivity(
                this,
                viewModel.photIdCardPath,
                false,
                DisplayCardIdActivity.BACK
            )
        }
    }

    /**
     * setImageResource(0) clears the preview. The path is reset to an empty string, which
     * updateSaveButton treats as missing, so saving is disabled until a new selfie is taken.
     */
    private fun clearSelfiePhoto() {
        photoSelfieCardIdImageView.setImageResource(0)
        photoSelfieCardIdImageView.visibility = View.GONE
        for (identityCardEntity in identityCardIdEntity) {
            val absolutePath = identityCardEntity.file?.absolutePath
            // Entries without a file are skipped, so they are never matched or removed here.
            absolutePath ?: continue

            if (absolutePath == viewModel.photoSelfiePath) {
                identityCardIdEntity.remove(identityCardEntity)
                // Breaking right after remove leaves the for-each loop before the next iteration,
                // which would otherwise raise ConcurrentModificationException on the modified
                // list. Only the first matching entry is removed.
                break
            }
        }
        viewModel.photoSelfiePath = ""
        updateSaveButton()
    }

    /**
     * After delegating to the camera method for the type, it sets the picture id and makes the
     * overlay visible. An unknown type only sets the id and visibility.
     */
    private fun openCamera(pictureType: Int) {
        if (pictureType == TakePictureView.TYPE_PHOTO_CARD_ID) {
            showMainCamera()
        } else if (pictureType == TakePictureView.TYPE_PHOTO_SELFIE_CARD_ID) {
            showSelfieCamera()
        }
        takePictureView.takePictureId = pictureType
        takePictureView.visibility = View.VISIBLE
    }

    /**
     * Save is enabled only when both view-model paths are non-null and non-empty. For example, a
     * card photo with an empty selfie path gives false, so the button is disabled and grey. The
     * same flag goes to the view model's validation message.
     */
    private fun updateSaveButton() {
        val isClickable =
            !viewModel.photIdCardPath.isNullOrEmpty() && !viewModel.photoSelfiePath.isNullOrEmpty()
        saveIdentityButton.isClickable = isClickable
        saveIdentityButton.isEnabled = isClickable
        val backgroundButton =
            if (isClickable) R.drawable.bg_algae_green_round_3 else R.drawable.bg_brown_grey_round_3
        saveIdentityButton.setBackgroundResource(backgroundButton)
        viewModel.updateIsMessageValidation(isClickable)
    }

    /**
     * Mirrors clearSelfiePhoto for the card slot, removing the first list entry whose file path
     * equals photIdCardPath.
     */
    private fun clearMainPhoto() {
        photoCardIdImageView.setImageResource(0)
        photoCardIdImageView.visibility = View.GONE

        for (identityCardEntity in identityCardIdEntity) {
            if (identityCardEntity.file?.absolutePath == viewModel.photIdCardPath) {
                identityCardIdEntity.remove(identityCardEntity)
                break
            }
        }

        viewModel.photIdCardPath = ""
        updateSaveButton()
    }

    /**
     * Copies the Uri to a file with FileUtil, then compresses it to JPEG using quality and maximum
     * width and height read from remote config. A null copy returns null, and uploadPhoto then
     * sends the original file.
     */
    private fun compressImage(uri: Uri): File?  {
        val sourceFile: File? = FileUtil.from(this, uri)
        // toInt throws NumberFormatException if the remote-config value is not an integer string.
        // The same holds for the width and height values.
        val valueImageCompress = remoteConfig.getString("value_image_compress").toInt()
        // Compressor 3 only compresses in a coroutine; blocking keeps this call synchronous as before.
        return runBlocking { Compressor.compress(this@FormIdentityCardActivity, sourceFile ?: return@runBlocking null) {
            quality(valueImageCompress)
            format(Bitmap.CompressFormat.JPEG)
            resolution(remoteConfig.getString("value_max_width_image_compress").toInt(),
                remoteConfig.getString("value_max_height_image_compress").toInt())
        } }
    }

    /**
     * The path is logged when present. A null or empty path shows a short toast and returns false,
     * so the caller skips the upload.
     */
    private fun validatePath(path: String?): Boolean {
        return if (!path.isNullOrEmpty()) {
            LogHelper.log(path)
            true
        } else {
            val message = getString(R.string.msg_path_camera_cant_load)
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            false
        }
    }

    private fun decodeBitmap(filePath: String?): Bitmap {
        val bmOptions = BitmapFactory.Options()
        // inSampleSize 4 decodes every fourth pixel in each direction, for preview only. For
        // example, a 4000x3000 photo becomes 1000x750, a sixteenth of the pixels.
        bmOptions.inSampleSize = 4
        return BitmapFactory.decodeFile(filePath, bmOptions)
    }

    /* Permission result */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Any single denied permission in the camera/storage request shows a toast and closes the
        // activity. An empty result array, as when the request is interrupted, does nothing.
        if (requestCode == PermissionHelper.PERMISSION_STORAGE_AND_CAMERA) {
            for (index in permissions.indices) {
                if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                    showToast(this, getString(R.string.msg_permission_deny))
                    finish()
                    return
                }
            }
        } else {
            // Results for other request codes go to the base class unchanged.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /* Icons */
    private fun setupIcons() {
        // Each call sets only the left compound drawable; the other three sides are cleared with
        // null.
        messageUploadTextView.setCompoundDrawablesWithIntrinsicBounds(
            AppCompatResources.getDrawable(this, R.drawable.ic_secondary_one_info), null, null, null)

        privacyIdentityTextView.setCompoundDrawablesWithIntrinsicBounds(
            AppCompatResources.getDrawable(this, R.drawable.ic_info_green), null, null, null)
    }

    /* On Back Pressed */
    override fun onBackPressed() {
        // Back first closes an open camera overlay and leaves the activity only when the overlay
        // is already hidden.
        if (takePictureView.visibility == View.VISIBLE) {
            hideTakePictureView()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The camera is stopped before the base teardown, whether or not the overlay is visible.
        takePictureView.stopCamera()
        super.onDestroy()
    }

    fun onClickExit() {
        // Routed through onBackPressed so an open camera overlay closes before the activity does.
        onBackPressed()
    }

    override fun onPause() {
        // Hiding the overlay on pause releases the camera, so returning to the screen shows the
        // form rather than the camera.
        hideTakePictureView()
        super.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result intent with IS_EXIT true hands off to exitTriggerActivity; a null intent or a
        // false flag goes to the default handling.
        if (true == data?.getBooleanExtra(Constants.IS_EXIT, false)) {
            exitTriggerActivity(this)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Invoked when the user selects a different identity document type radio button.
     *
     * When photos already exist (selfie or main photo path is not empty),
     * shows a confirmation [AlertDialog]:
     *   - positive -> updates [typeCardId], clears both photos and their
     *                 file references, then resets [editDialogShown].
     *   - negative -> restores the previous selection via [restoreRadioSelection]
     *                 and resets [editDialogShown].
     *
     * When no photos exist, simply updates [typeCardId] without a dialog.
     *
     * @param identityLabel Display label of the newly selected document type radio button.
     */
    private fun onIdentityTypeChanged(identityLabel: String) {
        // Either photo path being set counts as existing photos, so one photo is enough to trigger
        // the confirmation.
        val hasPhotos = !viewModel.photoSelfiePath.isNullOrEmpty()
                || !viewModel.photIdCardPath.isNullOrEmpty()
        if (hasPhotos) {
            editDialogShown = true
            val dialog = AlertDialog.Builder(this, R.style.ALertDialogPermisssion)
            // The dialog is not cancelable, so the user must tap one of the two buttons, and each
            // of them resets editDialogShown. Dismissing it any other way would leave the radio
            // listeners muted.
            dialog.setCancelable(false)
                .setMessage(getString(R.string.msg_edit_identity))
                .setPositiveButton(getString(R.string.title_info_yes)) { _, _ ->
                    typeCardId = identityLabel.lowercase(Locale.getDefault()).replace("-", "_")
                    clearMainPhoto()
                    clearSelfiePhoto()
                    editDialogShown = false
                }
                .setNegativeButton(getString(R.string.title_no)) { _, _ ->
                    restoreRadioSelection()
                    // Reset only after restoreRadioSelection, so the check() call it makes fires
                    // listeners that still see the flag set and ignore it.
                    editDialogShown = false
                }
                .show()
        } else {
            // For example, a label "E-KTP" gives "e_ktp", the same value as the field's default.
            typeCardId = identityLabel.lowercase(Locale.getDefault()).replace("-", "_")
        }
    }

    /**
     * Restores the radio button selection to [typeCardId] after the
     * user cancels the photo-clear confirmation dialog.
     *
     * Compares [typeCardId] against each option's lowercased label from
     * `R.string.*`. If no match is found, falls back to the E-KTP option.
     */
    private fun restoreRadioSelection() {
        // The lowercased labels are compared against typeCardId as stored, so a stored value
        // matches a branch only if that label's lowercase form equals it exactly.
        when (typeCardId) {
            getString(R.string.title_ektp).lowercase(Locale.getDefault()) ->
                identityRadioGroup.check(eKtpRadioButton.id)
            getString(R.string.title_sim).lowercase(Locale.getDefault()) ->
                identityRadioGroup.check(simRadioButton.id)
            getString(R.string.title_passport).lowercase(Locale.getDefault()) ->
                identityRadioGroup.check(passportRadioButton.id)
            else ->
                identityRadioGroup.check(eKtpRadioButton.id)
        }
    }

    /**
     * The positive button dispatches on the menu code: delete clears the slot, and edit clears it
     * and reopens the camera. No action is attached to the negative button here.
     */
    private fun showDialogConfirmationAction(clickCardId: Int, bottomMenuChooseId: Int, message: String) {
        BaseDialogView(this)
            .setMessage(message)
            .setOnClickPositive {
                if (bottomMenuChooseId == BottomMenuUploadView.DELETE_PHOTO_CODE) {
                    deletePhoto(clickCardId)
                } else if (bottomMenuChooseId == BottomMenuUploadView.EDIT_PHOTO_CODE) {
                    deletePhotoThenShowCamera(clickCardId)
                }
            }
            .showNegativeButton()
            .show()
    }

    /**
     * An id that matches neither image view does nothing.
     */
    fun deletePhoto(clickCardId: Int) {
        if (clickCardId == photoSelfieCardIdImageView.id) {
            clearSelfiePhoto()
        } else if (clickCardId == photoCardIdImageView.id) {
            clearMainPhoto()
        }
    }

    /**
     * Clearing first removes the old entry and path, so the new capture is added as a fresh entry.
     * The camera then opens with the slot's own picture type.
     */
    fun deletePhotoThenShowCamera(clickCardId: Int) {
        deletePhoto(clickCardId)
        if (clickCardId == photoSelfieCardIdImageView.id) {
            openCamera(TakePictureView.TYPE_PHOTO_SELFIE_CARD_ID)
        } else if (clickCardId == photoCardIdImageView.id) {
            openCamera(TakePictureView.TYPE_PHOTO_CARD_ID)
        }
    }
}
