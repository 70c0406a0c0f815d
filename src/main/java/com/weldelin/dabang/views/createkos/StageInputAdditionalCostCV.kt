/*
 * A form section with a title, an optional description, a checkbox and a list of additional cost
 * rows that the checkbox shows or hides. bindView builds the list adapter from the caller's items
 * and callbacks, ticks the checkbox when items already exist, and stores the validate callback
 * that every checkbox change fires. refreshAdapter redraws the rows after the caller edits that
 * list, so bindView must run before it. setupView only sets the texts and hides an empty
 * description.
 */
package com.weldelin.dabang.views.createkos

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.adapters.createkos.AdditionalPriceAdapter
import com.weldelin.dabang.databinding.ComponentInputAdditionalCostBinding
import com.weldelin.dabang.helper.extensions.setupCheckBoxTheme
import com.weldelin.dabang.models.createkos.AdditionalCostModel

class StageInputAdditionalCostCV @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    internal var binding: ComponentInputAdditionalCostBinding
    @VisibleForTesting
    lateinit var adapter: AdditionalPriceAdapter
    @VisibleForTesting
    var isNeedValidateDataListener: (() -> Unit)? = null

    init {
        // Inflated with this layout as parent, so the binding root is attached to it here.
        binding = ComponentInputAdditionalCostBinding.inflate(LayoutInflater.from(context), this, true)

        // Each checkbox change first asks the owner to revalidate, then shows the cost rows only
        // while the box is checked.
        binding.checkBox.setupCheckBoxTheme(true) {
            isNeedValidateDataListener?.invoke()

            if (binding.checkBox.isChecked) {
                binding.additionalCostRecyclerView.visibility = View.VISIBLE
            } else {
                binding.additionalCostRecyclerView.visibility = View.GONE
            }
        }
    }

    fun bindView(
        title: String,
        description: String? = null,
        additionalCostList: List<AdditionalCostModel>,
        addAdditionalCostItem: () -> Unit,
        onCostNameChanged: (String, Int) -> Unit,
        onCostTotalChanged: (String, Int) -> Unit,
        deleteItem: (Int) -> Unit,
        validateListener: () -> Unit
    ) {
        binding.titleTextView.text = title
        // Here a null description just clears the text, and the view keeps its current visibility.
        binding.descriptionTextView.text = description

        // The list is handed over as is, not copied, so it must be mutable at runtime or the cast
        // throws. Edits the caller later makes to it appear after refreshAdapter.
        adapter = AdditionalPriceAdapter(
            context,
            additionalCostList as MutableList<AdditionalCostModel>,
            addAdditionalCostItem,
            onCostNameChanged,
            onCostTotalChanged,
            deleteItem
        )

        binding.additionalCostRecyclerView.adapter = adapter

        // An empty list leaves the box as it was. If ticking fires the change handler, that call
        // still uses the previously stored validate listener, because the new one is assigned
        // below.
        if (additionalCostList.isNotEmpty()) {
            binding.checkBox.isChecked = true
        }

        isNeedValidateDataListener = validateListener
    }

    /**
     * Reports whether the cost rows are switched on by the checkbox.
     */
    fun isChekedView() = binding.checkBox.isChecked

    fun refreshAdapter() {
        adapter.notifyDataSetChanged()
    }

    /**
     * Unlike bindView, this hides the description when it is null or empty, and it leaves the
     * adapter and checkbox untouched.
     */
    fun setupView(
        title: String,
        description: String? = null
    ) {
        binding.titleTextView.text = title

        if (description.isNullOrEmpty()) {
            binding.descriptionTextView.visibility = View.GONE
        } else {
            binding.descriptionTextView.text = description
            binding.descriptionTextView.visibility = View.VISIBLE
        }
    }
}
