/*
 * Shows the owner's Gold Plus bills in two tabs, waiting payment and finished payment, inside a
 * ViewPager under a collapsing app bar with pull-to-refresh. render runs four setup steps in a
 * fixed order on the main dispatcher: view wiring, the loading observer, the premium view model,
 * then the pager. A fragment's openDetailPage call makes premiumViewModel load that invoice, and
 * each non-null invoice detail it publishes opens InvoiceActivity for its URL. The result for
 * request code 252 either sends the user to a fresh owner dashboard or reloads both tabs.
 */
package com.weldelin.dabang.ui.activities.goldplus

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.R
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.databinding.ActivityGoldPlusBillingBinding
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.ui.fragments.goldplus.GPFinishPaymentFragment
import com.weldelin.dabang.ui.fragments.goldplus.GPWaitingPaymentFragment
import com.weldelin.dabang.viewModels.PremiumViewModel
import com.google.android.material.appbar.AppBarLayout
import com.dormelor.pay.ui.activities.InvoiceActivity
import com.dormelor.pay.ui.adapters.BaseFragmentPagerAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GPBillingActivity : BaseActivity<MamiViewModel, ActivityGoldPlusBillingBinding>(MamiViewModel::class, ActivityGoldPlusBillingBinding::inflate), GPWaitingPaymentFragment.OnFragmentDialogListener, GPFinishPaymentFragment.OnFragmentDialogListener {

    companion object {
        const val EXTRA_REDIRECTION_SOURCE = "extra_redirection_source"
        const val CODE_GP_Bill_PAGE = 4001

        /**
         * The extra is written only when redirectionSource is non-null, so the redirectionSource
         * property reads null otherwise.
         */
        fun newIntent(context: Context, redirectionSource: String? = null): Intent = Intent(context, GPBillingActivity::class.java).apply {
            redirectionSource?.let { putExtra(EXTRA_REDIRECTION_SOURCE, it) }
        }
    }

    /**
     * Read from the intent on every access instead of being cached.
     */
    internal val redirectionSource: String? get() = intent.getStringExtra(EXTRA_REDIRECTION_SOURCE)

    private var pagerAdapter: BaseFragmentPagerAdapter? = null
    @VisibleForTesting
    val premiumViewModel = PremiumViewModel()
    @VisibleForTesting
    var waitingFragment: GPWaitingPaymentFragment = GPWaitingPaymentFragment()
    @VisibleForTesting
    var finishedFragment: GPFinishPaymentFragment = GPFinishPaymentFragment()
    /**
     * True only while the app bar is fully expanded; the page scroll listener also reads it, so
     * refresh is enabled only when the bar is expanded and the pager is idle.
     */
    private var swipeEnabled = true

    internal fun registerObserver() {
        viewModel.isLoading.observe(this, Observer {
            // A null loading value counts as false, so the spinner stops.
            binding.swipeRefreshLayout.isRefreshing = it == true
        })
    }

    override fun render(): Job = launch(Dispatchers.Main) {
        renderView()
        registerObserver()
        setupPremiumViewModel()
        setViewPager()
    }

    internal fun renderView() {
        binding.apply {
            gpToolbar.apply {
                setPaddingLeftBackImageView(dimen(R.dimen.dabang_16dp))
                setOnBackPressed {
                    this@GPBillingActivity.onBackPressed()
                }
                setShowIconMoreMenu(false)
                setShowShareMenu(false)
                setLineVisibility(View.INVISIBLE)
            }

            gpAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                swipeEnabled = verticalOffset == 0
                swipeRefreshLayout.isEnabled = swipeEnabled
            })

            swipeRefreshLayout.apply {
                isRefreshing = false
                setOnRefreshListener {
                    reloadFragments()
                }
            }
        }
    }

    internal fun setViewPager() {
        // Tab titles and fragments are index-aligned: index 0 is waiting payment and index 1 is
        // finished payment.
        val listTab = arrayListOf(getString(com.weldelin.dabang.R.string.action_tab_waiting_payment), getString(com.weldelin.dabang.R.string.action_tab_finish_payment))
        val listFragment = arrayListOf(waitingFragment as Fragment, finishedFragment as Fragment)
        pagerAdapter = BaseFragmentPagerAdapter(supportFragmentManager, listFragment, listTab)

        binding.gpViewPager.apply {
            adapter = pagerAdapter
            // With two tabs this is 1, so the ViewPager keeps both fragments alive.
            offscreenPageLimit = listTab.size - 1
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                    // Refresh is turned off while a page is dragged or settling, and it is turned
                    // back on only if the app bar is also expanded.
                    binding.swipeRefreshLayout.isEnabled = state == ViewPager.SCROLL_STATE_IDLE && swipeEnabled
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {

                }

            })
        }

        binding.gpTabLayout.setupWithViewPager(binding.gpViewPager)
    }

    internal fun setupPremiumViewModel() {
        premiumViewModel.apply {
            // Hands this activity's loading and message holders to premiumViewModel.
            setLoadingAndMessage(viewModel.isLoading, viewModel.message)
            invoiceGPApiResponse.observe(this@GPBillingActivity, Observer {
                // The raw response goes back into the same view model; invoiceGPResponse carries
                // the handled result.
                this@GPBillingActivity.premiumViewModel.handleResponseGPInvoice(it)
            })

            invoiceGPResponse.observe(this@GPBillingActivity, Observer {
                // Null emissions are ignored, so no invoice page opens.
                it?.let { invoiceDetailResponse ->
                    InvoiceActivity.startActivityForResult(this@GPBillingActivity, invoiceDetailResponse.getInvoiceUrl())
                }
            })
        }
    }

    override fun openDetailPage(id: String) {
        // A non-numeric id is passed on as null.
        premiumViewModel.loadGPInvoice(id.toIntOrNull())
    }

    fun openOwnerDashboard() {
        val intent = with(DashboardOwnerActivity.newIntent(this)) {
            // NEW_TASK with CLEAR_TASK together with finishAffinity leaves the dashboard as the
            // only screen in a new task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        startActivity(intent)
        finishAffinity()
    }

    fun reloadFragments() {
        // The spinner is stopped at once. If waitingFragment.reload throws, finishedFragment is
        // not reloaded, and the exception is only printed.
        binding.swipeRefreshLayout.isRefreshing = false
        try {
            waitingFragment.reload()
            finishedFragment.reload()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only RESULT_OK and result code 1 act for request code 252; other result codes do
            // nothing and are not passed to super.
            252 -> when (resultCode) {
                Activity.RESULT_OK -> openOwnerDashboard()
                1 -> {
                    reloadFragments()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }


}
