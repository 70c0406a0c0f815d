/*
 * Shows related job vacancies as list rows. Each row is inflated from item_vacancy_related and
 * bound to one JobEntity, showing its salary, title and place name and picking a job-type tag
 * background from the type string. Row taps are passed out through onItemClick.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.weldelin.dabang.R
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.entities.JobEntity
import kotlinx.android.synthetic.main.item_vacancy_related.view.*

class RelatedVacancyV2Adapter(
    context: Context, items: ArrayList<JobEntity>
) : RecyclerAdapter<JobEntity, RelatedVacancyV2Adapter.RelatedVacancyItem>(context, items) {

    // Must be assigned before any row is tapped, because the click listener calls it directly and
    // an unset value throws UninitializedPropertyAccessException.
    lateinit var onItemClick: ((JobEntity) -> Unit)

    override fun loadMore() {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedVacancyItem {
        // Inflates against parent to get its layout params but with attachToRoot false, since
        // RecyclerView attaches the row itself.
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.item_vacancy_related, parent, false)
        return RelatedVacancyItem(view)
    }

    inner class RelatedVacancyItem(item: View) : RecyclerAdapter<JobEntity, RelatedVacancyItem>.BaseViewHolder(item) {
        override fun bind(item: JobEntity) {
            itemView.vacancyRelatedSalaryTextView.text = item.salary
            itemView.vacancyRelatedNameTextView.text = item.title
            itemView.vacancyRelatedCompanyTextView.text = item.placeName
            // The type is lowercased first, so "Full-Time" and "full-time" pick the same tag, and
            // any other type string gets a transparent background instead of a coloured tag.
            itemView.vacancyRelatedTypeTextView.background = when(item.type.lowercase()){
                "part-time"->{
                    ContextCompat.getDrawable(context,R.drawable.bg_tag_part_time)
                }
                "full-time"->{
                    ContextCompat.getDrawable(context,R.drawable.bg_tag_full_time)
                }
                "freelance"->{
                    ContextCompat.getDrawable(context,R.drawable.bg_tag_freelance)
                }
                else->{
                    ContextCompat.getDrawable(context,R.drawable.bg_transparent)
                }
            }
            // Set again on every bind, so a recycled row reports the item it currently shows.
            itemView.itemVacancyRelated.setOnClickListener {
                onItemClick.invoke(item)
            }
        }
    }
}
