/*
 * DropDownView is a FrameLayout that inflates its own layout with a RecyclerView and then serves
 * as the content of a PopupWindow, listing DropDownEntity rows below an anchor view. Callers fill
 * `data` with addData, set any feature flags, then call showDialog with an anchor and a listener.
 * The nested Adapter reads the data, flags, listener and popup straight from the outer view. A row
 * tap goes through the adapter's listener, which may move the active mark, refreshes the list,
 * forwards the entity and, unless isAlwaysExpand is set, closes the popup. A close with no pick
 * sends an empty DropDownEntity instead.
 */
package com.weldelin.dabang.feature.mamipoin.ui.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.Toast

import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.weldelin.dabang.core.R
import com.weldelin.dabang.core.ui.components.horizontalFilter.setTextColorResource
import com.weldelin.dabang.feature.mamipoin.databinding.ItemDropDownBinding
import com.weldelin.dabang.feature.mamipoin.databinding.ViewDropDownBinding
import com.weldelin.dabang.feature.mamipoin.models.DropDownEntity
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener

class DropDownView : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    /**
     * Set by showDialog; it gets the picked entity, or an empty DropDownEntity when the popup
     * closes without a pick.
     */
    private var eventListener: EventListener<DropDownEntity>? = null
    private val viewBinding: ViewDropDownBinding = ViewDropDownBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The adapter holds this view so it can read data, the flags, the listener and the popup
     * directly.
     */
    private val adapter: Adapter = Adapter(this)
    /**
     * Assigned in init; its content is this view itself.
     */
    private val popupWindow: PopupWindow
    /**
     * Overwritten by every onCreateViewHolder, so it holds only the most recently inflated row.
     */
    private var itemBinding : ItemDropDownBinding? = null
    /**
     * Rows in display order; addData appends and keeps duplicates, and changes show only after
     * notifyDataSetChanged, which showDialog calls.
     */
    val data : ArrayList<DropDownEntity> = arrayListOf()
    /**
     * True means the next close counts as a cancel; the adapter sets it false just before closing
     * after a pick, and the dismiss listener sets it back to true.
     */
    private var dismissedBySelection = true
    /**
     * Read live by the row listener to move isActive, but each holder copies it when created, so
     * rows that already exist keep the old value for text colour.
     */
    private var selectedColorFeature : Boolean = false
    private var regularStyleInUnselectedTextFeature : Boolean = false

    /**
     * True keeps the list open after a row is picked; false (the default) closes it.
     */
    var isAlwaysExpand: Boolean = false

    init {
        viewBinding?.viewDropDownRecycler?.adapter = adapter

        // The last argument makes the popup focusable; it spans the full width and wraps its
        // content height.
        popupWindow = PopupWindow(this, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
        popupWindow.animationStyle = android.R.style.Animation_Dialog
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = false
        // Cancel path: a close while the flag is true sends DropDownEntity(), and resetting the
        // flag makes the next close a cancel by default.
        popupWindow.setOnDismissListener {
            if(dismissedBySelection) eventListener?.onEvent(DropDownEntity())
            dismissedBySelection = true
        }
    }



    fun addData(data: DropDownEntity){
        this.data.add(data)
    }

    /**
     * This replaces the listener set in init, so afterwards no empty-entity cancel event is sent
     * and dismissedBySelection is not reset; returns this for chaining.
     */
    fun setDismissListener(dismissListener: () -> Unit): DropDownView{
        popupWindow?.setOnDismissListener { dismissListener.invoke() }
        return this
    }

    fun setRegularStyleInUnselectedTextFeature(isRegularStyle: Boolean) {
        regularStyleInUnselectedTextFeature = isRegularStyle
    }

    fun setSelectedColorFeature(isActive: Boolean) {
        selectedColorFeature = isActive
    }

    /**
     * Gives the card a fixed size, END gravity and the given margins inside this FrameLayout.
     */
    fun setWidthAndGravityRight(width : Int, height : Int, left: Int, top: Int, right: Int, bottom: Int){
        val layoutParams = FrameLayout.LayoutParams(width, height)
        layoutParams.gravity = Gravity.END
        layoutParams.setMargins(left,top,right,bottom)
        viewBinding?.dropDownCardView?.layoutParams = layoutParams
    }

    /**
     * A non-null anchor stores the listener, rebinds all rows from data and shows the popup below
     * the anchor; a null anchor only shows a toast and keeps any earlier listener.
     */
    fun showDialog( view: View?, eventListener: EventListener<DropDownEntity>){
        if(view != null){
            this.eventListener = eventListener
            adapter?.notifyDataSetChanged()
            popupWindow?.showAsDropDown(view)
        } else {
            Toast.makeText(context, "Terjadi kesalahan, buka kembali halaman ini!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Both flags are captured once, when the holder is created by the adapter.
     */
    class ViewHolder(binding: ItemDropDownBinding,private val isColorSelectedFeature : Boolean, private val isRegularStyle : Boolean): RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val DEFAULT_VALUE = 0
        }

        fun bind(itemView: ItemDropDownBinding, data: DropDownEntity, eventListener: EventListener<DropDownEntity>?) {
            itemView.dropDownTextView.text = data.name

            // Icons are hidden first and shown only when set, so a recycled row does not keep an
            // icon from an earlier item.
            itemView.rightFrameLayout.visibility = View.GONE
            data.rightIcon?.let {
                itemView.dropDownRightImageView.setImageResource(it)
                itemView.rightFrameLayout.visibility = View.VISIBLE
            }

            itemView.dropDownLeftImageView.visibility = View.GONE
            data.leftIcon?.let {
                itemView.dropDownLeftImageView.setImageResource(it)
                itemView.dropDownLeftImageView.visibility = View.VISIBLE
            }

            itemView.dropDownFrameLayout.setOnClickListener {
                eventListener?.onEvent(data)
            }

            // Centres the text only when both icons equal 0 exactly; a null icon does not match,
            // so rows whose icons are null keep their gravity.
            if (data.leftIcon == DEFAULT_VALUE && data.rightIcon == DEFAULT_VALUE) {
                itemView.dropDownTextView.gravity = Gravity.CENTER_HORIZONTAL
            }

            // `== true` treats a null isActive as inactive: an active row with the feature on is
            // black, and every other row is algae green.
            if (isColorSelectedFeature && data.isActive == true) {
                itemView.dropDownTextView.setTextColorResource(R.color.black)
            } else {
                itemView.dropDownTextView.setTextColorResource(R.color.algae_green)
            }

            // Only a row whose isActive is exactly false gets the Regular appearance; null does
            // not count.
            if(isRegularStyle && data.isActive == false){
                TextViewCompat.setTextAppearance(itemView.dropDownTextView, com.weldelin.dabang.lib.ui.asset.R.style.Regular)
            }
        }
    }

    class Adapter(private val dropDownView: DropDownView) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            return dropDownView.data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Binds the item binding that belongs to this holder's own row view.
            ItemDropDownBinding.bind(holder.itemView).run {
                (holder as ViewHolder).bind(
                    this,
                    dropDownView.data[position], object : EventListener<DropDownEntity> {
                        // With the colour feature on, this clears isActive on every row and marks
                        // the picked one, for example picking row 2 of 3 leaves only row 2 active.
                        // It then refreshes, forwards the pick and, unless isAlwaysExpand is set,
                        // clears dismissedBySelection before dismiss so the dismiss listener skips
                        // the cancel event.
                        override fun onEvent(t: DropDownEntity?) {
                            if (dropDownView.selectedColorFeature) {
                                dropDownView.data.forEach { it.isActive = false }
                                t?.isActive = true
                            }
                            notifyDataSetChanged()
                            dropDownView.eventListener?.onEvent(t)
                            if (!dropDownView.isAlwaysExpand) {
                                dropDownView.dismissedBySelection = false
                                dropDownView.popupWindow?.dismiss()
                            }
                        }
                    })
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Each holder receives the binding inflated here, with the flags as they stand at this
            // moment.
            dropDownView.itemBinding = ItemDropDownBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(
                dropDownView.itemBinding!!,
                dropDownView.selectedColorFeature,
                dropDownView.regularStyleInUnselectedTextFeature
            )
        }

    }
}
