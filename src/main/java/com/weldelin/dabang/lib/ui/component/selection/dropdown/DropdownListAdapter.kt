/*
 * Supplies a BaseAdapter with DropdownItem rows, reading every count, item, id and row from
 * listener.source, so positions must stay valid in that list between getCount and getView. getView
 * inflates a row once and caches its child views in a ViewHolder kept as the view's tag. It then
 * restyles the row either as a divider or as a text row whose padding, typography and icon follow
 * listener.type. Text rows report their measured height and send clicks back through the listener.
 */
package com.weldelin.dabang.lib.ui.component.selection.dropdown

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.weldelin.dabang.lib.core.ui.extension.disable
import com.weldelin.dabang.lib.core.ui.extension.enable
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.setTypography
import com.weldelin.dabang.lib.core.ui.extension.setViewPadding
import com.weldelin.dabang.lib.core.ui.extension.tintDrawable
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.misc.DividerCV

internal class DropdownListAdapter(
        private val context: Context,
        internal val listener: DropdownListener
) : BaseAdapter() {
    private val inflater: LayoutInflater? = LayoutInflater.from(context)

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Caches child lookups so recycled rows skip findViewById; a field stays null if the layout
     * lacks that id.
     */
    class ViewHolder {
        var container: ConstraintLayout? = null
        var text: TextView? = null
        var icon: ImageView? = null
        var divider: DividerCV?   = null
    }

    /**
     * Selected is checked first, so an item that is both selected and disabled still gets SPANISH;
     * only unselected disabled items get SILVER. The same color is used for text and icon tint.
     */
    private fun getItemColor(position: Int): Int {
        return when {
            listener.source[position].isSelected -> {
                ColorPalette.SPANISH
            }
            !listener.source[position].isEnabled -> {
                ColorPalette.SILVER
            }
            else -> {
                ColorPalette.MINE_SHAFT
            }
        }
    }

    override fun getCount(): Int {
        return listener.source.size
    }

    override fun getItem(position: Int): Any {
        return listener.source[position]
    }

    override fun getItemId(position: Int): Long {
        return listener.source[position].id
    }

    @SuppressLint("InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var view = convertView
        var viewHolder: ViewHolder? = null

        if (view == null) {
            // With no parent passed, the row root's XML layout params are not applied.
            view = inflater?.inflate(R.layout.popup_item_row, null)

            viewHolder = ViewHolder()
            viewHolder.container = view?.findViewById(R.id.clContainer)
            viewHolder.text = view?.findViewById(R.id.tvMain)
            viewHolder.icon = view?.findViewById(R.id.ivMain)
            viewHolder.divider = view?.findViewById(R.id.dividerCV)
            view?.tag = viewHolder
        } else {
            // A recycled view whose tag is not a ViewHolder yields null here, and the row is
            // returned unstyled.
            viewHolder = view.tag as? ViewHolder
        }

        viewHolder?.let { it ->
            when {
                listener.source[position].isDivider -> {
                    it.divider?.visible()
                    it.text?.gone()
                    it.icon?.gone()

                    it.container?.apply {
                        disable()
                        setViewPadding(Spacing.x0, Spacing.x8)
                    }

                    // DividerCV draws one full-width horizontal line; the lightest blue is ALICE_BLUE.
                    it.divider?.bind {
                        dividerColor = ColorPalette.ALICE_BLUE
                        dividerStyle = DividerCV.DividerStyle.STRAIGHT
                    }
                }
                else -> {
                    // Rows are recycled between divider and text use, so this undoes the divider
                    // branch; the icon is restored by the type switch below.
                    it.divider?.gone()
                    it.text?.visible()

                    when {
                        listener.source[position].isEnabled -> it.container?.enable()
                        else -> it.container?.disable()
                    }

                    // Only ICON shows the icon, so MEDIUM and LARGE differ only in typography.
                    when (listener.type) {
                        DropdownListCV.DropdownType.MEDIUM -> {
                            it.container?.setViewPadding(Spacing.x8)
                            it.text?.setTypography(com.weldelin.dabang.lib.core.ui.R.style.Body4)
                            it.icon?.gone()
                        }
                        DropdownListCV.DropdownType.LARGE -> {
                            it.container?.setViewPadding(Spacing.x8)
                            it.text?.setTypography(com.weldelin.dabang.lib.core.ui.R.style.Body2)
                            it.icon?.gone()
                        }
                        DropdownListCV.DropdownType.ICON -> {
                            it.container?.setViewPadding(Spacing.x12, Spacing.x8)
                            it.text?.setTypography(com.weldelin.dabang.lib.core.ui.R.style.Body2)
                            it.icon?.visible()
                        }
                    }

                    // Runs on every text-row bind; a freshly inflated, unmeasured row reports 0,
                    // and WRAP_CONTENT is sent only when view is null.
                    listener.onFinishedDrawing(view?.measuredHeight ?: ViewGroup.LayoutParams.WRAP_CONTENT)

                    // Replaced on each bind, so a recycled row reports the item at its current
                    // position.
                    it.container?.setOnClickListener {
                        listener.onDropdownSelectedCallback.invoke(listener.source[position])
                    }

                    it.text?.apply {
                        setTextColor(getItemColor(position))
                        text = listener.source[position].text
                    }

                    // With no icon, the recycled ImageView is cleared.
                    val iconRes = listener.source[position].icon
                    // Tinted like the text; set even for MEDIUM and LARGE, where the icon view is
                    // hidden.
                    if (iconRes != null) {
                        it.icon?.setImageDrawable(ContextCompat.getDrawable(context, iconRes).tintDrawable(getItemColor(position)))
                    } else {
                        it.icon?.setImageDrawable(null)
                    }
                }
            }
        }

        return view
    }
}
