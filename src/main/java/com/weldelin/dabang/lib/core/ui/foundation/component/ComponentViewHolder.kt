/*
 * Holds a recycled item view and returns it through an unchecked cast to the view type V.
 */
package com.weldelin.dabang.lib.core.ui.foundation.component

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class ComponentViewHolder<V : View>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @Suppress("UNCHECKED_CAST")
    val view: V
        get() = itemView as V

}
