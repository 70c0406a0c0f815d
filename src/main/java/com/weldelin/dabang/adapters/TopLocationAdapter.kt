/*
 * Lays out location tags as clickable labels inside a FlexboxLayout instead of a scrolling list.
 * setAdapter stores the container and the tags. notifyDataSetChanged then empties the container
 * and adds one view per tag, built by getView. Each label's click goes to an IndexedClickListener
 * built from this adapter and the label's position.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.weldelin.dabang.R
import com.weldelin.dabang.entities.SubChildEntity
import com.google.android.flexbox.FlexboxLayout
import unnamed.IndexedClickListener

class TopLocationAdapter(private val context: Context) : BaseAdapter() {

    internal var tags: List<SubChildEntity>? = null
    private var container: FlexboxLayout? = null

    fun clear() {
        container?.removeAllViews()
    }

    override fun getCount(): Int {
        val size = this.tags?.size ?: 0
        return size
    }

    override fun getItem(position: Int): SubChildEntity {
        // Only a null tag list yields an empty SubChildEntity; a position past the end of a
        // non-null list still throws.
        val data = this.tags?.get(position) ?: SubChildEntity()
        return data
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        if (convertView == null) {
            val layout = inflater.inflate(R.layout.item_top_location, null)
            val locationTextView = layout.findViewById<TextView>(R.id.labelLocationTextView)
            // A tag without a name shows a dash.
            val text = this.tags?.get(position)?.name ?: "-"
            locationTextView.text = text
            locationTextView.setOnClickListener(IndexedClickListener(this, position, 4))
            return layout
        } else {
            return convertView
        }
    }

    override fun notifyDataSetChanged() {
        container?.removeAllViews()
        container?.let { layout ->
            for (i in 0 until count) {
                // The container was just emptied, so getChildAt finds no child here and getView
                // always inflates a new label.
                val height = layout.getChildAt(i)
                layout.addView(getView(i, height, layout))
            }
        }
    }

    fun setAdapter(ll: FlexboxLayout, tags: List<SubChildEntity>?) {
        container = ll
        this.tags = tags
        notifyDataSetChanged()
    }



}
