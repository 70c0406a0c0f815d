/*
 * Shows partner vouchers in a paged list backed by the view model's listVoucherPartner, with an
 * empty-state view and visit tracking. render hands setup to MyVoucherPartnerSetup. The adapter's
 * load-more callback calls loadMoreData, which sets the adapter's isLoading flag itself; the
 * isLoading observer then updates that flag. Responses arrive through filterVoucherPartnerResponse
 * and are appended by addVoucherData.
 */
package com.weldelin.dabang.feature.myVoucher.ui

import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.feature.myVoucher.R
import com.weldelin.dabang.feature.myVoucher.adapter.MyVoucherAdapter
import com.weldelin.dabang.feature.myVoucher.databinding.FragmentMyVoucherPartnerBinding
import com.weldelin.dabang.feature.myVoucher.models.VoucherModel
import com.weldelin.dabang.feature.myVoucher.tracker.MyVoucherTracker
import com.weldelin.dabang.feature.myVoucher.viewModel.MyVoucherViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.MyVoucherPartnerHandler
import unnamed.MyVoucherPartnerSetup

class MyVoucherPartnerFragment: BaseFragment<MyVoucherViewModel>(
    MyVoucherViewModel::class, R.layout.fragment_my_voucher_partner
) {

    /**
     * Initialized in setupAdapter; setupRecyclerView, the observers and loadMoreData all need it
     * to exist first.
     */
    lateinit var voucherAdapter: MyVoucherAdapter

    internal val binding: FragmentMyVoucherPartnerBinding by viewBinding(FragmentMyVoucherPartnerBinding::bind)

    override fun render() = launch(Dispatchers.Main) {
        MyVoucherPartnerSetup(this@MyVoucherPartnerFragment).setup()
    }

    internal fun setupAdapter() {
        // The adapter shares viewModel.listVoucherPartner, so pages appear by appending to that
        // list and notifying. The last lambda is the hook through which the adapter asks for more
        // data.
        voucherAdapter = MyVoucherAdapter(
            requireContext(),
            viewModel.listVoucherPartner,
            { trackingVoucher(); MyVoucherPartnerHandler(this, 3)(it) },
            {},
            { loadMoreData() }
        )
        voucherAdapter.notifyDataSetChanged()
        val recyclerView = binding.myVoucherPartnerRecyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = voucherAdapter
    }

    internal fun setupRecyclerView() {
        // Reattaches the existing adapter without creating a new one, so setupAdapter must have
        // run before this.
        val recyclerView = binding.myVoucherPartnerRecyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = voucherAdapter
    }

    internal fun registerObserver() {
        // Two observers watch the same LiveData. This one keeps the adapter's flag in step and
        // treats null as false.
        viewModel.isLoading.observe(this) { isLoading ->
            voucherAdapter.isLoading = isLoading == true
        }
        viewModel.isLoading.observe(this) { MyVoucherPartnerHandler(this, 0)(it) }
        viewModel.filterVoucherPartnerApiResponse.observe(this) { response ->
            viewModel.handleCounterVoucherPartnetApiResponse(response)
        }
        viewModel.filterVoucherPartnerResponse.observe(this) { response ->
            addVoucherData(response?.data.orEmpty())
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Tracking fires only when the hint is true and the fragment is already added, shown and
        // attached. A hint given before the view exists is therefore not counted.
        if (isVisible && isVisibleToUser) {
            trackingVoucher()
        }
    }

    @VisibleForTesting
    fun loadMoreData() {
        // The flag is set right after the request, so further bottom reaches do nothing until the
        // isLoading observer changes it. Partner pages are requested with an empty status and the
        // current item count as the offset.
        if (!voucherAdapter.isLoading) {
            viewModel.loadFilterVoucherPartner(voucherAdapter.itemCount,"" , true)
            voucherAdapter.isLoading = true
        }
    }

    @VisibleForTesting
    fun addVoucherData(listVoucher: List<VoucherModel>) {
        listVoucher.forEach {
            it.statusVoucher = "partner"
        }
        // Only the first item is checked for duplicates. The partner section becomes visible on
        // the first new batch and is not hidden again here.
        if (listVoucher.isNotEmpty() && !viewModel.listVoucherPartner.contains(listVoucher[0])) {
            binding.myVoucherPartnerView.isVisible = true
            viewModel.listVoucherPartner.addAll(listVoucher)
            voucherAdapter.notifyDataSetChanged()
        }
        // Evaluated on every call, so an empty first response shows the empty view.
        binding.emptyVoucherView.isVisible = voucherAdapter.itemCount == 0
    }

    @VisibleForTesting
    fun trackingVoucher() = MyVoucherTracker.trackingVisitVoucherPartner(requireContext(), "Voucher List Roomnest")

}
