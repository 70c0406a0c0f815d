/*
 * Shows one editable row per InvoiceCostModel, with a name field, an amount field, a fixed-cost
 * checkbox and a remove icon. Each view holder reports edits through the AdditionalPriceListener
 * it received when it was created. The adapter implements the same callbacks itself, changing the
 * prices list by index. setPriceListener must run before the first row is created. setPrices keeps
 * the rows and the callbacks working on one list.
 */
package com.dormelor.pay.ui.adapters

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.dormelor.pay.databinding.ItemEditPriceBinding
import com.dormelor.pay.helpers.PriceTextWatcher
import com.dormelor.pay.interfaces.EventListener
import com.dormelor.pay.models.billing.InvoiceCostModel
import unnamed.PriceItemClickListener

/**
 * Because the adapter is itself an AdditionalPriceListener, its callbacks edit prices in place;
 * which listener the holders call depends only on what setPriceListener was given.
 */
class EditPriceAdapter(context: Context, prices: ArrayList<InvoiceCostModel>) : RecyclerAdapter<InvoiceCostModel, EditPriceAdapter.TypeAdditionalPriceViewHolder>(context, prices), AdditionalPriceListener {

    internal lateinit var binding: ItemEditPriceBinding
    /**
     * Starts as the same list handed to the base adapter, so callbacks that index into it change
     * the objects the rows render.
     */
    private var prices = prices
    /**
     * onCreateViewHolder reads this, so calling setPriceListener after the first row is inflated
     * is too late and reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var itemListener: AdditionalPriceListener

    /**
     * Swaps the list the rows show and the callbacks edit, and redraws every row.
     */
    fun setPrices(prices: ArrayList<InvoiceCostModel>) {
        this.prices = prices
        // items is set to the same object as prices so the rendered list and the edited list
        // cannot drift apart.
        items = prices
        notifyDataSetChanged()
    }

    fun setPriceListener(itemListener: AdditionalPriceListener) {
        this.itemListener = itemListener
    }

    override fun onDeleteAPI(position: Int, id: Int) {}

    override fun loadMore() {}

    /**
     * Later entries shift down by one; for example, removing 1 from [a, b, c] leaves c at position
     * 1.
     */
    override fun onRemovePrice(position: Int) {
        prices.removeAt(position)
    }


    /**
     * bind checks the checkbox only when this stored value equals TEXT_FIXED.
     */
    override fun onChecked(position: Int, value: String) {
        prices[position].costType = value
    }

    override fun onUpdateName(position: Int, name: String) {
        prices[position].costName = name
    }

    /**
     * Stored as a decimal string, so 15000 becomes "15000", which bind later writes back into the
     * amount field.
     */
    override fun onUpdateAmount(position: Int, amount: Int) {
        prices[position].costAmount = amount.toString()
    }

    companion object {
        const val TEXT_FIXED = "fixed"
        const val TEXT_OTHER = "other"
    }

    /**
     * Each call overwrites the adapter-level binding; every holder keeps its own binding, and bind
     * uses only that one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeAdditionalPriceViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        // the binding is inflated through its static inflate method looked up by reflection
        binding = ItemEditPriceBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, layoutInflater, parent, false) as ItemEditPriceBinding
        // The listener is fixed per holder at creation, so a later setPriceListener call does not
        // reach holders that already exist.
        return TypeAdditionalPriceViewHolder(binding, itemListener)
    }

    inner class TypeAdditionalPriceViewHolder(val binding: ItemEditPriceBinding, @JvmField val listener: AdditionalPriceListener) : BaseViewHolder(binding.root) {
        /**
         * Its EventListener returns at once, so nothing is forwarded from here; amounts reach the
         * listener only through priceTextWatcher in bind.
         */
        private val priceWatcher: PriceTextWatcher = PriceTextWatcher(binding.additionalPriceEditText, "#,###", object: com.dormelor.pay.interfaces.EventListener<String> {
            override fun onEvent(value: String?) {
                return
            }
        })

        /**
         * Hold the watcher objects added by the previous bind, so the next bind can remove exactly
         * those.
         */
        private var lastTitleTextWatcher: TextWatcher? = null
        private var lastPriceTextWatcher: TextWatcher? = null

        override fun bind(item: InvoiceCostModel) {
            val titleTextWatcher = object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    // adapterPosition is read when the text changes, not when the row is bound, so
                    // the edit goes to the row's current position.
                    listener.onUpdateName(
                        adapterPosition,
                        binding.titleAdditionalPriceEditText.text.toString()
                    )
                }
            }

            val priceTextWatcher = object : TextWatcher{
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    // drop the thousands separators before parsing the amount
                    val price = binding.additionalPriceEditText.text.toString().replace(".","")
                    // For example, "1.500" becomes "1500" and is reported as 1500; an empty field
                    // reports nothing, so clearing it leaves the stored amount unchanged.
                    if (price.isNotEmpty()) {
                        listener.onUpdateAmount(
                            adapterPosition,
                            price.toInt()
                        )
                    }
                }
            }

            // Each bind builds a fresh watcher object, so the one from the previous bind is kept on
            // the holder and removed here; a recycled row carries a single title watcher.
            lastTitleTextWatcher?.let { binding.titleAdditionalPriceEditText.removeTextChangedListener(it) }
            lastTitleTextWatcher = titleTextWatcher
            binding.titleAdditionalPriceEditText.addTextChangedListener(titleTextWatcher)
            // priceWatcher is a single holder field, so removing it before adding
            // keeps exactly one formatting watcher on the field however often the row is rebound.
            binding.additionalPriceEditText.removeTextChangedListener(priceWatcher)
            binding.additionalPriceEditText.addTextChangedListener(priceWatcher)
            // Watchers run in the order they were added, so priceWatcher sees each change before
            // priceTextWatcher reads the text.
            lastPriceTextWatcher?.let { binding.additionalPriceEditText.removeTextChangedListener(it) }
            lastPriceTextWatcher = priceTextWatcher
            binding.additionalPriceEditText.addTextChangedListener(priceTextWatcher)

            // Focus listeners occupy a single slot, so assigning one replaces the previous bind's
            // listener without any removal.
            binding.titleAdditionalPriceEditText.onFocusChangeListener = object : View.OnFocusChangeListener{
                override fun onFocusChange(view: View, hasFocus: Boolean) {
                    if (!hasFocus) {
                        binding.emptyPriceTypeTextview.visibility = if (binding.titleAdditionalPriceEditText.text.toString().isEmpty()) View.VISIBLE else View.GONE
                    }
                }
            }

            binding.additionalPriceEditText.onFocusChangeListener = object : View.OnFocusChangeListener{
                override fun onFocusChange(view: View, hasFocus: Boolean) {
                    if (!hasFocus) {
                        // A field holding exactly "0" counts as empty here, so leaving it at "0"
                        // shows emptyPriceTextview.
                        binding.emptyPriceTextview.visibility = if (binding.additionalPriceEditText.text.toString().isEmpty() || binding.additionalPriceEditText.text.toString()=="0") View.VISIBLE else View.GONE
                    }
                }

            }

            // The watchers are attached before these calls, so setting the text fires
            // afterTextChanged and reports the item's own name and amount back through the
            // listener.
            binding.titleAdditionalPriceEditText.setText(item.costName)
            binding.additionalPriceEditText.setText(item.costAmount)

            // Both click handlers wrap the same item and holder and differ only in the last
            // argument: 0 for the remove icon and 1 for the checkbox.
            binding.removeAdditionalPriceImageView.setOnClickListener(
                PriceItemClickListener(
                    item,
                    this,
                    0
                )
            )
            binding.fixedCostCheckbox.setOnClickListener(
                PriceItemClickListener(
                    item,
                    this,
                    1
                )
            )

            // Setting isChecked in code does not fire the OnClickListener above, so rebinding does
            // not report a type change.
            binding.fixedCostCheckbox.isChecked = item.costType==TEXT_FIXED
        }
    }
}
