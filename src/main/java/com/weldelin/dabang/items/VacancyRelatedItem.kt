package com.weldelin.dabang.items

import android.content.Context
import android.os.Bundle
import com.weldelin.dabang.R
import com.weldelin.dabang.entities.JobEntity
import com.weldelin.template.items.GITViewGroup
import kotlinx.android.synthetic.main.item_vacancy_related.view.*
import org.greenrobot.eventbus.EventBus

/**
 * Row view for a related job; a tap posts the job's slug on EventBus under KEY_VACANCY_RELATED_SLUG.
 */
class VacancyRelatedItem(context: Context) : GITViewGroup(context) {

    companion object {
        const val KEY_VACANCY_RELATED_SLUG = "key_vacancy_related_slug"
    }

    override fun layoutResource(): Int = R.layout.item_vacancy_related

    override fun afterViews() {}

    override fun getReleasedResource(): IntArray = intArrayOf()

    override fun saveViewState(state: Bundle?) {}

    override fun restoreViewState(state: Bundle?) {}

    fun bindVacancy(vacancy: JobEntity) {
        vacancyRelatedCompanyTextView.text = vacancy.placeName
        vacancyRelatedNameTextView.text = vacancy.title
        vacancyRelatedSalaryTextView.text = vacancy.salary
        vacancyRelatedTypeTextView.text = vacancy.type

        itemVacancyRelated.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(KEY_VACANCY_RELATED_SLUG, vacancy.slug)
            EventBus.getDefault().post(bundle)
        }
    }
}
