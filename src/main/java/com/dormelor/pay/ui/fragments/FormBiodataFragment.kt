/*
 * Collects a tenant's biodata on the shared FormAddTenantViewModel and writes it into its
 * tenantFormModel when the user saves. render runs setupFormBiodata on the main dispatcher. Photos
 * go through three steps that share state. takePhoto records currentUploaderType and opens the
 * camera. processSelectedPhoto uploads currentPhotoFile with that type. processPhoto stores the id
 * of the media set by setCurrentMediaPhoto in the matching form field. The room picked in
 * OwnerRoomNumberActivity comes back through onActivityResult into roomAllotment, where
 * saveDataClicked reads it along with the spinner values kept on the view model.
 */
package com.dormelor.pay.ui.fragments

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.mamipay.models.AdditionalQuestionModel
import com.weldelin.dabang.core.mamipay.models.RoomNumberModel
import com.weldelin.dabang.core.utils.CameraHelper
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.lib.ui.component.selection.dropdown.DropdownItem
import com.dormelor.pay.R
import com.dormelor.pay.helpers.isTextEmpty
import com.dormelor.pay.helpers.loadUrl
import com.dormelor.pay.helpers.showMessageIfEmpty
import com.dormelor.pay.models.MediaModel
import com.dormelor.pay.ui.activities.AdditionalQuestionActivity
import com.dormelor.pay.ui.activities.OwnerRoomNumberActivity
import com.dormelor.pay.ui.adapters.QuestionFormAdapter
import com.dormelor.pay.ui.views.SpinnerLayoutView
import com.dormelor.pay.viewModels.FormAddTenantViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.FormBiodataBindFunction
import unnamed.FormBiodataClickListener
import unnamed.FormBiodataFragmentCallback
import unnamed.FormBiodataSelectBinder
import unnamed.setupFormBiodata

/**
 * First page of the add-tenant form: the tenant's biodata, photos, room and the kos's extra questions. Saving a new
 * tenant moves the form to the payment page; saving an edit sends the biodata at once.
 */
class FormBiodataFragment : BaseFragment<FormAddTenantViewModel>(
    FormAddTenantViewModel::class,
    R.layout.fragment_form_biodata
) {

    /**
     * REQUEST_CAMERA is handed to cameraHelper.show and REQUEST_ROOM_NUMBER is matched in
     * onActivityResult. The TYPE_ values are sent to uploadImage and compared in processPhoto.
     */
    companion object {
        const val REQUEST_CAMERA = 401
        const val REQUEST_ROOM_NUMBER = 402
        const val TYPE_PHOTO = "photo"
        const val TYPE_PHOTO_IDENTIFIER = "photo_identifier"
    }

    internal val binding by viewBinding(FormBiodataBindFunction)

    /**
     * While this is null, takePhoto opens nothing but still changes currentUploaderType.
     */
    var cameraHelper: CameraHelper? = null
    var currentPhotoFile: File? = null
    /**
     * processPhoto treats any value other than TYPE_PHOTO_IDENTIFIER as the tenant photo.
     */
    private var currentUploaderType = TYPE_PHOTO
    private var currentMedia: MediaModel? = null
    /**
     * This one list instance is given to QuestionFormAdapter, assigned to
     * tenantFormModel.questions on save and put in the AdditionalQuestionActivity extra.
     */
    private val questions = arrayListOf<AdditionalQuestionModel>()
    private lateinit var questionAdapter: QuestionFormAdapter
    /**
     * These are lazy so the string arrays are read on first use, once the fragment has resources.
     * A position in these lists is the spinner index used by setupJobSpinner and
     * setupMaritalStatusSpinner.
     */
    private val jobs by lazy { resources.getStringArray(R.array.array_job).toList() }
    private val maritalStatuses by lazy { resources.getStringArray(R.array.array_marital_status).toList() }

    override fun render() = launch(Dispatchers.Main) { setupFormBiodata() }

    fun setQuestionRecyclerView() {
        binding.questionFormRecyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    fun setupClickListener() {
        binding.rootPhotoIDTenantView.setOnClickListener(FormBiodataClickListener(this, binding, 0))
        binding.rootPhotoTenantView.setOnClickListener(FormBiodataClickListener(this, binding, 1))
        binding.maleView.setOnClickListener(FormBiodataClickListener(this, binding, 2))
        binding.femaleView.setOnClickListener(FormBiodataClickListener(this, binding, 3))
    }

    fun bindView() {
        binding.saveButton.setOnClickListener { saveDataClicked() }
        binding.addQuestionButton.setOnClickListener { addQuestionButtonClicked() }
        binding.rootAddPhotoIDTenantView.setOnClickListener { rootAddPhotoIDTenantViewClicked() }
        binding.rootAddPhotoTenantView.setOnClickListener { rootAddPhotoTenantViewClicked() }
        binding.addPhotoTenantButton.setOnClickListener { addPhotoTenantButtonClicked() }
        SpinnerLayoutView.setClickedSpinnerListener(binding.roomNamedSpinnerView) { openRoomAllotment() }
    }

    fun setupQuestionAdapter() {
        questionAdapter = QuestionFormAdapter(requireContext(), questions)
        binding.questionFormRecyclerView.adapter = questionAdapter
    }

    fun registerObserver() {
        // All eight sources are observed with viewLifecycleOwner, so observation stops when the
        // view is destroyed. The number given to FormBiodataFragmentCallback tells the sources
        // apart.
        viewModel.statusEditTenantResponse.observe(viewLifecycleOwner, FormBiodataFragmentCallback(0, this)::invoke)
        viewModel.uploadImageApiResponse.observe(viewLifecycleOwner, FormBiodataFragmentCallback(1, this)::invoke)
        viewModel.uploadImageResponse.observe(viewLifecycleOwner, FormBiodataFragmentCallback(2, this)::invoke)
        viewModel.statusEditDataResponse.observe(viewLifecycleOwner, FormBiodataFragmentCallback(3, this)::invoke)
        viewModel.isTakingPhoto.observe(viewLifecycleOwner, FormBiodataFragmentCallback(4, this)::invoke)
        viewModel.roomLeftCount.observe(viewLifecycleOwner, FormBiodataFragmentCallback(5, this)::invoke)
        viewModel.roomAllotment.observe(viewLifecycleOwner, FormBiodataFragmentCallback(6, this)::invoke)
        viewModel.isLoading.observe(viewLifecycleOwner, FormBiodataFragmentCallback(7, this)::invoke)
    }

    /** A new tenant gets the kos's extra questions; an edit keeps the tenant's own answers. */
    fun loadAdditionalQuestionIfNotEdit() {
        // This branch tests isEditingTenant, while saveDataClicked chooses between edit and save
        // by isEditProfile, a separate flag.
        if (viewModel.isEditingTenant) {
            viewModel.profileModel?.additionalInfo?.let { questionAdapter.addItems(it) }
        } else {
            // The questions arrive asynchronously, so the isAdded check skips adding them when the
            // fragment is no longer attached.
            viewModel.getQuestions { data, _ ->
                data?.questions?.let { if (isAdded) questionAdapter.addItems(it) }
            }
        }
    }

    fun setupJobSpinner(selectedIndex: Int?) {
        binding.jobSpinner.bind(FormBiodataSelectBinder(this, selectedIndex, dropdownItems(jobs), 0))
    }

    fun setupMaritalStatusSpinner(selectedIndex: Int?) {
        binding.maritalStatusSpinner.bind(FormBiodataSelectBinder(this, selectedIndex, dropdownItems(maritalStatuses), 1))
    }

    /**
     * A new list is built on each call in the order of texts, so dropdown position i shows
     * texts[i].
     */
    private fun dropdownItems(texts: List<String>) = ArrayList(texts.map { DropdownItem().apply { text = it } })

    fun setupInputValidation() {
        // Each field is checked only when it loses focus, so an empty field shows no message while
        // it is still being typed in.
        binding.nameEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) binding.nameEditText.showMessageIfEmpty(getString(R.string.data_empty))
        }
        binding.phoneNumberEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) binding.phoneNumberEditText.showMessageIfEmpty(getString(R.string.data_empty))
        }
    }

    /** Fills the form with the tenant being edited or added again. */
    fun processProfileIfExist() {
        // Without a profile the form keeps its empty defaults.
        val profile = viewModel.profileModel ?: return
        binding.nameEditText.setText(profile.tenantName)
        binding.phoneNumberEditText.setText(profile.phoneNumber)
        binding.emailEditText.setText(profile.email)
        binding.nameParentEditText.setText(profile.parentName)
        binding.phoneParentEditText.setText(profile.parentPhoneNumber)
        setGender(profile.genderValue)
        setupJobSpinner(viewModel.getIndexJobSpinner(profile.occupation, jobs))
        // indexOf returns -1 when the stored status is not in array_marital_status, and -1 is
        // passed on as the selected index. A null status leaves the spinner unbound here.
        profile.maritalStatus?.let { setupMaritalStatusSpinner(maritalStatuses.indexOf(it)) }
        profile.tenantPhoto?.let { binding.photoTenantImageView.loadUrl(it.medium) }
        profile.tenantPhotoIdentifier?.let { binding.photoIDTenantImageView.loadUrl(it.medium) }
        // The existing photo ids are copied so a save without a new picture keeps them.
        viewModel.tenantFormModel.photoId = profile.tenantPhotoId
        viewModel.tenantFormModel.photoIdentifierId = profile.tenantPhotoIdentifierId
    }

    fun saveDataClicked() {
        // The message call is made on both fields, so each empty one is flagged even when only one
        // caused the return.
        if (binding.nameEditText.isTextEmpty() || binding.phoneNumberEditText.isTextEmpty()) {
            binding.nameEditText.showMessageIfEmpty(getString(R.string.data_empty))
            binding.phoneNumberEditText.showMessageIfEmpty(getString(R.string.data_empty))
            return
        }
        // Occupation and marital status come from values kept on the view model, not from the
        // spinner views. designerRoomId is null when no room allotment has been chosen.
        viewModel.tenantFormModel.apply {
            name = binding.nameEditText.text.toString()
            phoneNumber = binding.phoneNumberEditText.text.toString()
            email = binding.emailEditText.text.toString()
            parentName = binding.nameParentEditText.text.toString()
            parentPhoneNumber = binding.phoneParentEditText.text.toString()
            occupation = viewModel.jobValueSpinner
            maritalStatus = viewModel.maritalStatusSpinner
            designerRoomId = viewModel.roomAllotment.value?.currentId
            questions = this@FormBiodataFragment.questions
        }
        if (viewModel.isEditProfile) {
            viewModel.editData(viewModel.tenantFormModel.toPostParam())
        } else {
            viewModel.saveDataBiodata()
        }
    }

    fun addQuestionButtonClicked() {
        // The activity is started without a request code, so nothing it returns reaches
        // onActivityResult here.
        startActivity(Intent(requireContext(), AdditionalQuestionActivity::class.java)
            .putParcelableArrayListExtra(AdditionalQuestionActivity.EXTRA_QUESTION, questions))
    }

    fun openRoomAllotment() {
        val intent = Intent(requireContext(), OwnerRoomNumberActivity::class.java).apply {
            // These extra keys, together with "result_selected_option" read in onActivityResult,
            // must match the keys OwnerRoomNumberActivity uses.
            putExtra("id_booking_room_allotment", viewModel.roomId)
            putExtra("booking_room_unit_allotment", viewModel.roomAllotment.value)
        }
        startActivityForResult(intent, REQUEST_ROOM_NUMBER)
    }

    fun rootAddPhotoIDTenantViewClicked() = takePhoto(TYPE_PHOTO_IDENTIFIER)

    fun rootAddPhotoTenantViewClicked() = takePhoto(TYPE_PHOTO)

    fun addPhotoTenantButtonClicked() = takePhoto(TYPE_PHOTO)

    fun rootPhotoIDTenantViewClicked(view: View) = takePhoto(TYPE_PHOTO_IDENTIFIER)

    fun rootPhotoTenantViewClicked(view: View) = takePhoto(TYPE_PHOTO)

    /** The camera answers the activity, which reports the picture through isTakingPhoto. */
    private fun takePhoto(uploaderType: String) {
        // The type is set before the camera opens because the upload and processPhoto later read
        // it to choose the field.
        currentUploaderType = uploaderType
        cameraHelper?.show(REQUEST_CAMERA)
    }

    fun selectGenderClicked(view: View) {
        // Any view other than maleView selects female.
        setGender(if (view.id == R.id.maleView) "male" else "female")
    }

    /**
     * The comparison is exact, so null or a value such as "Male" hides both check marks, while the
     * value is still stored in the form.
     */
    private fun setGender(gender: String?) {
        viewModel.tenantFormModel.gender = gender
        binding.maleSelectedImageView.visibility = if (gender == "male") View.VISIBLE else View.GONE
        binding.femaleSelectedImageView.visibility = if (gender == "female") View.VISIBLE else View.GONE
    }

    fun processSelectedPhoto() {
        // Nothing is uploaded while currentPhotoFile is null.
        currentPhotoFile?.let { viewModel.uploadImage(it, currentUploaderType) }
    }

    fun setCurrentMediaPhoto(media: MediaModel) {
        currentMedia = media
    }

    /** The uploaded picture's id goes to the form field of the photo that was taken. */
    fun processPhoto() {
        // Without a media from setCurrentMediaPhoto, the form and the images are left unchanged.
        val media = currentMedia ?: return
        if (currentUploaderType == TYPE_PHOTO_IDENTIFIER) {
            viewModel.tenantFormModel.photoIdentifierId = media.id
            binding.photoIDTenantImageView.loadUrl(media.urls.medium)
        } else {
            viewModel.tenantFormModel.photoId = media.id
            binding.photoTenantImageView.loadUrl(media.urls.medium)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other results, including REQUEST_CAMERA and a cancelled room pick, go to super. Setting
        // roomAllotment notifies its observer and supplies the id that saveDataClicked reads.
        if (requestCode == REQUEST_ROOM_NUMBER && resultCode == Activity.RESULT_OK) {
            data?.getParcelableExtra<RoomNumberModel>("result_selected_option")?.let {
                viewModel.selectedUnitRoomId = it.id
                viewModel.roomAllotment.value = it
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
