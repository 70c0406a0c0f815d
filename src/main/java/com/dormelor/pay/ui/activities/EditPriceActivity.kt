/*
 * A screen for editing a price. render switches to the main thread and hands the activity to
 * setupEditPrice. setToolbar, setupView and registerObserver connect the toolbar, the price field,
 * the checkbox, the save button and the view model's LiveData to dispatcher objects built around
 * this activity. priceValue and durationValue are public mutable state that start empty.
 */
package com.dormelor.pay.ui.activities

import com.weldelin.dabang.core.BaseActivity
import com.dormelor.pay.databinding.ActivityEditPriceBinding
import com.dormelor.pay.helpers.RupiahTextWatcher
import com.dormelor.pay.viewModels.EditPriceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.CheckedChangeDispatcher
import unnamed.ClickActionListener
import unnamed.LiveDataDispatcher
import unnamed.EditPriceActivityHandler
import unnamed.FunctionObserverAdapter30
import unnamed.setupEditPrice
import unnamed.LambdaDispatcher

class EditPriceActivity : BaseActivity<EditPriceViewModel, ActivityEditPriceBinding>(EditPriceViewModel::class, ActivityEditPriceBinding::inflate) {

    /**
     * Public constants, including the keys that start with EXTRA_; none of them is read by the
     * members below.
     */
    companion object {
        const val EXTRA_PRICE = "extra_price"
        const val EXTRA_DURATION_TYPE = "extra_duration_type"
        const val EXTRA_DURATION_DETAIL = "extra_duration_detail"
        const val EXTRA_INVOICE_ID = "extra_invoice_id"
        const val EXTRA_IS_APPLY_KOST_PRICE = "extra_is_apply_kost_price"
        const val RP = "Rp"
        const val POINT = "."
    }

    var priceValue = ""
    var durationValue = ""

    /**
     * Views may only be touched on the main thread, so setup runs on Dispatchers.Main; the
     * returned Job lets the caller wait for or cancel it.
     */
    override fun render(): Job = launch(Dispatchers.Main) {
        setupEditPrice(this@EditPriceActivity)
    }

    fun setToolbar() {
        binding.toolbarView.bind(EditPriceActivityHandler(this, 0))
        binding.dividerToolbarView.bind { LambdaDispatcher(0).invoke(this) }
    }

    fun setupView() {
        val onPriceChanged = EditPriceActivityHandler(this, 1)
        // The watcher receives the field it is attached to as well as the callback, so it can act
        // on that same field.
        binding.editPriceEditText.addTextChangedListener(RupiahTextWatcher(binding.editPriceEditText, onPriceChanged))
        binding.applyToAllCheckbox.setOnCheckedChangeListener(CheckedChangeDispatcher(this, 7))
        binding.savePriceButton.setOnClickListener(ClickActionListener(this, 17))
    }

    /**
     * Each observer is tied to this activity's lifecycle, so LiveData delivers values only while
     * the activity is active and drops the observer when it is destroyed.
     */
    fun registerObserver() {
        viewModel.isLoading.observe(this, FunctionObserverAdapter30(EditPriceActivityHandler(this, 2)))
        viewModel.durationType.observe(this, FunctionObserverAdapter30(EditPriceActivityHandler(this, 3)))
        viewModel.durationDetail.observe(this, FunctionObserverAdapter30(EditPriceActivityHandler(this, 4)))
        viewModel.editPriceResponse.observe(this, FunctionObserverAdapter30(EditPriceActivityHandler(this, 5)))
        viewModel.onSuccessSave.observe(this, FunctionObserverAdapter30(EditPriceActivityHandler(this, 6)))
        viewModel.price.observe(this, LiveDataDispatcher(this, 9))
    }
}
