/*
 * Runs the owner's profile edit screen for name, phone, email and profile photo, with
 * FormEditProfileViewModel's LiveData as the single source of state. The activity validates input,
 * writes accepted values into ownerProfileModel, then asks the view model to check or save;
 * observers registered in registerObserver forward API responses back to view-model handlers and
 * toggle the save and cancel buttons. Phone and email changes pass through a verification screen
 * started for a result, and onActivityResult either rolls values back on a non-OK result or stores
 * the OTP model and calls savePhone or saveEmail. Photo changes go from a showcase overlay through
 * runtime permissions and the camera or gallery to compression and upload. Each finish returns the
 * saved profile to the caller.
 */
package com.dormelor.pay.ui.activities

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.MediaStore
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.ImageFileFilter
import com.weldelin.dabang.core.dabang.helpers.PermissionHelper
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.utils.CameraHelper
import com.weldelin.dabang.core.utils.MamiMedia
import com.weldelin.dabang.core.utils.safeBind
import com.weldelin.dabang.enums.VerificationPurpose
import com.weldelin.dabang.feature.base.models.OtpModel
import com.weldelin.dabang.feature.base.models.UserIdentifierModel
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivityForResult
import com.weldelin.dabang.lib.ui.asset.extension.setImageDrawableResource
import com.dormelor.pay.R
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.trackers.KycOwnerTracker
import com.dormelor.pay.databinding.ActivityFormEditProfileBinding
import com.dormelor.pay.databinding.DialogPhotoUpdateBinding
import com.dormelor.pay.helpers.addRedStarText
import com.dormelor.pay.helpers.hideKeyboard
import com.dormelor.pay.helpers.isValidEmail
import com.dormelor.pay.helpers.isValidPhone
import com.dormelor.pay.helpers.loadImageUrlWithPlaceHolder
import com.dormelor.pay.helpers.setLeftIcon
import com.dormelor.pay.helpers.showKeyboard
import com.dormelor.pay.viewModels.FormEditProfileViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.listener.OnViewInflateListener
import unnamed.FormEditProfileObserver
import unnamed.FormEditProfileInitializer
import unnamed.FormEditProfileClickListener

class FormEditProfileActivity :
  BaseActivity<FormEditProfileViewModel, ActivityFormEditProfileBinding>(
    FormEditProfileViewModel::class,
    ActivityFormEditProfileBinding::inflate) {

  /**
   * While this is null, openCamera's show call does nothing and a camera result produces no image,
   * because both go through safe calls.
   */
  internal var cameraHelper: CameraHelper? = null
  /**
   * Built on the first tap of the edit-photo button and reused afterwards, so the overlay layout
   * and its click listeners are inflated only once.
   */
  internal var photoUpdateShowCase: FancyShowCaseView? = null

  companion object {
    /**
     * The camera and gallery codes route both runtime-permission results and activity results, so
     * each must stay distinct from the verification codes.
     */
    const val VERIFY_PHONE_REQUEST_CODE = 100
    const val OPEN_OTP_REQUEST_CODE = 101
    const val OPEN_CAMERA_REQUEST_CODE = 102
    const val OPEN_GALLERY_REQUEST_CODE = 103

    const val EXTRA_PROFILE_OWNER = "profile_owner"
    /**
     * Has the same value as the literal key that openIdentityVerification passes to the
     * verification screen.
     */
    const val EXTRA_VERIFICATION_STATUS = "extra_verification_status"
  }

  /**
   * Each call to finish reports RESULT_OK with savedOwnerProfileModel, even when nothing was
   * saved, so the caller always receives OK and has to handle a null extra.
   */
  override fun finish() {
    val intent = Intent().apply {
      putExtra(EXTRA_PROFILE_OWNER, viewModel.savedOwnerProfileModel)
    }
    setResult(Activity.RESULT_OK, intent)
    super.finish()
  }

  /**
   * The initializer touches views, so it runs on the main dispatcher; the returned Job lets the
   * caller cancel or await setup.
   */
  override fun render(): Job {
    return launch(Dispatchers.Main) {
      FormEditProfileInitializer(this@FormEditProfileActivity).initialize()
    }
  }

  internal fun setupToolbarView() {
    // The toolbar binding is nullable, so the title and back handler are applied only when the
    // layout includes it.
    binding.toolbarView?.apply {
      setTitle(getString(R.string.title_personal_information))
      setOnBackPressed { onBackPressed() }
    }
  }

  internal fun setupView() {
    binding.editPhotoButton.setLeftIcon(R.drawable.ic_edit_green)
    binding.titleIdentityCard.addRedStarText()
  }

  internal fun setupViewClickListener() {
    with(binding) {
      identityCardVerificationButton.setOnClickListener { openIdentityVerification() }
      editPhotoButton.setOnClickListener { showUpdatePhotoShowCaseView() }
      nameEditText.setOnClickListener { willEditName() }
      phoneNumberEditText.setOnClickListener { willEditPhone() }
      phoneInfoButton.setOnClickListener { showToast(getString(R.string.msg_phone_info)) }
      emailEditText.setOnClickListener { willEditEmail() }
      saveEmailButton.setOnClickListener { willSaveEmail() }
      // Cancel restores the field from the model, which a save has not yet overwritten for the
      // name, then hides the name buttons through the isEditName observer.
      cancelNameButton.setOnClickListener {
        nameEditText.setText(viewModel.ownerProfileModel.value?.name)
        viewModel.isEditName.value = false
      }
      saveNameButton.setOnClickListener {
        // The view model checks and sends the name held in the profile model.
        viewModel.ownerProfileModel.value?.name = nameEditText.editableText?.toString()?.trim()
        viewModel.onSaveName()
      }
      // Uses resetPhoneNumber rather than the model value, because the model may already hold
      // typed input that was never verified.
      cancelPhoneButton.setOnClickListener { resetPhoneNumber() }
      savePhoneButton.setOnClickListener { willSavePhone() }
      cancelEmailButton.setOnClickListener {
        emailEditText.setText(viewModel.ownerProfileModel.value?.email)
        viewModel.isEditEmail.value = false
      }
    }
  }

  // Opens the owner's identity (KTP) verification with the current status.
  private fun openIdentityVerification() {
    // The status may be null; the tracker gets an empty string instead, while the screen receives
    // the raw value.
    val status = viewModel.verificationDataModel.value?.identityCardStatus
    KycOwnerTracker.trackVerificationButtonClicked(
      this,
      MamiApp.sessionManager.ownerName,
      MamiApp.sessionManager.phoneNumber,
      status.orEmpty()
    )
    // The target screen is named by a class-name string, so a rename of that class breaks this
    // call only at runtime.
    launchReflectionActivity(
      "com.weldelin.dabang.ui.activities.OwnerVerificationIdentityActivity",
      mapOf("extra_verification_status" to status)
    )
  }

  internal fun registerObserver() {
    // A null loading flag counts as not loading; disabling all three save buttons during a request
    // blocks duplicate submissions.
    viewModel.isLoading.observe(this) { isLoading ->
      val isNotLoading = isLoading != true
      binding.saveNameButton.isEnabled = isNotLoading
      binding.savePhoneButton.isEnabled = isNotLoading
      binding.saveEmailButton.isEnabled = isNotLoading
    }
    // Response LiveData is forwarded straight back to the view model, which turns it into state
    // such as isDoneEditProfile or isSuccessCheckUpdateOwner.
    viewModel.ownerProfileResponse.observe(this) { viewModel.handleResponseOwnerProfile(it) }
    viewModel.ownerProfileModel.observe(this, FormEditProfileObserver(this, 10))
    viewModel.verificationDataModel.observe(this) {
      // The verification button stays hidden until verification data has arrived.
      binding.identityCardVerificationButton.isVisible = it != null
    }
    viewModel.verificationDataModel.observe(this, FormEditProfileObserver(this, 11))
    viewModel.ownerUpdateResponse.observe(this) { viewModel.handleOwnerUpdateResponse(it) }
    // Finishing an edit leaves both phone and email modes without refilling the fields, so they
    // keep the value that was just saved.
    viewModel.isDoneEditProfile.observe(this) { isDone ->
      if (isDone == true) {
        setPhoneEditMode(false, false)
        setEmailEditMode(false, false)
      }
    }
    viewModel.ownerUpdateAuthResponse.observe(this) {
      // Only a failed update while the phone is being edited restores the phone number.
      if (it != null && !it.status && viewModel.currentEditField == FormEditProfileViewModel.EDIT_PHONE) {
        resetPhoneNumber()
      }
    }
    viewModel.uploadPhotoResponse.observe(this) { viewModel.handleUploadImageResponse(it) }
    // A missing photo or a missing medium URL falls back to the placeholder in showProfileImage.
    viewModel.photoOwnerMedia.observe(this) { showProfileImage(it?.url?.medium) }
    viewModel.isEditName.observe(this) { isEdit ->
      binding.cancelNameButton.isVisible = isEdit == true
      binding.saveNameButton.isVisible = isEdit == true
    }
    viewModel.nameErrorMessage.observe(this) { message -> message?.let { showToast(it) } }
    viewModel.isEditPhone.observe(this) { isEdit ->
      binding.cancelPhoneButton.isVisible = isEdit == true
      binding.savePhoneButton.isVisible = isEdit == true
    }
    viewModel.isPhoneEditable.observe(this) { isEditable ->
      binding.phoneInfoButton.isVisible = isEditable != true
    }
    viewModel.isProcessPhone.observe(this) { isProcess ->
      if (isProcess == true) {
        // The check request carries only the phone and clears the email; later steps read which
        // field is non-blank to tell a phone flow from an email flow.
        viewModel.checkUpdateOwnerModel.apply {
          phoneNumber = viewModel.ownerProfileModel.value?.phoneNumber
          email = null
        }
        viewModel.checkUpdateOwner()
      }
    }
    viewModel.phoneErrorMessage.observe(this) { message -> message?.let { showToast(it) } }
    viewModel.isEditEmail.observe(this) { isEdit ->
      binding.cancelEmailButton.isVisible = isEdit == true
      binding.saveEmailButton.isVisible = isEdit == true
    }
    viewModel.emailErrorMessage.observe(this) { message -> message?.let { showToast(it) } }
    viewModel.checkUpdateOwnerApiResponse.observe(this) {
      viewModel.handleCheckUpdateOwnerResponse(it)
    }
    viewModel.isSuccessCheckUpdateOwner.observe(this) { isSuccess ->
      if (isSuccess == true) {
        // A successful pre-check opens verification with OPEN_OTP_REQUEST_CODE, whose result then
        // triggers the actual save.
        openVerificationMethod(OPEN_OTP_REQUEST_CODE)
      }
    }
  }

  /**
   * Each denied permission is sorted by shouldShowRequestPermissionRationale into needing a
   * rationale or permanently denied, and any denial blocks the action. Example: camera granted,
   * storage denied, so allGranted is false and the toast appears instead of the camera. An empty
   * grantResults, as when the request is interrupted, does nothing.
   */
  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray,
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    var allGranted = true
    val permissionsNeedRationale: MutableList<String> = ArrayList()
    val permissionsPermanentlyDenied: MutableList<String> = ArrayList()

    when (requestCode) {
      OPEN_CAMERA_REQUEST_CODE -> {
        if (grantResults.isNotEmpty()) {
          for (i in permissions.indices) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
              if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                permissionsNeedRationale.add(permissions[i])
              } else {
                permissionsPermanentlyDenied.add(permissions[i])
              }
              allGranted = false
            }
          }
          if (allGranted) {
            // Calling openCamera again re-checks the permissions and now reaches the camera
            // helper.
            openCamera()
          } else {
            showToast(getString(R.string.msg_access_camera_permission_to_take_photo))
            if (permissionsNeedRationale.isNotEmpty()) {
              showToast(getString(R.string.msg_access_camera_permission_to_take_photo))
            }
            if (permissionsPermanentlyDenied.isNotEmpty()) {
              showToast(getString(R.string.msg_access_camera_permission_to_take_photo))
            }
          }
        }
      }
      OPEN_GALLERY_REQUEST_CODE -> {
        if (grantResults.isNotEmpty()) {
          for (i in permissions.indices) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
              if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                permissionsNeedRationale.add(permissions[i])
              } else {
                permissionsPermanentlyDenied.add(permissions[i])
              }
              allGranted = false
            }
          }
          if (allGranted) {
            // Retrying openGallery now passes the storage check and starts the picker.
            openGallery()
          } else {
            showToast(getString(R.string.msg_access_storage_permission_to_pick_photo))
            if (permissionsNeedRationale.isNotEmpty()) {
              showToast(getString(R.string.msg_access_storage_permission_to_pick_photo))
            }
            if (permissionsPermanentlyDenied.isNotEmpty()) {
              showToast(getString(R.string.msg_access_storage_permission_to_pick_photo))
            }
          }
        }
      }
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Only non-OK results are rolled back here; OK results continue to handleOnActivityResult.
    if (resultCode != Activity.RESULT_OK) {
      // Cancelling verification of the current number puts the number on record back into the
      // model and the field.
      if (requestCode == VERIFY_PHONE_REQUEST_CODE) {
        viewModel.ownerProfileModel.value?.phoneNumber = viewModel.oldPhoneNumber
        resetPhoneNumber()
      } else if (requestCode == OPEN_OTP_REQUEST_CODE) {
        // cacheEmail holds the email that willSaveEmail replaced, so a cancelled OTP puts the
        // previous email back into the model.
        if (viewModel.cacheEmail != null) {
          viewModel.ownerProfileModel.value?.email = viewModel.cacheEmail
        }
        viewModel.cacheEmail = null
        // The phone field of the check request is non-blank only in a phone flow, because each
        // flow nulls the other field.
        if (!viewModel.checkUpdateOwnerModel.phoneNumber.isNullOrBlank()) {
          viewModel.ownerProfileModel.value?.phoneNumber = viewModel.oldPhoneNumber
          resetPhoneNumber()
        }
      }
      // Cleared on every non-OK result, so the next verification purpose defaults to phone unless
      // a new email save sets it again.
      viewModel.isProcessEmail = false
      return super.onActivityResult(requestCode, resultCode, data)
    }

    handleOnActivityResult(requestCode, resultCode, data)
  }

  /**
   * Public so tests can drive the result handling directly, without the RESULT_OK gate in
   * onActivityResult.
   */
  @VisibleForTesting
  fun handleOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when (requestCode) {
      // After the current number is verified, its OTP is kept as the old one, phone editing is
      // unlocked and the field is refilled with the number on record.
      VERIFY_PHONE_REQUEST_CODE -> {
        val otpModel = data?.let {
          // From API 33 the typed overload is used; older versions fall back to the untyped call.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            it.getParcelableExtra("extra_result_verification_otp_model", OtpModel::class.java)
          } else {
            it.getParcelableExtra("extra_result_verification_otp_model")
          }
        }
        viewModel.oldOtpModel = otpModel
        viewModel.isPhoneEditable.value = true
        viewModel.isEditPhone.value = true
        setPhoneEditMode(true, true)
      }
      OPEN_OTP_REQUEST_CODE -> {
        val otpModel = data?.let {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            it.getParcelableExtra("extra_result_verification_otp_model", OtpModel::class.java)
          } else {
            it.getParcelableExtra("extra_result_verification_otp_model")
          }
        }
        viewModel.newOtpModel = otpModel
        // Phone wins: a non-blank phone saves the phone and returns, so saveEmail runs only in an
        // email flow.
        viewModel.checkUpdateOwnerModel.phoneNumber?.let {
          if (it.isNotBlank()) {
            viewModel.savePhone()
            return
          }
        }
        viewModel.checkUpdateOwnerModel.email?.let {
          if (it.isNotBlank()) {
            viewModel.saveEmail()
          }
        }
      }

      OPEN_CAMERA_REQUEST_CODE -> {
        // The camera writes to the helper's file path; without a helper or path the result is
        // ignored.
        cameraHelper?.filePath?.let { handleSelectedImage(File(it)) }
      }

      OPEN_GALLERY_REQUEST_CODE -> {
        val uri = data?.data
        uri?.let {
          val file = UtilsHelper.getFileImageFromUri(it, this@FormEditProfileActivity)
          // A missing URI passes null, which handleSelectedImage ignores without a message.
          handleSelectedImage(file)
        } ?: handleSelectedImage(null)
      }
      else -> {
        super.onActivityResult(requestCode, resultCode, data)
      }
    }
  }

  /**
   * Prefers oldPhoneNumber because willSavePhone may already have put unverified input into the
   * model. Example: on record A, typed B, so the model holds B and the field is reset to A.
   */
  internal fun resetPhoneNumber() {
    val phoneNumber = viewModel.oldPhoneNumber
      ?: viewModel.ownerProfileModel.value?.phoneNumber
    viewModel.cancelEditPhone()
    binding.phoneNumberEditText.setText(phoneNumber)
  }

  fun openCamera() {
    // When permissions are missing they are requested with the same code that
    // onRequestPermissionsResult matches to retry openCamera.
    if (PermissionHelper.isAllPermissionForCameraGranted(this)) {
      cameraHelper?.show(OPEN_CAMERA_REQUEST_CODE)
    } else {
      val message =
        getString(com.weldelin.dabang.core.R.string.permission_verify_account_access_storage_camera)
      PermissionHelper.checkPermissionStorageAndCamera(this, message, OPEN_CAMERA_REQUEST_CODE)
    }
  }

  fun openGallery() {
    // ACTION_PICK on external images returns the chosen image URI under OPEN_GALLERY_REQUEST_CODE;
    // a missing permission takes the same retry path as the camera.
    if (PermissionHelper.isAllPermissionForStorage(this)) {
      val openGalleryIntent =
        Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
      startActivityForResult(openGalleryIntent, OPEN_GALLERY_REQUEST_CODE)
    } else {
      val message =
        getString(com.weldelin.dabang.core.R.string.permission_verify_account_access_storage_camera)
      PermissionHelper.checkPermissionStorage(this, message, OPEN_GALLERY_REQUEST_CODE)
    }
  }

  private fun handleSelectedImage(file: File?) {
    // A null file is ignored; an unsupported format or a failed compression shows a toast and
    // uploads nothing.
    if (file != null) {
      if (ImageFileFilter.isValidImageFormat(file)) {
        // compress the selected photo before uploading it
        val photoSelected = MamiMedia.compressFile(this, file, "75")
        if (photoSelected != null) {
          // The upload also sends the device's Android ID alongside the compressed file.
          viewModel.uploadImage(photoSelected, ApplicationProvider.getAndroidId())
        } else {
          showToast(getString(R.string.msg_failed_compressed_photo))
        }
      } else {
        showToast(getString(R.string.msg_photo_invalid_format))
      }
    }
  }

  /**
   * Fields are made focusable only when editing starts, so the first tap reaches the click
   * listener instead of opening the keyboard.
   */
  fun willEditName() {
    with(binding) {
      nameEditText.apply {
        isFocusable = true
        isFocusableInTouchMode = true
        requestFocus()
        showKeyboard()
      }
    }
    viewModel.isEditName.value = true
  }

  fun willEditEmail() {
    // The current text is kept, so the user edits from the value already shown.
    setEmailEditMode(true, false)
    viewModel.isEditEmail.value = true
  }

  /**
   * Validation order: blank or malformed input fails first, then input equal to the current email
   * fails. A valid address is written into the model before the server check, with the old value
   * in cacheEmail for rollback, and isProcessEmail makes verification use the edit-email purpose.
   */
  fun willSaveEmail() {
    viewModel.apply {
      emailErrorMessage.value = null
      binding.emailEditText.editableText?.toString()?.trim().also { inputEmail ->
        ownerProfileModel.value?.email.also { lastEmail ->
          if (inputEmail.isNullOrBlank() || inputEmail.isValidEmail().not()) {
            emailErrorMessage.value = getString(R.string.msg_error_email_input_email_invalid)
          } else if (inputEmail == lastEmail) {
            emailErrorMessage.value =
              getString(com.weldelin.dabang.lib.core.ui.R.string.must_use_different_email)
          } else {
            cacheEmail = viewModel.ownerProfileModel.value?.email
            ownerProfileModel.value?.email = inputEmail
            isProcessEmail = true
            viewModel.checkUpdateOwnerModel.apply {
              email = inputEmail
              phoneNumber = null
            }
            viewModel.checkUpdateOwner()
          }
        }
      }
    }
  }

  /**
   * Until the current number is verified the phone cannot be edited, so the first tap opens
   * verification; a successful result sets isPhoneEditable and later taps edit directly.
   */
  fun willEditPhone() {
    if (viewModel.isPhoneEditable.value == true) {
      setPhoneEditMode(true, false)
      viewModel.isEditPhone.value = true
    } else {
      openVerificationMethod(VERIFY_PHONE_REQUEST_CODE)
    }
  }

  /**
   * Only isProcessEmail sets the purpose. The OTP target is the number on record in an email flow;
   * otherwise it is the model's phone, which holds the new input in a phone flow and the current
   * number when verifying before an edit.
   */
  internal fun openVerificationMethod(requestCode: Int) {
    val purpose = when {
      viewModel.isProcessEmail -> VerificationPurpose.OWNER_EDIT_EMAIL
      else -> VerificationPurpose.OWNER_EDIT_PHONE_NUMBER
    }
    val phone = if (!viewModel.checkUpdateOwnerModel.email.isNullOrBlank()) {
      viewModel.oldPhoneNumber
    } else {
      viewModel.ownerProfileModel.value?.phoneNumber
    }
    UserIdentifierModel().apply {
      this.phoneNumber = phone
      this.whatsAppNumber = phone
    }.also {
      launchReflectionActivityForResult(
        "com.weldelin.dabang.ui.activities.owner.OwnerProfileVerificationMethodActivity",
        requestCode,
        mapOf(
          "extra_user_identifier_model" to it,
          "extra_verification_purpose" to purpose))
    }
  }

  /**
   * Input is compared with oldPhoneNumber, not the model, because the model may still hold an
   * earlier attempt. A valid, different number is written to the model and isProcessPhone starts
   * the server check through its observer.
   */
  fun willSavePhone() {
    viewModel.apply {
      phoneErrorMessage.value = null
      binding.phoneNumberEditText.editableText?.toString()?.trim().also { inputPhone ->
        val lastPhone = viewModel.oldPhoneNumber
        if (inputPhone.isNullOrBlank() || inputPhone.isValidPhone().not()) {
          phoneErrorMessage.value = getString(R.string.msg_wrong_input_phone)
        } else if (inputPhone == lastPhone) {
          phoneErrorMessage.value =
            getString(com.weldelin.dabang.lib.core.ui.R.string.must_use_different_number)
        } else {
          viewModel.ownerProfileModel.value?.phoneNumber = inputPhone
          phoneErrorMessage.value = null
          isProcessPhone.value = true
        }
      }
    }
  }

  fun showProfileImage(url: String?) {
    if (url != null) {
      binding.profileImageView.loadImageUrlWithPlaceHolder(
        url, com.weldelin.dabang.lib.ui.asset.R.drawable.ic_avatar_placeholder)
    } else {
      binding.profileImageView.setImageDrawableResource(
        com.weldelin.dabang.lib.ui.asset.R.drawable.ic_avatar_placeholder)
    }
  }

  /**
   * value toggles focus, keyboard and hint together; withDefaultValue refills the field with the
   * number on record, falling back to the model's phone.
   */
  fun setPhoneEditMode(value: Boolean, withDefaultValue: Boolean) {
    val defaultPhone = viewModel.oldPhoneNumber
      ?: viewModel.ownerProfileModel.value?.phoneNumber
    binding.phoneNumberEditText.apply {
      isFocusable = value
      isFocusableInTouchMode = value
      if (value) {
        if (withDefaultValue) {
          setText(defaultPhone)
        }
        requestFocus()
        hint = getString(R.string.msg_input_new_phone)
        showKeyboard()
      } else {
        hint = null
        clearFocus()
        hideKeyboard()
      }
    }
  }

  /**
   * Same as setPhoneEditMode for email, except the default text comes only from the model.
   */
  fun setEmailEditMode(value: Boolean, setDefaultValueToView: Boolean) {
    binding.emailEditText.apply {
      isFocusable = value
      isFocusableInTouchMode = value
      if (value) {
        if (setDefaultValueToView) {
          setText(viewModel.ownerProfileModel.value?.email)
        }
        requestFocus()
        hint = getString(R.string.msg_input_new_email)
        showKeyboard()
      } else {
        hint = null
        clearFocus()
        hideKeyboard()
      }
    }
  }

  private fun setActionClickUpdatePhotoDialog(view: View) {
    // Binding the inflated overlay may yield null, so every listener assignment below is a safe
    // call.
    val dialogBinding = view.safeBind(DialogPhotoUpdateBinding::bind)
    dialogBinding?.deleteButton?.isVisible = false
    // The listener: the photo in the viewer, the camera or the gallery, or cancel.
    dialogBinding?.seePhotoButton?.setOnClickListener(FormEditProfileClickListener(this, 12))
    dialogBinding?.editButton?.setOnClickListener(FormEditProfileClickListener(this, 13))
    dialogBinding?.cancelButton?.setOnClickListener(FormEditProfileClickListener(this, 14))
  }

  /**
   * closeOnTouch(false) keeps the overlay open on outside taps, so it closes only through the
   * dialog's buttons, while the focused profile image still receives touches.
   */
  fun showUpdatePhotoShowCaseView() {
    if (photoUpdateShowCase == null) {
      photoUpdateShowCase = FancyShowCaseView.Builder(this)
        .focusOn(binding.profileImageView)
        .closeOnTouch(false)
        .enableTouchOnFocusedView(true)
        .customView(
          R.layout.dialog_photo_update,
          object : OnViewInflateListener {
            override fun onViewInflated(view: View) {
              setActionClickUpdatePhotoDialog(view)
            }
          })
        .build()
    }
    photoUpdateShowCase?.show()
  }
}
