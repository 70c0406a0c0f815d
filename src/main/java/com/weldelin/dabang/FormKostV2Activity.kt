/*
 * Hosts a multi-step property form in a ViewPager. handleIntent works out the property type from
 * the extras, setPager builds that type's step fragments, and the bottom buttons ask the current
 * step to validate itself by posting an EventBus bundle. The steps answer with bundles that
 * onEvent(Bundle) matches by key. Kost answers merge into saveKostEntity, vacancy answers into
 * jobAdd and apartment answers into apartmentInputEntity, and the form then moves to the next
 * page. After the last page, proceedForm sends the data through the controller or a sender. The
 * response event with a matching request code closes the form with RESULT_OK or shows the server's
 * messages. The same bus carries the phone and name checks, the location and the photo uploads, so
 * the screen registers in render and unregisters in onDestroy.
 */
package com.weldelin.dabang

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.controllers.FormKostController
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.KeyboardUtils
import com.weldelin.dabang.core.utils.MamiMedia
import com.weldelin.dabang.databinding.ActivityFormV2KostOwnerBinding
import com.weldelin.dabang.entities.ApartmentInputEntity
import com.weldelin.dabang.entities.FormDataInputEntity
import com.weldelin.dabang.entities.JobEntity
import com.weldelin.dabang.entities.SaveKostEntity
import com.weldelin.dabang.fragments.AddApartmentOneFragment
import com.weldelin.dabang.fragments.AddApartmentTwoFragment
import com.weldelin.dabang.fragments.AddKostUserOneFragment
import com.weldelin.dabang.fragments.AddKostUserThreeFragment
import com.weldelin.dabang.fragments.AddKostUserTwoFragment
import com.weldelin.dabang.fragments.AddMarketFragment
import com.weldelin.dabang.fragments.AddVacancyOneFragment
import com.weldelin.dabang.fragments.AddVacancyThreeFragment
import com.weldelin.dabang.fragments.AddVacancyTwoFragment
import com.weldelin.dabang.fragments.ChooseAdsFragment
import com.weldelin.dabang.fragments.DuplicateKostFragment
import com.weldelin.dabang.lib.sharedpref.permission.PermissionUtils
import com.weldelin.dabang.network.responses.CheckKostResponse
import com.weldelin.dabang.network.loaders.FilterVacancyLoader
import com.weldelin.dabang.network.responses.CheckPhoneOwnerResponse
import com.weldelin.dabang.network.responses.FilterVacancyResponse
import com.weldelin.dabang.network.responses.OwnerUpdateVacancyResponse
import com.weldelin.dabang.network.responses.SavePropertyResponse
import com.weldelin.dabang.network.senders.VacancyAddSender
import com.weldelin.template.app.GITApplication
import com.weldelin.template.interfaces.LoadingBehaviour
import com.weldelin.template.interfaces.OwnerAdsConstants
import com.dormelor.pay.ui.activities.OnBoardingAutoBbkActivity
import com.dormelor.pay.viewModels.PropertyAutoBbkListViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.DispatchRunnable
import unnamed.FormKostInitializer
import unnamed.FormKostLazyProvider
import unnamed.FormKostObserver
import unnamed.UploadKosImageTask
import kotlin.jvm.internal.Ref
import java.io.File
import java.io.FileOutputStream

/**
 * The owner's add/edit form for a property: a pager of form steps (kost, apartment or vacancy)
 * that talk to this screen through EventBus bundles. Each step answers a "validate" bundle with
 * its part of the data; this screen gathers the parts and sends the property when the last step
 * is done.
 */
class FormKostV2Activity : BaseActivity<MamiViewModel, ActivityFormV2KostOwnerBinding>(
    MamiViewModel::class,
    ActivityFormV2KostOwnerBinding::inflate
), LoadingBehaviour, ViewPager.OnPageChangeListener {

    companion object {
        const val PERMISSION_DIALOG_CODE = 11
        const val REQUEST_PERMISSION_CODE_CAMERA = 113
        const val REQUEST_PERMISSION_CODE_STORAGE = 112
        const val REQUEST_PERMISSION_CODE_LOCATION = 50
        private const val REQUEST_PICK_IMAGE = 114
        private const val REQUEST_CAMERA_IMAGE = 115

        /**
         * These extra keys are read by handleIntent and written by openChosenForm and startAddKos;
         * KEY_CURRENT_LOCATION is the key of the location bundle posted to the steps.
         */
        const val KEY_PICK_TYPE = "pick_type"
        const val KEY_FORM_OWNER = "key_form_owner"
        const val KEY_FORM_AGENT = "key_form_agen"
        const val KEY_INSERT_PROPERTY_APARTMENT = "key_insert_property_apartment"
        const val KEY_AUTO_BOOKING_KOS = "extra_is_auto_booking_kos"
        const val KEY_CURRENT_LOCATION = "key_current_location"

        /**
         * propertyType is compared against these values; kost and vacancy can also arrive as
         * FormDataInputEntity.typeProperty.
         */
        private const val TYPE_KOST = "kost"
        private const val TYPE_APARTMENT = "apartment"
        private const val TYPE_VACANCY = "vacancy"
        private const val TYPE_MARKET = "market"

        // Request codes of FormKostController's senders.
        private const val REQUEST_CHECK_KOST = 115
        private const val REQUEST_CHECK_PHONE_OWNER = 83
        private const val REQUEST_DONE_KOST = 55
        private const val REQUEST_UPDATE_DONE_KOST = 63
        private const val REQUEST_SAVE_APARTMENT = 98
        private const val REQUEST_UPDATE_APARTMENT = 99
        /**
         * The two vacancy codes belong to the VacancyAddSender and FilterVacancyLoader created in
         * this class.
         */
        private const val REQUEST_ADD_VACANCY = 310
        private const val REQUEST_VACANCY_FILTER = 309

        // The validate keys the kost steps listen for, and the keys they answer with.
        private val KOST_STEP_KEYS = arrayOf("key_form_user_one", "key_form_user_two", "key_form_user_three")
        /**
         * Any of these keys triggers a merge. Which fields are taken depends on currentPage, not
         * on which key was set.
         */
        private val KOST_SAVED_KEYS = arrayOf("key_safe_form_user_one", "key_safe_form_user_two", "key_safe_form_user_three")
        /**
         * Indexed by currentPage in requestCurrentStep; a page beyond the array posts nothing.
         */
        private val VACANCY_STEP_KEYS = arrayOf(
            AddVacancyOneFragment.KEY_CHECK_FORM_VACANCY_ONE,
            AddVacancyTwoFragment.KEY_CHECK_FORM_VACANCY_TWO,
            AddVacancyThreeFragment.KEY_CHECK_FORM_VACANCY_THREE
        )
        /**
         * onEvent treats every value from step one's success code up to step three's as a step
         * that passed.
         */
        private const val KEY_VALIDATION_ADS_FORM = "key_validation_ads_form"

        /**
         * The chosen type travels as a parcelable FormDataInputEntity under KEY_PICK_TYPE.
         */
        fun newIntent(context: Context?, formData: FormDataInputEntity?): Intent =
            Intent(context, FormKostV2Activity::class.java).putExtra(KEY_PICK_TYPE, formData)
    }

    /**
     * FormKostLazyProvider case 1 supplies the app object and case 2 the controller; each is built
     * on first access.
     */
    val trackingHolder: DabangApp by lazy { FormKostLazyProvider(this, 1)() as DabangApp }
    private val formKostController by lazy { FormKostLazyProvider(this, 2)() as FormKostController }

    var formDataInputEntity: FormDataInputEntity? = null
    var apartmentInputEntity: ApartmentInputEntity? = null
    /**
     * Filled in across the three kost steps by mergeKostStep, then sent as a whole by proceedForm.
     */
    var saveKostEntity = SaveKostEntity()
    var isInputKost = false
    var isAgent = false
    var isAutoBookingKos = false
    /**
     * Set only by a non-zero edit extra, and the same holds for apartmentId. When it is set,
     * proceedForm updates the property instead of saving a new one.
     */
    var kostId: Int? = null
    var apartmentId: Int? = null
    /**
     * Index of the visible step, kept in step with the pager by nextPage, previousPage and
     * onPageSelected. It decides which step key is posted and which kost fields are merged.
     */
    var currentPage = 0
    var lastKnownLocation: Location? = null

    private var propertyType: String? = null
    private var uploadDialog: AlertDialog? = null
    private var uploadFile: File? = null
    /**
     * Holds the vacancy fields gathered so far; it is replaced through copy as each step answers.
     */
    private var jobAdd = JobEntity.JobAdd()

    var isAddFromSearchKos = false
    var isAddFromDuplicateKos = false
    // No opener sends an entry code; 90 would start the owner's chooser on its duplicate step.
    var entryCode = 0
    /**
     * Empty until setPager runs. The pager adapter reads this array, so it must be set before
     * initViewPager.
     */
    var fragments: Array<out Fragment> = emptyArray()
    val roomsInformationHandler by lazy { PropertyAutoBbkListViewModel() }
    var autoBookingBottomSheet: DialogFragment? = null
    /**
     * initGoogleApiClient must run before initiateGPS reads this with the permission granted.
     */
    private lateinit var locationClient: FusedLocationProviderClient

    override fun render(): Job {
        // The check avoids a second registration if render runs again, which EventBus would
        // reject.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // The rest of the set-up runs as FormKostInitializer's block inside the screen's coroutine
        // scope.
        return launch(block = FormKostInitializer(this))
    }

    fun getSession(): DabangApp = trackingHolder

    fun getControllerDependency(): GITApplication = application as GITApplication

    /** FormKostLazyProvider's case 0, which no lazy of this form takes: no first-commit code names a pending action here. */
    fun runPendingAction() = Unit

    /** UploadKosImageTask reads its compress flag from the form's extras. */
    val extras: Bundle get() = intent.extras ?: Bundle()

    fun formViewModel(): FormKostController = formKostController

    fun initGoogleApiClient() {
        locationClient = LocationServices.getFusedLocationProviderClient(this)
    }

    fun observeRoomsInformation() {
        // FormKostObserver cases 0 to 2 handle the rooms information, the loading state and the
        // booking popup LiveData.
        roomsInformationHandler.roomsInformationApiResponse.observe(this, FormKostObserver(this, 0))
        roomsInformationHandler.isLoading.observe(this, FormKostObserver(this, 1))
        roomsInformationHandler.showPopupInterceptBbk.observe(this, FormKostObserver(this, 2))
    }

    fun updateAutoBookingKos(isAutoBookingKos: Boolean) {
        this.isAutoBookingKos = isAutoBookingKos
    }

    fun setupActionBar() {
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        formKostController.onDestroy()
        super.onDestroy()
    }

    fun handleIntent(intent: Intent) {
        isAgent = intent.getBooleanExtra(KEY_FORM_AGENT, false)
        isAutoBookingKos = intent.getBooleanExtra(KEY_AUTO_BOOKING_KOS, false)
        formDataInputEntity = intent.getParcelableExtra(KEY_PICK_TYPE)
        if (intent.hasExtra(OwnerAdsConstants.KEY_PROPERTY_EDIT)) {
            // A zero id counts as no edit, so takeIf leaves kostId null.
            kostId = intent.getIntExtra(OwnerAdsConstants.KEY_PROPERTY_EDIT, 0).takeIf { it != 0 }
        }
        // Read even without the extra; the default of 0 then also gives null.
        apartmentId = intent.getIntExtra(OwnerAdsConstants.KEY_PROPERTY_APARTMENT, 0).takeIf { it != 0 }
        // The order matters. Market flags win over apartment, apartment over a kost edit id, and
        // only then is the picked type used. For example, an apartment id together with a kost id
        // gives the apartment type.
        propertyType = when {
            intent.getBooleanExtra(UserListAdsActivity.KEY_MARKET_NEW, false) ||
                intent.getBooleanExtra(StatisticMarketActivity.KEY_MARKET_EDIT, false) -> TYPE_MARKET
            intent.getBooleanExtra(KEY_INSERT_PROPERTY_APARTMENT, false) || apartmentId != null -> TYPE_APARTMENT
            kostId != null -> TYPE_KOST
            else -> formDataInputEntity?.typeProperty
        }
        isInputKost = propertyType == TYPE_KOST
        // A type that the opener's own extras name is set up as a picked type (setPager).
        if (propertyType != null && formDataInputEntity == null) {
            // Writes back into the activity's own intent, which openChosenForm later copies with
            // putExtras.
            intent.putExtra(KEY_PICK_TYPE, FormDataInputEntity(typeProperty = propertyType))
        }
    }

    /**
     * The steps of the picked property type; an unknown type first picks what to add.
     */
    fun setPager() {
        // A null or unknown type falls through to the chooser step.
        fragments = when (propertyType) {
            TYPE_KOST -> arrayOf(AddKostUserOneFragment(), AddKostUserTwoFragment(), AddKostUserThreeFragment())
            TYPE_APARTMENT -> arrayOf(AddApartmentOneFragment(), AddApartmentTwoFragment())
            TYPE_VACANCY -> arrayOf(AddVacancyOneFragment(), AddVacancyTwoFragment(), AddVacancyThreeFragment())
            TYPE_MARKET -> arrayOf(AddMarketFragment())
            else -> arrayOf(ChooseAdsFragment())
        }
        initViewPager()
        // The type chooser moves on by itself, and the apartment steps have their own buttons; the other form steps use the bottom buttons.
        if (propertyType == null || propertyType == TYPE_APARTMENT) hideActionButtonBottom()
        // The apartment step's unit types, minimum stays and facilities (AddApartmentOneFragment, TagApartmentResponse).
        // An edit also loads the unit itself, which the step fills in once the tags are in (PropertyResponse 97).
        if (propertyType == TYPE_APARTMENT) {
            formKostController.loadTagProperty(0)
            apartmentId?.let { formKostController.loadApartment(it) }
        }
    }

    fun initViewPager() {
        // The pages act on setUserVisibleHint (the duplicate list loads, the apartment steps fill in), which this behaviour calls.
        binding.adFormViewPager.adapter = object : FragmentStatePagerAdapter(
            supportFragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT
        ) {
            override fun getCount(): Int = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
        }
        // Every page is kept alive, so a step keeps its state when the owner moves away and back.
        binding.adFormViewPager.offscreenPageLimit = fragments.size
        // DispatchRunnable case 12 runs from the pager's message queue after the adapter has been
        // set.
        binding.adFormViewPager.post(DispatchRunnable(this, 12))
    }

    fun hideActionButtonBottom() {
        binding.formActionView.visibility = View.GONE
    }

    fun setupClickListener() {
        // Next and save do the same thing: the current step validates, and its answer decides
        // whether the form moves on or is sent.
        binding.nextFormButton.setOnClickListener { requestCurrentStep() }
        binding.saveFormButton.setOnClickListener { requestCurrentStep() }
        // Cancel on the first page closes the form.
        binding.cancelFormButton.setOnClickListener { previousPage() }
    }

    /**
     * Asks the current step to validate itself; it answers through [onEvent].
     */
    private fun requestCurrentStep() {
        hideSoftKeyboard()
        // Kost and vacancy look up the step key by page, and market has a single step. An
        // apartment page that is an AddApartmentOneFragment validates itself and is told whether
        // more pages follow. If the page is not of that type, or validateAndSubmit returns null,
        // proceedForm runs. A null or chooser type does nothing.
        when (propertyType) {
            TYPE_KOST -> KOST_STEP_KEYS.getOrNull(currentPage)?.let { postStepRequest(it) }
            TYPE_VACANCY -> VACANCY_STEP_KEYS.getOrNull(currentPage)?.let { postStepRequest(it) }
            TYPE_MARKET -> postStepRequest(AddMarketFragment.KEY_CHECK_FORM_MARKET)
            TYPE_APARTMENT -> (fragments.getOrNull(currentPage) as? AddApartmentOneFragment)
                ?.validateAndSubmit(currentPage < fragments.size - 1)
                ?: proceedForm()
        }
    }

    private fun postStepRequest(key: String) {
        // The step that listens for this key answers with its own bundle, which comes back into
        // onEvent.
        EventBus.getDefault().post(Bundle().apply { putBoolean(key, true) })
    }

    private fun nextPage() {
        // On the last page a successful step sends the form instead of moving on. For example,
        // with three kost steps an answer on page 2 calls proceedForm.
        if (currentPage < fragments.size - 1) {
            currentPage++
            binding.adFormViewPager.currentItem = currentPage
        } else {
            proceedForm()
        }
    }

    private fun previousPage() {
        // On page 0 the form finishes without setting a result.
        if (currentPage > 0) {
            currentPage--
            binding.adFormViewPager.currentItem = currentPage
        } else {
            finish()
        }
    }

    /**
     * Sends the gathered property: an edit updates the existing kost or apartment, anything else
     * saves a new one.
     */
    fun proceedForm() {
        // An apartment is sent only after a step has delivered apartmentInputEntity; without it
        // nothing happens and no loading view shows. Market and the chooser finish without sending
        // anything.
        when (propertyType) {
            TYPE_KOST -> {
                showLoading()
                val editId = kostId
                if (editId != null) {
                    formKostController.updateDoneKost(saveKostEntity, editId)
                } else {
                    formKostController.doneKost(saveKostEntity, isAutoBookingKos)
                }
            }
            TYPE_APARTMENT -> apartmentInputEntity?.let {
                showLoading()
                val editId = apartmentId
                if (editId != null) formKostController.updateApartment(it, editId) else formKostController.saveApartment(it)
            }
            TYPE_VACANCY -> {
                showLoading()
                // The reply comes back as an OwnerUpdateVacancyResponse carrying
                // REQUEST_ADD_VACANCY.
                VacancyAddSender(application as GITApplication, REQUEST_ADD_VACANCY).send(jobAdd)
            }
            else -> finish()
        }
    }

    @Subscribe
    fun onEvent(bundle: Bundle) {
        // The branches are checked in order and only the first match runs, so a bundle carrying
        // several keys takes the earliest branch.
        when {
            KOST_SAVED_KEYS.any { bundle.getBoolean(it) } -> {
                // A missing kost payload skips the merge but still moves to the next page.
                bundle.getParcelable<SaveKostEntity>("key_save_kost_user")?.let { mergeKostStep(it) }
                nextPage()
            }
            // A vacancy step that passed its checks (each step has its own code) adds its fields and moves the form on;
            // other results stay on it.
            bundle.getInt(KEY_VALIDATION_ADS_FORM) in AddVacancyOneFragment.KEY_SUCCEED_VALIDATION..AddVacancyThreeFragment.KEY_SUCCEED_VALIDATION -> {
                mergeVacancyStep(bundle)
                nextPage()
            }
            // The salary step asks for the education levels when none are kept yet.
            bundle.getInt(KEY_VALIDATION_ADS_FORM) == AddVacancyTwoFragment.KEY_NEED_VACANCY_FILTER ->
                FilterVacancyLoader(application as GITApplication, REQUEST_VACANCY_FILTER).load(0)
            // A key whose value is null skips the check and shows no loading.
            bundle.containsKey(AddKostUserOneFragment.KEY_CHECK_PHONE_OWNER) -> {
                bundle.getString(AddKostUserOneFragment.KEY_CHECK_PHONE_OWNER)?.let {
                    showLoading()
                    formKostController.checkPhoneOwner(it)
                }
            }
            bundle.containsKey(AddKostUserTwoFragment.KEY_CHECK_KOST_NAME) -> {
                bundle.getString(AddKostUserTwoFragment.KEY_CHECK_KOST_NAME)?.let {
                    showLoading()
                    formKostController.checkKost(it)
                }
            }
            // The owner's chooser (FormKostInitializer's pages): Kos moves on to DuplicateKostFragment, whose new kos
            // opens the kos form and whose duplicate moves on to the list of the owner's kos.
            bundle.getString(ChooseAdsFragment.KEY_CHOOSE_PROPERTY) == TYPE_KOST && fragments.getOrNull(1) is DuplicateKostFragment -> nextPage()
            // Any other chooser pick, including kost when page 1 is not the duplicate step,
            // replaces this screen with the chosen form.
            bundle.containsKey(ChooseAdsFragment.KEY_CHOOSE_PROPERTY) -> openChosenForm(bundle.getString(ChooseAdsFragment.KEY_CHOOSE_PROPERTY))
            bundle.getInt(DuplicateKostFragment.KEY_KOST_ACTION) == DuplicateKostFragment.KEY_KOST_NEW -> openChosenForm(TYPE_KOST)
            bundle.getInt(DuplicateKostFragment.KEY_KOST_ACTION) == DuplicateKostFragment.KEY_KOST_DUPLICATE -> nextPage()
            bundle.containsKey(AddApartmentOneFragment.KEY_NEXT) -> {
                // Moves on with the first apartment step's data; a later send or update bundle
                // replaces it and sends the form.
                apartmentInputEntity = bundle.getParcelable(AddApartmentOneFragment.KEY_NEXT)
                nextPage()
            }
            bundle.containsKey(AddApartmentOneFragment.KEY_APARTMENT_SEND) -> {
                apartmentInputEntity = bundle.getParcelable(AddApartmentOneFragment.KEY_APARTMENT_SEND)
                proceedForm()
            }
            bundle.containsKey(AddApartmentOneFragment.KEY_APARTMENT_UPDATE) -> {
                apartmentInputEntity = bundle.getParcelable(AddApartmentOneFragment.KEY_APARTMENT_UPDATE)
                proceedForm()
            }
        }
    }

    /**
     * The type chooser's pick opens its form as the other openers do (with this form's extras),
     * in place of the chooser; a result asked of the chooser goes to the opened form.
     */
    private fun openChosenForm(type: String?) {
        // putExtras copies this form's extras, including any KEY_PICK_TYPE that handleIntent wrote
        // back.
        val next = Intent(this, FormKostV2Activity::class.java).putExtras(intent)
        when (type) {
            TYPE_MARKET -> next.putExtra(UserListAdsActivity.KEY_MARKET_NEW, true)
            TYPE_APARTMENT -> next.putExtra(KEY_INSERT_PROPERTY_APARTMENT, true)
            // The kept FormDataInputEntity, or a new one, has its type overwritten in place, so
            // its other picked values carry over.
            TYPE_KOST, TYPE_VACANCY -> next.putExtra(KEY_PICK_TYPE, (formDataInputEntity ?: FormDataInputEntity()).apply { typeProperty = type })
            else -> return
        }
        // FLAG_ACTIVITY_FORWARD_RESULT hands this form's pending result request to the new form,
        // so its RESULT_OK reaches the original caller.
        startActivity(next.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT))
        finish()
    }

    /**
     * Each kost step fills only its own fields; the others are kept from the earlier steps.
     */
    private fun mergeKostStep(step: SaveKostEntity) {
        // On page 1, for example, only the name, owner, gender, room size and prices are copied,
        // and the location fields from page 0 stay. Every page after 1 takes the facilities
        // branch.
        when (currentPage) {
            0 -> saveKostEntity.apply {
                ownerPhone = step.ownerPhone
                latitude = step.latitude
                longitude = step.longitude
                subdistrict = step.subdistrict
                city = step.city
                address = step.address
            }
            1 -> saveKostEntity.apply {
                name = step.name
                ownerName = step.ownerName
                gender = step.gender
                roomSize = step.roomSize
                priceMonthly = step.priceMonthly
                priceDaily = step.priceDaily
                priceWeekly = step.priceWeekly
                priceYearly = step.priceYearly
            }
            else -> saveKostEntity.apply {
                facRoom = step.facRoom
                facProperty = step.facProperty
                facBath = step.facBath
                roomAvailable = step.roomAvailable
                photos = step.photos
            }
        }
    }

    @Subscribe
    fun onEvent(response: CheckPhoneOwnerResponse) {
        if (response.requestCode != REQUEST_CHECK_PHONE_OWNER) return
        dismissLoading()
        // A failed check means the number already belongs to a listed kost.
        EventBus.getDefault().post(Bundle().apply { putBoolean("key_is_registered_owner_phone", !response.isStatus) })
    }

    @Subscribe
    fun onEvent(response: CheckKostResponse) {
        if (response.requestCode != REQUEST_CHECK_KOST) return
        dismissLoading()
        // Tells the name step, under its own key, whether the name is already taken.
        EventBus.getDefault().post(Bundle().apply { putBoolean(AddKostUserTwoFragment.KEY_IS_USED_NAME, response.isUsed) })
    }

    /**
     * Each vacancy step sends only its own fields; the others are kept from the earlier steps.
     */
    private fun mergeVacancyStep(bundle: Bundle) {
        // Step one's payload replaces jobAdd as a whole, and the later steps copy their fields on
        // top. A repeated answer from step one therefore drops the fields of the later steps.
        bundle.getParcelable<JobEntity.JobAdd>(AddVacancyOneFragment.KEY_FORM_VALUE)?.let { jobAdd = it }
        bundle.getParcelable<JobEntity.JobAdd>(AddVacancyTwoFragment.KEY_FORM_VALUE)?.let {
            jobAdd = jobAdd.copy(jobsSalary = it.jobsSalary, jobsMaxSalary = it.jobsMaxSalary, showSalary = it.showSalary,
                lastEducation = it.lastEducation, jobsSalaryTime = it.jobsSalaryTime, jobsDescription = it.jobsDescription,
                jobsType = it.jobsType, jobsName = it.jobsName)
        }
        bundle.getParcelable<JobEntity.JobAdd>(AddVacancyThreeFragment.KEY_FORM_VALUE)?.let {
            jobAdd = jobAdd.copy(insertUsername = it.insertUsername, insertPhone = it.insertPhone,
                insertEmail = it.insertEmail, expiredDate = it.expiredDate)
        }
    }

    /**
     * Keeps the education levels where the salary step reads them (plain Gson, as it parses them).
     */
    @Subscribe
    fun onEvent(response: FilterVacancyResponse) {
        // Only a successful response with this code is stored; a failure leaves any earlier stored
        // list in place.
        if (response.requestCode == REQUEST_VACANCY_FILTER && response.isStatus) {
            (application as GITApplication).sessionManager.filterVacancyResponse = Gson().toJson(response)
        }
    }

    @Subscribe
    fun onEvent(response: OwnerUpdateVacancyResponse) {
        if (response.requestCode != REQUEST_ADD_VACANCY) return
        dismissLoading()
        if (response.isStatus) {
            setResult(RESULT_OK)
            finish()
        } else {
            // The form stays open with the server's messages.
            showAlertDialog(response.messages)
        }
    }

    @Subscribe
    fun onEvent(response: SavePropertyResponse) {
        val code = response.requestCode
        // Saves and updates of both kost and apartment all share this handler.
        if (code != REQUEST_DONE_KOST && code != REQUEST_UPDATE_DONE_KOST &&
            code != REQUEST_SAVE_APARTMENT && code != REQUEST_UPDATE_APARTMENT) return
        dismissLoading()
        if (response.isStatus) {
            setResult(RESULT_OK)
            finish()
        } else if (!response.isNeedPassword) {
            showAlertDialog(response.messages)
        }
    }

    fun showAlertDialog(messages: List<String>?) {
        // Nothing is shown on a finishing screen; a null message list gives a dialog with an empty
        // message.
        if (isFinishing) return
        AlertDialog.Builder(this)
            .setMessage(messages.orEmpty().joinToString("\n"))
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun showLoading() {
        binding.formLoadingView.visibility = View.VISIBLE
    }

    override fun dismissLoading() {
        binding.formLoadingView.visibility = View.GONE
    }

    fun showLoadingUpload() {
        binding.uploadLoadingView.visibility = View.VISIBLE
    }

    fun dismissLoadingUpload() {
        binding.uploadLoadingView.visibility = View.GONE
        // Any upload dialog is dismissed and dropped along with the loading view.
        uploadDialog?.dismiss()
        uploadDialog = null
    }

    fun hideSoftKeyboard() {
        KeyboardUtils.hideSoftInput(this)
    }

    fun requestStoragePermission() {
        PermissionUtils.requestPermissionFlow(
            this,
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            REQUEST_PERMISSION_CODE_STORAGE
        )
    }

    /**
     * Reads the device location and hands it to the steps as a "key_current_location" bundle;
     * without the location permission it asks for it first.
     */
    @SuppressLint("MissingPermission")
    fun initiateGPS() {
        val isGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        if (!isGranted) {
            PermissionUtils.requestPermissionFlow(this, PermissionUtils.fineLocationPermission, REQUEST_PERMISSION_CODE_LOCATION)
            return
        }
        locationClient.lastLocation.addOnSuccessListener { location ->
            // A null location keeps the last known one.
            location?.let { lastKnownLocation = it }
            // If there is no location now and none was kept before, nothing is posted.
            lastKnownLocation?.let {
                EventBus.getDefault().post(Bundle().apply { putParcelable(KEY_CURRENT_LOCATION, it) })
            }
        }
    }

    /**
     * Lets the owner pick the property photo: from the camera when asked, else from the gallery.
     */
    fun showChangeMarketPhoto(isFromCamera: Boolean) {
        if (isFromCamera) {
            // Without an output Uri, the camera returns only a small thumbnail Bitmap in the
            // "data" extra, which onActivityResult saves to the cache.
            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA_IMAGE)
        } else {
            startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_PICK_IMAGE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            // The first vacancy step's company icon pick arrives with its own request code and
            // takes the same path as a gallery pick.
            REQUEST_PICK_IMAGE, AddVacancyOneFragment.KEY_COMPANY_ICON -> data?.data?.let { copyToCache(it) }?.let { uploadImage(it) }
            REQUEST_CAMERA_IMAGE -> (data?.extras?.get("data") as? Bitmap)?.let { saveToCache(it) }?.let { uploadImage(it) }
        }
    }

    private fun copyToCache(uri: Uri): File? {
        // A timestamped name in the cache keeps each pick in a separate file; a null stream from
        // the resolver returns null, and nothing is uploaded.
        val file = File(cacheDir, "form_photo_${System.currentTimeMillis()}.jpg")
        val input = contentResolver.openInputStream(uri) ?: return null
        input.use { source -> FileOutputStream(file).use { source.copyTo(it) } }
        return file
    }

    private fun saveToCache(bitmap: Bitmap): File {
        val file = File(cacheDir, "form_photo_${System.currentTimeMillis()}.jpg")
        // Stored as a JPEG at quality 90.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    /**
     * UploadKosImageTask sends the image (compressed when large); the steps get the result as a
     * media response.
     */
    private fun uploadImage(file: File) {
        showLoadingUpload()
        // Set before the task starts, because compressImage reads it.
        uploadFile = file
        UploadKosImageTask(this, Ref.ObjectRef<File>().apply { element = file }, file.path).upload()
    }

    /**
     * Fails if called before uploadImage has set uploadFile; when compression returns null, the
     * original file is used.
     */
    fun compressImage(): File = uploadFile!!.let { MamiMedia.compressFile(this, it) ?: it }

    fun openBookingOnBoarding() {
        startActivity(OnBoardingAutoBbkActivity.newIntent(this))
    }

    /**
     * Starts the form again for another kost, with auto booking as asked.
     */
    fun startAddKos(isAutoBookingKos: Boolean) {
        val formData = FormDataInputEntity().apply { typeProperty = TYPE_KOST }
        // Replaces this form with a fresh kost form, and handleIntent reads the auto-booking flag
        // from its extra.
        startActivity(newIntent(this, formData).putExtra(KEY_AUTO_BOOKING_KOS, isAutoBookingKos))
        finish()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // Keeps currentPage in step with swipes as well as button moves. On the last page Save
        // replaces Next; for example, with three steps, position 2 shows Save.
        currentPage = position
        val isLastPage = position == fragments.size - 1
        binding.nextFormButton.visibility = if (isLastPage) View.GONE else View.VISIBLE
        binding.saveFormButton.visibility = if (isLastPage) View.VISIBLE else View.GONE
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onBackPressed() {
        // Back steps through the pages first and leaves the form only from page 0.
        if (currentPage > 0) previousPage() else super.onBackPressed()
    }
}
