package com.dormelor.pay.ui.activities

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ActivityFormAddTenantBinding
import com.dormelor.pay.ui.adapters.BaseFragmentPagerAdapter
import com.dormelor.pay.ui.fragments.FormBiodataFragment
import com.dormelor.pay.ui.fragments.FormPaymentFragment
import com.dormelor.pay.viewModels.FormAddTenantViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.BindActionDispatcher
import unnamed.ClickActionListener
import unnamed.FormAddTenantObserver
import unnamed.ObserverAdapter
import unnamed.setup

/**
 * Form to add a tenant to a room or edit one. Callers pass "room_id" and optionally
 * "extra_profile", the contract extras and "add_tenant_room_allotment"; the view model reads them
 * in processIntent. The biodata page comes first, the payment page second.
 */
class FormAddTenantActivity : BaseActivity<FormAddTenantViewModel, ActivityFormAddTenantBinding>(
    FormAddTenantViewModel::class,
    ActivityFormAddTenantBinding::inflate
) {
    override fun render(): Job = launch(Dispatchers.Main) { setup() }

    fun getTitleForToolbar(): String =
        getString(if (viewModel.isEditingTenant) R.string.action_edit_biodata else R.string.action_add_tenant)

    fun registerObserver() {
        viewModel.statusDetailRoomResponse.observe(this, FormAddTenantObserver(this, 0))
        viewModel.isSaveBiodata.observe(this, FormAddTenantObserver(this, 1))
        viewModel.isSaveAllData.observe(this, FormAddTenantObserver(this, 2))
        viewModel.acceptBookingTenantResponse.observe(this, FormAddTenantObserver(this, 3))
        viewModel.updateContractPaymentResponse.observe(this, FormAddTenantObserver(this, 4))
        viewModel.statusAddTenantResponse.observe(this, FormAddTenantObserver(this, 5))
        viewModel.statusResponse.observe(this, FormAddTenantObserver(this, 6))
        viewModel.isLoading.observe(this, ObserverAdapter(BindActionDispatcher(this, 0)))
    }

    /** Paging by swipe is off until the biodata is saved; a contract edit opens on the payment page. */
    fun setViewPager() {
        binding.formViewPager.setSwipePagingEnabled(false)
        binding.formViewPager.adapter = BaseFragmentPagerAdapter(
            supportFragmentManager,
            arrayListOf<Fragment>(FormBiodataFragment(), FormPaymentFragment())
        )
        if (viewModel.isEditContract) binding.formViewPager.currentItem = 1
    }

    /** Help opens the help centre (ClickActionListener 22). */
    fun setupActionClick() {
        binding.helpButton.setOnClickListener(ClickActionListener(this, 22))
    }

    /** A booking accept or a contract update that went through closes the form with RESULT_OK. */
    fun handleApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> viewModel.isLoading.value = true
            StatusApiResponse.ERROR -> {
                viewModel.isLoading.value = false
                viewModel.message.value = response.errorMessage ?: "Gagal menyimpan data, cek koneksi Anda."
            }
            StatusApiResponse.SUCCESS -> {
                viewModel.isLoading.value = false
                if (viewModel.getStatusResponse(response)?.status == true) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    /** The camera answers here; the biodata page picks the picture up through isTakingPhoto. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FormBiodataFragment.REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            viewModel.isTakingPhoto.value = true
        }
    }
}
