/*
 * Drives the profile form through its view model. render passes the intent to the view model and
 * wires the toolbar, scroll and photo listeners. It then registers the LiveData observers and
 * requests the profile, with the save button disabled meanwhile. Each observer hands its value to
 * EditProfileCallback under its own case number, and the component binds take EditProfileCallback,
 * EditProfileInputBinder or EditProfileBinder objects that call the public methods here. The
 * current user lives in viewModel.userEntity, which isEnableToSubmit, updateMandatoryMarkers and
 * the hometown result read or change. A photo from the camera or the gallery passes a permission
 * check, is compressed into photoFile and uploaded; saving sends the whole user entity.
 */
package com.weldelin.dabang

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.PermissionHelper
import com.weldelin.dabang.core.ui.components.DatePickerDialogCV
import com.weldelin.dabang.core.ui.components.SelectPhotoCV
import com.weldelin.dabang.core.utils.CameraHelper
import com.weldelin.dabang.databinding.ActivityEditProfileBinding
import com.weldelin.dabang.entities.CityAreaEntity
import com.weldelin.dabang.feature.base.entities.UserEntity
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.selection.dropdown.DropdownItem
import com.weldelin.dabang.models.TrackerProfileModel
import com.weldelin.dabang.network.responses.UserProfileResponse
import com.weldelin.dabang.trackers.ProfileTracker
import com.weldelin.dabang.viewModels.EditProfileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.BenefitDetailParams
import unnamed.EditProfileBinder
import unnamed.EditProfileBindingInflater
import unnamed.EditProfileCallback
import unnamed.EditProfileInputBinder
import unnamed.EditProfileLambda
import unnamed.EditProfileScrollListener
import unnamed.compressProfilePicture
import java.io.File

/**
 * The tenant's profile form: photo, name, birthday, gender, marital status, job and its
 * description, education, home town and emergency phone. Name, birthday, gender and job are
 * mandatory; the save button is enabled once they are filled.
 */
class EditProfileActivity : BaseActivity<EditProfileViewModel, ActivityEditProfileBinding>(
    EditProfileViewModel::class, EditProfileBindingInflater
) {

    companion object {
        /** Result flag that makes the profile page reload (UserProfileFragment reads the same key). */
        const val EXTRA_REFRESH_USER_PROFILE = "refresh_user_profile"
        const val REQUEST_CODE_HOMETOWN = 2
        /**
         * The camera and gallery codes serve both as activity-result and as permission request
         * codes, so a granted permission retries the same action in onRequestPermissionsResult.
         */
        const val REQUEST_CODE_CAMERA = 3
        const val REQUEST_CODE_GALLERY = 4
    }

    /**
     * Built on first use from EditProfileLambda case 0. captureImage and the camera result share
     * this one instance, so onActivityResult reads filePath from the same helper that show was
     * called on.
     */
    private val cameraHelper: CameraHelper by lazy { EditProfileLambda(this, 0).invoke() as CameraHelper }
    /**
     * Kept so that captureImage and openGallery can dismiss the sheet before leaving the screen;
     * it is null until the first showSelectPhoto.
     */
    private var selectPhotoModal: SelectPhotoCV? = null

    /** EditProfileCallback [caseId] as the (State) -> Unit that a component's bind takes. */
    @Suppress("UNCHECKED_CAST")
    private fun <S> stateCallback(caseId: Int): (S) -> Unit = EditProfileCallback(this, caseId) as (S) -> Unit

    /**
     * The cast is unchecked. The binder must itself be a one-argument function, and the state type
     * S is not checked at runtime because of erasure.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <S> EditProfileBinder.asStateBinder(): (S) -> Unit = this as (S) -> Unit

    /**
     * Runs on the main dispatcher. processIntent comes first, so the view model holds the intent's
     * values before the observers and getUserProfile use them.
     */
    override fun render(): Job = launch(Dispatchers.Main) {
        viewModel.processIntent(intent)
        setCustomToolbar("")
        @Suppress("UNCHECKED_CAST")
        binding.editProfileToolbarView.setOnBackPressed(EditProfileLambda(this@EditProfileActivity, 6) as () -> Unit)
        binding.editProfileScrollView.viewTreeObserver.addOnScrollChangedListener(
            EditProfileScrollListener(binding, this@EditProfileActivity)
        )
        binding.changeProfilePhotoLinkCV.setOnClickListener { showSelectPhoto() }
        binding.userAvatarImageView.setOnClickListener { showSelectPhoto() }
        binding.profileAlertCV.bind(stateCallback(25))
        registerObserver()
        // Save stays disabled until the loaded profile has been checked.
        renderButtonSubmit(false)
        viewModel.getUserProfile()
    }

    private fun registerObserver() {
        // The case number passed to EditProfileCallback decides which handler receives each
        // LiveData value; cases 2, 3 and 5 to 9 are used here, so changing a number routes the
        // value elsewhere.
        viewModel.userProfileApiResponse.observe(this, Observer { EditProfileCallback(this, 2).invoke(it) })
        viewModel.userEntity.observe(this, Observer { EditProfileCallback(this, 3).invoke(it) })
        viewModel.uploadApiResponse.observe(this, Observer { EditProfileCallback(this, 5).invoke(it) })
        viewModel.uploadResponse.observe(this, Observer { EditProfileCallback(this, 6).invoke(it) })
        viewModel.updateUserProfileApiResponse.observe(this, Observer { EditProfileCallback(this, 7).invoke(it) })
        viewModel.updateUserProfileResponse.observe(this, Observer { EditProfileCallback(this, 8).invoke(it) })
        viewModel.isLoading.observe(this, Observer { EditProfileCallback(this, 9).invoke(it) })
        // Null messages are skipped; the others show in the in-page toast component.
        viewModel.message.observe(this, Observer { message -> message?.let { displayToast(it) } })
    }

    fun setCustomToolbar(title: String) {
        binding.editProfileToolbarView.setLeftTitle(title)
        binding.editProfileToolbarView.setOptionTextView("")
    }

    /** Binds every field from the loaded user. */
    fun renderUserProfile() {
        // The dropdown lists are built in a fixed order and each item's id is its position. So
        // male is 0 and female 1, and employee, student and other are 0, 1 and 2. Reordering a
        // list or string array changes the ids the binders see. The trailing number of each
        // EditProfileInputBinder picks its case.
        with(binding) {
            profileNameInputCV.bind(stateCallback(26))
            profileBirthdayInputCV.bind(stateCallback(10))
            profileGenderSelectCV.bind(
                EditProfileInputBinder(
                    this@EditProfileActivity,
                    dropdownItems(listOf(getString(R.string.title_male), getString(R.string.title_female))),
                    3
                )
            )
            profileStatusSelectCV.bind(
                EditProfileInputBinder(this@EditProfileActivity, dropdownItems(R.array.array_marital_status), 0)
            )
            profileJobSelectCV.bind(
                EditProfileInputBinder(
                    this@EditProfileActivity,
                    dropdownItems(
                        listOf(
                            getString(R.string.title_employee),
                            getString(R.string.title_student),
                            getString(R.string.title_other)
                        )
                    ),
                    1
                )
            )
            profileEducationCV.bind(
                EditProfileInputBinder(this@EditProfileActivity, dropdownItems(R.array.education_arrays), 2)
            )
            profileHometownInputCV.bind(stateCallback(4))
            profileEmergencyPhoneCV.bind(stateCallback(11))
        }
    }

    private fun dropdownItems(arrayRes: Int): ArrayList<DropdownItem> =
        dropdownItems(resources.getStringArray(arrayRes).toList())

    /**
     * Ids follow list position; for example, two texts give ids 0 and 1.
     */
    private fun dropdownItems(texts: List<String>): ArrayList<DropdownItem> =
        ArrayList(texts.mapIndexed { index, text ->
            DropdownItem().apply {
                id = index.toLong()
                this.text = text
            }
        })

    /** Shows the job description field for a chosen job; [isEnabled] starts it empty. */
    fun updateJobDescriptionInput(job: String?, isEnabled: Boolean) {
        // A null or blank job hides the description field without rebinding it.
        if (job.isNullOrBlank()) {
            binding.profileJobDescriptionInputCV.visibility = View.GONE
            return
        }
        binding.profileJobDescriptionInputCV.visibility = View.VISIBLE
        binding.profileJobDescriptionInputCV.bind(EditProfileBinder(this, isEnabled).asStateBinder())
    }

    /** The title of the job description field for the user's job. */
    fun getJobMessage(user: UserEntity?): String {
        // jobs is preferred over job. With neither of them, or with no user, the generic
        // description title is used.
        val job = user?.jobs ?: user?.job ?: return getString(R.string.title_description)
        // updateCurrentStatus returns a map, and a missing TITLE_DESCRIPTION entry also falls back
        // to the generic title.
        val titleRes = viewModel.updateCurrentStatus(job)[EditProfileViewModel.TITLE_DESCRIPTION]
        return getString(titleRes ?: R.string.title_description)
    }

    fun renderButtonSubmit(isEnabled: Boolean) {
        // The arguments are in the opposite order from updateJobDescriptionInput's call, (Boolean,
        // activity) here and (activity, Boolean) there, so the two calls reach different
        // EditProfileBinder constructors.
        binding.saveButton.bind(EditProfileBinder(isEnabled, this).asStateBinder())
    }

    fun isEnableToSubmit(): Boolean {
        // With no loaded user nothing can be submitted. All four conditions must hold: for
        // example, a user with name and birthday whose gender is neither male nor female stays
        // disabled.
        val user = viewModel.userEntity.value ?: return false
        return !user.name.isNullOrBlank()
                && !user.birthday.isNullOrBlank()
                && (user.isMale() || user.isFemale())
                && !(user.jobs ?: user.job).isNullOrBlank()
    }

    /** A red mark stays beside each mandatory field that is still empty. */
    fun updateMandatoryMarkers() {
        val user = viewModel.userEntity.value
        // Applies the same rules as isEnableToSubmit, and also marks an empty job description from
        // the view model, which submission does not check. With no user, the first four markers
        // all show.
        binding.nameMandatoryTextView.visibility = markerVisibility(user?.name.isNullOrBlank())
        binding.birthdayMandatoryTextView.visibility = markerVisibility(user?.birthday.isNullOrBlank())
        binding.genderMandatoryTextView.visibility =
            markerVisibility(user == null || !(user.isMale() || user.isFemale()))
        binding.jobMandatoryTextView.visibility = markerVisibility((user?.jobs ?: user?.job).isNullOrBlank())
        binding.descMandatoryTextView.visibility = markerVisibility(viewModel.getInputJobDesc().isNullOrBlank())
    }

    private fun markerVisibility(isEmpty: Boolean): Int = if (isEmpty) View.VISIBLE else View.GONE

    /** A string by its id for the data-binding layout's hint; 0 (no hint yet) gives none. */
    fun getStringResource(resId: Int): String? = if (resId == 0) null else getString(resId)

    fun setupDatePicker() {
        // A new dialog is built on each call. EditProfileCallback case 0 fills the State before
        // bind, so the dialog opens already set up.
        val dialog = DatePickerDialogCV()
        dialog.bind(DatePickerDialogCV.State().apply {
            EditProfileCallback(this@EditProfileActivity, 0).invoke(this)
        })
        dialog.show(supportFragmentManager, DatePickerDialogCV::class.java.simpleName)
    }

    private fun showSelectPhoto() {
        // Replaces any earlier sheet reference, and the creator block runs EditProfileCallback
        // case 1 on the sheet.
        selectPhotoModal = SelectPhotoCV.create { EditProfileCallback(this@EditProfileActivity, 1).invoke(this) }
            .also { it.show(supportFragmentManager, SelectPhotoCV::class.java.simpleName) }
    }

    fun captureImage() {
        // The sheet is dismissed before the permission check, so a denial leaves no sheet open.
        selectPhotoModal?.dismiss()
        if (PermissionHelper.isAllPermissionForCameraGranted(this)) {
            cameraHelper.show(REQUEST_CODE_CAMERA)
        } else {
            // Uses the same code as the capture, so captureImage runs again once every camera
            // permission is granted.
            PermissionHelper.checkPermissionStorageAndCamera(
                this,
                getString(com.weldelin.dabang.core.R.string.permission_verify_account_access_storage_camera),
                REQUEST_CODE_CAMERA
            )
        }
    }

    fun openGallery() {
        selectPhotoModal?.dismiss()
        if (PermissionHelper.isAllPermissionForStorage(this)) {
            startActivityForResult(
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                REQUEST_CODE_GALLERY
            )
        } else {
            // Uses the same code as the gallery pick, so openGallery runs again once storage
            // permission is granted.
            PermissionHelper.checkPermissionStorage(
                this,
                getString(com.weldelin.dabang.core.R.string.permission_verify_account_access_storage_camera),
                REQUEST_CODE_GALLERY
            )
        }
    }

    /** The picked photo's address, which compressProfilePicture reads. */
    var photoUri: Uri? = null
    /** The compressed photo that compressProfilePicture leaves, which is uploaded. */
    var photoFile: File? = null

    /** The app's own pictures folder (compressProfilePicture makes sure of it first). */
    fun createPictureStorage() {
        // mkdirs does nothing when the folder already exists; a null directory, when external
        // storage is unavailable, skips the call.
        getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.mkdirs()
    }

    /** As FreeTextReviewActivity does: the picked photo is compressed (quality 75), then uploaded. */
    private fun uploadPhoto(uri: Uri?) = launch {
        photoUri = uri
        // Cleared first, so a failed compression leaves nothing to upload instead of the previous
        // photo.
        photoFile = null
        compressProfilePicture(this@EditProfileActivity)
        // Nothing is uploaded unless compression produced a file; the device's Android id goes
        // with the upload.
        photoFile?.let { viewModel.uploadImage(it, ApplicationProvider.getAndroidId()) }
    }

    fun submitUpdateProfile() {
        // Repeats the button's check, so a stale enabled button cannot send an incomplete profile.
        if (!isEnableToSubmit()) return
        viewModel.updateProfileSender(viewModel.userEntity.value)
    }

    fun trackingUpdateProfile(response: UserProfileResponse.UpdateUserProfile) {
        // The tracked values come from the server's response, not from the local form.
        val user = response.data
        ProfileTracker.trackingEditProfile(
            context = this,
            userIsOwner = false,
            userId = DormeLorSession.currentUserId,
            updateFrom = TrackerProfileModel.UPDATE_FROM_STATIC_VALUE,
            redirectionSource = viewModel.redirectionSource,
            tenantWorkPlace = user?.workPlace,
            tenantJob = user?.jobs,
            tenantName = user?.name,
            tenantGender = user?.gender,
            tenantBirthday = user?.birthday,
            tenantMaritalStatus = user?.maritalStatus,
            tenantLastEducation = user?.lastEducation,
            tenantCity = user?.city,
            tenantPhoneAdditional = user?.phoneNumberAdditional,
            eventTracker = TrackerProfileModel.EVENT_TRACKER_EDIT_PROFILE_UPDATED
        )
    }

    fun displayToast(message: String) {
        binding.editProfileToastCV.bind(BenefitDetailParams(0, message, this))
    }

    override fun onBackPressed() {
        // Tracked before super.onBackPressed, so the event is sent before the screen closes.
        ProfileTracker.trackingEditProfile(
            context = this,
            userId = DormeLorSession.currentUserId,
            redirectionSource = viewModel.redirectionSource,
            eventTracker = TrackerProfileModel.EVENT_TRACKER_EDIT_PROFILE_BACK_ACTION
        )
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results of all three requests are ignored.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_CODE_HOMETOWN -> {
                // Only the city name is kept, and a missing extra sets the city to null. The field
                // is rebound by hand because changing userEntity's value in place does not notify
                // its observers.
                viewModel.userEntity.value?.city = data?.getParcelableExtra<CityAreaEntity>(HomeTownActivity.KEY_CITY)?.name
                binding.profileHometownInputCV.bind(stateCallback(4))
            }
            // The helper's saved file path becomes a file Uri; a null path passes null on to
            // uploadPhoto.
            REQUEST_CODE_CAMERA -> uploadPhoto(cameraHelper.filePath?.let { Uri.fromFile(File(it)) })
            // The gallery returns the picked image as the result intent's data.
            REQUEST_CODE_GALLERY -> uploadPhoto(data?.data)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // The action runs again only when every needed permission is now granted; a denial
            // does nothing.
            REQUEST_CODE_CAMERA -> if (PermissionHelper.isAllPermissionForCameraGranted(this)) captureImage()
            REQUEST_CODE_GALLERY -> if (PermissionHelper.isAllPermissionForStorage(this)) openGallery()
        }
    }
}
