/*
 * Shows an applicant's name. Tapping the action view posts a Bundle on the default EventBus with
 * the detail-applicant action under "key_vacancy_action" and the applicant's identifier under
 * KEY_IDENTIFIER.
 */
package com.weldelin.dabang.items

import android.content.Context
import android.os.Bundle
import com.weldelin.dabang.R
import com.weldelin.dabang.entities.OwnerVacancyApplicantsEntity
import com.weldelin.template.items.GITViewGroup
import kotlinx.android.synthetic.main.item_owner_applicants.view.*
import org.greenrobot.eventbus.EventBus

class OwnerApplicantsItem(context: Context) : GITViewGroup(context) {
    override fun layoutResource(): Int = R.layout.item_owner_applicants

    override fun getReleasedResource(): IntArray = IntArray(0)

    override fun restoreViewState(state: Bundle?) = Unit

    override fun afterViews() = Unit

    override fun saveViewState(parcelable: Bundle?) = Unit

    fun bind(applicants: OwnerVacancyApplicantsEntity) {
        tvApplicantsName.text = applicants.name
        // The click captures this entity, so a rebind with another applicant replaces the
        // listener, and only the latest identifier is posted.
        tvApplicantsAction.setOnClickListener {
            postApplicantAction(applicants.identifier)
        }
    }

    private fun postApplicantAction(identifier: Int) {
        val bundle = Bundle().apply {
            putInt("key_vacancy_action", KEY_DETAIL_APPLICANT)
            putInt(KEY_IDENTIFIER, identifier)
        }

        EventBus
            .getDefault()
            .post(bundle)
    }

    companion object {
        /**
         * Has the same value, 10, as JobItem.KEY_DETAIL_ACTION; subscribers tell them apart by the
         * "key_vacancy_action" key.
         */
        const val KEY_DETAIL_APPLICANT = 10
        const val KEY_IDENTIFIER = "key_identifier"
    }
}
