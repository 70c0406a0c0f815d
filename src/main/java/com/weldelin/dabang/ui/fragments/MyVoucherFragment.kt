/*
 * Shows the user's active vouchers in a paged vertical list, opens a voucher's detail screen on
 * tap, and copies its code to the clipboard with a snackbar and a tracking event. viewDidLoad
 * first registers the view model observers, then builds the adapter over the view model's
 * listVoucher and attaches it to the RecyclerView. The adapter's load-more callback requests the
 * next page through loadMore. Each response is appended to that shared list by showVouchers, and
 * its hasNext flag is passed back to the adapter to decide whether paging continues.
 */
package com.weldelin.dabang.ui.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.R
import com.weldelin.dabang.adapters.MyVoucherAdapter
import com.weldelin.dabang.databinding.FragmentMyVoucherBinding
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.feature.myVoucher.tracker.MyVoucherTracker
import com.weldelin.dabang.models.MyDetailVoucherModel
import com.weldelin.dabang.models.VoucherModel
import com.weldelin.dabang.ui.activities.DetailVoucherActivity
import com.weldelin.dabang.viewModels.MyVoucherViewModel
import com.dormelor.pay.ui.views.MamiSnackbarView
import com.dormelor.pay.ui.views.SnackbarDurationEnum

class MyVoucherFragment : DabangFragment<FragmentMyVoucherBinding, MyVoucherViewModel>(MyVoucherViewModel::class) {

    companion object {
        val PAGE_LIST_VOUCHER = "voucher list"
    }

    override val layoutResource: Int = R.layout.fragment_my_voucher
    override val bindingVariable: Int = 16
    
    /**
     * Created only in setupAdapter, and only while the fragment has a context; the observers and
     * loadMore read it after that.
     */
    private lateinit var voucherAdapter : MyVoucherAdapter

    /**
     * Replaced with a new model on every copy, so it only ever holds the most recent tracked copy.
     */
    var myDetailVoucherModel = MyDetailVoucherModel()

    override fun viewDidLoad() {
        this.observeViewModel()
        this.setupAdapter()
        this.setupRecyclerView()
    }

    private fun setupAdapter() {
        // The adapter reads viewModel.listVoucher directly, so items appended to that list in
        // showVouchers appear after notifyDataSetChanged without handing the adapter a new list.
        context?.let { context ->
            voucherAdapter = MyVoucherAdapter(
                "active",
                context,
                viewModel.listVoucher,
                { voucherModel: VoucherModel ->
                    DetailVoucherActivity.startActivity(context, voucherModel.id, "active")
                },
                { voucherModel: VoucherModel ->
                    voucherModel.code?.let { copyToClipboard(it) }
                    // A missing id or code is replaced with a default, so the tracking event is
                    // still sent.
                    trackingCopyVoucher(voucherModel.id ?: 0,voucherModel.code ?: "")
                },
                {
                    loadMore()
                }
            )

            voucherAdapter.notifyDataSetChanged()
            setupRecyclerView()
        }
    }

    fun loadMore() {
        // The current item count is the paging offset: with 10 vouchers shown, the next request
        // starts at 10.
        viewModel.loadFilterVoucher(voucherAdapter.itemCount, "active", true)
    }

    private fun showVouchers(list: List<VoucherModel>) {
        if (list.isNotEmpty()) {
            // Only the first item of the page is checked, so a page whose first voucher is already
            // listed (for example, the same response delivered again) is skipped whole rather than
            // appended twice.
            if (!(viewModel.listVoucher.contains(list[0]))) {
                requireView().findViewById<ConstraintLayout>(R.id.myVoucherView).visibility =
                    View.VISIBLE
                viewModel.listVoucher.addAll(list)
                voucherAdapter.notifyDataSetChanged()
            }
        }
        // Empty state reflects the adapter after new items were added
        val isAdapterEmpty = (voucherAdapter.itemCount == 0)
        // This runs even for an empty page, so an empty first response shows the empty state.
        requireView().findViewById<LinearLayout>(R.id.emptyVoucherView).visibility =
            if (isAdapterEmpty) { View.VISIBLE } else { View.GONE }
    }

    private fun copyToClipboard(string: String) {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Only the plain code text is copied; the label describes the clip.
        val clip = ClipData.newPlainText("voucher_label", string)
        clipboard.setPrimaryClip(clip)
        showCopySuccessSnackbar()
    }

    private fun setupRecyclerView() {
        // If there is no context, the layout manager is set to null.
        requireView().findViewById<RecyclerView>(R.id.myVoucherRecyclerView).layoutManager = context?.let { LinearLayoutManager(it, RecyclerView.VERTICAL, false) }
        requireView().findViewById<RecyclerView>(R.id.myVoucherRecyclerView).adapter = voucherAdapter
    }

    private fun observeViewModel() {
        viewModel.filterVoucherApiResponse.observe(this, Observer { filterVoucherApiResponse ->
            if (filterVoucherApiResponse != null) {
                // Null responses are ignored; non-null ones are handed back to the view model to
                // process.
                viewModel.handleCounterVoucherApiResponse(filterVoucherApiResponse)
            }
        })

        viewModel.filterVoucherResponse.observe(this, Observer { filterVoucherResponse ->
            filterVoucherResponse.data?.let {
                showVouchers(it)
            }
            // This reads the LiveData's current value, which is the response just delivered, so
            // the adapter keeps loading more only while the server reports another page.
            viewModel.filterVoucherResponse.value?.hasNext?.let {
                voucherAdapter.setNeedToLoadMore(it)
            }
        })
    }

    private fun showCopySuccessSnackbar() {
        context?.let { context ->
            val mamiSnackbarView = MamiSnackbarView(context, requireView().findViewById<ConstraintLayout>(R.id.myVoucherView))
            mamiSnackbarView.setTitle(getString(R.string.msg_success_copy_voucher))
            mamiSnackbarView.setDuration(SnackbarDurationEnum.SHORT)
            mamiSnackbarView.setVisibleClose(false)
            mamiSnackbarView.show()
        }
    }
    fun trackingCopyVoucher(voucherId:Int,voucherCode:String){
        val authToken = dabangApp.sessionManager.getUserId()
        val page = PAGE_LIST_VOUCHER
        val source = "mobile-android"

        // The user id from the session and the fixed page and source strings go into the event
        // parameters built by generateParams.
        myDetailVoucherModel = MyDetailVoucherModel(authToken, voucherId, voucherCode, page, source)

        CoreTracking.trackEvent(MyVoucherTracker.CLICK_COPY_VOUCHER, myDetailVoucherModel.generateParams())
    }
}
