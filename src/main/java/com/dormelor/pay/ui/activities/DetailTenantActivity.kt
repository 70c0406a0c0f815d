/*
 * Shows one tenant contract to the property owner and routes the owner to the edit, terminate,
 * add-tenant and finished-contract screens. viewDidLoad reads the launch intent into the view
 * model, registers observers and then starts loading. From there the detailContractResponse
 * observer drives the screen: it computes checkout dates, requests the contract status, renders
 * the room header and rebuilds the tab pager. Buttons and dialogs call view model actions whose
 * LiveData results come back through the same observers. Child screens report back through
 * onActivityResult, keyed by request code, where a successful result usually either finishes this
 * screen with RESULT_OK or reloads the contract.
 */
package com.dormelor.pay.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer

import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.ui.extension.disable
import com.weldelin.dabang.lib.core.ui.extension.enable
import com.google.android.material.tabs.TabLayout
import com.dormelor.pay.BR
import com.dormelor.pay.R
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.databinding.ActivityDetailTenantBinding
import com.weldelin.dabang.core.mamipay.helpers.disableScreenShoot
import com.dormelor.pay.interfaces.EventListener
import com.dormelor.pay.models.DetailContractModel
import com.dormelor.pay.models.TenantProfileModel
import com.dormelor.pay.networks.responses.DetailContractResponse
import com.dormelor.pay.ui.adapters.BaseFragmentPagerAdapter
import com.dormelor.pay.ui.dialogs.CallChoiceDialog
import com.dormelor.pay.ui.dialogs.TerminateContractDialogCV
import com.dormelor.pay.ui.fragments.BiodataTenantFragment
import com.dormelor.pay.ui.fragments.PaymentTenantFragment
import com.dormelor.pay.ui.views.ExpandHeightViewPager
import com.dormelor.pay.viewModels.DetailTenantViewModel

import java.io.Serializable

import org.jetbrains.anko.startActivityForResult
import org.json.JSONObject

/**
 * The view model class is handed to NavigationActivity together with the binding type for this
 * layout.
 */
class DetailTenantActivity : NavigationActivity<ActivityDetailTenantBinding, DetailTenantViewModel>(
    DetailTenantViewModel::class
) {
    /**
     * Both the home and the setting entries of the navigation bar are enabled and use brown-grey
     * icons.
     */
    override var homeImageResource = R.drawable.ic_home_brown_grey
    override var canOpenHome = true

    override var settingImageResource = R.drawable.ic_setting_brown_grey
    override var canOpenSetting = true

    override val layoutResource: Int = R.layout.activity_detail_tenant

    /**
     * Id of the layout's viewModel binding variable.
     */
    override val bindingVariable: Int = BR.viewModel

    /**
     * Order matters: processIntent fills contractId and the entry flags that loadContractOrLogin
     * and showSuccessAcceptContractSnackbar read, so it must run before both.
     */
    override fun viewDidLoad() {
        bindActivityToBinding()
        setToolbarTitle(getString(R.string.title_detail_tenant))
        viewModel.processIntent(intent)
        observeViewModel()
        disableScreenShoot()
        loadContractOrLogin()
        showSuccessAcceptContractSnackbar()
    }

    /**
     * The snackbar appears only when the screen was opened from the contract confirmation flow.
     */
    private fun showSuccessAcceptContractSnackbar() {
        if (viewModel.isFromConfirmContract) {
            val container: RelativeLayout = findViewById(R.id.detailTenantActivityMainContainer)
            displayShortSnackbar(container, getString(R.string.msg_success_accept_contract_submission))
        }
    }

    private fun bindActivityToBinding() {
        binding.activity = this
    }

    /**
     * Most observers pass raw API results back into the view model's handlers, and the handlers
     * update the view model's other LiveData fields. Those fields are watched here to drive the
     * UI.
     */
    private fun observeViewModel() {
        viewModel.isLoading.observe(this, Observer { isLoading ->
            isLoading?.let {
                if (it) showLoadingBar()
                else hideLoadingBar()
            }
        })

        viewModel.detailResponse.observe(this, Observer { apiResponse ->
            viewModel.handleDetailContractResponse(apiResponse)
        })

        viewModel.terminateContractResponse.observe(this, Observer {
            viewModel.handleTerminateContract(it)
        })

        viewModel.contractStatusApiResponse.observe(this, Observer {
            viewModel.handleContractStatusApiResponse(it)
        })

        // Each new contract detail redraws the whole header and pager, including reloads after an
        // edit or a termination.
        viewModel.detailContractResponse.observe(this, Observer { response ->
            viewModel.nearestCheckoutDateMultiple = response.generateNearestCheckoutList()

            viewModel.contractId.value?.let {  viewModel.loadContractStatus(it) }

            // displayRoomNumber must run first, because updateGoldPlusStatus and
            // ellipsizeRoomNumber both check the length of the text it writes.
            displayRoomNumber(response)

            updateGoldPlusStatus(response)

            ellipsizeRoomNumber()

            // Every call builds a new adapter with fresh tab fragments.
            setupViewPager()

            // When the screen is opened to edit the tenant, the container is disabled while the
            // editor launches. Setting roomId also triggers the roomId observer, which loads the
            // room detail. The flag is then cleared so later reloads do not reopen the form.
            if (viewModel.isFromEditTenantScheme) {

                findViewById<LinearLayout>(R.id.detailTenantActivityContainer).disable()
                viewModel.roomId.value = response.billingRule?.roomId
                openEditBiodata()
                viewModel.isFromEditTenantScheme = false
                findViewById<LinearLayout>(R.id.detailTenantActivityContainer).enable()
            }
        })

        // The termination dialog opens only when the contract is waiting and the screen was opened
        // from a notification. A null status is ignored.
        viewModel.contractStatusResponse.observe(this, Observer {
            if (it == null ) return@Observer
            if (it.contractStatusModel?.isContractWaiting == true && viewModel.isFromNotif.value == true) {
                showTerminateContractDialog()
            }
        })

        viewModel.willDeleteContract.observe(this, Observer {
            if (it == true)
                toFinishedContract()
        })

        viewModel.deleteContractResponse.observe(this, Observer {
            handleDeleteContractStatus(it)
        })

        // The flag is reset after opening the editor. Otherwise a LiveData re-delivery of the same
        // true value, for example after re-subscribing, would open the editor again.
        viewModel.willEditContract.observe(this, Observer {
            if (it == true) {
                openEditContract()
                viewModel.willEditContract.value = false
            }
        })

        viewModel.rejectTerminateApiResponse.observe(this, Observer {
            it?.let {
                viewModel.handleRejectTerminateContractResponse(it)
            }

        })

        // Each new room id loads the room detail. toFinishedContract later reads that detail
        // through detailRoomResponse.
        viewModel.roomId.observe(this, Observer {
            it?.let {
                viewModel.loadRoomDetail(it)
            }

        })

        viewModel.detailRoomApiResponse.observe(this, Observer {
            it?.let {
                viewModel.handleDetailRoomResponse(it)
            }
        })
    }

    /**
     * Builds the dialog texts from the termination info. A missing tenant name becomes the text
     * "null" through toString. The caption has three cases: no isAllowedToReject gives an empty
     * caption, true gives the reject-allowed text, and false gives the plain confirmation text.
     * Button event 0 confirms and 1 rejects; any other value is ignored. The reject option is
     * passed as false when the flag is missing.
     */
    private fun showTerminateContractDialog() {
        val title = String.format(getString(R.string.msg_confirm_terminate), viewModel.detailContractResponse.value?.terminationInfo?.tenantName.toString(), viewModel.detailContractResponse.value?.terminationInfo?.roomNumber )
        val reason = String.format( getString(R.string.msg_reason_terminate), viewModel.detailContractResponse.value?.terminationInfo?.reason)
        val isAllowToReject = viewModel.detailContractResponse.value?.terminationInfo?.isAllowedToReject
        val description = if (isAllowToReject != null) if (isAllowToReject) getString(R.string.msg_confirm_contract_with_reject_allowed) else getString(R.string.msg_confirm_contract) else ""
        TerminateContractDialogCV().apply {
            visibleNow(supportFragmentManager)
            setupButton(object: EventListener<Int> {
                override fun onEvent(value: Int?) {
                    when(value) {
                        0 -> { confirmTerminateContract() }
                        1 -> rejectTerminateContract()
                    }
                }

            }, isAllowToReject ?: false)
            setupTexts(title = title, subtitle = reason, caption = description)
            setupIllustration()

        }
    }

    /**
     * A missing requestId is sent as 0.
     */
    fun confirmTerminateContract() {
        val id = viewModel.detailContractResponse.value?.terminationInfo?.requestId ?: 0
        viewModel.terminateContract(id)
    }

    fun rejectTerminateContract() {
        val id = viewModel.detailContractResponse.value?.terminationInfo?.requestId ?: 0
        viewModel.rejectTerminateContract(id)
    }

    /**
     * Writes the room number and then appends the floor with a leading space when the floor is not
     * empty. For example, room "A12" on floor "2" shows "A12 2". Without a room allotment only the
     * number is shown.
     */
    private fun displayRoomNumber(response: DetailContractResponse) {
        val roomNumberText = findViewById<TextView>(R.id.roomNumberTextView)

        (roomNumberText as TextView).text =
            response.contractProfile.roomNumber

        val roomAllotment = response.contractProfile.roomAllotment

        roomAllotment?.let {
            val floor = if (it.floor.isNotEmpty()) " ${it.floor}" else ""
            findViewById<TextView>(R.id.roomNumberTextView).append(floor)
        }
    }

    /**
     * Keeps the first 13 characters and replaces the rest with "...". For example, a 20-character
     * text becomes 13 characters plus "...", which is 16 in all. That result is still longer than
     * 13, so isRoomNumberEllipsized keeps returning true afterwards.
     */
    private fun ellipsizeRoomNumber() {
        if (isRoomNumberEllipsized()) {
            val roomNumbers = findViewById<TextView>(R.id.roomNumberTextView).text.toString()

            findViewById<TextView>(R.id.roomNumberTextView).text =
                roomNumbers.replaceRange(13, roomNumbers.length, "...")
        }
    }

    /**
     * Runs only for Gold Plus rooms and shows exactly one of the two labels, chosen by the length
     * of the room text. For rooms that are not Gold Plus, both labels keep their layout
     * visibility.
     */
    private fun updateGoldPlusStatus(response: DetailContractResponse) {
        val roomAllotment = response.contractProfile.roomAllotment

        roomAllotment?.let { it ->
            if (it.isGoldPlus == true) {
                findViewById<TextView>(R.id.goldPlusStatusWithEllipsis).visibility =
                    if (isRoomNumberEllipsized()) View.VISIBLE else View.GONE

                findViewById<TextView>(R.id.goldPlusStatusWithoutEllipsis).visibility =
                    if (isRoomNumberEllipsized()) View.GONE else View.VISIBLE
            }
        }
    }

    // Room numbers longer than 13 characters are shortened with an ellipsis
    private fun isRoomNumberEllipsized() =
        findViewById<TextView>(R.id.roomNumberTextView).text.toString().length > 13

    /**
     * Maps the delete call's states: LOADING shows the bar, SUCCESS parses the body and ERROR
     * shows a failure toast. A null response or any other status does nothing.
     */
    private fun handleDeleteContractStatus(response: ApiResponse?) {
        when (response?.status) {
            StatusApiResponse.LOADING -> { showLoadingBar() }
            StatusApiResponse.SUCCESS -> { handleTerminateContractResponse(response) }
            StatusApiResponse.ERROR -> showErrorToast(getString(R.string.msg_failed_end_contract))
            else -> {}
        }
    }
    /**
     * response!! cannot throw when this is reached from handleDeleteContractStatus, because its
     * SUCCESS branch only matches a non-null response. The body text is taken from dataResponse
     * when that is filled. Otherwise it is decoded from baseResponse.data, and it is empty when
     * there is no data.
     */
    private fun handleTerminateContractResponse(response: ApiResponse?) {
        hideLoadingBar()

        val dataString = if (response!!.baseResponse?.data != null) {
            if (response.dataResponse.isNullOrBlank())
                ApiResponse.decodeDataResponse(response.baseResponse?.data!!)
            else
                response.dataResponse
        } else {
            ""
        }

        // A success response without data has nothing to parse, so the screen stays open.
        if (dataString.isNullOrBlank()) return
        val obj = JSONObject(dataString)
        val statusResponse = GSONManager.fromJson(obj, StatusResponse::class.java, response.data?.first?.url?.path)

        // When the parsed status is true, RESULT_OK goes back to the launching screen and this one
        // closes. When it is false, the server's meta message is shown, if there is one.
        if (statusResponse != null && statusResponse.status) {

            setResult(RESULT_OK)
            finish()

        } else {
            statusResponse?.let {
                val message = statusResponse.meta?.message

                message?.let {
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun showErrorToast(message: String) {
        hideLoadingBar()
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The TabLayout takes its tab titles from the adapter, so the fragments and titles lists must
     * stay in the same order.
     */
    private fun setupViewPager() {
        val viewPager = findViewById<ExpandHeightViewPager>(R.id.tenantViewPager)
        val supportFragmentManager = supportFragmentManager
        val fragments = createTabFragments()
        val titles = createTabTitles()

        viewPager.adapter = BaseFragmentPagerAdapter(supportFragmentManager, fragments, titles)

        val tabLayout = findViewById<TabLayout>(R.id.tenantTabLayout)
        tabLayout.setupWithViewPager(findViewById(R.id.tenantViewPager))
    }

    /**
     * The payment fragment must stay at index 0, because onActivityResult for request 123 casts
     * item 0 to PaymentTenantFragment.
     */
    private fun createTabFragments(): ArrayList<Fragment> = arrayListOf(
        PaymentTenantFragment(),
        BiodataTenantFragment()
    )

    private fun createTabTitles(): ArrayList<String> = arrayListOf(
        getString(R.string.msg_payment),
        getString(R.string.msg_biodata)
    )

    /**
     * Does nothing until the contract detail has loaded. The form gets the contract model, room
     * id, edit flag, contract id and room allotment, and it reports back under TO_EDIT_TENANT.
     */
    fun openEditBiodata() {
        val detailContractResponse = viewModel.detailContractResponse.value

        detailContractResponse?.let {
            startActivityForResult<FormAddTenantActivity>(
                TO_EDIT_TENANT,
                EXTRA_DETAIL_CONTRACT to DetailContractModel.initFromContractResponse(it),
                "room_id" to viewModel.roomId.value,
                EXTRA_EDIT_PROFILE to true,
                CONTRACT_ID to viewModel.contractId.value,
                "add_tenant_room_allotment" to viewModel.detailContractResponse.value?.contractProfile?.roomAllotment
            )
        }
    }

    /**
     * Launches the contract editor only once the detail has loaded. A successful result comes back
     * under EditContractTenantActivity.REQUEST_CODE and triggers a reload.
     */
    fun openEditContract() {
        viewModel.detailContractResponse.value?.let {
            EditContractTenantActivity.startActivityForResult(
                this,
                viewModel.roomId.value,
                DetailContractModel.initFromContractResponse(it)
            )
        }
    }

    /**
     * Results from the edit-tenant form, from the add-tenant form (303) and from the termination
     * response all finish this screen with RESULT_OK. A contract edit or a finished-contract
     * result instead scrolls to the top and reloads the contract.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == TO_EDIT_TENANT && resultCode == RESULT_OK) {
            Toast.makeText(this, "Sukses Ubah Data Anak Kost ", Toast.LENGTH_SHORT).show()
            setResult(RESULT_OK)
            finish()
        } else if ((requestCode == 305) && (resultCode == RESULT_OK)) {
            // The result of the phone check (305) decides which form opens. Data with a tenant
            // profile opens the prefilled form. Data without a profile does nothing. No data at
            // all opens the empty form.
            if (data != null) {
                if (data.getParcelableExtra<TenantProfileModel>("phone_profile_tenant") != null) {
                    val modelTenant =
                        data.getParcelableExtra<TenantProfileModel>("phone_profile_tenant")
                    openAddTenantFormWithProfile(modelTenant)
                }
            } else {
                openAddTenantForm()
            }
        } else if ((requestCode == 303) && (resultCode == RESULT_OK)) {
            setResult(RESULT_OK)
            finish()
        } else if (requestCode == EditContractTenantActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            findViewById<NestedScrollView>(R.id.scrollView).scrollTo(0, 0)
            viewModel.contractId.value?.let { viewModel.loadDetailContract(it) }
        } else if (requestCode == 123) {
            val viewPager = findViewById<ExpandHeightViewPager>(R.id.tenantViewPager)
            val fragment: PaymentTenantFragment =
                (viewPager.adapter as BaseFragmentPagerAdapter).getItem(0) as PaymentTenantFragment
            fragment.reloadData()
        } else if (requestCode == TO_FORM_FINISHED_CONTRACT && resultCode == RESULT_OK) {
            // A missing message appears in the snackbar as the text "null", because of toString.
            val message = data?.getStringExtra(EXTRA_SUCCESSFUL_CONTRACT_TERMINATION_MESSAGE)
            val mainContainer =
                findViewById<RelativeLayout>(R.id.detailTenantActivityMainContainer)
            displayShortSnackbar(mainContainer, message.toString())
            findViewById<NestedScrollView>(R.id.scrollView).scrollTo(0, 0)

            viewModel.contractId.value?.let { viewModel.loadDetailContract(it) }

        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The call dialog opens only when the contract has a phone number.
     */
    fun showPhoneChoiceDialog() {
        val tenantPhoneNumber = viewModel.detailContractResponse.value?.contractProfile?.phoneNumber
        tenantPhoneNumber?.let {
            CallChoiceDialog.newInstance(it)
                .show(supportFragmentManager, javaClass.simpleName)
        }
    }

    /**
     * When the screen was entered from WhatsApp or from contract confirmation, Back opens the
     * dashboard instead of returning to the previous screen.
     */
    override fun onBackPressed() {
        if (viewModel.isFromWhatsapp.value == true || viewModel.isFromConfirmContract) {
            navigateToDashboard()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The check result comes back as request 305, which opens one of the add-tenant forms.
     */
    fun openCheckPhoneTenant() {
        startActivityForResult<PhoneTenantCheckActivity>(
            305,
            "room_id" to viewModel.roomId.value
        )
    }

    private fun openAddTenantForm() {
        startActivityForResult<FormAddTenantActivity>(
            303,
            "room_id" to viewModel.roomId.value
        )
    }

    /**
     * Opens the dashboard through an implicit intent with a custom action and closes this screen.
     */
    private fun navigateToDashboard() {
        val intent = Intent().apply {
            val extras = Bundle().apply {
                putBoolean("notif_from-detail_booking", false)
            }
            putExtras(extras)
            action = "android.intent.action.DashboardOwnerActivity"
        }

        startActivity(intent)
        finish()
    }

    private fun openAddTenantFormWithProfile(tenantProfile: TenantProfileModel) {
        startActivityForResult<FormAddTenantActivity>(
            303,
            EXTRA_PROFILE_TENANT to tenantProfile,
            "room_id" to viewModel.roomId.value
        )
    }

    /**
     * A logged-in owner loads the contract only when a contract id is present. A logged-out owner
     * is sent to login with the WhatsApp scheme, in a new task with the back stack above it
     * cleared. With no scheme, nothing loads and the screen stays open.
     */
    private fun loadContractOrLogin() {
        if (MamiApp.sessionManager.isLogin) {
            viewModel.contractId.value?.let { viewModel.loadDetailContract(it) }
        } else {
            viewModel.schemeFromWhatsapp.value?.let {
                val intent = Intent().apply {
                    action = "android.intent.action.LoginOwnerActivity"
                    putExtra("extra_scheme_from_whatsapp", it)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Passes the contract, tenant profile, room id, price, rent type, duration and room detail to
     * the finished-contract form; any of them may be null. The casts pick the Serializable or
     * Parcelable overload of putExtra. The result returns under TO_FORM_FINISHED_CONTRACT.
     */
    fun toFinishedContract() {
        val intent = Intent()
        val bundle = Bundle().apply {
            putBoolean(IS_TENANT_ACCOUNT, false)
        }
        intent.putExtra(EXTRA_CONTRACT_ID, viewModel.contractId.value as Serializable?)
        intent.putExtra(
            EXTRA_TENANT_PROFILE_MODEL,
            viewModel.detailContractResponse.value?.contractProfile as Parcelable?
        )
        intent.putExtra(EXTRA_ROOM_ID, viewModel.roomId.value as Serializable?)
        intent.putExtra(
            EXTRA_PROPERTY_RENT_PRICE,
            viewModel.detailContractResponse.value?.totalContractAmount as Serializable?
        )
        intent.putExtra(
            EXTRA_PROPERTY_RENT_TYPE,
            viewModel.detailContractResponse.value?.contractTypeValue
        )
        intent.putExtra(
            EXTRA_CONTRACT_DURATION,
            viewModel.detailContractResponse.value?.contractDuration as Serializable?
        )
        intent.putExtra(
            EXTRA_ROOM_DETAIL,
            viewModel.detailRoomResponse?.room as Parcelable?
        )
        intent.putExtras(bundle)
        intent.action = "android.intent.action.FormFinishedContractActivity"
        startActivityForResult(intent, TO_FORM_FINISHED_CONTRACT)
    }

    /**
     * Request codes 101 and 102 are used here alongside the literal codes 303, 305 and 123 used in
     * the methods above.
     */
    companion object {
        const val TO_EDIT_TENANT: Int = 101
        const val TO_FORM_FINISHED_CONTRACT: Int = 102

        const val EXTRA_DETAIL_CONTRACT = "extra_detail_contract"
        const val EXTRA_EDIT_CONTRACT = "extra_edit_contract"

        const val EXTRA_EDIT_PROFILE = "extra_edit_biodata"

        const val EXTRA_PROFILE_TENANT = "extra_profile"

        /**
         * The key's text differs from its constant name, so every screen that reads this extra
         * must use the same string.
         */
        const val EXTRA_ROOM_ID = "id_property_review"
        const val IS_TENANT_ACCOUNT = "isTenant"
        const val EXTRA_CONTRACT_ID = "extra_contract_id"

        const val EXTRA_TENANT_PROFILE_MODEL = "extra_tenant_profile"
        const val EXTRA_PROPERTY_RENT_PRICE = "extra_prop_rent_price"
        const val EXTRA_PROPERTY_RENT_TYPE = "extra_prop_rent_type"

        const val EXTRA_CONTRACT_DURATION = "extra_contract_duration"

        const val EXTRA_SUCCESSFUL_CONTRACT_TERMINATION_MESSAGE = "extra_succesful_contract_termination_msg"

        const val EXTRA_ROOM_DETAIL = "extra_room_detail"

        const val CONTRACT_ID = "contract_id"

        const val EXTRA_IS_FROM_ACCEPT_CONTRACT = "extra_is_from_accept_contract"
        const val EXTRA_FROM_RESIDENT_KOST = "extra_resident_kost"
    }
}
