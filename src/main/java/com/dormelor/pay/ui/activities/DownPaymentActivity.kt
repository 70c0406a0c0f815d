/*
 * Lets the user pick a down-payment percentage and returns the choice to the caller. viewDidLoad
 * fills the view model with rent-type arrays and the launching intent, requests the percentage
 * list and observes the replies. When the list arrives, it is stored in the view model and fed to
 * a spinner. Every selection goes through saveDownPayment, which turns the chosen entry into the
 * remaining repayment. buttonFinish packs the down-payment flag, the parsed amount, the date and
 * the spinner position into a RESULT_OK intent.
 */
package com.dormelor.pay.ui.activities

import android.app.Activity
import android.content.Intent
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dormelor.pay.BR
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ActivityDownPaymentBinding
import com.dormelor.pay.helpers.priceInt
import com.dormelor.pay.networks.responses.DownPaymentPercentageResponse
import com.dormelor.pay.ui.adapters.PriceDownPaymentAdapter
import com.dormelor.pay.viewModels.DownPaymentViewModel
import kotlinx.android.synthetic.main.activity_down_payment.*
import org.jetbrains.anko.sdk23.listeners.onItemSelectedListener

/**
 * Layout and view model come from the base class; binding.activity lets the layout call
 * buttonFinish and saveDownPayment.
 */
class DownPaymentActivity : MamiActivity<ActivityDownPaymentBinding, DownPaymentViewModel>(DownPaymentViewModel::class) {

    /**
     * Result keys read by the caller; EXTRA_POSITION_DOWN_PAYMENT holds the spinner index, not a
     * percentage.
     */
    companion object {
        const val EXTRA_DOWN_PAYMENT = "extra_down_payment"
        const val EXTRA_DATE_DOWN_PAYMENT = "extra_date_down_payment"
        const val EXTRA_IS_DOWN_PAYMENT: String = "extra_is_down_payment"
        const val EXTRA_POSITION_DOWN_PAYMENT: String = "extra_percentage_down_payment"
    }

    override val layoutResource = R.layout.activity_down_payment
    override val bindingVariable = BR.viewModel

    private lateinit var adapter: PriceDownPaymentAdapter


    override fun viewDidLoad() {
        bindActivity()
        setToolbarTitle(getString(R.string.msg_down_payment))

        viewModel.rentTypeValues = resources.getStringArray(R.array.array_rent_type_value)
        viewModel.rentTypeCode = resources.getIntArray(R.array.array_rent_type_code)

        viewModel.processIntent(intent)
        // The observers are registered after this request, but LiveData hands its latest value to
        // an observer once it becomes active, so an early reply is still delivered.
        viewModel.getDownPaymentPercentage()
        observeViewModel()

        setupPricesAdapter()
        setupPricesRecyclerView()
    }

    private fun bindActivity() {
        binding.activity = this
    }

    private fun observeViewModel() {
        viewModel.statusResponse.observe(this, Observer {
            it?.let { viewModel.handleResponseDownPaymentPercentage(it) }
        })
        // setPercentageList must run before handlePercentageResponse, because the spinner adapter
        // reads viewModel.percentageList.
        viewModel.statusSuccessPercentageResponse.observe(this, Observer {
            viewModel.setPercentageList(it)
            handlePercentageResponse(it)
        })
    }

    /**
     * Applies the stored position in down-payment mode; otherwise it sets the remaining repayment
     * from the last entry of the response.
     */
    private fun handlePercentageResponse(response: DownPaymentPercentageResponse) {
        setupPercentSpinner()

        if (viewModel.isDownPayment.value == false) {
            // With null data the chain yields null; with an empty list lastIndex is -1 and
            // getOrNull returns null, so setRemainingRepayment can receive null.
            val lastDPIndex = response.data?.lastIndex
            val lastIndex = response.data?.getOrNull(lastDPIndex ?: 0)
            viewModel.setRemainingRepayment(lastIndex)
        }
    }

    private fun setupPercentSpinner() {
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, viewModel.percentageList)
        percentSpinner.adapter = adapter

        // In down-payment mode the saved position is applied at once so the repayment matches it;
        // with no saved position the first entry is used. Otherwise the last entry is selected.
        val position = if (viewModel.isDownPayment.value == true){
                viewModel.positionPercentage.value?.let {
                    saveDownPayment(it)
                    it
                } ?: 0
            } else {
                viewModel.percentageList.lastIndex
            }

        percentSpinner.setSelection(position)
        percentSpinner.onItemSelectedListener {
            onItemSelected { _, _, position, _ ->
                saveDownPayment(position)
            }
        }
    }

    private fun setupPricesAdapter() {
        // The adapter is only created when prices are already loaded; otherwise the lateinit
        // adapter stays unset and setupPricesRecyclerView skips it.
        viewModel.prices.value?.let {
            adapter = PriceDownPaymentAdapter(this, it, viewModel.rentCount ?: 0)
            pricesRecyclerView.adapter = adapter
        }
    }

    private fun setupPricesRecyclerView() {
        pricesRecyclerView.layoutManager = LinearLayoutManager(this)
        if (::adapter.isInitialized) pricesRecyclerView.adapter = adapter
        pricesRecyclerView.itemAnimator = null
        pricesRecyclerView.isNestedScrollingEnabled = false
    }

    /**
     * Example: with a list of "10%" and "20%", index 1 gives "20%" and passes "20"; index 5 is out
     * of range and passes "10".
     */
    fun saveDownPayment(index: Int) {
        // Fallback used when the index is outside the percentage list
        val percentage = "10%"

        val fixIndex = if(index < 0 ||
                index > viewModel.percentageList.lastIndex) percentage
        else viewModel.percentageList[index]

        viewModel.setRemainingRepayment(fixIndex.replace("%", ""))
    }

    fun buttonFinish() {
        val intent = Intent()
        intent.putExtra(EXTRA_IS_DOWN_PAYMENT, viewModel.isDownPayment.value)
        // The amount comes from the displayed text run through priceInt, not from a view-model
        // field.
        intent.putExtra(EXTRA_DOWN_PAYMENT, downPaymentTextView.text.toString().priceInt())
        intent.putExtra(EXTRA_DATE_DOWN_PAYMENT, viewModel.dateDownPayment.value)
        intent.putExtra(EXTRA_POSITION_DOWN_PAYMENT, percentSpinner.selectedItemPosition)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
