package com.dormelor.pay.ui.fragments

import androidx.core.view.isVisible
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.utils.viewBinding
import com.dormelor.pay.R
import com.dormelor.pay.databinding.FragmentContractTenantBookingBinding
import com.dormelor.pay.viewModels.AcceptBookingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Second page of the accept-booking pager: the contract terms of the booking. It shares the
 * AcceptBookingViewModel of its activity's pager.
 */
class ContractTenantBookingFragment :
    BaseFragment<AcceptBookingViewModel>(
        AcceptBookingViewModel::class,
        R.layout.fragment_contract_tenant_booking
    ) {

    internal val binding: FragmentContractTenantBookingBinding by viewBinding(FragmentContractTenantBookingBinding::bind)

    override fun render(): Job = launch(Dispatchers.Main) {
        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.loadingView.isVisible = it == true
        }
    }
}
