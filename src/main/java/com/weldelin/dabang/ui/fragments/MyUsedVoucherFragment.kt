/*
 * Shows the user's used vouchers in a vertical list whose rows live in the view model's
 * listVoucherUsed, which the adapter reads directly. API results go from
 * filterVoucherUsedApiResponse through handleCounterVoucherUsedApiResponse into
 * filterVoucherUsedResponse, and each page from there is appended to that shared list. Row
 * callbacks open a voucher's detail screen, copy its code with a confirmation snackbar, or ask for
 * the next page.
 */
package com.weldelin.dabang.ui.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.R
import com.weldelin.dabang.adapters.MyVoucherAdapter
import com.weldelin.dabang.databinding.FragmentMyUsedVoucherBinding
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.feature.myVoucher.tracker.MyVoucherTracker
import com.weldelin.dabang.models.MyVoucherModel
import com.weldelin.dabang.models.VoucherModel
import com.weldelin.dabang.ui.activities.DetailVoucherActivity
import com.weldelin.dabang.viewModels.MyVoucherViewModel
import com.dormelor.pay.ui.views.MamiSnackbarView
import com.dormelor.pay.ui.views.SnackbarDurationEnum
import kotlinx.android.synthetic.main.fragment_my_used_voucher.*

class MyUsedVoucherFragment :
    DabangFragment<FragmentMyUsedVoucherBinding, MyVoucherViewModel>(MyVoucherViewModel::class) {

    override val layoutResource: Int = R.layout.fragment_my_used_voucher
    override val bindingVariable: Int = 16

    lateinit var voucherAdapter: MyVoucherAdapter
    var myVoucherModel = MyVoucherModel()

    // setupAdapter must run before setupRecyclerView, because the latter reads the lateinit
    // voucherAdapter.
    override fun viewDidLoad() {
        observeViewModel()
        setupAdapter()
        setupRecyclerView()
    }

    private fun setupAdapter() {
        context?.let { context ->
            voucherAdapter = MyVoucherAdapter(
                "used",
                context,
                viewModel.listVoucherUsed,
                {
                    DetailVoucherActivity.startActivity(
                        context,
                        it.id,
                        "used"
                    )
                },
                {
                    it.code?.let { copyClipboard(it) }
                },
                {
                    // The current item count is the offset for the next page, so with 10 rows
                    // shown the request starts at 10.
                    viewModel.loadFilterVoucherUsed(voucherAdapter.itemCount, "used", true)
                }
            )
            voucherAdapter.notifyDataSetChanged()
            setupRecyclerView()
        }
    }

    // Copies the text as plain-text clip data labelled "voucher_label", replacing any earlier
    // clip, and then confirms with a snackbar.
    fun copyClipboard(text: String) {
        val clipboard: ClipboardManager =
            context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("voucher_label", text)
        clipboard.setPrimaryClip(clip)
        showCopySuccessSnackbar()
    }

    private fun setupRecyclerView() {
        myVoucherRecyclerView.apply {
            layoutManager = this@MyUsedVoucherFragment.context?.let {
                LinearLayoutManager(it, RecyclerView.VERTICAL, false)
            }
            adapter = voucherAdapter
        }
    }

    private fun observeViewModel() {
        viewModel.filterVoucherUsedApiResponse.observe(this, Observer {
            it?.let { response ->
                viewModel.handleCounterVoucherUsedApiResponse(response)
            }
        })

        viewModel.filterVoucherUsedResponse.observe(this, Observer {
            it.data?.let { listModel ->
                updateVoucherList(listModel)
            }

            // hasNext decides whether the adapter keeps offering the load-more callback.
            viewModel.filterVoucherUsedResponse.value?.hasNext?.let { hasNext ->
                voucherAdapter.setNeedToLoadMore(hasNext)
            }
        })
    }

    private fun updateVoucherList(list: List<VoucherModel>) {
        // Only the first item of the incoming page is checked, so a page already appended is
        // skipped as a whole: with A and B listed, a page of A and C adds nothing.
        if (list.isNotEmpty() && !viewModel.listVoucherUsed.contains(list[0])) {
            myVoucherView.visibility = View.VISIBLE
            viewModel.listVoucherUsed.addAll(list)
            voucherAdapter.notifyDataSetChanged()
        }

        // This runs even when the page was skipped, so an empty first response still shows the
        // empty view.
        emptyVoucherView.visibility = if (voucherAdapter.itemCount == 0) {
            View.VISIBLE
        } else View.GONE
    }

    private fun showCopySuccessSnackbar() {
        // requireContext throws if the fragment is no longer attached when the copy finishes.
        val mamiSnackbarView = MamiSnackbarView(requireContext(), myVoucherView)
        val message = getString(R.string.msg_success_copy_voucher)
        mamiSnackbarView.setTitle(message)
        mamiSnackbarView.setDuration(SnackbarDurationEnum.SHORT)
        mamiSnackbarView.setVisibleClose(false)
        mamiSnackbarView.show()
    }

    fun trackingVoucher() {
        val userId = dabangApp.sessionManager.userId
        // Tracking parameters combine the session's user id with a fixed platform tag.
        myVoucherModel = MyVoucherModel(userId, "mobile-android")
        CoreTracking.trackEvent(MyVoucherTracker.CLICK_USED_VOUCHER, myVoucherModel.generateParams())
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // setUserVisibleHint can be called before the view exists, when isVisible is false, so
        // tracking fires only when the fragment is both shown and user-visible.
        if (isVisible && isVisibleToUser) {
            //send tracking/analytic
            trackingVoucher()
        }
    }
}
