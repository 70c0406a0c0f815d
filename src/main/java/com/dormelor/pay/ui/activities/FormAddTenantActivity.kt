package com.dormelor.pay.ui.activities

import androidx.core.view.isVisible
import com.weldelin.dabang.core.BaseActivity
import com.dormelor.pay.databinding.ActivityFormAddTenantBinding
import com.dormelor.pay.viewModels.FormAddTenantViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Form to add a tenant to a room or edit one. Callers pass "room_id" and optionally
 * "extra_profile", the contract extras and "add_tenant_room_allotment"; the view model reads them
 * in processIntent.
 */
class FormAddTenantActivity : BaseActivity<FormAddTenantViewModel, ActivityFormAddTenantBinding>(
    FormAddTenantViewModel::class,
    ActivityFormAddTenantBinding::inflate
) {
    override fun render(): Job = launch(Dispatchers.Main) {
        viewModel.processIntent(intent)
        binding.toolbarView.setOnBackPressed { onBackPressed() }
        viewModel.isLoading.observe(this@FormAddTenantActivity) {
            binding.loadingView.isVisible = it == true
        }
    }
}
