/*
 * Shows the user's expired vouchers in a vertical list where each item can open its detail screen,
 * copy its code to the clipboard with a confirmation snackbar, or request the next page. Pages
 * arrive through filterVoucherExpiredResponse, are appended to the view model's
 * listVoucherExpired, and the adapter renders that same shared list. The response's hasNext flag
 * controls whether the adapter asks for more. viewDidLoad registers observers first and then
 * builds the adapter and the list. A tracking event is sent whenever the fragment becomes visible
 * to the user.
 */
package com.weldelin.dabang.ui.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.weldelin.dabang.R
import com.weldelin.dabang.adapters.MyVoucherAdapter
import com.weldelin.dabang.databinding.ActivityMyVoucherBinding
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.feature.myVoucher.tracker.MyVoucherTracker
import com.weldelin.dabang.models.MyVoucherModel
import com.weldelin.dabang.models.VoucherModel
import com.weldelin.dabang.ui.activities.DetailVoucherActivity
import com.weldelin.dabang.viewModels.MyVoucherViewModel
import com.dormelor.pay.ui.views.MamiSnackbarView
import com.dormelor.pay.ui.views.SnackbarDurationEnum

class MyExpiredVoucherFragment : DabangFragment<ActivityMyVoucherBinding, MyVoucherViewModel>(MyVoucherViewModel::class) {
    override val layoutResource: Int
        get() = R.layout.fragment_my_expired_voucher

    override val bindingVariable: Int
        get() = 16

    private lateinit var voucherAdapter: MyVoucherAdapter
    var myVoucherModel : MyVoucherModel = MyVoucherModel()

    override fun viewDidLoad() {
        observeViewModel()
        setupAdapter()
        setupRecyclerView()
    }

    private fun setupAdapter() {
        // Returns before the adapter is built when the fragment has no context.
        val context: Context? = this.context ?: return

        voucherAdapter = MyVoucherAdapter(
            "expired",
            context!!,
            viewModel.listVoucherExpired,
            { voucherData ->
                DetailVoucherActivity.startActivity(context, voucherData.id, "expired")
            },
            { voucherData ->
                voucherData.code?.let { copyClipboard(it) }
            },
            {
                // Passes the number of items already shown as the first argument, so with 10
                // vouchers listed the next request receives 10.
                viewModel.loadFilterVoucherExpired(voucherAdapter.itemCount, "expired", true)
            },
        )
        voucherAdapter.notifyDataSetChanged()
        setupRecyclerView()
    }

    fun copyClipboard(text: String) {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Stores the voucher code as plain text under a fixed label, then confirms with a
        // snackbar.
        val clip = ClipData.newPlainText("voucher_label", text)
        clipboard.setPrimaryClip(clip)
        showCopySuccessSnackbar()
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.myVoucherRecyclerView).layoutManager =
            context?.let { LinearLayoutManager(it, LinearLayoutManager.VERTICAL, false) }
        requireView().findViewById<RecyclerView>(R.id.myVoucherRecyclerView).adapter = voucherAdapter
    }

    private fun observeViewModel() {
        // Null API responses are ignored; non-null ones go to the view model's expired-voucher
        // counter handler.
        viewModel.filterVoucherExpiredApiResponse.observe(this) { apiResponse ->
            apiResponse?.let {
                viewModel.handleCounterVoucherExpiredApiResponse(it)
            }
        }
        viewModel.filterVoucherExpiredResponse.observe(this) { filterVoucherResponse ->
            filterVoucherResponse.data?.let {
                updateVoucherList(it)
            }
            // A null hasNext leaves the adapter's current load-more flag unchanged.
            viewModel.filterVoucherExpiredResponse.value?.hasNext?.let { value ->
                voucherAdapter.needToLoadMore = value
            }
        }
    }

    private fun updateVoucherList(listVoucher: List<VoucherModel>) {
        // Only the first incoming voucher is checked, so a batch whose first item is already
        // listed is skipped entirely, e.g. when the same page is delivered again.
        if (listVoucher.isNotEmpty() && !viewModel.listVoucherExpired.contains(listVoucher[0])) {
            requireView().findViewById<ConstraintLayout>(R.id.myVoucherView).visibility =
                View.VISIBLE
            viewModel.listVoucherExpired.addAll(listVoucher)
            voucherAdapter.notifyDataSetChanged()
        }
        // The empty view is re-evaluated even when the batch was skipped, so it appears only while
        // the adapter has zero items.
        val isAdapterEmpty = voucherAdapter.itemCount == 0
        requireView().findViewById<LinearLayout>(R.id.emptyVoucherView).visibility =
            if (isAdapterEmpty)
                View.VISIBLE
            else
                View.GONE
    }

    private fun showCopySuccessSnackbar() {
        val context = requireContext()
        val container = requireView().findViewById<ConstraintLayout>(R.id.myVoucherView)
        val snackbar = MamiSnackbarView(context, container)

        snackbar.setTitle(getString(R.string.msg_success_copy_voucher))
        snackbar.setDuration(SnackbarDurationEnum.SHORT)
        snackbar.setVisibleClose(false)
        snackbar.show()
    }

    fun trackingVoucher() {
        val userId = this.dabangApp.sessionManager.userId
        // Rebuilds the tracking model on every call from the current session user id and a fixed
        // platform value.
        myVoucherModel = MyVoucherModel(userId, "mobile-android")
        CoreTracking.trackEvent(MyVoucherTracker.CLICK_EXPIRED_VOUCHER, myVoucherModel.generateParams())

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Tracks only when the fragment is both currently visible and hinted visible, such as when
        // a pager switches to this tab.
        if (isVisible && isVisibleToUser){
            trackingVoucher()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
