/*
 * Shows a payment report screen with an unpaid tab at position 0, a paid tab at position 1, and a
 * month/year picker, all driven by PaymentReportViewModel. viewDidLoad runs a fixed order: it
 * seeds empty LiveData values and a fresh post model, lets the view model read the intent,
 * registers observers, builds a default time report, wires the pager and then requests the report.
 * A tab switch sets the view model's payment status and fetches again. A choice in the picker
 * dialog replaces the selected time report and fetches again. When a report response arrives, its
 * available reports replace the picker list. Downloading first asks for storage read and write
 * permissions and calls the view model only when none of them is still denied.
 */
package com.dormelor.pay.ui.activities

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dormelor.pay.BR
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ActivityPaymentReportBinding
import com.dormelor.pay.models.PaymentReportPostModel
import com.dormelor.pay.networks.responses.PaymentReportResponse
import com.dormelor.pay.networks.responses.TimeReportModel
import com.dormelor.pay.ui.adapters.PaymentReportPagerAdapter
import com.dormelor.pay.ui.views.ExpandHeightViewPager
import com.dormelor.pay.viewModels.PaymentReportViewModel
import java.util.Calendar
import unnamed.PermissionExtensions

class PaymentReportActivity : MamiActivity<ActivityPaymentReportBinding, PaymentReportViewModel>(PaymentReportViewModel::class) {

    override val layoutResource: Int = R.layout.activity_payment_report

    override val bindingVariable: Int = BR.viewModel

    override fun viewDidLoad() {
        setToolbarTitle(getString(R.string.title_payment_report))
        bindActivity()
        // This must run before updateTimeReports(null), which adds the default entry through a
        // safe call on availableTimeReports; a null list would silently drop that entry.
        initViewModelValues()
        viewModel.processIntent(intent)
        observeViewModel()
        updateTimeReports(null)
        setupViewPager()
        setupPageChangeListener()
        viewModel.getPaymentReportMonth(this)
    }

    private fun bindActivity() {
        binding.activity = this
    }

    private fun initViewModelValues() {
        viewModel.payments.value = arrayListOf()
        viewModel.months.value = emptyArray()
        viewModel.availableTimeReports.value = arrayListOf()
        viewModel.paymentPostModel = PaymentReportPostModel()
    }

    /**
     * A null argument builds one default entry from the scheme month and year or from today, while
     * a non-null list replaces the picker list. The month names are reloaded on every call so that
     * getMonthName can index them.
     */
    private fun updateTimeReports(availableTimeReports: ArrayList<TimeReportModel>?) {
        viewModel.months.value = resources.getStringArray(R.array.array_month)
        if (availableTimeReports == null) {
            // Without a month or year from the scheme, the current date is used
            var monthIndex = viewModel.monthFromScheme.value
            // The month is 0-based (0 is January); a missing extra arrives as -1.
            if (monthIndex == null || monthIndex == -1) {
                monthIndex = Calendar.getInstance().get(Calendar.MONTH)
            }

            var year = viewModel.yearFromScheme.value
            if (year == null || year == 0) {
                year = Calendar.getInstance().get(Calendar.YEAR)
            }

            // TimeReportModel takes a 1-based month, so monthIndex 2 gives month 3 and a label
            // made of the month array entry at index 2, a slash and the year.
            viewModel.selectedTimeReport.value = TimeReportModel(monthIndex+1, year, getMonthName(monthIndex) + "/" + year)
            viewModel.selectedTimeReport.value?.let { viewModel.availableTimeReports.value?.add(it) }
        } else {
            viewModel.availableTimeReports.value?.clear()
            viewModel.availableTimeReports.value = availableTimeReports
        }
    }

    private fun getMonthName(monthIndex: Int): String {
        // This returns an empty string only when the months array is null; an index outside the
        // array throws.
        var monthName = viewModel.months.value?.get(monthIndex)
        monthName?.let {
            return it
        }
        return ""
    }

    private fun setupViewPager() {
        val adapter = PaymentReportPagerAdapter(supportFragmentManager)
        // Titles are added in tab order, so unpaid lands at position 0 and paid at position 1,
        // matching KEY_TAB_UNPAID_PAYMENT and KEY_TAB_PAID_PAYMENT.
        adapter.addPagesTitle(getString(R.string.title_unpaid_report_payment))
        adapter.addPagesTitle(getString(R.string.title_paid_report_payment))
        findViewById<ExpandHeightViewPager>(R.id.reportPaymentViewPager).let{
            it.adapter = adapter
            findViewById<TabLayout>(R.id.reportPaymentTabLayout).setupWithViewPager(findViewById(R.id.reportPaymentViewPager))
        }
    }

    private fun setupPageChangeListener() {
        findViewById<ExpandHeightViewPager>(R.id.reportPaymentViewPager).addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Any position other than 0 or 1 falls back to unpaid. The download button shows only
            // on the paid tab, and every selection fetches the report again with the new status.
            override fun onPageSelected(position: Int) {
                when(position){
                    KEY_TAB_PAID_PAYMENT -> {
                        viewModel.paymentStatus = "paid"
                    }
                    KEY_TAB_UNPAID_PAYMENT -> {
                        viewModel.paymentStatus = "unpaid"
                    }
                    else -> viewModel.paymentStatus = "unpaid"
                }
                viewModel.isVisibleDownloadButton.value = position == KEY_TAB_PAID_PAYMENT
                viewModel.getPaymentReportMonth(this@PaymentReportActivity)
            }
        })
    }

    private fun observeViewModel() {
        viewModel.isLoading.observe(this, Observer {
            it?.apply {
                // A null loading value is ignored, so the bar keeps its last state.
                if (this) showLoadingBar()
                else hideLoadingBar()
            }
        })

        viewModel.statusResponse.observe(this, Observer {
            // The raw status is handed back to the view model, which decides what to do with it.
            viewModel.handleResponsePaymentReport(it)
        })

        viewModel.paymentReportResponse.observe(this, object : Observer<PaymentReportResponse>{
            override fun onChanged(it: PaymentReportResponse?) {
                // A null availableReport takes the default path again, which resets
                // selectedTimeReport and appends it to the current list instead of replacing the
                // list.
                updateTimeReports(it!!.availableReport)
            }
        })
    }

    fun chooseTimeButtonClicked(view: View){
        showTimeChoiceDialog()
    }

    private fun showTimeChoiceDialog(){
        // The labels come from the same list that the click handler indexes with which, so
        // position n in the dialog selects entry n. A null list gives an empty dialog.
        val items : Array<CharSequence> = viewModel.availableTimeReports.value?.map {
            it.monthYear
        }?.toTypedArray() ?: emptyList<CharSequence>().toTypedArray()
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setTitle(getString(R.string.msg_choice_payment_report))
        // Passing -1 leaves no item preselected.
        dialogBuilder.setSingleChoiceItems(items, -1) { di: DialogInterface?, which: Int ->
            viewModel.selectedTimeReport.value = viewModel.availableTimeReports.value?.get(which)
            viewModel.getPaymentReportMonth(applicationContext)
            di?.dismiss()
        }
        dialogBuilder.create().show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when {
            // An empty result, which Android delivers when the request is interrupted, does
            // nothing.
            grantResults.isEmpty() -> {}
            else -> {
                val revoked = ArrayList<String>()
                val forcefullyDenied = ArrayList<String>()

                var granted = true
                for (i in permissions.indices) {
                    if(grantResults[i] == PackageManager.PERMISSION_GRANTED) continue

                    granted = false
                    when {
                        // A denied permission for which Android still offers a rationale goes to
                        // revoked. One without a rationale, which usually means the user chose not
                        // to be asked again, goes to forcefullyDenied.
                        ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]) -> revoked.add(permissions[i])
                        else -> forcefullyDenied.add(permissions[i])
                    }
                }
                when {
                    granted -> {
                        // This calls downloadPaymentReport again, which re-checks both permissions
                        // before downloading.
                        downloadPaymentReport()
                    }
                    else -> {
                        // The same toast is shown once, then once more for each non-empty group.
                        // For example, one revoked permission and nothing forcefully denied gives
                        // two toasts.
                        showPermissionMessage()
                        if(revoked.isNotEmpty())
                            showPermissionMessage()

                        if(forcefullyDenied.isNotEmpty())
                            showPermissionMessage()
                    }
                }
            }
        }
    }

    private fun showPermissionMessage() {
        Toast.makeText(this, getString(R.string.msg_permission_download), Toast.LENGTH_SHORT).show()
    }

    fun downloadPaymentReport() {
        val permissions = arrayOf<String>(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        // Only the permissions not yet granted are requested. The result comes back through
        // onRequestPermissionsResult.
        val deniedPermissions = permissions.filter { !PermissionExtensions.isPermissionGranted(this, it) }

        when {
            deniedPermissions.isNotEmpty() -> {
                ActivityCompat.requestPermissions(this, (deniedPermissions).toTypedArray(), REQUEST_CODE_PERMISSION_READ_WRITE)
            }
            else -> viewModel.downloadPaymentReport(this)
        }
    }

    companion object {
        const val REQUEST_CODE_PERMISSION_READ_WRITE  = 111
        const val EXTRA_ROOM_ID = "room_id"
        const val EXTRA_PAYMENT_MONTH = "payment_month"
        const val EXTRA_PAYMENT_YEAR = "payment_year"

        /**
         * These tab positions must match the order of addPagesTitle calls in setupViewPager.
         */
        const val KEY_TAB_PAID_PAYMENT = 1
        const val KEY_TAB_UNPAID_PAYMENT = 0
    }

}
