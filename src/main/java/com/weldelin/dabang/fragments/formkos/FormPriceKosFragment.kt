/*
 * Drives one step of a multi-part form: it binds the layout to this fragment, watches the view
 * model's validity flags to show errors, and keeps the gender choice and price inputs in sync with
 * the view model. Setup runs once in viewDidLoad. Radio selections write viewModel.genderId as
 * they happen. The spinner choice and the text fields are read only when updateFormPriceKos is
 * called, which strips the separators from the price fields and hands all values to the view model
 * in one call.
 */
package com.weldelin.dabang.fragments.formkos

import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.FragmentFormPriceKosBinding
import com.weldelin.dabang.helper.ListenerTextChange
import com.weldelin.dabang.helper.NumberTextWatcher
import com.weldelin.dabang.helper.extensions.setRedSpannable
import com.weldelin.dabang.helper.extensions.showToast
import com.weldelin.dabang.ui.fragments.DabangFragment
import com.weldelin.dabang.viewModels.FormKosViewModel
import kotlinx.android.synthetic.main.fragment_form_price_kos.*

class FormPriceKosFragment : DabangFragment<FragmentFormPriceKosBinding, FormKosViewModel>(FormKosViewModel::class)
{
    override val layoutResource: Int = R.layout.fragment_form_price_kos

    override val bindingVariable: Int = 16

    override fun viewDidLoad()
    {
        // Exposes this fragment to the layout's binding expressions.
        binding.fragment = this

        registerObserver()

        setLabelSpannables()

        setListenerView()

        setupMinimumPaymentSpinner()
    }


    fun registerObserver()
    {
        observeGenderValid()
        observeMonthlyPriceValid()
    }

    private fun observeMonthlyPriceValid()
    {
        viewModel.isMonthlyPriceValid.observe(viewLifecycleOwner, Observer {

            // Only an explicit false shows the error; true and null leave the field as it is.
            if (it == false)
            {
                monthlyPriceKosTextInput.error = getString(R.string.msg_monthly_price_cannot_empty)
                monthlyPriceKosEditText.requestFocus()
            }
        })
    }

    private fun observeGenderValid()
    {
        viewModel.isGenderValid.observe(viewLifecycleOwner, Observer {
            if (it == false)
            {
                // The toast needs a context, so it is skipped when the fragment is not attached to
                // an activity.
                activity?.let { context ->
                    run {
                        val msg = getString(R.string.msg_choose_gender)
                        context.showToast(msg)
                    }
                }

                showGenderError(getString(R.string.data_empty))
            }
        })
    }

    // With the default null, the error is cleared on all three buttons.
    private fun showGenderError(msg: String? = null)
    {
        randomKosRadioButton.error = msg
        maleKosRadioButton.error = msg
        femaleKosRadioButton.error = msg
    }

    fun setListenerView()
    {
        // Any new check clears the gender error first. An id matching no button (for example -1
        // after a clear) leaves genderId unchanged.
        genderKosRadioGroup.setOnCheckedChangeListener { group, checkedId ->

            showGenderError()

            when (genderKosRadioGroup.checkedRadioButtonId)
            {
                randomKosRadioButton.id -> viewModel.genderId = 0

                maleKosRadioButton.id -> viewModel.genderId = 1

                femaleKosRadioButton.id -> viewModel.genderId = 2
            }
        }

        // Every price field gets its own watcher with the same "#,###" pattern, so stripDots must
        // be applied before the values are sent.
        dailyPriceKosEditText.addTextChangedListener(NumberTextWatcher(dailyPriceKosEditText, "#,###"))
        weeklyPriceKosEditText.addTextChangedListener(NumberTextWatcher(weeklyPriceKosEditText, "#,###"))
        monthlyPriceKosEditText.addTextChangedListener(NumberTextWatcher(monthlyPriceKosEditText, "#,###"))
        threeMinimumPaymentEditText.addTextChangedListener(NumberTextWatcher(threeMinimumPaymentEditText, "#,###"))
        sixMinimumPaymentEditText.addTextChangedListener(NumberTextWatcher(sixMinimumPaymentEditText, "#,###"))
        yearlyPriceKosEditText.addTextChangedListener(NumberTextWatcher(yearlyPriceKosEditText, "#,###"))
        // The monthly field also gets a second watcher, tied to its text input layout and its own
        // message.
        monthlyPriceKosEditText.addTextChangedListener(ListenerTextChange(monthlyPriceKosTextInput, getString(R.string.msg_price_monthly)))
    }

    // Removes the thousands separators added by NumberTextWatcher; blank input becomes ""
    private fun stripDots(value: String): String = value.ifBlank { null }?.replace(".", "") ?: ""

    // For example, "1.500.000" becomes "1500000", and "   " becomes "".
    private fun getCleanText(editText: EditText): String = stripDots(editText.text.toString())

    fun updateFormPriceKos()
    {
        // Runs first, so the spinner choice is stored in the view model before the form values are
        // sent.
        saveMinimumPaymentId()

        viewModel.updateFormPriceKos(
            viewModel.genderId,
            getCleanText(dailyPriceKosEditText),
            getCleanText(weeklyPriceKosEditText),
            getCleanText(monthlyPriceKosEditText),
            getCleanText(threeMinimumPaymentEditText),
            getCleanText(sixMinimumPaymentEditText),
            getCleanText(yearlyPriceKosEditText),
            "${notePriceEditText.text}",
            "${nameAgentKosEditText.text}",
            "${emailAgentKosEditText.text}",
            "${phoneAgentEditText.text}"
        )
    }

    private fun saveMinimumPaymentId()
    {
        val index = minimumPaymentSpinner.selectedItemPosition

        // Position 0 is the default set in setupMinimumPaymentSpinner and leaves minimumPaymentId
        // unchanged. Other positions index min_bayar_id directly, for example position 2 gives
        // arrId[2], so that array must be at least as long as array_min_payment.
        if (index > 0)
        {
            val arrId = resources.getIntArray(R.array.min_bayar_id)
            viewModel.minimumPaymentId = arrId[index]
        }
    }

    private fun setLabelSpannables()
    {
        val residenceGender = getString(R.string.form_penghuni)
        val priceMonthly = getString(R.string.form_harga_bln)

        genderKosTextView.setRedSpannable(residenceGender, true)

        monthlyPriceKosTextView.setRedSpannable(priceMonthly, true)
    }

    private fun setupMinimumPaymentSpinner()
    {
        // Without a context the spinner gets no adapter.
        context?.let { context ->

            val items = resources.getStringArray(R.array.array_min_payment)
            val adapter = ArrayAdapter(context, R.layout.item_spinner_default, items)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            minimumPaymentSpinner.adapter = adapter
            // Starts at position 0, so saveMinimumPaymentId stores nothing until the user picks
            // another item.
            minimumPaymentSpinner.setSelection(0)
        }
    }

    companion object {}

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

}
