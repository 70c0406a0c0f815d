/*
 * A modal that shows a booking payment estimate as one section row in a list, plus an action
 * button. create fills a State and binds it before the fragment is shown. onViewCreated builds the
 * adapter, then, in a main-dispatcher coroutine, fills the section, binds the button, sizes the
 * list and finally requests a relayout. onDestroy clears and drops the adapter, and the next
 * onViewCreated creates a new one.
 */
package com.weldelin.dabang.dialogs

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.R
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.ComponentBookingPaymentEstimationModalBinding
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.modal.BaseModalCV
import com.weldelin.dabang.views.components.BookingPaymentEstimationModalSectionCV
import com.weldelin.dabang.views.components.BookingPaymentEstimationModalSectionCV.State
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.BookingPaymentEstimationActionHandler
import unnamed.PaymentEstimationModalBinder
import unnamed.BookingPaymentEstimationBinder

class BookingPaymentEstimationModalCV : BaseModalCV() {

    init {
        setFragmentRes(R.layout.component_booking_payment_estimation_modal)
    }

    /**
     * The layout comes from setFragmentRes in init, and this delegate binds it through
     * PaymentEstimationModalBinder.
     */
    internal val binding: ComponentBookingPaymentEstimationModalBinding by viewBinding(PaymentEstimationModalBinder)

    private var adapter: FastItemAdapter<Component<*>>? = null
    private var state = State()

    fun bind(state: State) {
        this.state = state
    }

    /**
     * Clears the items and releases the adapter before the base teardown runs.
     */
    override fun onDestroy() {
        adapter?.clear()
        adapter = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = binding.dialogSection.linearLayoutAdapter(requireContext())
        // Items are set before the height is computed, and the relayout comes last so it measures
        // the final content.
        launch(Dispatchers.Main) {
            setupSectionView(state)
            setupButtonView()
            setupRecyclerViewHeight(state.sectionTitle, state.additionalPriceList)
            setupModalHeight(requireView())
        }
    }

    private fun setupButtonView() {
        binding.dialogButton?.bind(BookingPaymentEstimationActionHandler(this, 0))
    }

    /**
     * Relayout runs in a separate coroutine dispatched to the main thread, after the current work,
     * and the returned Job lets callers track it.
     */
    internal fun setupModalHeight(view: View): Job {
        return launch(Dispatchers.Main) {
            view.requestLayout()
        }
    }

    // Long lists, except the down-payment modal, get a fixed height; everything else wraps its content.
    private fun setupRecyclerViewHeight(title: String?, items: List<*>?) {
        val layoutParams = binding.dialogSection.layoutParams
        // A null title becomes "null" and never matches, so with 6 items and any non-DP title the
        // height is 360dp; with 5 items or the DP title it wraps.
        layoutParams.height = if (title.toString() != getString(R.string.title_modal_pay_with_dp) && (items?.size ?: 0) > 5) {
            val resources: Resources? = requireContext().resources
            resources?.getDimension(com.weldelin.dabang.core.R.dimen.dabang_360dp)?.toInt() ?: dp(360)
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    private fun setupSectionView(state: State) {
        // One item whose id is the section class's hash code: the factory makes the view, attach
        // patches it with this state and detach unbinds it.
        adapter?.diffCalculateAdapter(
            mutableListOf(
                Component(BookingPaymentEstimationModalSectionCV::class.java.hashCode(), PreviewSectionFactory(this))
                    .onAttached(PreviewSectionBinder(BookingPaymentEstimationBinder(state, 0)))
                    .onDetached(PreviewSectionUnbinder)
            )
        )
    }

    companion object {
        /**
         * The init block fills a fresh State, which is bound before any view exists, so
         * onViewCreated reads it.
         */
        fun create(init: State.() -> Unit): BookingPaymentEstimationModalCV {
            val state = State()
            init(state)
            return BookingPaymentEstimationModalCV().also {
                it.bind(state)
            }
        }
    }
}
