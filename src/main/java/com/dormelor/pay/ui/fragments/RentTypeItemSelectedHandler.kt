/*
 * Reacts to a rent-type pick by storing the chosen type and its billing count type on the
 * fragment, then branching on view-model flags. Booking flows apply the selection directly.
 * Otherwise, when viewModel.isRentalReady accepts the type, a count-type request follows. If it
 * does not, an edited contract gets a zero price, the selection applied and isPriceNotFound set,
 * while any other case moves the spinner back to beforeSelected. Both of these cases end with a
 * short toast.
 */
package com.dormelor.pay.ui.fragments

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.Toast

import com.google.android.material.textfield.TextInputEditText
import com.dormelor.pay.R
import com.dormelor.pay.helpers.setVisible
import com.dormelor.pay.viewModels.FormAddTenantViewModel

import org.jetbrains.anko.find

internal class RentTypeItemSelectedHandler(
        private val config: RentTypeItemSelectedConfig
) : (AdapterView<*>?, View?, Int, Long) -> Unit {
    override fun invoke(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        config.fragment.apply {
            rentType = rentTypeStrings[position]
            // billingRentType is derived from the rentType set just above, so these two lines must
            // stay in this order.
            billingRentType = viewModel.generateRentCountType(rentType)

            view?.setVisible(false)

            if (viewModel.isForBooking) {
                applyRentTypeSelection(position)
            } else {
                if (viewModel.isRentalReady(rentType)) {
                    viewModel.getRentCountType(billingRentType)
                } else {
                    if(viewModel.isEditContract) {
                        this.requireView().find<TextInputEditText>(R.id.priceRentEditText).setText("0")
                        applyRentTypeSelection(position)
                        (this.viewModel as FormAddTenantViewModel).isPriceNotFound.value = true
                    }else {
                        val rentTypeSpinnerPos =
                            config.rentTypeSpinnerAdapter.getPosition(beforeSelected)
                        this.requireView().find<Spinner>(R.id.rentTypeSpinner)
                            .setSelection(rentTypeSpinnerPos)
                    }
                    Toast.makeText(requireActivity(), getString(R.string.msg_rental_price_not_available), Toast.LENGTH_SHORT).show()
                }
            }

        }

    }

}
