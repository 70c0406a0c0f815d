package com.dormelor.pay.ui.activities

import com.weldelin.dabang.core.BaseActivity
import com.dormelor.pay.databinding.ActivityEditPriceBinding
import com.dormelor.pay.helpers.RupiahTextWatcher
import com.dormelor.pay.viewModels.EditPriceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.CheckedChangeDispatcher as ActivityCheckedChangeListener
import unnamed.ClickActionListener as ActivityClickListener
import unnamed.LiveDataDispatcher as ActivityObserverLambda
import unnamed.EditPriceActivityHandler as EditPriceActivityLambda
import unnamed.FunctionObserverAdapter30 as EditPriceObserverAdapter
import unnamed.setupEditPrice
import unnamed.LambdaDispatcher as EditPriceStaticLambda

class EditPriceActivity : BaseActivity<EditPriceViewModel, ActivityEditPriceBinding>(EditPriceViewModel::class, ActivityEditPriceBinding::inflate) {

    companion object {
        const val EXTRA_PRICE = "extra_price"
        const val EXTRA_DURATION_TYPE = "extra_duration_type"
        const val EXTRA_DURATION_DETAIL = "extra_duration_detail"
        const val EXTRA_INVOICE_ID = "extra_invoice_id"
        const val EXTRA_IS_APPLY_KOST_PRICE = "extra_is_apply_kost_price"
        const val RP = "Rp"
        const val POINT = "."
    }

    /**
     * The fields start empty, not null, so reading them before any input gives an empty string.
     */
    var priceValue = ""
    var durationValue = ""

    /**
     * Each setup step runs on the main thread because each one touches views or registers LiveData
     * observers.
     */
    override fun render(): Job = launch(Dispatchers.Main) {
        setupEditPrice(this@EditPriceActivity)
    }

    fun setToolbar() {
        binding.toolbarView.bind(EditPriceActivityLambda(this, 0))
        binding.dividerToolbarView.bind { EditPriceStaticLambda(0).invoke(this) }
    }

    fun setupView() {
        val onPriceChanged = EditPriceActivityLambda(this, 1)
        // The watcher gets both the edit text and the callback, so every change to the typed
        // amount reaches the activity.
        binding.editPriceEditText.addTextChangedListener(RupiahTextWatcher(binding.editPriceEditText, onPriceChanged))
        binding.applyToAllCheckbox.setOnCheckedChangeListener(ActivityCheckedChangeListener(this, 7))
        binding.savePriceButton.setOnClickListener(ActivityClickListener(this, 17))
    }

    fun registerObserver() {
        // The observers are registered last, after the listeners are attached, so any value they
        // deliver finds the views ready.
        viewModel.isLoading.observe(this, EditPriceObserverAdapter(EditPriceActivityLambda(this, 2)))
        viewModel.durationType.observe(this, EditPriceObserverAdapter(EditPriceActivityLambda(this, 3)))
        viewModel.durationDetail.observe(this, EditPriceObserverAdapter(EditPriceActivityLambda(this, 4)))
        viewModel.editPriceResponse.observe(this, EditPriceObserverAdapter(EditPriceActivityLambda(this, 5)))
        viewModel.onSuccessSave.observe(this, EditPriceObserverAdapter(EditPriceActivityLambda(this, 6)))
        // This observer has a different wrapper from the five above it, but it is still bound to
        // this activity's lifecycle.
        viewModel.price.observe(this, ActivityObserverLambda(this, 9))
    }
}
