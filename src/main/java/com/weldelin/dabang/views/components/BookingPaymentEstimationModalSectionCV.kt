/*
 * Shows a payment estimate as a column of labelled price rows built from a mutable State. Each
 * render first hides every row, then shows only the rows whose nullable flag is exactly true and
 * fills their text from the matching labels. The total row and the dotted divider are always
 * shown. Additional prices appear as nested rows in a RecyclerView. Its FastItemAdapter is created
 * lazily on the first render that needs it and is updated by diffing. The deposit tooltip passes
 * the deposit title's text to a callback held in State.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.databinding.ComponentBookingPaymentEstimationModalSectionBinding
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.dormelor.pay.R
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter

class BookingPaymentEstimationModalSectionCV @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintContainer<BookingPaymentEstimationModalSectionCV.State>(
    context,
    attrs,
    defStyle
) {

    companion object {
        const val ZERO = 0
    }

    /**
     * Inflated into this container when the object is built. It must be declared above the init
     * block, because Kotlin runs property initializers and init blocks in declaration order, and
     * init already uses the binding.
     */
    internal val binding = ComponentBookingPaymentEstimationModalSectionBinding.inflate(
        LayoutInflater.from(
            context
        ),
        this
    )

    init {
        // The section fills the parent's width, and its height wraps its rows.
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // With no item animator, diff updates to the additional price rows change at once and do
        // not animate.
        binding.paymentPreviewAdditionalPriceList.itemAnimator = null
        binding.paymentPreviewAdditionalPriceList.addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Space between additional price rows
                    if (parent.getChildAdapterPosition(view) > 0) {
                        outRect.top = (8 * resources.displayMetrics.density).toInt()
                    }
                }
            }
        )
    }

    /**
     * Starts with every flag null, so those rows are hidden, except isShowSectionTitle, which
     * defaults to true.
     */
    override fun initState(): State {
        return State()
    }

    // Created on first use and attached to the additional price list
    private val additionalPriceAdapter: FastItemAdapter<Component<*>> by lazy {
        // The layout manager and adapter are attached here. The list therefore has no adapter
        // until the first render with isShowAdditionalPrice true.
        FastItemAdapter<Component<*>>().also {
            binding.paymentPreviewAdditionalPriceList.layoutManager = LinearLayoutManager(context)
            binding.paymentPreviewAdditionalPriceList.adapter = it
        }
    }

    /**
     * State may be reused across renders. Hiding every row first stops rows from an earlier state
     * from staying visible when their flag turns false or null.
     */
    override fun render(state: State) {
        binding.apply {
            paymentPreviewTitle.gone()
            rentPriceTitle.gone()
            rentPriceValue.gone()
            paymentPreviewDpTitle.gone()
            paymentPreviewDpValue.gone()
            paymentPreviewRemainingTitle.gone()
            paymentPreviewRemainingValue.gone()
            paymentPreviewFullTitle.gone()
            paymentPreviewFullValue.gone()
            paymentPreviewAdditionalPriceTitle.gone()
            paymentPreviewAdditionalPriceList.gone()
            paymentPreviewRentDepositTitle.gone()
            paymentPreviewDepositTooltip.gone()
            paymentPreviewRentDepositValue.gone()
            paymentPreviewAdminTitle.gone()
            paymentPreviewAdminValue.gone()
            flashSaleTitle.gone()
            flashSaleValue.gone()
            paymentPreviewDottedDivider.gone()
            paymentPreviewTotalPriceTitle.gone()
            paymentPreviewTotalPriceValue.gone()
        }

        with(state) {
            // The flags are Boolean?, so both null and false hide a row. The labels are String?
            // and are shown with toString(), so a null label appears as the text "null".
            if (isShowSectionTitle == true) {
                binding.apply {
                    paymentPreviewTitle.apply {
                        visible()
                        text = sectionTitle.toString()
                    }
                }
            }
            if (isShowRentPrice == true) {
                binding.apply {
                    rentPriceTitle.apply {
                        visible()
                        // The title is built by inserting rentPriceType into a fixed pattern. For
                        // example, a type of "Bulanan" gives "Harga Sewa Bulanan".
                        text = String.format("Harga Sewa %s", rentPriceType.toString())
                    }
                    rentPriceValue.apply {
                        visible()
                        text = rentPriceLabel.toString()
                    }
                }
            }

            if (isShowDownPayment == true) {
                binding.apply {
                    paymentPreviewDpTitle.apply {
                        visible()
                    }
                    paymentPreviewDpValue.apply {
                        visible()
                        text = downPaymentPriceLabel.toString()
                    }
                }
            }

            if (isShowFull == true) {
                binding.apply {
                    paymentPreviewFullTitle.apply {
                        visible()
                    }
                    paymentPreviewFullValue.apply {
                        visible()
                        text = fullPaymentLabel.toString()
                    }
                }
            }

            if (isShowRemaining == true) {
                binding.apply {
                    paymentPreviewRemainingTitle.apply {
                        visible()
                    }
                    paymentPreviewRemainingValue.apply {
                        visible()
                        text = remainingPriceLabel.toString()
                    }
                }
            }

            if (isShowAdditionalPrice == true) {
                binding.apply {
                    paymentPreviewAdditionalPriceTitle.apply {
                        // The inner heading is hidden when the section title already equals the
                        // additional cost string resource. This keeps the same heading from
                        // appearing twice. Any other title, or a null one, shows the heading.
                        visibility =
                            if (!sectionTitle.equals(
                                    resources?.getString(R.string.title_camel_case_additional_cost)
                                        .toString()
                                )
                            ) {
                                VISIBLE
                            } else {
                                GONE
                            }
                    }

                    paymentPreviewAdditionalPriceList.apply {
                        visible()
                    }

                    // A new list is passed on every render and diffed against the current items. A
                    // null additionalPriceList becomes an empty list, which clears the rows. Every
                    // row shares one type id, the hash of the item view's class. Each row builds
                    // its own ItemTenantAdditionalPriceCV, renders its State when attached and
                    // unbinds when detached.
                    additionalPriceAdapter.diffCalculateAdapter(
                        buildList {
                            addAll(
                                additionalPriceList?.map { additionalPrice ->
                                    Component(ItemTenantAdditionalPriceCV::class.java.hashCode()) {
                                        ItemTenantAdditionalPriceCV(this@BookingPaymentEstimationModalSectionCV.context)
                                    }.onAttached { it.render(additionalPrice) }.onDetached {
                                        it.unbind()
                                    }
                                }.orEmpty()
                            )
                        }
                    )
                }
            }

            if (isShowDeposit == true) {
                // The callback is read once per render and captured by the click listener. A later
                // change to State has no effect until the next render.
                val tooltipClickListener = onTooltipClickListener
                binding.apply {
                    paymentPreviewRentDepositTitle.apply {
                        visible()
                    }
                    paymentPreviewDepositTooltip.apply {
                        visible()
                    }
                    paymentPreviewRentDepositValue.apply {
                        visible()
                    }
                    // The listener is replaced on each render that shows the deposit. When
                    // clicked, it sends the title's text as it is at that moment, not as it was at
                    // render time.
                    paymentPreviewDepositTooltip.setOnClickListener {
                        tooltipClickListener?.invoke(binding.paymentPreviewRentDepositTitle.text.toString())
                    }
                    paymentPreviewRentDepositValue.text = depositLabel.toString()
                }
            }

            if (isShowAdmin == true) {
                binding.apply {
                    paymentPreviewAdminTitle.apply {
                        visible()
                    }
                    paymentPreviewAdminValue.apply {
                        visible()
                        text = adminFeeLabel.toString()
                    }
                }
            }

            if (isShowFlashSale == true) {
                binding.apply {
                    flashSaleTitle.apply {
                        visible()
                        // The percentage is turned into a string before it is inserted into the
                        // resource's format. A null percentage is inserted as "null".
                        text = String.format(
                            resources.getString(com.weldelin.dabang.R.string.title_flash_sale_discount),
                            flashSalePercentage.toString()
                        )
                    }
                    flashSaleValue.apply {
                        visible()
                        text = flashSaleDiscountLabel.toString()
                    }
                }
            }

            // This block runs whatever the flags are, so the divider and the total row are always
            // visible after a render.
            binding.apply {
                paymentPreviewDottedDivider.apply {
                    visible()
                }
                paymentPreviewTotalPriceTitle.apply {
                    visible()
                }
                paymentPreviewTotalPriceValue.apply {
                    visible()
                }
                paymentPreviewDottedDivider.bind { }
                paymentPreviewTotalPriceTitle.text = totalPriceTitle.toString()
                paymentPreviewTotalPriceValue.text = totalPriceLabel.toString()
            }
        }
    }

    /**
     * Nearly every row has a nullable flag and a preformatted label. render only reads these
     * values, so callers change the fields and then trigger a render to see the result.
     */
    class State : ComponentState() {
        var sectionTitle: String? = null
        var isShowRentPrice: Boolean? = null
        var rentPriceType: String? = null
        var rentPriceLabel: String? = null

        var isShowDownPayment: Boolean? = null
        var downPaymentPriceLabel: String? = null

        var isShowRemaining: Boolean? = null
        var remainingPriceLabel: String? = null

        var isShowFull: Boolean? = null
        var fullPaymentLabel: String? = null

        var isShowDeposit: Boolean? = null
        var depositLabel: String? = null
        /**
         * Receives the deposit title's displayed text when the tooltip is clicked.
         */
        var onTooltipClickListener: ((String) -> Unit)? = null

        var isShowAdmin: Boolean? = null
        var adminFeeLabel: String? = null

        var isShowFlashSale: Boolean? = null
        var flashSaleDiscountLabel: String? = null
        /**
         * Shown only through toString() inside the flash sale title, so no number formatting is
         * applied.
         */
        var flashSalePercentage: Int? = null

        var isShowAdditionalPrice: Boolean? = null
        /**
         * Each entry becomes one nested row. The order of the list is the order of the rows.
         */
        var additionalPriceList: List<ItemTenantAdditionalPriceCV.State>? = null

        var totalPriceTitle: String? = null
        var totalPriceLabel: String? = null

        /**
         * Unlike the other flags, this defaults to true, so the section title shows unless a
         * caller sets it to false or null.
         */
        var isShowSectionTitle: Boolean? = true
    }

}
