/*
 * Follows the same flow as the all-tenants list, but uses ListTenantUnpaidViewModel and its own
 * layout. viewDidLoad registers observers, creates the adapter and requests the first page. Pages
 * are appended as the view model publishes them, and the adapter's load-more callback asks for
 * further offsets. A tap records a visit event and opens DetailTenantActivity, and a filter change
 * resets the list.
 */
package com.dormelor.pay.ui.fragments

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.core.ui.fragments.BaseSupportFragment
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.dormelor.pay.BR
import com.dormelor.pay.R
import com.dormelor.pay.databinding.FragmentListTenantUnpaidBinding
import com.dormelor.pay.helpers.setVisible
import com.dormelor.pay.models.TenantModel
import com.dormelor.pay.networks.responses.TenantListResponse
import com.dormelor.pay.ui.activities.DetailTenantActivity
import com.dormelor.pay.ui.adapters.DashboardListTenantAdapter
import com.dormelor.pay.viewModels.ListTenantUnpaidViewModel
import kotlinx.android.synthetic.main.fragment_list_tenant_unpaid.*

class ListUnpaidTenantFragment : BaseSupportFragment<FragmentListTenantUnpaidBinding, ListTenantUnpaidViewModel>(ListTenantUnpaidViewModel::class) {

    companion object {}

    lateinit var adapter: DashboardListTenantAdapter

    override val layoutResource: Int = R.layout.fragment_list_tenant_unpaid
    override val bindingVariable: Int = BR.viewModel
    var ownerName : String = ""
    var ownerPhone : String = ""
    var ownerEmail : String = ""

    // adapter is lateinit, so setupRecyclerView has to run before reloadData touches it.
    override fun viewDidLoad() {
        binding.fragment = this
        observeViewModel()
        setupRecyclerView()
        reloadData()
    }

    private fun observeViewModel() {
        viewModel.isLoading.observe(viewLifecycleOwner, Observer {
            progressBar?.setVisible(it == true)
        })

        // LiveData would send the value it already holds straight to this new observer. This value
        // is skipped by identity, so an old response is not handled a second time.
        val staleStatus = viewModel.statusTenantListResponse.value
        viewModel.statusTenantListResponse.observe(viewLifecycleOwner, Observer {
            if (it === staleStatus) return@Observer
            viewModel.handleResponseTenantList(it)
        })

        val stalePage = viewModel.tenantListResponse.value
        viewModel.tenantListResponse.observe(viewLifecycleOwner, Observer {
            if (it === stalePage) return@Observer
            // This is checked before rendering, so only an empty first page shows the empty view.
            // An empty page that follows earlier rows leaves the empty view hidden.
            viewModel.isEmptyView.value = adapter.itemCount == 0 && it.tenantList.isEmpty()
            renderTenantList(it)
        })
    }

    private fun setupRecyclerView() {
        context?.let {
            adapter = DashboardListTenantAdapter(
                it,
                ArrayList(),
                {
                    adapter.isLoading = true
                    // Requests the next page at an offset equal to the rows shown, so 10 rows
                    // gives onLoad(10). The flag is cleared in renderTenantList.
                    viewModel.onLoad(adapter.itemCount)
                },
                { tenant ->
                    openDetail(tenant)
                }
            )

            tenantRecyclerView.layoutManager = LinearLayoutManager(it)
            tenantRecyclerView.adapter = adapter
            tenantRecyclerView.itemAnimator = null

        }
    }

    fun setOwnerDataToTrack(ownerName : String, ownerPhone : String, ownerEmail : String) {
        this.ownerName = ownerName
        this.ownerPhone = ownerPhone
        this.ownerEmail = ownerEmail
    }

    fun openDetail(tenant: TenantModel) {
        trackDetailVisited()

        val intentDetailTenant = Intent(requireContext(), DetailTenantActivity::class.java).apply {
            putExtra("contract_id", tenant.contractId)
            putExtra("extra_payment_id", tenant.tenantId)
            putExtra("room_id", tenant.roomId)
            putExtra("extra_resident_kost", true)
        }

        startActivityForResult(intentDetailTenant, 304)
    }

    private fun trackDetailVisited() {
        CoreTracking.trackEvent(
                "[Owner] Detail Penyewa Visited", listOf(
                "owner_name" to this.ownerName,
                "owner_phone_number" to this.ownerPhone,
                "owner_email" to this.ownerEmail,
                "interface" to ListTenantFragment.KEY_MOBILE_ANDROID_INTERFACE,
                "redirection_source" to "detail_penyewa_belumdibayar"
                )
        )
    }

    fun reloadData() {
        // Clearing first makes itemCount zero, so the reload asks for offset 0.
        adapter.clear()
        viewModel.onLoad(adapter.itemCount)
    }

    fun changeFilter(list: ArrayList<Int>) {
        // The lists are compared element by element, so an unchanged filter keeps the current rows
        // without a new request. The stored copy is not changed by later edits to the list that
        // was passed in.
        if (list == viewModel.kostFilter) return
        viewModel.kostFilter = ArrayList(list)
        reloadData()
    }

    private fun renderTenantList(tenantList: TenantListResponse) {
        adapter.addItems(tenantList.tenantList)
        adapter.setNeedToLoadMore(tenantList.hasMore)
        // Cleared after the rows are appended, so the next load-more callback starts from the new
        // item count.
        adapter.isLoading = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
