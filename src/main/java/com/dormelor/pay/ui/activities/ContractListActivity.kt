/*
 * Shows one month's tenant payments as a paged list, with sorting, multi-select deletion, a room
 * and month picker, and entry into the add-tenant and contract-detail screens. On load, month and
 * year come from the view model's notification values, or else from the current date. The month's
 * total is requested first. When the total arrives, the header is bound and the first page is
 * requested. Each page response is appended to the payments list that the adapter shares. A sort
 * change, a deletion, a new room or month, or a successful child screen result empties that list
 * and requests pages again.
 */
package com.dormelor.pay.ui.activities

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.core.Reflection
import com.weldelin.dabang.core.feature.FeatureManageContractReflection
import com.weldelin.dabang.core.mamipay.models.TenantProfileModel
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.utils.logIfDebug
import com.weldelin.dabang.lib.reflection.extensions.launchActivityForResult
import com.dormelor.pay.BR
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ActivityContractListBinding
import com.dormelor.pay.models.DeleteContractModel
import com.dormelor.pay.models.TenantPaymentModel
import com.dormelor.pay.networks.responses.PaymentListResponse
import com.dormelor.pay.ui.adapters.ContractListAdapter
import com.dormelor.pay.ui.dialogs.DeleteContractDialog
import com.dormelor.pay.ui.dialogs.PropertyBottomDialog
import com.dormelor.pay.ui.dialogs.SortingContractDialog
import com.dormelor.pay.ui.views.MonthYearPickerDialog
import com.dormelor.pay.viewModels.ContractListViewModel
import java.util.Calendar
import kotlinx.android.synthetic.main.activity_contract_list.*

class ContractListActivity : NavigationActivity<ActivityContractListBinding, ContractListViewModel>(ContractListViewModel::class), SortingContractDialog.SortingContractListener, DeleteContractDialog.DeleteContractListener {
    override val layoutResource: Int = R.layout.activity_contract_list

    override val bindingVariable: Int = BR.viewModel

    companion object {
        const val KEY_TAMBAH_PENYEWA_TRACK = "track_add_tenant"
        const val KEY_INTERFACE = "interface"
        const val KEY_REDIRECTION_SOURCE = "redirection_source"
        const val VALUE_MOBILE_ANDROID = "mobile-android"
        const val VALUE_REDIRECTION_SOURCE = "kelola tagihan"

        const val KEY_OWNER_FINANCIAL_REPORT_KOS_VIEWED_EVENT = "[Owner] Laporan Keuangan Kos Viewed"
        const val EXTRA_TO_ADD_TENANT = "add_tenant"
        const val EXTRA_ROOM = "room"
        const val EXTRA_ROOM_ID = "room_id"
        const val EXTRA_CONTRACT_ID = "contract_id"
        const val EXTRA_KOS_ID = "extra_kos_id"
        const val EXTRA_KOS_IMAGE = "extra_kos_image"
        const val EXTRA_KOS_NAME = "extra_kos_name"
        const val EXTRA_KOS_ADDRESS = "extra_kos_address"
        const val EXTRA_ROOM_NAME = "room_name"
        const val TO_ADD_TENANT = 303
        const val TO_DETAIL_TENANT = 304
        const val TO_CHECK_PHONE_TENANT = 305
    }

    // month is kept 1-based (1..12) and stays null until viewDidLoad fills it. refreshPaymentData,
    // loadPaymentList, bindDataToHeaderView and chooseMonthViewClicked all force-unwrap month and
    // year, so none of them may run before viewDidLoad.
    var month: Int? = null
    var year: Int? = null
    var monthNames = arrayOf<String>()
    lateinit var adapter: ContractListAdapter
    // This is the same list instance given to the adapter, so every change made here must be
    // followed by the matching adapter notify call.
    private val payments = arrayListOf<TenantPaymentModel>()
    lateinit var popupMenu: PopupMenu
    // Both values are sent with every page request and are passed to the sort dialog as its
    // starting selection.
    private var sortBy : String = "name"
    private var sortOrder : String = "asc"

    // Only the presence of the add-tenant extra is checked, not its value. The phone check result
    // comes back through onActivityResult under TO_CHECK_PHONE_TENANT.
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null && intent.hasExtra(EXTRA_TO_ADD_TENANT)) {
            app.sendEventToFirebase("Pay_Will_Add_Tenant", "Detail Kost", "Will Add Tenant")
            checkPhoneTenant()
        }
    }

    override var homeImageResource: Int = R.drawable.ic_home_green
    override var settingImageResource: Int = R.drawable.ic_setting_brown_grey
    override var canOpenSetting: Boolean = true
    override var canOpenHome: Boolean = false

    override fun viewDidLoad() {
        setToolbarTitle(getString(R.string.payment_list_title))
        binding.activity = this
        viewModel.processIntent(intent)
        adapter = ContractListAdapter(
                this@ContractListActivity,
                payments,
                // The next page is asked for when the list reaches its end.
                { loadPaymentList() },
                // A tenant row (or its detail button) opens the contract detail.
                { paymentModel -> openDetail(paymentModel) }
        )

        paymentRecyclerView.layoutManager = LinearLayoutManager(this@ContractListActivity)
        paymentRecyclerView.adapter = adapter

        monthNames = resources.getStringArray(R.array.array_month)
        viewModel.monthFromNotification.value?.let { month = it }
        viewModel.yearFromNotification.value?.let { year = it }

        // Calendar.MONTH is zero-based, so January gives 0 + 1 = 1, which matches the 1..12 range
        // that bindDataToHeaderView expects.
        if (month == null) {
            month = Calendar.getInstance().get(Calendar.MONTH) + 1
        }

        if (year == null)
            year = Calendar.getInstance().get(Calendar.YEAR)

        // Only the hide step happens here; callers show the loading bar themselves before each
        // request.
        viewModel.isLoading.observe(this, Observer {
            if (!it) hideLoadingBar()
        })

        viewModel.statusPaymentTotalResponse.observe(this, Observer {
            viewModel.handlePaymentTotalStatusResponse(it)
        })

        // With the month's total in, the header is shown and the month's payments are loaded.
        viewModel.paymentTotalAtMonthResponse.observe(this, Observer {
            bindDataToHeaderView()
            loadPaymentList()
        })

        viewModel.statusPaymentListResponse.observe(this, Observer {
            viewModel.handlePaymentListStatusResponse(it)
        })

        viewModel.paymentListResponse.observe(this, Observer {
            processResponse(it)
        })

        viewModel.statusDeleteContractResponse.observe(this, Observer {
            viewModel.handleDeleteContractStatusResponse(it)
        })

        // The list is emptied before reloading so the fresh first page is not appended after stale
        // rows.
        viewModel.deleteContractResponse.observe(this, Observer {
            showToast("Contract Berhasil dihapus")
            bindDataToHeaderView()
            clearPayments()
            loadPaymentList()
        })

        // A sort or delete dialog brought back by a rotation or restore answers this screen again.
        (supportFragmentManager.findFragmentByTag("sorting_dialog") as? SortingContractDialog)?.setSortingContractListener(this)
        (supportFragmentManager.findFragmentByTag("delete_contract_dialog") as? DeleteContractDialog)?.setDeleteContractListener(this)

        // This must come after the adapter is created and month and year are set, because the
        // reload uses all three.
        refreshPaymentData()
        // The popup is anchored to menuView at the end side. Its dismiss listener hides the
        // overlay views that showPopupMenu makes visible.
        popupMenu = PopupMenu(this, menuView).apply { gravity = Gravity.END }
        popupMenu.setOnDismissListener {
            blockView.visibility = View.GONE
            menuWhiteView.visibility = View.GONE
        }
        popupMenu.inflate(R.menu.menu_payment_list)
        popupMenu.setOnMenuItemClickListener {
            // Every branch reports the click as handled, including unknown item ids.
            when(it.itemId) {
                R.id.sortView -> {
                    showSortingContractDialog()
                    true
                }
                R.id.selectToDeleteView -> {
                    setEditListView(true)
                    true
                }
                R.id.cancelSelectToDeleteview -> {
                    setEditListView(false)
                    true
                }
                else -> {
                    true
                }
            }
        }

    }

    @VisibleForTesting
    fun setEditListView(enable: Boolean) {
        adapter.isEditingItem = enable
        deleteButton.visibility = if (enable) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @VisibleForTesting
    fun showSortingContractDialog() {
        // The tag "sorting_dialog" must match the lookup in viewDidLoad, or a recreated dialog
        // will lose its listener.
        SortingContractDialog.newInstance(sortBy, sortOrder).apply {
            setSortingContractListener(this@ContractListActivity)
        }.show(supportFragmentManager, "sorting_dialog")
    }

    // Called back by the sort dialog. The list is cleared so paging restarts at the first page
    // under the new order.
    override fun setSortAndOrderContract(sortBy: String, orderBy: String) {
        this.sortBy = sortBy
        this.sortOrder = orderBy
        clearPayments()
        loadPaymentList()
    }

    fun deleteButtonClicked(view: View) {
        val ids = adapter.getIdsToDelete()
        // With nothing selected, a toast is shown instead of the confirmation dialog.
        if (ids.count > 0) {
            DeleteContractDialog.newInstance(ids).apply {
                this.setDeleteContractListener(this@ContractListActivity)
            }.show(supportFragmentManager, "delete_contract_dialog")
        } else {
            showToast("Belum ada data yang pilih")
        }
    }

    // Called back by the delete dialog once the user confirms. The outcome arrives through
    // deleteContractResponse, which reloads the list.
    override fun deleteContract(data: DeleteContractModel) {
        setEditListView(false)
        showLoadingBar()
        viewModel.deleteContract(data.ids)
    }

    @VisibleForTesting
    fun checkPhoneTenant() {
        val intentPhoneCheck = Intent(this, PhoneTenantCheckActivity::class.java).apply {
            putExtra(EXTRA_ROOM_ID, viewModel.room.value?.id)
        }
        startActivityForResult(intentPhoneCheck, TO_CHECK_PHONE_TENANT)
    }

    @VisibleForTesting
    fun openDetail(tenant: TenantPaymentModel) {
        Reflection.reflect(FeatureManageContractReflection.OwnerContractDetailActivityArgs()) { activity: Activity ->
            this.launchActivityForResult(
                    activity::class, TO_DETAIL_TENANT,
                    mapOf(
                            "feature_manage_contract_extra_contract_id" to tenant.contractId,
                            "feature_manage_contract_extra_from_accept_contract_flow" to false
                    )
            )
        }
    }

    // The list itself is not requested here. The paymentTotalAtMonthResponse observer requests the
    // first page once the total arrives, so the header and list stay in step.
    fun refreshPaymentData() {
        clearPayments()
        showLoadingBar()
        viewModel.getPaymentTotalAtMonth(year!!, month!!)
    }

    fun clearPayments() {
        // The old size is captured before clearing because the removal notice needs the number of
        // rows removed. RecyclerView throws if notified while it is computing layout, so the
        // notice is skipped in that state.
        val oldPaymentSize = payments.size
        payments.clear()
        if (!paymentRecyclerView.isComputingLayout)
            adapter.notifyItemRangeRemoved(0, oldPaymentSize)
    }

    @VisibleForTesting
    fun processResponse(response: PaymentListResponse) {
        response.data?.let {
            // position is the size before appending, so the new rows are inserted from there.
            val position = payments.size
            payments.addAll(it)
            logIfDebug(payments.size.toString())
            adapter.notifyItemRangeInserted(position, payments.size - position)
        }
        noDataTextView.visibility = if (payments.size == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        adapter.setNeedToLoadMore(response.hasMore ?: true)
        adapter.isLoading = false
    }

    fun loadPaymentList() {
        showLoadingBar()
        // isLoading stays true until processResponse clears it. The offset sent is the adapter's
        // current item count.
        adapter.isLoading = true
        viewModel.getPaymentListAtMonth(adapter.itemCount, year!!, month!!, sortBy, sortOrder)
    }

    @VisibleForTesting
    fun bindDataToHeaderView() {
        // month is mapped to a zero-based array index, so month 3 reads monthNames[2]. This relies
        // on month staying within 1..12.
        monthTextView.text = "${monthNames[month!! - 1]} - $year"
    }

    fun menuViewCLicked(view: View) {
        showPopupMenu()
    }

    @VisibleForTesting
    fun showPopupMenu() {
        app.sendEventToFirebase("Pay_Menu_Detail_Kost", "Detail Kost", "Open Menu")
        blockView.visibility = View.VISIBLE
        menuWhiteView.visibility = View.VISIBLE
        popupMenu.show()
    }

    @VisibleForTesting
    fun openAddTenant() {
        val intent = Intent(this@ContractListActivity, FormAddTenantActivity::class.java).apply {
            putExtra(EXTRA_ROOM_ID, viewModel.room.value?.id)
        }
        startActivityForResult(intent, TO_ADD_TENANT)
    }

    @VisibleForTesting
    fun openAddTenantWithData(tenantProfileModel: TenantProfileModel?) {
        val intent = Intent(this@ContractListActivity, FormAddTenantActivity::class.java).apply {
            putExtra("extra_profile", tenantProfileModel)
            putExtra(EXTRA_ROOM_ID, viewModel.room.value?.id)
        }
        startActivityForResult(intent, TO_ADD_TENANT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A successful add or detail result reloads the month. A successful phone check opens the
        // add form, and any other result goes to the base class.
        if ((requestCode == TO_ADD_TENANT || requestCode == TO_DETAIL_TENANT) && resultCode == RESULT_OK) {
            refreshPaymentData()
        } else if (requestCode == TO_CHECK_PHONE_TENANT && resultCode == RESULT_OK) {
            // openAddTenantWithData returns Unit, so the elvis branch runs only when data is null.
            // In that case the empty form opens; otherwise the profile extra is forwarded, and it
            // may itself be null.
            data?.let {
                openAddTenantWithData(it.getParcelableExtra("phone_profile_tenant"))
            } ?: openAddTenant()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun propertyChooseViewClicked(view: View) {
        // The chosen room is written to the view model before the reload, so every request that
        // follows uses it.
        PropertyBottomDialog.newInstance(
                onNext = {
                    viewModel.room.value = it
                    refreshPaymentData()
                }
        ).show(supportFragmentManager, "property_dialog")
    }

    fun chooseMonthViewClicked(view: View) {
        // The picker starts at the current selection. The month it reports is stored as given, so
        // the header and requests use that value directly.
        MonthYearPickerDialog.newInstance(month!!, year!!).apply {
            setListener { _, selectedYear, selectedMonth, _ ->
                this@ContractListActivity.month = selectedMonth
                this@ContractListActivity.year = selectedYear
                this@ContractListActivity.refreshPaymentData()
            }
        }.show(supportFragmentManager, "MonthYearPickerDialog")
    }

    override fun onBackPressed() {
        // While rows are being selected, back only leaves selection mode.
        if (adapter.isEditingItem) {
            setEditListView(false)
        } else {
            super.onBackPressed()
        }
    }

}
