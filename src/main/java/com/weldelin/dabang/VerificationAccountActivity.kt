/*
 * Runs the account verification screen: it shows email and phone status from the view model, lets
 * the user pick an identity document type, takes a card photo and a selfie-with-card photo in an
 * in-layout camera overlay, and uploads them. A capture goes from showCamera, through the
 * permission check, to the overlay's capture event, which appends to identityCards, sets
 * currentFile and calls onUploadPhotoSuccess to show a rotated preview and store the path in the
 * view model. takePictureView.takePictureId is shared state: it decides the preview slot, the
 * stored path and the upload media type, so it must be set before a capture or an upload.
 * saveIdentity later sends the collected cards through onCapturedFile.
 */
package com.weldelin.dabang

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.helpers.LogHelper
import com.weldelin.dabang.core.dabang.helpers.PermissionHelper
import com.weldelin.dabang.core.dabang.remoteDataSource.MediaDataSource
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.databinding.ActivityVerificationAccountBinding
import com.weldelin.dabang.entities.IdentityCardEntity
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper
import com.weldelin.dabang.helper.extensions.getPrimaryColor
import com.weldelin.dabang.helper.extensions.openBrowser
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.viewModels.VerificationAccountViewModel
import com.weldelin.dabang.views.BottomConditionView
import com.weldelin.dabang.views.BottomMenuUploadView
import com.weldelin.dabang.views.TakePictureView
import com.weldelin.template.app.MediaHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.DispatchRunnable2
import unnamed.ActivityVerificationAccountBindingInflater
import unnamed.CheckedChangeListener
import unnamed.CompressAndUploadCardTask
import unnamed.VerificationAccountAction
import unnamed.VerificationAccountBinder
import unnamed.VerificationAccountObserver
import unnamed.VerificationClickListener
import unnamed.VerificationSetupCoroutine
import unnamed.LiveDataFunctionObserver4

class VerificationAccountActivity :
	BaseActivity<VerificationAccountViewModel, ActivityVerificationAccountBinding>(VerificationAccountViewModel::class, ActivityVerificationAccountBindingInflater.INSTANCE) {
	/**
	 * Last file captured or sent for upload; onUploadPhotoSuccess decodes its path for the
	 * preview.
	 */
	@VisibleForTesting
	var currentFile: File? = null
	/**
	 * Set to true only while the reset confirmation dialog from showResetPhotoDialogConfirmation
	 * is open, and cleared whichever button the user picks.
	 */
	@VisibleForTesting
	var isRadioGroupChanged = false
	/**
	 * The cast to DabangApp happens on first access, not at construction.
	 */
	private val appInstance by lazy { application as DabangApp }
	internal val dabangApp: DabangApp
		get() = appInstance
	/**
	 * Kept in lowercase with underscores, as produced by showResetPhotoDialogConfirmation, for
	 * example "E-KTP" becomes "e_ktp".
	 */
	internal var cardIdType = "e_ktp"
	/**
	 * Captured cards in capture order. Each clear removes at most one matching entry, and
	 * saveIdentity starts the upload with index 0.
	 */
	internal val identityCards = arrayListOf<IdentityCardEntity>()
	/**
	 * Camera type waiting for a permission result; set by showCamera and consumed or cleared in
	 * onRequestPermissionsResult.
	 */
	private var pendingCameraType: Int? = null

	companion object {

		@VisibleForTesting
		const val UPLOAD_MAXIMUM = 2

		/**
		 * Started for a result with request code 0, so the caller's onActivityResult receives this
		 * screen's outcome.
		 */
		fun startActivity(activity: Activity) {
			val intent = Intent(activity, VerificationAccountActivity::class.java)
			activity.startActivityForResult(intent, 0)
		}

	}


	/**
	 * Runs VerificationSetupCoroutine on the main dispatcher and returns its Job so the caller can
	 * track or cancel it.
	 */
	override fun render(): Job {
		return launch(CoroutineHelper.mainDispatcher) {
			VerificationSetupCoroutine(this@VerificationAccountActivity)
		}
	}

	internal fun setupEventTakePicture() {
		// A null or missing file is ignored. Otherwise the file is tagged with the current
		// takePictureId, the overlay is closed and the preview is refreshed, in that order,
		// because onUploadPhotoSuccess reads currentFile and takePictureId.
		binding.takePictureView.eventCapture = object : EventListener<File> {
			override fun onEvent(value: File?) {
				if (value != null && value.exists()) {
					identityCards.add(IdentityCardEntity(value, binding.takePictureView.takePictureId))
					currentFile = value
					hideTakePictureView()
					onUploadPhotoSuccess()
				}
			}
		}

		binding.takePictureView.setEventFlash { binding.takePictureView.triggerFlash() }

		// Goes through onBackPressed, so closing only hides the overlay and does not finish the
		// activity while the overlay is visible.
		binding.takePictureView.setEventClose { onBackPressed() }
	}

	internal fun setupTermConditionLink() {
		val linkPolicy = getString(com.weldelin.dabang.lib.core.ui.R.string.privacy_policy_en)
		val spannableStringBuilder = SpannableStringBuilder(getString(com.weldelin.dabang.lib.core.ui.R.string.verification_privacy_policy))
		val clickableSpan = object : ClickableSpan() {
			override fun onClick(widget: View) {
				val privacyUrl = RemoteConfig.getString("url_dormelor_privacy")
				this@VerificationAccountActivity.openBrowser(privacyUrl)
			}

			override fun updateDrawState(ds: TextPaint) {
				super.updateDrawState(ds)
				ds.isUnderlineText = false
			}
		}

		// The clickable range is the first occurrence of the policy text in the sentence; for
		// example, a 14-character match starting at index 10 covers indexes 10 to 24, end
		// excluded.
		spannableStringBuilder.setSpan(
			clickableSpan,
			spannableStringBuilder.indexOf(linkPolicy),
			spannableStringBuilder.indexOf(linkPolicy) + linkPolicy.length,
			Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
		// LinkMovementMethod is needed for the ClickableSpan to receive taps.
		binding.privacyIdentityTextView.movementMethod = LinkMovementMethod.getInstance()
		binding.privacyIdentityTextView.text = spannableStringBuilder
	}

	internal fun setupIdVerificationView() {
		binding.idVerificationView.visibility =
			if (RemoteConfig.getBoolean("is_show_id_verification_user_profile")) View.VISIBLE else View.GONE
		// Only the start (left) drawable is set; the other three sides are cleared.
		binding.infoTextView.setCompoundDrawablesWithIntrinsicBounds(
			AppCompatResources.getDrawable(this, R.drawable.ic_secondary_one_info),
			null,
			null,
			null
		)
	}

	internal fun setupActionBar() {
		binding.toolbarCenterView.apply {
			centerToolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
			titleToolbarCenterTextView.setText(R.string.title_verification_account)
			titleToolbarCenterTextView.setTextColor(ContextCompat.getColor(this@VerificationAccountActivity, R.color.white))
			centerToolbar.setBackgroundColor(getPrimaryColor())
			centerToolbar.setNavigationOnClickListener(VerificationClickListener(this@VerificationAccountActivity, 0))
		}
	}

	/**
	 * Restores the radio selection from cardIdType with a case-insensitive comparison against the
	 * title strings, and selects e-KTP when nothing matches.
	 */
	private fun setPreviousTypeCardId() {
		when {
			cardIdType.equals(getString(R.string.title_ektp), true) -> binding.identityRadioGroup.check(binding.eKtpRadioButton.id)
			cardIdType.equals(getString(R.string.title_sim), true) -> binding.identityRadioGroup.check(binding.simRadioButton.id)
			cardIdType.equals(getString(R.string.title_passport), true) -> binding.identityRadioGroup.check(binding.passportRadioButton.id)
			else -> binding.identityRadioGroup.check(binding.eKtpRadioButton.id)
		}
	}

	/**
	 * While the camera overlay is visible, back stops the camera and hides the overlay instead of
	 * leaving the screen.
	 */
	override fun onBackPressed() {
		if (binding.takePictureView.visibility == View.VISIBLE) {
			hideTakePictureView()
		} else {
			super.onBackPressed()
		}
	}

	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
		if (requestCode == PermissionHelper.PERMISSION_STORAGE_AND_CAMERA) {
			// Any single denied permission shows one toast and stops. Nothing is retried. When every
			// permission is granted, a camera requested through showCamera is opened here.
			for (i in permissions.indices) {
				if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
					pendingCameraType = null
					showToast(getString(R.string.msg_permission_deny))
					return
				}
			}
			val pendingType = pendingCameraType
			if (pendingType != null && PermissionHelper.isAllPermissionForCameraGranted(this)) {
				pendingCameraType = null
				showCamera(pendingType)
			}
		} else {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		}
	}

	/**
	 * The profile is reloaded only for RESULT_OK with a refresh_user_profile extra equal to that
	 * same text; every other result is only logged.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		LogHelper.log("${requestCode} ${resultCode} ${data.toString()}")
		if (resultCode == Activity.RESULT_OK && data != null) {
			if (data.getStringExtra("refresh_user_profile") == "refresh_user_profile") {
				viewModel.getUserProfile()
			}
		}
		super.onActivityResult(requestCode, resultCode, data)
	}

	@VisibleForTesting
	fun onUploadPhotoSuccess() {
		// Selects the preview by takePictureId: the card photo is rotated 90 degrees and the
		// selfie 270 degrees. Any other id changes no preview but still updates the save button.
		if (binding.takePictureView.takePictureId == TakePictureView.TYPE_PHOTO_CARD_ID) {
			val bitmapImageCard = MediaHelper.rotateBitmap(generateBitmap(currentFile?.absolutePath), 90)
			binding.photoCardIdImageView.setImageBitmap(bitmapImageCard)
			binding.photoCardIdImageView.visibility = View.VISIBLE
			viewModel.photoIdCardPath = currentFile?.absolutePath
		} else if (binding.takePictureView.takePictureId == TakePictureView.TYPE_PHOTO_SELFIE_CARD_ID) {
			val bitmapImageSelfieCard = MediaHelper.rotateBitmap(generateBitmap(currentFile?.absolutePath), 270)
			binding.photoSelfieCardIdImageView.setImageBitmap(bitmapImageSelfieCard)
			binding.photoSelfieCardIdImageView.visibility = View.VISIBLE
			viewModel.photoSelfiePath = currentFile?.absolutePath
		}
		updateSaveIdentityButton()
	}

	@VisibleForTesting
	fun generateBitmap(filePath: String?): Bitmap {
		val bmOptions = BitmapFactory.Options()

		bmOptions.inSampleSize = 4
		return BitmapFactory.decodeFile(filePath, bmOptions)
	}

	/**
	 * Each LiveData gets its own binder or observer index, and all are tied to this activity's
	 * lifecycle, so updates arrive only while it is started.
	 */
	internal fun registerObserver() {
		viewModel.apply {
			email.observe(this@VerificationAccountActivity, LiveDataFunctionObserver4(VerificationAccountBinder(this@VerificationAccountActivity, 0)))
			isEmailVerified.observe(this@VerificationAccountActivity, LiveDataFunctionObserver4(VerificationAccountBinder(this@VerificationAccountActivity, 2)))
			emailLabel.observe(this@VerificationAccountActivity, LiveDataFunctionObserver4(VerificationAccountBinder(this@VerificationAccountActivity, 3)))
			phoneNumber.observe(this@VerificationAccountActivity, LiveDataFunctionObserver4(VerificationAccountBinder(this@VerificationAccountActivity, 4)))
			isPhoneNumberVerified.observe(this@VerificationAccountActivity, LiveDataFunctionObserver4(VerificationAccountBinder(this@VerificationAccountActivity, 5)))
			phoneNumberLabel.observe(this@VerificationAccountActivity, LiveDataFunctionObserver4(VerificationAccountBinder(this@VerificationAccountActivity, 6)))
			titleStatusUpload.observe(this@VerificationAccountActivity, LiveDataFunctionObserver4(VerificationAccountBinder(this@VerificationAccountActivity, 7)))
			isVisibleMessageValidation.observe(this@VerificationAccountActivity, LiveDataFunctionObserver4(VerificationAccountBinder(this@VerificationAccountActivity, 8)))

			isLoading.observe(this@VerificationAccountActivity, VerificationAccountObserver(this@VerificationAccountActivity, 1))

			userProfileApiResponse.observe(this@VerificationAccountActivity, VerificationAccountObserver(this@VerificationAccountActivity, 2))

			userProfileResponse.observe(this@VerificationAccountActivity, VerificationAccountObserver(this@VerificationAccountActivity, 3))

			uploadIdentityResponse.observe(this@VerificationAccountActivity, VerificationAccountObserver(this@VerificationAccountActivity, 4))

			mediaResponse.observe(this@VerificationAccountActivity, VerificationAccountObserver(this@VerificationAccountActivity, 5))

			identityUploadStatus.observe(this@VerificationAccountActivity, VerificationAccountObserver(this@VerificationAccountActivity, 0))
		}

		// The title strings are read from resources here and given to the view model for later
		// use.
		viewModel.titleVerificationNow = getString(R.string.title_verification_now)
		viewModel.titleVerification = getString(R.string.title_verification)
		viewModel.titleEdit = getString(R.string.title_edit)
	}

	/**
	 * showMainCamera and showSelfieCamera check permission themselves and request it when it is
	 * missing; any other type starts no camera.
	 */
	private fun showCamera(type: Int) {
		if (type == TakePictureView.TYPE_PHOTO_CARD_ID) {
			showMainCamera()
		} else if (type == TakePictureView.TYPE_PHOTO_SELFIE_CARD_ID) {
			showSelfieCamera()
		}
		// takePictureId is set even when permission is missing and no camera was started. The
		// overlay is made visible only when permission is granted; otherwise the type is kept
		// until the permission result arrives.
		binding.takePictureView.takePictureId = type
		if (PermissionHelper.isAllPermissionForCameraGranted(this)) {
			binding.takePictureView.visibility = View.VISIBLE
		} else {
			pendingCameraType = type
		}
	}

	internal fun hideTakePictureView() {
		binding.takePictureView.stopCamera()
		binding.takePictureView.visibility = View.GONE
	}

	/**
	 * Each radio button gets a CheckedChangeListener with its own index, 0 to 2, in e-KTP, SIM,
	 * passport order.
	 */
	@VisibleForTesting
	fun setupRadioButtonListener() {
		binding.eKtpRadioButton.setOnCheckedChangeListener(CheckedChangeListener(this, 0))
		binding.simRadioButton.setOnCheckedChangeListener(CheckedChangeListener(this, 1))
		binding.passportRadioButton.setOnCheckedChangeListener(CheckedChangeListener(this, 2))
	}

	/**
	 * A type change asks for confirmation only when a card or selfie path is already stored.
	 * Confirming (value 1) saves the new type and clears both photos, while any other answer
	 * checks the previous radio button again. Without photos the type is saved at once.
	 */
	@VisibleForTesting
	fun showResetPhotoDialogConfirmation(typeValueCardId: String) {
		if (!viewModel.photoSelfiePath.isNullOrEmpty() || !viewModel.photoIdCardPath.isNullOrEmpty()) {
			isRadioGroupChanged = true
			BottomConditionView().visible(
				supportFragmentManager,
				getString(R.string.msg_edit_identity),
				object : EventListener<Int> {
					override fun onEvent(value: Int?) {
						if (value == 1) {
							cardIdType = typeValueCardId.lowercase().replace("-", "_")
							clearIdCardPhoto()
							clearSelfiePhoto()
						} else {
							setPreviousTypeCardId()
						}
						isRadioGroupChanged = false
					}
				},
				false
			)
		} else {
			cardIdType = typeValueCardId.lowercase().replace("-", "_")
		}
	}

	/**
	 * Seeing a photo opens the viewer directly; deleting and editing first go through
	 * showDialogConfirmationAction, and any other menu value is ignored.
	 */
	fun showCardIdMenuDialog() {
		val resourceClickId = binding.photoCardIdImageView.id
		BottomMenuUploadView().visibleNow(
			supportFragmentManager,
			object : EventListener<Int> {
				override fun onEvent(value: Int?) {
					when (value) {
						BottomMenuUploadView.SEE_PHOTO_CODE -> displayCardId(resourceClickId)
						BottomMenuUploadView.DELETE_PHOTO_CODE -> {
							showDialogConfirmationAction(
								resourceClickId,
								value,
								getString(R.string.msg_delete_identity_photo)
							)
						}
						BottomMenuUploadView.EDIT_PHOTO_CODE -> {
							showDialogConfirmationAction(
								resourceClickId,
								value,
								getString(R.string.msg_edit_identity_photo)
							)
						}
					}
				}
			}
		)
	}

	/**
	 * Same menu as showCardIdMenuDialog, but for the selfie preview's view id.
	 */
	fun showCardIdSelfieMenuDialog() {
		val resourceClickId = binding.photoSelfieCardIdImageView.id
		BottomMenuUploadView().visibleNow(
			supportFragmentManager,
			object : EventListener<Int> {
				override fun onEvent(value: Int?) {
					when (value) {
						BottomMenuUploadView.SEE_PHOTO_CODE -> displayCardId(resourceClickId)
						BottomMenuUploadView.DELETE_PHOTO_CODE -> {
							showDialogConfirmationAction(
								resourceClickId,
								value,
								getString(R.string.msg_delete_identity_photo)
							)
						}
						BottomMenuUploadView.EDIT_PHOTO_CODE -> {
							showDialogConfirmationAction(
								resourceClickId,
								value,
								getString(R.string.msg_edit_identity_photo)
							)
						}
					}
				}
			}
		)
	}

	/**
	 * Only a confirmation value of 1 acts; a null message is shown as an empty string.
	 */
	private fun showDialogConfirmationAction(resourceId: Int, action: Int, message: String?) {
		BottomConditionView().visible(
			supportFragmentManager,
			message.orEmpty(),
			object : EventListener<Int> {
				override fun onEvent(value: Int?) {
					if (value == 1) {
						when (action) {
							BottomMenuUploadView.DELETE_PHOTO_CODE -> {
								deletePhoto(resourceId)
							}
							BottomMenuUploadView.EDIT_PHOTO_CODE -> {
								deletePhotoThenShowCamera(resourceId)
							}
						}
					}
				}
			}
		)
	}

	/**
	 * The old photo is cleared before the camera reopens for the same type, so the save button and
	 * the stored path reflect the removal even if the camera cannot start.
	 */
	private fun deletePhotoThenShowCamera(resourceId: Int) {
		when (resourceId) {
			binding.photoSelfieCardIdImageView.id -> {
				clearSelfiePhoto()
			}
			binding.photoCardIdImageView.id -> {
				clearIdCardPhoto()
			}
		}
		when (resourceId) {
			binding.photoSelfieCardIdImageView.id -> {
				showCamera(TakePictureView.TYPE_PHOTO_SELFIE_CARD_ID)
			}
			binding.photoCardIdImageView.id -> {
				showCamera(TakePictureView.TYPE_PHOTO_CARD_ID)
			}
		}
	}

	private fun deletePhoto(resourceId: Int) {
		when (resourceId) {
			binding.photoSelfieCardIdImageView.id -> {
				clearSelfiePhoto()
			}
			binding.photoCardIdImageView.id -> {
				clearIdCardPhoto()
			}
		}
	}

	/**
	 * The selfie opens with FRONT and the card photo with BACK; any other id does nothing.
	 */
	fun displayCardId(clickId: Int) {
		when (clickId) {
			binding.photoSelfieCardIdImageView.id -> {
				DisplayCardIdActivity.startActivity(this, viewModel.photoSelfiePath, false, DisplayCardIdActivity.FRONT)
			}
			binding.photoCardIdImageView.id -> {
				DisplayCardIdActivity.startActivity(this, viewModel.photoIdCardPath, false, DisplayCardIdActivity.BACK)
			}
		}
	}

	fun emailEditAction() {
		EmailEditActivity.startActivity(this)
	}

	fun numberPhoneAction() {
		PhoneNumberEditActivity.startActivity(this, false)
	}

	/**
	 * Breaking right after remove means the iterator is never advanced over the modified list, and
	 * at most one entry with the stored path is removed.
	 */
	private fun clearIdCardPhoto() {
		binding.photoCardIdImageView.setImageResource(0)
		binding.photoCardIdImageView.visibility = View.GONE
		for (card in identityCards) {
			if (card.file?.absolutePath?.equals(viewModel.photoIdCardPath) == true) {
				identityCards.remove(card)
				break
			}
		}
		// The path is reset to an empty string, not null, and the save button is re-evaluated.
		viewModel.photoIdCardPath = ""
		updateSaveIdentityButton()
	}

	private fun clearSelfiePhoto() {
		binding.photoSelfieCardIdImageView.setImageResource(0)
		binding.photoSelfieCardIdImageView.visibility = View.GONE
		for (card in identityCards) {
			if (card.file?.absolutePath?.equals(viewModel.photoSelfiePath) == true) {
				identityCards.remove(card)
				break
			}
		}
		viewModel.photoSelfiePath = ""
		updateSaveIdentityButton()
	}

	/**
	 * The media type follows takePictureId: the card id maps to TYPE_CARD_ID, and every other
	 * value, including the selfie id or 0, maps to TYPE_CARD_ID_SELFIE.
	 */
	internal fun onCapturedFile(file: File?) {
		if (file != null && file.absolutePath.isNotEmpty()) {
			currentFile = file

			val typeMedia =
				if (binding.takePictureView.takePictureId == TakePictureView.TYPE_PHOTO_CARD_ID) MediaDataSource.TYPE_CARD_ID else MediaDataSource.TYPE_CARD_ID_SELFIE
			// The compress and upload task runs on Dispatchers.Default within lifecycleScope, so
			// it is cancelled when the activity is destroyed.
			lifecycleScope.launch(Dispatchers.Default) {
				CompressAndUploadCardTask(this@VerificationAccountActivity, file, typeMedia).invoke(this)
			}

		} else {
			showToast(getString(R.string.msg_path_camera_cant_load))
		}
		// The overlay is hidden in both branches, including when the file is rejected.
		hideTakePictureView()
	}

	@VisibleForTesting
	fun updateSaveIdentityButton() {
		val enableSaveIdentity = viewModel.isAlreadyPathCardId()
		binding.saveIdentityButton.isClickable = enableSaveIdentity
		binding.saveIdentityButton.isEnabled = enableSaveIdentity
		binding.saveIdentityButton.setBackgroundResource(if (enableSaveIdentity) com.weldelin.dabang.lib.ui.component.R.drawable.bg_algae_green_round_3 else R.drawable.bg_brown_grey_round_3)
		viewModel.updateIsMessageValidation(enableSaveIdentity)
	}

	/**
	 * Requires the privacy checkbox and at least one card. The first card's id, or 0 when it is
	 * null, is written to takePictureId before onCapturedFile so the upload media type matches
	 * that card. When there is more than one card, DispatchRunnable2 is scheduled 2000 ms later.
	 */
	fun saveIdentity() {
		if (binding.privacyIdentityCheckBox.isChecked && identityCards.isNotEmpty()) {
			viewModel.showLoading(true)
			binding.takePictureView.takePictureId = identityCards[0].identityCardId ?: 0
			onCapturedFile(identityCards[0].file)
			if (identityCards.size > 1) {
				UtilsHelper.makeHandler(2000L, DispatchRunnable2(29, binding, this))
			}
		} else {
			showToast(getString(R.string.msg_privacy_policy))
		}
	}

	/**
	 * Without permission this only requests it. The camera opens after the grant only when
	 * pendingCameraType was set through showCamera.
	 */
	fun showSelfieCamera() {
		if (PermissionHelper.isAllPermissionForCameraGranted(this)) {
			binding.takePictureView.setTypePhotoView(TakePictureView.TYPE_PHOTO_SELFIE_CARD_ID)
			binding.takePictureView.setupSelfieCamera()
			binding.takePictureView.visibility = View.VISIBLE
		} else {
			PermissionHelper.checkPermissionStorageAndCamera(this,
				getString(com.weldelin.dabang.core.R.string.permission_verify_account_access_storage_camera))
		}
	}

	/**
	 * Card counterpart of showSelfieCamera: it sets the card photo type and starts the main camera
	 * once permission is held.
	 */
	fun showMainCamera() {
		if (PermissionHelper.isAllPermissionForCameraGranted(this)) {
			binding.takePictureView.setTypePhotoView(TakePictureView.TYPE_PHOTO_CARD_ID)
			binding.takePictureView.initMainCamera()
			binding.takePictureView.visibility = View.VISIBLE
		} else {
			PermissionHelper.checkPermissionStorageAndCamera(this,
				getString(com.weldelin.dabang.core.R.string.permission_verify_account_access_storage_camera))
		}
	}

}
