/*
 * A modal that lists BookingPriceModel prices as radio rows in a RecyclerView and keeps one
 * selected key. create builds a State and hands it to bindCustomState. The coroutine in
 * onViewCreated later reads that state, so binding must happen before the view is created. That
 * block copies the key and items into fields, attaches the adapter, builds rows with
 * generatePrices and binds the save button. Each radio tap updates selectedKey and rebuilds every
 * row, and the adapter diffs the new list against the old one.
 */
package com.weldelin.dabang.views.modals

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.databinding.CvBookingPriceModalBinding
import com.weldelin.dabang.feature.booking.models.BookingPriceModel
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.modal.BaseModalCV
import com.weldelin.dabang.views.components.BookingPriceRadioCV
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.BookingSelectPriceLambda

class BookingSelectPriceModalCV : BaseModalCV() {

    // ─── Fields ───

    internal lateinit var binding: CvBookingPriceModalBinding

    /**
     * Holds an empty default until bindCustomState replaces it; read once when the view is
     * created.
     */
    internal var state: State = State()

    internal var items: ArrayList<BookingPriceModel> = arrayListOf()

    @VisibleForTesting
    val adapter: FastItemAdapter<Component<*>> by lazy {
        FastItemAdapter<Component<*>>()
    }

    /**
     * Working selection, seeded from state.selectedKey and changed by radio taps;
     * state.selectedKey itself is not updated here.
     */
    internal var selectedKey: String? = null

    // ─── State ───

    class State : ModalBaseState() {
        var selectedKey: String? = null
        var onSelected: ((String) -> Unit)? = null
        var items: ArrayList<BookingPriceModel> = arrayListOf()
        var isAlwaysShowDescription: Boolean = true
    }

    // ─── Companion ───

    companion object {
        /**
         * Runs init on a fresh State, then binds it to a new modal instance before the view
         * exists.
         */
        fun create(init: State.() -> Unit): BookingSelectPriceModalCV {
            val customState = State().apply(init)
            return BookingSelectPriceModalCV().apply {
                bindCustomState(customState)
            }
        }
    }

    // ─── Lifecycle ───

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The binding's static inflate method is looked up by name
        binding = CvBookingPriceModalBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as CvBookingPriceModalBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no animator, rows rebuilt on every tap swap without RecyclerView change animations.
        binding.priceRv.itemAnimator = null
        binding.priceRv.isNestedScrollingEnabled = false
        binding.priceRv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Every row, the first included, gets spacing_x16 above and to its right; 16.dp()
                // is used only when resources is null.
                outRect.top = requireContext().resources?.getDimension(R.dimen.spacing_x16)?.toInt() ?: 16.dp()
                outRect.right = requireContext().resources?.getDimension(R.dimen.spacing_x16)?.toInt() ?: 16.dp()
            }
        })
        launch(Dispatchers.Main) {
            // Applies the custom state to the price list and the save button
            selectedKey = state.selectedKey
            items = state.items
            binding.priceRv.adapter = adapter
            // Passing false means descriptions show only when state.isAlwaysShowDescription is
            // true.
            generatePrices(false)
            setButton(state)
            setupModalHeight(binding.root)
            // The title and the scroll to the selected price.
            BookingSelectPriceModalSetup(this@BookingSelectPriceModalCV).setup()
        }
    }

    // ─── Helpers ───

    fun bindCustomState(customState: State) {
        state = customState
    }

    /**
     * openDetail is captured by each row's tap handler, so rebuilds after a tap keep the same
     * description mode.
     */
    fun generatePrices(openDetail: Boolean) {
        val tmpItems = ArrayList<Component<*>>(items.size)

        items.forEach { priceItem ->
            val bindPrice: BookingPriceRadioCV.State.() -> Unit = {
                item = priceItem
                selectedKey = this@BookingSelectPriceModalCV.selectedKey
                isShowDescription = openDetail || this@BookingSelectPriceModalCV.state.isAlwaysShowDescription
                onRadioSelected = {
                    this@BookingSelectPriceModalCV.selectedKey = priceItem.id
                    generatePrices(openDetail)
                }
            }
            // Every row shares one type key, taken from the BookingPriceRadioCV class hash, so any
            // row view can be reused for any price.
            val priceComponent = Component(BookingPriceRadioCV::class.java.hashCode()) {
                BookingPriceRadioCV(requireContext())
            }
                .onAttached { it.bind(bindPrice) }
                .onDetached { it.unbind() }
            // Matches ignoring case; a null selectedKey yields the string "null" rather than
            // "false".
            val selected = selectedKey?.equals(priceItem.id, true).toString()
            // The identifier embeds the selection flag, so selecting id "b" while "a" is selected
            // changes both rows' identifiers ("true"/"false" prefixes flip). The diff then treats
            // exactly those two rows as replaced.
            tmpItems.add(priceComponent.setIdentifier("$selected$priceItem"))
        }

        adapter.diffCalculateAdapter(tmpItems)
    }

    internal fun setButton(state: State) {
        // The state's right button text on a large button; its click hands on the selected key
        // and dismisses.
        binding.saveButtonCv.bind(BookingSelectPriceLambda(state, this, 0))
    }

    /**
     * Returns the launched Job; the caller here ignores it.
     */
    internal fun setupModalHeight(view: View): Job = launch(Dispatchers.Main) {
        // Re-measures the modal once its content is in place
        view.requestLayout()
    }

}
