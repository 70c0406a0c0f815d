/*
 * Builds a voucher list screen with a status filter bar, paged loading on scroll, copy to
 * clipboard and an empty-state view. render wires the adapter, the filter, the scroll listener and
 * the LiveData observers in that order. The adapter holds the view model's listVoucher itself, so
 * new pages appear by appending to that list and calling notifyDataSetChanged. The view model's
 * statusVoucher decides which status loadMore requests, how incoming vouchers are tagged and which
 * empty message is shown.
 */
package com.weldelin.dabang.feature.myVoucher.ui

import androidx.lifecycle.Observer
import unnamed.MyVoucherFragmentHandler
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.core.ui.components.horizontalFilter.FilterModel
import com.weldelin.dabang.feature.myVoucher.R
import com.weldelin.dabang.feature.myVoucher.adapter.MyVoucherAdapter
import com.weldelin.dabang.feature.myVoucher.databinding.FragmentMyVoucherBinding
import com.weldelin.dabang.feature.myVoucher.models.VoucherModel
import com.weldelin.dabang.feature.myVoucher.tracker.MyVoucherTracker
import com.weldelin.dabang.feature.myVoucher.viewModel.MyVoucherViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.MultiActionFunction

class MyVoucherFragment: BaseFragment<MyVoucherViewModel>(
    MyVoucherViewModel::class, R.layout.fragment_my_voucher
) {

    /**
     * Set in setupAdapter; the scroll listener, the observers, loadMore and handleEmptyPage all
     * read it, so none of them may run before setupAdapter.
     */
    lateinit var voucherAdapter: MyVoucherAdapter

    internal val binding: FragmentMyVoucherBinding by viewBinding(FragmentMyVoucherBinding::bind)
    /**
     * Filled by setFilterData, which only appends and never clears, so calling it twice would show
     * each filter twice.
     */
    var filterList = arrayListOf<FilterModel>()

    companion object{
        const val LABEL_VOUCHER = "voucher_label"
        const val PAGE_LIST_VOUCHER = "voucher list"
    }

    /**
     * The order matters: setupAdapter must run first because the scroll listener and the observers
     * touch the lateinit voucherAdapter, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun render() = launch(Dispatchers.Main) {
        setupAdapter(requireContext())
        setFilterData()
        initScrollListener()
        registerObserver()
    }

    internal fun setupAdapter(context: Context) {
        // The adapter receives viewModel.listVoucher itself, so later addAll calls on that list
        // are what it displays after notifyDataSetChanged.
        voucherAdapter = MyVoucherAdapter(
            context,
            viewModel.listVoucher,
            onClickCopyVoucher = MyVoucherFragmentHandler(this, 0),
            onClick = { trackingViewVoucher(MyVoucherTracker.CLICK_DETAIL_PAGE); MultiActionFunction(6, this, context)(it) },
            loadData = {}
        )
        voucherAdapter.notifyDataSetChanged()
        binding.myAvailableVoucherRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.myAvailableVoucherRecyclerView.adapter = voucherAdapter
    }

    internal fun setFilterData() {
        // The keys are the filter identifiers, while the displayed text comes from string
        // resources.
        val available = FilterModel().apply {
            key = "available"
            value = getString(R.string.title_available)
        }
        val used = FilterModel().apply {
            key = "used"
            value = getString(R.string.title_used)
        }
        val expired = FilterModel().apply {
            key = "expired"
            value = getString(R.string.title_expired)
        }
        filterList.add(available)
        filterList.add(used)
        filterList.add(expired)
        with(binding) {
            filterVoucherView.setItems(filterList)
            filterVoucherView.onSelectFilterListener = { MyVoucherFragmentHandler(this@MyVoucherFragment, 1)(this) }
            // Index 0 is the available entry, because the three filters are added in that order.
            filterVoucherView.setSpecificItemAsDefault(0)
            // When the fragment has no context, the value passes through or0 instead of being
            // passed on as null.
            filterVoucherView.setPaddingStartItem(
                context?.dimen(com.weldelin.dabang.lib.core.ui.R.dimen.spacing_x16).or0()
            )
        }
    }

    internal fun initScrollListener() {
        // Requests the next page once the content is scrolled to the bottom
        binding.myVoucherNestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { view, _, scrollY, _, _ ->
                val content = view.getChildAt(0) ?: return@OnScrollChangeListener
                // This is true once the bottom edge is reached. With a 2000 px child in an 800 px
                // viewport, loading starts at scrollY 1200. The isLoading check blocks repeated
                // requests while a page is still loading.
                if (scrollY >= content.measuredHeight - view.measuredHeight && !voucherAdapter.isLoading) {
                    loadMore(viewModel.statusVoucher.value)
                }
            }
        )
    }

    internal fun registerObserver() {
        // A null loading value counts as not loading, for both the adapter flag and the spinner.
        viewModel.isLoading.observe(this) { isLoading ->
            voucherAdapter.isLoading = isLoading == true
            binding.loadingView.isVisible = isLoading == true
        }
        viewModel.filterVoucherApiResponse.observe(this) { response ->
            viewModel.handleCounterVoucherApiResponse(response)
        }
        viewModel.filterVoucherResponse.observe(this, Observer(MyVoucherFragmentHandler(this, 4)))
    }

    fun loadMore(mode: String?) {
        // The current item count is the offset for the next page. Only these three statuses
        // trigger a load; any other value, including null, does nothing.
        when (mode) {
            "used" -> viewModel.loadFilterVoucher(voucherAdapter.itemCount, "used", true)
            "expired" -> viewModel.loadFilterVoucher(voucherAdapter.itemCount, "expired", true)
            "active" -> viewModel.loadFilterVoucher(voucherAdapter.itemCount, "active", true)
        }
    }

    @VisibleForTesting
    fun addVoucherData(listVoucher: List<VoucherModel>) {
        // Every item is stamped with the current status before any check, even when the batch is
        // then dropped.
        listVoucher.forEach {
            it.statusVoucher = viewModel.statusVoucher.value
        }
        // Only the first item is checked. If it is already in listVoucher, the whole batch is
        // skipped, so the same page is not appended twice. An empty batch also adds nothing.
        if (listVoucher.isNotEmpty() && !viewModel.listVoucher.contains(listVoucher[0])) {
            viewModel.listVoucher.addAll(listVoucher)
            voucherAdapter.notifyDataSetChanged()
        }
        // Runs for every batch, including skipped ones, so the empty view always follows the
        // current item count.
        handleEmptyPage()
    }

    @VisibleForTesting
    fun copyClipboard(text: String) {
        val clipboard: ClipboardManager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData = ClipData.newPlainText(LABEL_VOUCHER, text)

        // Assumes the host is MyVoucherActivity; any other host makes the cast fail after the text
        // is already on the clipboard.
        clipboard.setPrimaryClip(clip)
        (activity as MyVoucherActivity).showSnackBar()
    }

    @VisibleForTesting
    fun handleEmptyPage() {
        binding.emptyAvailableVoucherView.isVisible = voucherAdapter.itemCount == 0
        // A status other than these three leaves the previous message in place.
        when(viewModel.statusVoucher.value) {
            "active" -> binding.emptyVoucherTextView.setText(R.string.title_empty_available_voucher)
            "expired" -> binding.emptyVoucherTextView.setText(R.string.title_empty_expired_voucher)
            "used" -> binding.emptyVoucherTextView.setText(R.string.title_empty_used_voucher)
        }
    }

    @VisibleForTesting
    fun trackingViewVoucher(eventTracker: String) =
        MyVoucherTracker.trackingVoucher(requireContext(), eventTracker)

    /**
     * The event is always tagged with the voucher list page name.
     */
    @VisibleForTesting
    fun trackingCopyVoucher(
        voucherId: Int,
        voucherCode: String
    ) = MyVoucherTracker.trackingCopyVoucher(
        requireContext(),
        voucherId,
        voucherCode,
        PAGE_LIST_VOUCHER
    )

}
