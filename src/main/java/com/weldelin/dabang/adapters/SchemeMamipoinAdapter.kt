/*
 * Binds scheme point rows into a RecyclerView laid out as a table. Each row shows an activity name
 * and the points for two schemes, and zero or missing points are shown as a dash. The first row
 * also reveals the header line and column titles and fills them with the scheme type names. Every
 * later row hides them again, so the list reads as one table under a single header.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.weldelin.dabang.R
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.models.SchemeMamipoinModel
import com.weldelin.dabang.lib.core.ui.extension.inflate
import com.dormelor.pay.helpers.toStringWithPoint
import kotlinx.android.synthetic.main.item_scheme_mamipoint.view.*

class SchemeMamipoinAdapter(
        context: Context,
        items: ArrayList<SchemeMamipoinModel>
) : RecyclerAdapter<SchemeMamipoinModel, SchemeMamipoinAdapter.Item>(context, items) {
    // Zero points are treated like null and rendered as the dash string rather than as a formatted
    // value.
    private val EMPTY_POINT = 0


    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    // Uses the project's inflate extension on the parent to build each row from
    // item_scheme_mamipoint.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchemeMamipoinAdapter.Item = Item(parent.inflate(R.layout.item_scheme_mamipoint))

    override fun loadMore() {}

    inner class Item(private val rootView: View) : RecyclerAdapter<SchemeMamipoinModel, SchemeMamipoinAdapter.Item>.BaseViewHolder(rootView) {

        override fun bind(item: SchemeMamipoinModel){

            with(rootView) {
                // The safe call skips this step if the view is absent from the inflated layout.
                firstSchemeActivityTextView?.run {

                    // Only a non-null, non-zero value is formatted. toStringWithPoint turns the
                    // number into text, which is inserted into the
                    // title_value_mamipoint_lower_case format string, while null or 0 falls
                    // through to the dash.
                    if (item.firstSchemePoin != EMPTY_POINT && item.firstSchemePoin != null){
                        val lowerCapcase = this@SchemeMamipoinAdapter.context.getString(R.string.title_value_mamipoint_lower_case)
                        text = String.format(lowerCapcase, item.firstSchemePoin?.toStringWithPoint())
                    } else {
                        text =  this@SchemeMamipoinAdapter.context.getString(R.string.title_dash)
                    }
                }

                secondSchemeActivityTextView?.run {
                    if (item.secondSchemePoin != EMPTY_POINT && item.secondSchemePoin != null){
                        val lowerCapcase = this@SchemeMamipoinAdapter.context.getString(R.string.title_value_mamipoint_lower_case)
                        text = String.format(lowerCapcase, item.secondSchemePoin?.toStringWithPoint())
                    } else {
                        text = this@SchemeMamipoinAdapter.context.getString(R.string.title_dash)
                    }
                }

                detailSchemeMamipoinView?.run {
                    visibility = View.VISIBLE
                }

                titleActivityTextView?.run {
                    text = item.activityScheme
                }

                // Only the first row shows the header line, the column titles and the scheme type
                // names, making it work as a table header. Recycled views are hidden again in later
                // rows.
                if (adapterPosition == 0){
                    lineHeaderView?.run {
                        visibility = View.VISIBLE
                    }

                    titleSchemeMamipoinView?.run {
                        visibility = View.VISIBLE
                    }

                    rootView.firstTitleTextView.text = item.typeFirstScheme
                    rootView.secondTitleTextView.text = item.typeSecondScheme
                } else {
                    // GONE rather than INVISIBLE, so recycled rows take up no header space.
                    lineHeaderView?.visibility = View.GONE
                    titleSchemeMamipoinView?.visibility = View.GONE
                }
            }
        }
    }
}
