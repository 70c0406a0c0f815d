/*
 * Shows a paged list of paid tenants in a RecyclerView and appends each page the view model
 * delivers. viewDidLoad binds the fragment, registers observers, builds the adapter and then calls
 * reloadData. reloadData clears the adapter and requests a load starting from an item count of
 * zero. After that, the adapter's loadData callback asks for more using the current item count.
 * The tenantListResponse observer appends each page and updates the adapter's load-more and
 * loading flags. Tapping a tenant sends a tracking event built from the owner fields and opens the
 * detail screen. Changing the filter restarts the list.
 */
package com.dormelor.pay.ui.fragments

import android.content.Intent
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.core.ui.fragments.BaseSupportFragment
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.dormelor.pay.BR
import com.dormelor.pay.R
import com.dormelor.pay.databinding.FragmentListTenantPaidBinding
import com.dormelor.pay.helpers.setVisible
import com.dormelor.pay.models.TenantModel
import com.dormelor.pay.networks.responses.TenantListResponse
import com.dormelor.pay.ui.activities.DetailTenantActivity
import com.dormelor.pay.ui.adapters.DashboardListTenantAdapter
import com.dormelor.pay.viewModels.ListTenantPaidViewModel

class ListPaidTenantFragment :
    BaseSupportFragment<FragmentListTenantPaidBinding, ListTenantPaidViewModel>(
        ListTenantPaidViewModel::class
    ) {

    private val layoutId = R.layout.fragment_list_tenant_paid
    private val bindingVariableId = BR.viewModel

    companion object {}

    override val layoutResource: Int get() = layoutId

    override val bindingVariable: Int get() = bindingVariableId

    lateinit var adapter: DashboardListTenantAdapter

    override fun viewDidLoad() {
        setupBinding()
        // Observers are registered before setupRecyclerView assigns the lateinit adapter, which
        // the tenant observer reads.
        observeViewModel()
        setupRecyclerView()
        reloadData()
    }

    private fun setupBinding() {
        binding.fragment = this@ListPaidTenantFragment
    }

    private fun observeViewModel() {
        viewModel.isLoading.observe(viewLifecycleOwner, Observer {
            view?.findViewById<ProgressBar>(R.id.progressBar)?.setVisible(it == true)
        })

        // LiveData replays its current value to a new observer. Comparing by identity skips
        // whatever value was already held before this view existed, so an old page is never
        // appended to the freshly cleared adapter.
        val staleStatus = viewModel.statusTenantListResponse.value
        viewModel.statusTenantListResponse
            .observe(viewLifecycleOwner, Observer { response ->
                if (response === staleStatus) return@Observer
                viewModel.handleResponseTenantList(response)
            })

        val stalePage = viewModel.tenantListResponse.value
        viewModel.tenantListResponse
            .observe(viewLifecycleOwner, Observer { response ->
                if (response === stalePage) return@Observer
                // This is computed before appendTenants, so itemCount is the count before this
                // page. An empty first page gives true; an empty page after 10 items gives false.
                viewModel.isEmptyView.value =
                    adapter.itemCount == 0 && response.tenantList.isEmpty()

                appendTenants(response)
            })

    }

    private fun setupRecyclerView() {
        val context = context ?: return
        // loadData marks the adapter as loading and passes the current item count to onLoad. For
        // example, with 20 rows shown it calls onLoad(20).
        adapter = DashboardListTenantAdapter(
            context = context,
            items = arrayListOf(),
            loadData = {
                adapter.isLoading = true
                viewModel.onLoad(adapter.itemCount)
            },
            itemClickListener = { tenant ->
                openDetail(tenant)
            }
        )

        requireView().findViewById<RecyclerView>(R.id.tenantRecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ListPaidTenantFragment.adapter
            itemAnimator = null
        }
    }


    fun openDetail(tenant: TenantModel) {
        trackVisit()
        val intent = Intent(requireContext(), DetailTenantActivity::class.java)
        intent.putExtra("contract_id", tenant.contractId)
        // The tenant's tenantId is sent under the "extra_payment_id" key.
        intent.putExtra("extra_payment_id", tenant.tenantId)
        intent.putExtra("room_id", tenant.roomId)
        intent.putExtra("extra_resident_kost", true)
        startActivityForResult(intent, 304)
    }

    /**
     * The owner fields stay empty strings until setOwnerDataToTrack is called.
     */
    private fun trackVisit() {
        val events = mutableListOf<Pair<String, Any>>()
        events.add(Pair("owner_name", ownerName))
        events.add(Pair("owner_phone_number", ownerPhone))
        events.add(Pair("owner_email", ownerEmail))
        events.add(Pair("interface", "mobile_android"))
        events.add(Pair("redirection_source", "detail_penyewa_lunas"))
        CoreTracking.trackEvent(
            "[Owner] Detail Penyewa Visited",
            events
        )
    }

    var ownerName = ""
    var ownerPhone = ""
    var ownerEmail = ""
    fun setOwnerDataToTrack(
        ownerName: String,
        ownerPhone: String,
        ownerEmail: String,
    ) {
        this.ownerName = ownerName
        this.ownerPhone = ownerPhone
        this.ownerEmail = ownerEmail
    }

    fun changeFilter(list: ArrayList<Int>) {
        // ArrayList equality compares contents in order, so the same ids in the same order skip
        // the reload. Storing a copy keeps later changes to the caller's list from altering the
        // saved filter.
        if (list == viewModel.kostFilter) return
        viewModel.kostFilter = ArrayList<Int>(list)
        reloadData()
    }

    /**
     * isLoading is cleared last, after the new items and the load-more flag are in place, so a
     * further loadData sees the updated count.
     */
    private fun appendTenants(response: TenantListResponse) {
        adapter.addItems(response.tenantList)
        adapter.setNeedToLoadMore(response.hasMore)
        adapter.isLoading = false
    }

    fun reloadData() {
        // The adapter is cleared and reloaded on the main thread. After clear, itemCount is 0, so
        // onLoad(0) requests the first page.
        requireActivity().runOnUiThread {
            adapter.clear()
            viewModel.onLoad(adapter.itemCount)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
