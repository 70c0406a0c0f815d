package com.dormelor.pay.ui.activities

import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.core.BaseActivity
import com.dormelor.pay.databinding.ActivityAdditionalPriceV2Binding
import com.dormelor.pay.ui.adapters.AdditionalPriceListener
import com.dormelor.pay.ui.adapters.EditPriceAdapter
import com.dormelor.pay.viewModels.AdditionalPriceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AdditionalPriceObserver
import unnamed.initialize

/**
 * Edits the additional costs of one payment (DetailStatusActivity opens it for a result). Written
 * from its callers: unnamed/AdditionalPriceInitializer.kt runs the set-up order, and
 * AdditionalPriceObserver.kt holds the toolbar state and the observer bodies.
 */
class AdditionalPriceActivityV2 : BaseActivity<AdditionalPriceViewModel, ActivityAdditionalPriceV2Binding>(
    AdditionalPriceViewModel::class,
    ActivityAdditionalPriceV2Binding::inflate
) {

    lateinit var typePriceAdapter: EditPriceAdapter

    override fun render(): Job = launch(Dispatchers.Main) {
        initialize()
    }

    fun setToolbar() {
        binding.additionalPriceToolbarView.bind(AdditionalPriceObserver(this, 0))
    }

    fun setupAdditionalPriceRecyclerView() {
        typePriceAdapter = EditPriceAdapter(this, viewModel.additionalPrices)
        // The adapter edits the view model's list; removals are also kept for the save request,
        // and the save button follows whether every row has a name and an amount.
        typePriceAdapter.setPriceListener(object : AdditionalPriceListener {
            override fun onUpdateName(position: Int, name: String) {
                typePriceAdapter.onUpdateName(position, name)
                updateSaveButtonState()
            }

            override fun onUpdateAmount(position: Int, amount: Int) {
                typePriceAdapter.onUpdateAmount(position, amount)
                updateSaveButtonState()
            }

            override fun onChecked(position: Int, value: String) {
                typePriceAdapter.onChecked(position, value)
            }

            override fun onRemovePrice(position: Int) {
                viewModel.additionalPrices.getOrNull(position)?.let { price ->
                    if (!price.costId.isNullOrBlank()) viewModel.addToDeletedPrice(price)
                }
                typePriceAdapter.onRemovePrice(position)
                typePriceAdapter.notifyDataSetChanged()
                updateSaveButtonState()
            }

            override fun onDeleteAPI(position: Int, id: Int) {
                typePriceAdapter.onDeleteAPI(position, id)
            }
        })
        binding.additionalPriceRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.additionalPriceRecyclerView.adapter = typePriceAdapter
    }

    fun setTelegramDialog() {
        // No caller shows what this dialog holds; the screen opens without it.
    }

    fun registerObserver() {
        viewModel.isLoading.observe(this) { AdditionalPriceObserver(this, 1).invoke(it) }
        viewModel.editAdditionalResponse.observe(this) { AdditionalPriceObserver(this, 2).invoke(it) }
        viewModel.onSaveSuccess.observe(this) { AdditionalPriceObserver(this, 3).invoke(it) }
        viewModel.isEnableBtn.observe(this) { AdditionalPriceObserver(this, 4).invoke(it) }
    }

    private fun updateSaveButtonState() {
        viewModel.isEnableBtn.value = !viewModel.haveEmptyNameOrPrice()
    }
}
