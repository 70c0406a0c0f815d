/*
 * Lets an owner pick a property type during registration, shows or hides a secondary "input as"
 * spinner for it, and opens the matching creation form. The radio listener swaps the spinner's
 * options or hides the spinner, and saves a numeric type code in the shared
 * RegisterOwnerViewModel. openFormProperty then reads that saved type: kos goes to a
 * duplicate-list screen, and every other type builds a FormDataInputEntity for FormKostV2Activity.
 * Both launches use one request code, so a RESULT_OK from either one makes onActivityResult open
 * the owner dashboard and close the onboarding task.
 */
package com.weldelin.dabang.fragments.ownerOnboardingRegister

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import com.weldelin.dabang.FormKostV2Activity
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.FragmentOwnerRegisterUnitTypeBinding
import com.weldelin.dabang.dialogs.VerifyDekatmuInstalledDialog
import com.weldelin.dabang.entities.FormDataInputEntity
import com.weldelin.dabang.enums.CreateKostFromEnum
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.ui.activities.RegisterOwnerActivity
import com.weldelin.dabang.ui.activities.createkost.DuplicateKosListActivity
import com.weldelin.dabang.ui.fragments.DabangFragment
import com.weldelin.dabang.viewModels.RegisterOwnerViewModel

class AdsTypeFragment : DabangFragment<FragmentOwnerRegisterUnitTypeBinding, RegisterOwnerViewModel>(
    RegisterOwnerViewModel::class
) {
    /**
     * Loaded lazily because resources can only be read once the fragment is attached; the first
     * read happens in viewDidLoad.
     */
    private val kosOptions by lazy { resources.getStringArray(R.array.array_role_input_kost) }
    private val apartmentOptions by lazy { resources.getStringArray(R.array.penginput_apartment) }

    override val layoutResource: Int = R.layout.fragment_owner_register_unit_type

    // Data binding variable id of this fragment
    override val bindingVariable: Int = 16

    /**
     * The spinner is filled with the kos options before the listener is set, so it has items even
     * if no radio button is ever checked.
     */
    override fun viewDidLoad() {
        binding.fragment = this
        populateInputAsSpinner(kosOptions)
        setupUnitTypeListener()
    }

    private fun setupUnitTypeListener() {
        requireView().findViewById<RadioGroup>(R.id.unitTypeRadioGroup)
            .setOnCheckedChangeListener { _, checkedId ->
                val rb: RadioButton? = activity?.findViewById(checkedId)
                // The input-as views are shown first and the market and vacancy branches hide them
                // again, so each change ends with the right visibility.
                setInputAsVisible(true)
                // Input-as codes: 1 kost, 2 apartment, 3 market, 4 vacancy
                when (rb?.id) {
                    R.id.kosRadioButton -> {
                        populateInputAsSpinner(kosOptions)
                        viewModel.updateInputAs(1)
                    }
                    com.weldelin.mami.kos.R.id.apartmentRadioButton -> {
                        populateInputAsSpinner(apartmentOptions)
                        viewModel.updateInputAs(2)
                    }
                    R.id.marketRadioButton -> {
                        setInputAsVisible(false)
                        viewModel.updateInputAs(3)
                    }
                    com.weldelin.mami.kos.R.id.vacancyRadioButton -> {
                        setInputAsVisible(false)
                        viewModel.updateInputAs(4)
                    }
                }
            }
    }

    /**
     * The label and the spinner are toggled together; GONE takes them out of the layout instead of
     * leaving an empty gap.
     */
    private fun setInputAsVisible(isVisible: Boolean) {

        requireView().findViewById<TextView>(R.id.inputAsTextView).run {
            visibility = if (isVisible) View.VISIBLE else View.GONE
        }
        requireView().findViewById<AppCompatSpinner>(R.id.inputAsSpinner).run {
            visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * A new adapter is set on each call, so the spinner's whole item list is replaced; nothing
     * happens if the fragment has no context.
     */
    private fun populateInputAsSpinner(options: Array<String>) {
        context?.let { context ->
            requireView().findViewById<AppCompatSpinner>(R.id.inputAsSpinner).let {
                val adapter: ArrayAdapter<String> =
                    ArrayAdapter(context, R.layout.item_spinner, options)
                it.adapter = adapter
            }
        }
    }

    /**
     * For kos the duplicate-list screen opens with the registration source value; the other types
     * go straight to FormKostV2Activity with the chosen type.
     */
    fun openFormProperty() {
        context?.let { context ->
            when (viewModel.isInputKos()) {
                true -> {
                    startActivityForResult(
                        DuplicateKosListActivity.newIntent(
                            context,
                            CreateKostFromEnum.REGISTRATION.value
                        ),
                        FORM_INPUT_REQUEST_CODE
                    )
                }
                else -> {
                    val formData = FormDataInputEntity()
                    val inputAsSpinner =
                        requireView().findViewById<AppCompatSpinner>(R.id.inputAsSpinner)
                    // For market and vacancy the spinner is hidden, so this position comes from
                    // whichever adapter the spinner last held.
                    formData.inputAsPos = inputAsSpinner.selectedItemPosition

                    val inputAs = when {
                        viewModel.isInputKos() -> "kost"
                        viewModel.isInputApartment() -> "apartment"
                        viewModel.isInputMarket() -> "market"
                        viewModel.isInputVacancy() -> "vacancy"
                        else -> "kost"
                    }
                    formData.typeProperty = inputAs

                    // For market the form is started only from the dialog's callback, so the form
                    // never opens unless that callback runs.
                    if (viewModel.isInputMarket()) {
                        VerifyDekatmuInstalledDialog(requireActivity()).showVerifyDialog {
                            startActivityForResult(
                                FormKostV2Activity.newIntent(context, formData),
                                FORM_INPUT_REQUEST_CODE
                            )
                        }
                    } else {
                        startActivityForResult(
                            FormKostV2Activity.newIntent(context, formData),
                            FORM_INPUT_REQUEST_CODE
                        )
                    }
                }
            }
        }
    }

    private fun openDashboard() {
        context?.let { context ->
            val activity = context as RegisterOwnerActivity
            val intent = DashboardOwnerActivity.newIntent(activity)
            startActivity(intent)
            // finishAffinity closes the registration activity and the activities below it with the
            // same affinity, so Back does not return to onboarding.
            activity.finishAffinity()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result for this request code leads to the dashboard; a cancelled form
        // leaves the user on this screen.
        if (requestCode == FORM_INPUT_REQUEST_CODE && resultCode == Activity.RESULT_OK)
            openDashboard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val FORM_INPUT_REQUEST_CODE = 76
    }
}
