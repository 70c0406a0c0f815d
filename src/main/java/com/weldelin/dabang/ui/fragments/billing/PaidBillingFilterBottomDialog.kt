/*
 * Bottom sheet that lets the user pick one billing-status filter from a radio list and reports it
 * to the hosting activity. The caller passes the current filterId under KEY_SELECTED_FILTER_ID,
 * and onCreate maps every enum entry to a radio state, marking the matching one. After a short
 * main-thread pause, a selection is looked up by radio id. Its filterId goes to the activity's
 * FilterFragmentListener, and the sheet closes. The host activity must implement that listener, or
 * the cast throws.
 */
package com.weldelin.dabang.ui.fragments.billing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.DialogPaidBillingFilterBinding
import com.weldelin.dabang.lib.ui.component.modal.BaseModalCV
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioCVState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaidBillingFilterBottomDialog: BaseModalCV() {

    companion object {

        const val KEY_SELECTED_FILTER_ID = "paid_billing_selected_filter_id"

        const val FILTER_DIALOG_KEY = "paid_billing_filter_dialog"

    }

    private var selectedFilterId: String? = PaidBillingFilter.ALL.filterId

    private var filters: ArrayList<RadioCVState>? = null

    private lateinit var binding: DialogPaidBillingFilterBinding

    init {
        setFragmentRes(R.layout.dialog_paid_billing_filter)
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DialogPaidBillingFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument falls back to ALL, whose filterId is null, so no bundle leaves the
        // ALL radio marked.
        selectedFilterId = arguments?.getString(KEY_SELECTED_FILTER_ID) ?: PaidBillingFilter.ALL.filterId
        filters = PaidBillingFilter.values().map { filter ->
            RadioCVState().apply {
                id = filter.id
                radioDescription = getString(filter.stringRes)
                isRadioSelected = filter.id == PaidBillingFilter.values().find { it.filterId == selectedFilterId }?.id //check selected radio button
            }
        } as ArrayList<RadioCVState>?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.radioGroupCV.bind packetsRadioGroupCV@ {
            radioButtonList = filters
            onRadioSelectedListener = { _, selected, _ ->
                launch(Dispatchers.Main) {
                    // short pause before reporting the selection and closing
                    kotlinx.coroutines.delay(250)
                    // Maps the radio id back to an enum entry; id 3 gives TRANSFERRED and reports
                    // "transferred", while ALL reports null.
                    val finalSelected = PaidBillingFilter.values().find { it.id == selected?.id }
                    (requireActivity() as FilterFragmentListener).onFilterSelected(finalSelected?.filterId)
                    dismiss()
                }
            }
        }
    }

    interface FilterFragmentListener {
        fun onFilterSelected(filter: String?)
    }

    /**
     * id links each entry to its radio button, stringRes is its label, and filterId is the value
     * sent to the listener.
     */
    enum class PaidBillingFilter (val id: Int, val stringRes: Int, val filterId: String?) {
        ALL(1, R.string.billing_status_all_filter, null),
        PROCESSED(2, R.string.billing_status_invoice_processed, "processed"),
        TRANSFERRED(3, R.string.billing_status_invoice_paid, "transferred"),
        TRANSFERRED_OUTSIDE(4, R.string.billing_status_invoice_paid_outside_dormelor, "not_in_mamipay")
    }
}
