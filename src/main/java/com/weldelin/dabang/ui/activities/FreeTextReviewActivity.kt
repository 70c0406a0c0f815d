/*
 * Collects the text, anonymity choice and up to three photos for the second step of a review, then
 * submits them through DetailReviewViewModel. render processes the launch intent first, then wires
 * the toolbar, the input listeners and the LiveData observers. A photo slot click stores its slot
 * number in indexPhoto and opens a camera or gallery chooser; onActivityResult then calls
 * uploadPhoto, and the upload result returns through two observers to loadPhoto, which reads
 * indexPhoto to pick the slot. So indexPhoto must be set before the chooser opens and stay
 * unchanged until the upload result arrives. Submitting sends the text, anonymity flag and
 * uploaded photo ids, and a send response opens the closing modal.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.weldelin.dabang.R
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.R as CoreR
import com.weldelin.dabang.core.dabang.entities.MediaEntity
import com.weldelin.dabang.core.dabang.helpers.FileUtil
import com.weldelin.dabang.core.dabang.helpers.ImageFileFilter
import com.weldelin.dabang.core.dabang.helpers.PermissionHelper
import com.weldelin.dabang.core.dabang.responses.MediaResponse
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.utils.CameraHelper
import com.weldelin.dabang.core.utils.MamiMedia
import com.weldelin.dabang.databinding.ActivityFreeTextReviewBinding
import com.weldelin.dabang.entities.ContentReviewEntity
import com.weldelin.dabang.lib.core.ui.R as CoreUiR
import com.weldelin.dabang.lib.ui.asset.R as AssetR
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.viewModels.DetailReviewViewModel
import com.weldelin.template.app.MediaHelper
import com.dormelor.pay.helpers.setHtmlText
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.FreeTextReviewActivityLambda
import unnamed.UploadPhotoBinder

class FreeTextReviewActivity: BaseActivity<DetailReviewViewModel, ActivityFreeTextReviewBinding>(
    DetailReviewViewModel::class,
    ActivityFreeTextReviewBinding::inflate

) {

    companion object {

        const val KEY_REVIEW_ID = "KEY_REVIEW_ID"
        const val MIN_CHAR = 25
        const val MAX_CHAR = 5000
        const val KEY_INPUT_SOCIAL = 0
        const val KEY_INPUT_ANONYMOUS = 1
        const val OPEN_GALLERY_REQUEST_CODE = 88
        const val OPEN_CAMERA_REQUEST_CODE = 99
        const val FROM_CAMERA = 0
        const val FROM_GALLERY = 1
        const val TOTAL_STEP = "2"
        const val PAGE_STEP = "2"

        /**
         * Builds the launch intent, storing reviewId under KEY_REVIEW_ID.
         */
        fun onIntent(context: Context, reviewId: Int? = null): Intent =
            Intent(context, FreeTextReviewActivity::class.java).apply {
                putExtra(KEY_REVIEW_ID, reviewId)
            }

        private val TAG = "FreeTextReviewActivity"

    }

    val dabangApp: DabangApp by lazy {
        application as DabangApp

    }

    private var photoUri: Uri? = null
    private var photoPath: String? = null
    /**
     * Slot number of the last clicked photo view: 1, 2 or 3. The value 0 means no slot was
     * clicked, and loadPhoto ignores any value outside 1 to 3.
     */
    var indexPhoto: Int = 0
    @VisibleForTesting
    var isAnonim: Int = 0
    /**
     * Each successful upload with a positive id is appended here; its size caps the chooser at
     * three photos.
     */
    var listPhoto = arrayListOf<MediaEntity>()
    var contentReview: String = ""
    @VisibleForTesting
    var isVisibleTips = true
    private val cameraHelper by lazy {
        CameraHelper(this)
    }
    @VisibleForTesting
    var uploader: String? = null
    /**
     * Media last shown in each of the three slots, set by loadPhoto.
     */
    var firstMediaPhoto: MediaEntity? = null
    var secondMediaPhoto: MediaEntity? = null
    var thirdMediaPhoto: MediaEntity? = null

    // region handleEvent
    @VisibleForTesting
    fun sendFreeTextReview() {
        // The entity is filled inside with so its own fields are assigned, while isAnonim is
        // qualified to read the activity's value.
        with(ContentReviewEntity()) {
            id = viewModel.reviewId
            content = contentReview
            anonim = this@FreeTextReviewActivity.isAnonim
            photo = setListPhotoReview()
            viewModel.sendContentReview(this)

        }

    }

    /**
     * Collects the ids to send, skipping null ids and ids of zero or less; for example ids 12,
     * null and 0 give the list [12].
     */
    @VisibleForTesting
    fun setListPhotoReview(): List<Int> {
        val listPhotoCall = arrayListOf<Int>()
        listPhoto.forEach { media ->
            media.id?.let { id ->
                if (id > 0)
                    listPhotoCall.add(id)
            }


        }

        return listPhotoCall

    }

    /**
     * The upload result is not returned here; it arrives later through uploadApiResponse in
     * registerObserver.
     */
    @VisibleForTesting
    fun uploadPhoto() {

        uploader = "photo_review"

        // The format check runs on photoPath, and a rejected file stops before any compression or
        // network call.
        if (!ImageFileFilter.isValidImageFormat(File(photoPath ?: ""))) {
            showToast(getString(R.string.msg_photo_invalid_format))
            return
        }

        val file = FileUtil.from(this, photoUri)

        // Compresses the file read from photoUri with the argument "75" and uploads the resulting
        // path with the device's Android id as the token.
        val photoReview = MamiMedia.compressFile(this, file!!, "75")

        photoReview?.let {

            val path = photoReview.path
            val token = dabangApp.getAndroidId()
            viewModel.uploadImage(path, token)

        } ?: run {

            showToast(getString(R.string.msg_failed_compressed_photo))
        }


    }

    /**
     * Each call flips the tips panel, turns the arrow to match and sets the tips HTML text again.
     */
    fun toggleTipsVisibility() {
        isVisibleTips = !isVisibleTips
        binding.firstReviewTipsTextView.visibility = if (isVisibleTips) View.VISIBLE else View.GONE
        binding.arrowTipsIcon.bind {
            ReviewHelper.invertArrowUpDown(binding.arrowTipsIcon, isVisibleTips)
        }

        val msg = getString(R.string.msg_tips_review)
        binding.firstReviewTipsTextView.setHtmlText(msg)
    }

    @VisibleForTesting
    fun showEndingReviewModal() {

        val modal = DefaultModalCV.create {

            // Fills the modal with step "2" and the viewModel's originalName, or an empty string
            // when it is null.
            ReviewHelper.setUpModalInfo(
                this,
                "2",
                viewModel.originalName ?: ""
            )
            // Closing the modal ends the review with RESULT_OK for the screen that opened it.
            onDismissListener = { FreeTextReviewActivityLambda(this@FreeTextReviewActivity, 6).invoke() }
        }

        // showNow attaches the modal synchronously instead of queuing the fragment transaction.
        modal.showNow(supportFragmentManager, TAG)

    }

    // endregion

    // region handleMsg
    fun handlePhotoUploaded(response: MediaResponse) {
        // A failed status shows a toast, and the photo list and slots stay unchanged.
        if (response.isStatus) {
            refreshPhoto(response.media)
            return
        }
        showToast(getString(R.string.msg_failed_upload_photo))
    }

    @VisibleForTesting
    fun refreshPhoto(media: MediaEntity?) {

        // Media without an id, or with an id of zero or less, is dropped without any message.
        media?.id?.let {

            if (it > 0) {

                listPhoto.add(media)
                loadPhoto(media)

            }
        }

    }

    @VisibleForTesting
    fun loadPhoto(media: MediaEntity) {

        // The binders get zero-based positions 0 to 2, while indexPhoto counts from 1.
        if (indexPhoto == 1) {
            firstMediaPhoto = media
            binding.firstUploadPhotoReview.bind(UploadPhotoBinder(media, this, 0))
        }

        if (indexPhoto == 2) {
            secondMediaPhoto = media
            binding.secondUploadPhotoReview.bind(UploadPhotoBinder(media, this, 1))
        }

        if (indexPhoto == 3) {
            thirdMediaPhoto = media
            binding.thirdUploadPhotoReview.bind(UploadPhotoBinder(media, this, 2))
        }


    }

    @VisibleForTesting
    fun validateErrorInputArea(text: String): String? {
        // The range MIN_CHAR until MAX_CHAR + 1 covers 25 to 5000 inclusive. An empty string means
        // valid, which callers test with isNullOrEmpty: 24 characters give the error message and
        // 5000 characters give "".
        return  if (text.length in MIN_CHAR until MAX_CHAR + 1) {
            ""
        } else {
            getString(R.string.msg_error_char_review)
        }
    }


    // endregion

    // region handleUI

    @VisibleForTesting
    fun showChangePhotoDialog() {
        // The limit counts successfully uploaded photos, not slot clicks.
        if (listPhoto.size < 3) {
            // The permission request is made before the dialog, and the dialog opens without
            // waiting for the answer; a denial is handled in onRequestPermissionsResult.
            PermissionHelper.checkPermissionStorageAndCamera(
                this,
                getString(CoreR.string.permission_review_access_storage_camera)
            )

            val camera = resources.getString(R.string.camera)
            val gallery = resources.getString(R.string.gallery)
            val items = arrayOf<CharSequence>(camera, gallery)

            val builder = AlertDialog.Builder(this)
            builder.setTitle(getString(R.string.title_select_from))
            // The item index follows the array order, so 0 is camera and 1 is gallery, matching
            // FROM_CAMERA and FROM_GALLERY.
            builder.setItems(items) { _, item ->
                when (item) {
                    FROM_CAMERA -> {
                        // Any exception while building or starting the camera intent goes to
                        // CrashHandler, so the activity stays open.
                        try {
                            val intent = cameraHelper.dispatchTakePictureIntent()

                            startActivityForResult(intent, OPEN_CAMERA_REQUEST_CODE)
                        } catch (exception: Exception) {
                            CrashHandler(exception)
                        }


                    }
                    FROM_GALLERY -> {
                        startActivityForResult(
                            Intent(Intent.ACTION_GET_CONTENT).apply {
                                type = "image/*"
                                addCategory(Intent.CATEGORY_OPENABLE)
                            },
                            OPEN_GALLERY_REQUEST_CODE
                        )

                    }
                }
            }

            val alert = builder.create()
            alert.show()

        } else {
            showToast(getString(R.string.msg_validity_photo_review))
        }


    }

    // endregion

    // region setupLayout
    override fun render(): Job =  launch(Dispatchers.Main) {
        viewModel.processIntentFreeTextActivity(intent)
        setToolbar()
        setDivider()
        setListener()
        registerObserver()
    }

    private fun setToolbar() {
        val toolbarView = binding.freeTextReviewToolbarView
        toolbarView.setToolbarTitle("")
        toolbarView.setOnBackPressed {
            onBackPressed()
        }
        toolbarView.setToolbarLineVisible(true)
        // Fills the step counter format with PAGE_STEP and TOTAL_STEP, both "2".
        toolbarView.setOptionTextView(
            String.format(getString(R.string.title_counter_step), PAGE_STEP, TOTAL_STEP)
        )
        toolbarView.setPaddingLeftBackImageView(
            toolbarView.resources.getDimensionPixelSize(CoreUiR.dimen.spacing_x16)
        )
        toolbarView.setToolbarBackImage(AssetR.drawable.ic_basic_back)
        toolbarView.setOptionTextViewColor(ContextCompat.getColor(this, CoreUiR.color.dustyGray))
    }

    private fun setDivider() {
        binding.anonimDivider.bind {}
    }

    private fun setListener() {
        with(binding) {
            submitReviewButton.bind {
                buttonText = getString(R.string.title_send)
                onClickListener = {
                    if (validateErrorInputArea(contentReview).isNullOrEmpty()) {
                        sendFreeTextReview()
                    }
                }
            }
            textAreaCV.bind {
                // The text area reports its text only under a length cap.
                inputHint = getString(R.string.title_sharing_experience)
                inputMaxLength = MAX_CHAR
                // Every text change updates contentReview and shows or clears the error under the
                // text area.
                onAfterTextChangedListener = { text ->
                    contentReview = text
                    textAreaCV.renderErrorView(null, validateErrorInputArea(text))
                }
            }
            senderCheckBox.bind {
                onCheckChangedListener = { isChecked ->
                    isAnonim = if (isChecked) KEY_INPUT_ANONYMOUS else KEY_INPUT_SOCIAL
                }
            }
            firstUploadPhotoReview.bind {
                onClickListener = {
                    indexPhoto = 1
                    showChangePhotoDialog()
                }
            }
            secondUploadPhotoReview.bind {
                onClickListener = {
                    indexPhoto = 2
                    showChangePhotoDialog()
                }
            }
            thirdUploadPhotoReview.bind {
                onClickListener = {
                    indexPhoto = 3
                    showChangePhotoDialog()
                }
            }
            tipsReviewView.setOnClickListener {
                toggleTipsVisibility()
            }
        }
    }

    private fun registerObserver() {
        // The send button is disabled while loading is true; a null value counts as not loading.
        viewModel.isLoading.observe(this) { isLoading ->
            binding.submitReviewButton.isEnabled = isLoading != true
        }
        // Uploads take two stages: the viewModel turns the raw API response into the value
        // published by getUploadResponse.
        viewModel.uploadApiResponse.observe(this) {
            viewModel.handleUploadImage(it)
        }
        viewModel.getUploadResponse().observe(this) {
            it?.let { response -> handlePhotoUploaded(response) }
        }
        viewModel.sendReviewApiResponse.observe(this) {
            viewModel.handleSendReview(it)
        }
        // Any emitted value opens the closing modal; the value is not checked.
        viewModel.getSendReviewResponse().observe(this) {
            showEndingReviewModal()
        }
    }

    // endregion

    // region Override
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The gallery result is used only with RESULT_OK and a non-null data URI; the path is
        // resolved from that URI through MediaHelper before the upload.
        if (resultCode == RESULT_OK && requestCode == OPEN_GALLERY_REQUEST_CODE) {
            if (data != null && data.data != null) {

                photoUri = data.data
                photoUri?.let {
                    photoPath = MediaHelper.setImageResourceFromGallery(this, it)
                }
                uploadPhoto()
            }
        } else if (resultCode == RESULT_OK && requestCode == OPEN_CAMERA_REQUEST_CODE) {
            // For the camera, the file path is read from cameraHelper instead of from the returned
            // intent.
            val path = cameraHelper.filePath

            if (path != null) {
                photoUri = Uri.fromFile(File(path))
                photoPath = path
            }

            uploadPhoto()
        }


    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {


        if (requestCode == PermissionHelper.PERMISSION_STORAGE_AND_CAMERA) {

            // The first denied permission shows a toast, closes the activity and returns, so later
            // grants are not checked; granted entries need no action.
            permissions.indices.forEach { index ->
                when (grantResults[index]) {
                    PackageManager.PERMISSION_GRANTED -> {


                    }
                    PackageManager.PERMISSION_DENIED -> {
                        showToast(getString(R.string.msg_permission_deny))
                        finish()
                        return
                    }

                }
            }


        } else {

            // Other request codes are passed on to the base class.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        }

    }



    // endregion

}
