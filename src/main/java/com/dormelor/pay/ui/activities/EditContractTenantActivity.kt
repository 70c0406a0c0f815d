/*
 * Lets the user edit a tenant contract's fixed billing date, extension duration and late fine, and
 * returns RESULT_OK to the caller once the edit succeeds. The static startActivityForResult packs
 * a room id and a DetailContractModel into the intent. viewDidLoad wires the widgets, registers
 * LiveData observers, and only then hands the intent to the view model. When contract details
 * arrive, the observer fills the widgets. Widget listeners write billingDate, extendDurations and
 * fineAmount into the shared view model, which onSaveData then asks to submit.
 */
package com.dormelor.pay.ui.activities

import android.app.Activity
import android.content.Intent
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.dormelor.pay.BR
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ActivityEditContractTenantBinding
import com.dormelor.pay.helpers.RupiahTextWatcher
import com.dormelor.pay.helpers.setPriceRupiah
import com.dormelor.pay.models.DetailContractModel
import com.dormelor.pay.viewModels.EditContractTenantViewModel
import kotlinx.android.synthetic.main.activity_edit_contract_tenant.*
import org.jetbrains.anko.sdk23.listeners.onItemSelectedListener

class EditContractTenantActivity : MamiActivity<ActivityEditContractTenantBinding, EditContractTenantViewModel>
	(EditContractTenantViewModel::class) {

	override val layoutResource: Int = R.layout.activity_edit_contract_tenant

	override val bindingVariable: Int = BR.viewModel

	companion object {
		const val EXTRA_DATA = "extra_data"
		const val EXTRA_ROOM_ID = "extra_room_id"
        const val EXTRA_CONTRACT_ID = "extra_contract_id"
		const val SWITCH_ON = "Ya"
		const val SWITCH_OFF = "Tidak"
		const val REQUEST_CODE = 1234

		fun startActivityForResult(activity: Activity, roomId: Int?, data: DetailContractModel?) {
			Intent(activity, EditContractTenantActivity::class.java).apply {
				putExtra(EXTRA_ROOM_ID, roomId)
				putExtra(EXTRA_DATA, data)
			}.also { activity.startActivityForResult(it, REQUEST_CODE) }
		}
	}

	override fun viewDidLoad() {
		setToolbarTitle(getString(R.string.title_edit_contract_page))

		setBillingDateSpinner()

		// This listener only changes the label's text and colour; it does not touch
		// viewModel.billingDate.
		fixedBillingDateSwitch.setOnCheckedChangeListener { _, isChecked ->
			if (isChecked) {
				fixedBillingDateSwitchValue.text = SWITCH_ON
				fixedBillingDateSwitchValue.setTextColor(ContextCompat.getColor(this@EditContractTenantActivity, R.color.mountain_meadow))
			} else {
				fixedBillingDateSwitchValue.text = SWITCH_OFF
				fixedBillingDateSwitchValue.setTextColor(ContextCompat.getColor(this@EditContractTenantActivity, R.color.dark_grey))
			}
		}

		// Turns the formatted field text back into a plain integer, e.g. "Rp 150.000" becomes
		// "150000", which is 150000. Empty, non-numeric or Int-overflowing text stores 0.
		val amountText: (String) -> Unit = { value ->
			val amountStr = value.replace("Rp", "")
				.replace(".", "")
				.replace(" ", "")

			if (amountStr.isEmpty()) {
				viewModel.fineAmount = 0
			} else {
				viewModel.fineAmount = amountStr.toIntOrNull() ?: 0
			}
		}
		fineAmountEditText.addTextChangedListener(RupiahTextWatcher(fineAmountEditText, amountText))

		// The switch starts unchecked; the detailContracts observer later sets it from the loaded
		// billing date.
		fixedBillingDateSwitch.isChecked = false

		saveButton.setOnClickListener { onSaveData() }

		// Observers are attached before processIntent, so the view model's responses find the UI
		// already listening.
		observeViewModel()
		viewModel.processIntent(intent)
	}

	/**
	 * Index 0 is the "choose" placeholder, so index n holds "1 - n hari" (29 entries in all).
	 * setExtendDurations relies on this offset to treat position 0 as no selection.
	 */
	private val dayDurations by lazy {
		val days = mutableListOf<String>()
		for (i in 1..28) {
			days.add("1 - $i hari")
		}
		days.add(0, getString(R.string.title_choose_extend_edit_contract))
		days.toList()
	}

	private val weekDurations by lazy {
		val weeks = mutableListOf<String>()
		for (i in 1..12) {
			weeks.add("1 - $i minggu")
		}
		weeks.add(0, getString(R.string.title_choose_extend_edit_contract))
		weeks.toList()
	}

	private val monthDurations by lazy {
		val months = mutableListOf<String>()
		for (i in 1..36) {
			months.add("1 - $i bulan")
		}
		months.add(0, getString(R.string.title_choose_extend_edit_contract))
		months.toList()
	}

	/**
	 * Text comes from a resource array rather than a loop, but the same placeholder is prepended
	 * at index 0.
	 */
	private val per3MonthDurations by lazy {
        val per3Months = resources.getStringArray(R.array.array_per_3month_duration).toMutableList()
		per3Months.add(0, getString(R.string.title_choose_extend_edit_contract))
		per3Months.toList()
	}

	private val per6MonthDurations by lazy {
        val per6Months = resources.getStringArray(R.array.array_per_6month_duration).toMutableList()
		per6Months.add(0, getString(R.string.title_choose_extend_edit_contract))
		per6Months.toList()
	}

	private val yearDurations by lazy {
        val years = resources.getStringArray(R.array.array_year_duration).toMutableList()
		years.add(0, getString(R.string.title_choose_extend_edit_contract))
		years.toList()
	}


	/**
	 * Offers billing days 1 to 28, so spinner position p maps to day p + 1.
	 */
	private fun setBillingDateSpinner() {
		val dates = arrayListOf<Int>()
		for (i in 1..28) {
			dates.add(i)
		}

		fixedBillingDateSpinner.onItemSelectedListener {
			onItemSelected { _, _, position, _ ->
				viewModel.billingDate = dates[position]
			}
		}

		val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, dates)
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
		fixedBillingDateSpinner.adapter = adapter
	}

	private fun setExtendDurations(durationType: String?) {
		// With no contract type, the extension spinner is left without an adapter or listener.
		if (durationType.isNullOrEmpty()) return

		val durations = getDurationsByType(durationType)
		extendDurationSpinner.onItemSelectedListener {
			onItemSelected { _, _, position, _ ->
				// the first item is the "choose" placeholder
				if (position == 0) {
					viewModel.extendDurations = null
				} else {
					viewModel.extendDurations = durations[position]
				}
			}
		}

		val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, durations)
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
		extendDurationSpinner.adapter = adapter
	}

	private fun observeViewModel() {
		viewModel.isLoading.observe(this, Observer {
			if (it == true) showLoadingBar() else hideLoadingBar()
		})

		// A null billing date becomes 0, which keeps the switch off and the date spinner
		// untouched.
		viewModel.detailContracts.observe(this, Observer {
			viewModel.contractId = it.contractProfile.contractId

			viewModel.billingDate = it.billingDate ?: 0
			fixedBillingDateSwitch.isChecked = viewModel.billingDate > 0
			if (viewModel.billingDate > 0) {
				// Reverses the position-to-day mapping of setBillingDateSpinner; for example, day
				// 5 selects position 4.
				fixedBillingDateSpinner.setSelection(viewModel.billingDate - 1)
			}

			setExtendDurations(durationType = it.contractTypeValue)

			// Setting this text passes it through the Rupiah watcher added in viewDidLoad.
			it.billingRule?.fineAmount?.toInt()?.also { value ->
				fineAmountEditText.setText(value.toString())
			}
		})

		// The view model both produces and handles the room response; the activity only relays it.
		viewModel.statusDetailRoomResponse.observe(this, Observer {
			viewModel.handleDetailRoomResponse(it)
		})

		// The displayed original price is re-read from the view model whenever the room model
		// changes.
		viewModel.roomModel.observe(this, Observer {
			originPriceTextview.setPriceRupiah(viewModel.getOriginalPriceBasedOnRentType())
		})

		viewModel.updateContractPaymentResponse.observe(this, Observer {
			viewModel.handleResponseUpdateContractPayment(it)
		})

		// A false value is ignored, so the screen stays open after a failed save.
		viewModel.isEditSuccess.observe(this, Observer {
			if (it) {
				setResult(Activity.RESULT_OK)
				finish()
			}
		})
	}

	/**
	 * Any type not listed, including null-safe strings like "year", falls back to the yearly list.
	 */
	private fun getDurationsByType(durationType: String): List<String> =
		when (durationType) {
			"day" -> dayDurations
			"week" -> weekDurations
			"month" -> monthDurations
			"3_month" -> per3MonthDurations
			"6_month" -> per6MonthDurations
			else -> yearDurations
		}

	/**
	 * Sends the spinner position rather than its text; position 0 is the placeholder.
	 */
	fun onSaveData() {
		viewModel.updateContractPayment(extendDurationSpinner.selectedItemPosition)
	}

}
