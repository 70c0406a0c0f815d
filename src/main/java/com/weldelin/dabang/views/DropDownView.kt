/*
 * Shows a list of DropDownEntity rows in a focusable PopupWindow whose content is this view
 * itself, placed below a caller-supplied anchor view. Callers fill data with addData, optionally
 * set the feature flags and layout, and then call showDialog, which stores the selection listener,
 * refreshes the adapter and opens the popup. Tapping a row can mark it as the only active entry,
 * reports it to the stored listener and dismisses the popup; the default dismiss handler then
 * clears that listener. The flags are copied into each ViewHolder when it is created, so later
 * flag changes do not reach existing holders.
 */
package com.weldelin.dabang.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.R
import com.weldelin.dabang.core.dabang.helpers.LogHelper
import com.weldelin.dabang.databinding.ItemDropDownBinding
import com.weldelin.dabang.databinding.ViewDropDownBinding
import com.weldelin.dabang.entities.DropDownEntity
import com.weldelin.dabang.helper.extensions.setTextColorFromAttr
import com.weldelin.dabang.helper.extensions.setTextColorResource
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import unnamed.MultiActionClickListener

class DropDownView : FrameLayout {

    constructor(context: Context) : super(context) {
        initInflate(context)
        initListener()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initInflate(context)
        initListener()
    }

    /**
     * Lazy, so the layout is inflated and attached to this frame on first access, which happens in
     * initInflate during construction.
     */
    private val binding by lazy { ViewDropDownBinding.inflate(LayoutInflater.from(context), this, true) }
    private val adapter by lazy { Adapter(this) }
    /**
     * The popup's content is this DropDownView; the last argument makes the popup focusable, so it
     * takes touch and key input while shown.
     */
    private val popupWindow by lazy { PopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) }
    private var keepOpenOnSelect = true
    private var colorSelectedFeature = false
    private var regularStyleInUnselectedText = false

    /**
     * Entries are only appended here; the adapter reads this list by index on every bind, and a
     * selection changes entity isActive flags in place.
     */
    val data = arrayListOf<DropDownEntity>()
    private var selectionListener : EventListener<DropDownEntity>? = null
    /**
     * Each onCreateViewHolder call overwrites this, so it holds only the most recently inflated
     * row.
     */
    private lateinit var itemBinding: ItemDropDownBinding

    private fun initInflate(context: Context?) {
        adapter.let {
            binding.viewDropDownRecycler.adapter = it
        }
    }

    private fun initListener() {
        popupWindow.let {
            it.animationStyle = android.R.style.Animation_Dialog
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.isOutsideTouchable = false
            // Calling setDismissListener replaces this default handler, and after that a dismiss
            // no longer clears selectionListener.
            it.setOnDismissListener { invokeDismissListener() }
        }
    }
    private fun invokeDismissListener() {
        selectionListener = null
    }

    /**
     * Does not notify the adapter; rows are refreshed when showDialog calls notifyDataSetChanged.
     */
    fun addData(data : DropDownEntity) {
        this.data += data
    }

    fun setDismissListener(dismissListener : () -> Unit): DropDownView {
        popupWindow.setOnDismissListener(dismissListener)
        return this
    }

    fun setRegularStyleInUnselectedTextFeature(isRegularStyle: Boolean) {
        this.regularStyleInUnselectedText = isRegularStyle
    }

    fun setSelectedColorFeature(isActive: Boolean) {
        this.colorSelectedFeature = isActive
    }

    /**
     * Aligns the card to the end edge of this frame with the given size and margins in pixels;
     * width and height may also be the ViewGroup.LayoutParams size constants.
     */
    fun setWidthAndGravityRight(width: Int, height: Int, marginStart: Int, marginTop: Int, marginEnd: Int, marginBottom: Int) {
        val params = LayoutParams(width, height)
        params.gravity = Gravity.END
        params.setMargins(marginStart, marginTop, marginEnd, marginBottom)
        binding.dropDownCardView.layoutParams = params
    }

    fun showDialog(anchorView: View?, selectionListener: EventListener<DropDownEntity>) {
        // Without an anchor the popup cannot be positioned, so a short toast is shown and the
        // listener is not stored.
        if (anchorView != null) {
            this.selectionListener = selectionListener
            // Refreshes the rows so entries added with addData since the last show appear.
            adapter.notifyDataSetChanged()
            popupWindow.showAsDropDown(anchorView)
        } else {
            Toast.makeText(context, "Terjadi kesalahan, buka kembali halaman ini!", Toast.LENGTH_SHORT).show()
        }
    }

    class Adapter(private val dropDownView: DropDownView) : RecyclerView.Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // The flags are copied into the holder here, and each new row binding is also kept on
            // the outer view.
            dropDownView.itemBinding = ItemDropDownBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(dropDownView.itemBinding, dropDownView.colorSelectedFeature, dropDownView.regularStyleInUnselectedText)
        }

        override fun getItemCount(): Int {
            return dropDownView.data.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Bind into the holder's own row views, not the most recently inflated row
            holder.bind(ItemDropDownBinding.bind(holder.itemView), dropDownView.data[position], object: EventListener<DropDownEntity> {
                override fun onEvent(data: DropDownEntity?) {
                    dropDownView.let {
                        // Example: with three entries and the second one tapped, all three are set
                        // inactive and then the second is set active, which leaves exactly one
                        // active entry.
                        if (it.colorSelectedFeature) {
                            for (entity in it.data) {
                                entity.isActive = false
                            }
                            data?.isActive = true
                        }
                        it.adapter.notifyDataSetChanged()

                        // Runs before dismiss because the default dismiss handler sets
                        // selectionListener to null.
                        it.selectionListener?.onEvent(data)
                        it.keepOpenOnSelect = false
                        it.popupWindow.dismiss()
                    }
                }
            })
        }
    }

    class ViewHolder(binding: ItemDropDownBinding,
                     private val colorSelectedFeature: Boolean,
                     private val regularStyle: Boolean) : RecyclerView.ViewHolder(binding.root) {

        fun bind(itemView: ItemDropDownBinding, data: DropDownEntity, listener: EventListener<DropDownEntity>?) {
            itemView.dropDownTextView.let {
                it.text = data.name
            }

            // Rows are recycled, so both icon areas are hidden first and shown again only when the
            // entity has that icon id.
            itemView.rightFrameLayout.visibility = View.GONE
            data.rightIcon?.let { rightId ->
                itemView.dropDownRightImageView.setImageResource(rightId.toInt())
                itemView.rightFrameLayout.visibility = View.VISIBLE
                LogHelper.log(rightId.toInt().toString())
            }

            itemView.dropDownLeftImageView.visibility = View.GONE
            data.leftIcon?.let {leftId ->
                itemView.dropDownLeftImageView.setImageResource(leftId.toInt())
                itemView.dropDownLeftImageView.visibility = View.VISIBLE
                LogHelper.log(leftId.toInt().toString())
            }

            itemView.dropDownFrameLayout.setOnClickListener(MultiActionClickListener(15, listener, data))

            // Centers the text only when both icons are present and both equal 0; a null icon
            // makes its comparison false.
            if (data.leftIcon?.toInt() == DEFAULT_VALUE && data.rightIcon?.toInt() == DEFAULT_VALUE) {
                itemView.dropDownTextView.gravity = Gravity.CENTER_HORIZONTAL
            }

            // Only an explicit true counts as active; null or false gets the regular spinner
            // color.
            if (colorSelectedFeature && data.isActive == true) {
                itemView.dropDownTextView.setTextColorFromAttr(R.attr.mainOneColor)
            } else {
                itemView.dropDownTextView.setTextColorResource(R.color.text_spinner)
            }
            if (regularStyle) {
                // A null isActive does not match false here, so such rows keep their current text
                // appearance.
                if (data.isActive == false) {
                    TextViewCompat.setTextAppearance(itemView.dropDownTextView, com.weldelin.dabang.lib.ui.asset.R.style.Regular)
                }
            }
        }

        companion object {
            const val DEFAULT_VALUE = 0
        }

    }
}
