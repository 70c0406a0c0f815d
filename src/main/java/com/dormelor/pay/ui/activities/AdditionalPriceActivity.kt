/*
 * Shows a list of extra prices passed in through EXTRA_PRICES, lets its rows be dragged, and lets
 * new prices be added. render launches the init coroutine on the main thread. processIntent fills
 * prices, setRecyclerView hands that list to the adapter, and bindDataToView sets the empty state
 * and starts with saving disabled. The adapter reports back through two callbacks: one refreshes
 * the empty and data views from its item count, and the other marks the data changed, which
 * enables the save button. A back press returns RESULT_OK with the adapter's current prices.
 */
package com.dormelor.pay.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.mamipay.interfaces.ActionClick
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ActivityAdditionalPriceBinding
import com.dormelor.pay.helpers.RupiahTextWatcher
import com.dormelor.pay.helpers.backgroundDrawableId
import com.dormelor.pay.helpers.pickDrawable
import com.dormelor.pay.models.AdditionalPriceModel
import com.dormelor.pay.ui.adapters.AdditionalPriceAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV
import unnamed.AdditionalPriceLambda
import unnamed.AdditionalPriceClickListener3
import unnamed.AdditionalPriceInitCoroutine

class AdditionalPriceActivity :
    BaseActivity<MamiViewModel, ActivityAdditionalPriceBinding>(
        MamiViewModel::class,
        ActivityAdditionalPriceBinding::inflate
    ), ActionClick {

    // Price adapter
    lateinit var priceAdapter: AdditionalPriceAdapter

    // Track if data changed
    private var dataChanged = false

    // Prices shown in the list
    internal var prices: ArrayList<AdditionalPriceModel> = arrayListOf()

    override fun render(): Job {
        return launch(Dispatchers.Main) {
            AdditionalPriceInitCoroutine(this@AdditionalPriceActivity)
        }
    }

    fun processIntent() {
        if (intent.hasExtra(EXTRA_PRICES)) {
            // A missing extra leaves the empty list, and a null result also falls back to an empty
            // list.
            prices = intent.getParcelableArrayListExtra(EXTRA_PRICES) ?: arrayListOf()
        }
    }

    fun setupToolbar() {
        // The toolbar is bound with a State receiver block; the divider gets an empty block and
        // keeps its defaults.
        binding.additionalPriceToolbarView.bind(AdditionalPriceLambda(this, 0) as TitleNavBarCV.State.() -> Unit)
        binding.dividerToolbarView.bind { }
    }

    fun setRecyclerView() {
        binding.apply {
            priceRecyclerView.layoutManager = LinearLayoutManager(this@AdditionalPriceActivity)
            priceAdapter = AdditionalPriceAdapter(
                this@AdditionalPriceActivity,
                prices,
                blockView,
                {
                    // Reads the adapter's count rather than prices, so the empty view follows the
                    // list as the adapter holds it after changes.
                    val isEmpty = priceAdapter.itemCount == 0
                    noDataView.visibility = if (isEmpty) View.VISIBLE else View.GONE
                    setDataAvailableVisible(!isEmpty)
                },
                { setDataChanged(true) }
            )
            priceRecyclerView.adapter = priceAdapter
            // The drag manager is attached through ItemTouchHelper so rows can be dragged within
            // the recycler view.
            val manager = AdditionalPriceAdapter.DragManager(priceAdapter, 3, 0)
            ItemTouchHelper(manager).attachToRecyclerView(priceRecyclerView)
        }
    }

    fun bindDataToView() {
        binding.noDataView.visibility = if (prices.isEmpty()) View.VISIBLE else View.GONE
        setDataAvailableVisible(prices.isNotEmpty())
        binding.newPriceValueEditText.addTextChangedListener(
            RupiahTextWatcher(binding.newPriceValueEditText)
        )
        binding.addPriceButton.setCompoundDrawablesWithIntrinsicBounds(
            pickDrawable(R.drawable.ic_plus_green), null, null, null
        )
        binding.addPriceDataButton.setCompoundDrawablesWithIntrinsicBounds(
            pickDrawable(R.drawable.ic_plus_green), null, null, null
        )
        // Nothing has changed when the screen opens, so saving starts disabled and grey.
        setSaveDataButtonState(false)
    }

    override fun onBackPressed() {
        val intent = Intent()
        // This path always reports RESULT_OK with the adapter's prices, even if save was never
        // pressed, and it does not set EXTRA_SAVE_TO_ALL.
        intent.putExtra(EXTRA_PRICES, priceAdapter.getPrices())
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    override fun setupActionClick() {
        binding.apply {
            // All buttons share one listener class, told apart by the index passed with it.
            clearNewPriceButton.setOnClickListener(AdditionalPriceClickListener3(this@AdditionalPriceActivity, 0))
            // A new price needs a name of at least 3 characters and an amount above 0.
            saveNewPriceButton.setOnClickListener(AdditionalPriceClickListener3(this@AdditionalPriceActivity, 1))
            addPriceButton.setOnClickListener(AdditionalPriceClickListener3(this@AdditionalPriceActivity, 3))
            addPriceDataButton.setOnClickListener(AdditionalPriceClickListener3(this@AdditionalPriceActivity, 2))
            // Saving returns the prices and the save-for-all choice to the caller and closes.
            saveDataPriceButton.setOnClickListener(AdditionalPriceClickListener3(this@AdditionalPriceActivity, 4))
        }
    }

    /**
     * Clear inputs in new price view
     */
    fun clearNewPriceInputs() {
        binding.apply {
            newPriceTitleEditText.setText("")
            newPriceValueEditText.setText("")
        }
    }

    /**
     * Set visibility of add additional price data
     */
    fun setAddAdditionalDataVisible(isVisible: Boolean) {
        binding.addAdditionalDataView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }


    fun setDataAvailableVisible(isVisible: Boolean) {
        binding.dataAvailableView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun isDataChanged() = dataChanged

    /**
     * Set data changed status
     */
    fun setDataChanged(isChanged: Boolean) {
        // Equal values are skipped, so the button is only restyled on a real flip. Example: two
        // calls with true change it once.
        if (dataChanged != isChanged) {
            dataChanged = isChanged
            setSaveDataButtonState(isChanged)
        }
    }

    /**
     * Set save button state
     */
    fun setSaveDataButtonState(isEnable: Boolean) {
        binding.apply {
            saveDataPriceButton.isEnabled = isEnable

            // Green and enabled when there is something to save, grey and disabled otherwise.
            if (isEnable)
                saveDataPriceButton.backgroundDrawableId(R.drawable.bg_algae_green_rounded)
            else
                saveDataPriceButton.backgroundDrawableId(R.drawable.bg_gray_rounded)
        }
    }

    companion object {
        // Intent extra keys
        const val KEY_SAVE = 0
        /**
         * KEY_SAVE and KEY_EDIT are 0 and 1. EXTRA_PRICES carries the list both into this screen
         * and back out on back press.
         */
        const val KEY_EDIT = 1
        const val EXTRA_PRICES = "extra_prices"
        const val EXTRA_SAVE_TO_ALL = "extra_save_to_all"

        // Minimal characters for price title
        const val minimalCharacterPriceTitle = 3
    }

}
