/*
 * Renders one vacancy owned by the user as a list row and reports taps on its statistics button.
 * bind fills the company name, job title and salary. It then sets the status badge, red line,
 * statistics divider, button and row background from the entity status. A tap posts a Bundle with
 * the slug on the default EventBus, so a receiver only needs KEY_SLUG_DETAIL_VACANCY and not this
 * view.
 */
package com.weldelin.dabang.items

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.weldelin.dabang.R
import com.weldelin.dabang.entities.JobEntity
import com.weldelin.dabang.helper.extensions.getColorResIdFromAttr
import com.weldelin.template.items.GITViewGroup
import kotlinx.android.synthetic.main.item_owner_vacancy.*
import org.greenrobot.eventbus.EventBus

class OwnerVacancyItem(context: Context): GITViewGroup(context) {

    override fun saveViewState(parcelable: Bundle?) {
        TODO("not implemented")
    }

    override fun restoreViewState(state: Bundle?) {
        TODO("not implemented")
    }

    override fun afterViews() {

    }

    override fun getReleasedResource(): IntArray {
        return intArrayOf()
    }

    override fun layoutResource(): Int {
        return R.layout.item_owner_vacancy
    }

    /**
     * Each known status sets the visibility of the badge, red line, divider and button itself, so
     * binding the same item again with a known status replaces the earlier look.
     */
    fun bind(entity: JobEntity, source: String) {
        nameCompanyTextView.text = entity.placeName
        jobNameTextView.text = entity.title
        jobSalaryTextView.text = entity.salary

        when(entity.status){
            "waiting" -> {

                stateCompanyView.visibility = View.VISIBLE
                stateCompanyView.background = ContextCompat.getDrawable(context, context.getColorResIdFromAttr(R.attr.mainOneColor))
                stateCompanyTextView.setTextColor(ContextCompat.getColor(context, R.color.txt_ads_status))
                stateCompanyTextView.text = "Tunggu Disetujui"

                lineRed.visibility = View.GONE
                lineCompanyStatistic.visibility = View.VISIBLE
                statisticCompanyButton.visibility = View.VISIBLE

                statisticCompanyButton.setOnClickListener {
                    postVacancySlug(entity.slug)

                }

                mainItemOwnerVacancy.setBackgroundColor(ContextCompat.getColor(context, R.color.white))


            }
            "rejected" -> {
                stateCompanyView.visibility = View.VISIBLE
                stateCompanyView.background = ContextCompat.getDrawable(context, R.drawable.bg_room_rejected_1)
                stateCompanyTextView.setTextColor(ContextCompat.getColor(context, R.color.red))
                stateCompanyTextView.text = "Data Ditolak"


                // Rejected rows swap the statistics controls for the red line; no listener is set
                // here, so one from an earlier bind stays on the hidden button.
                lineRed.visibility = View.VISIBLE
                lineCompanyStatistic.visibility = View.GONE
                statisticCompanyButton.visibility = View.GONE

                mainItemOwnerVacancy.background = ContextCompat.getDrawable(context, R.drawable.bg_room_rejected_2)

            }

            "verified" -> {
                stateCompanyView.visibility = View.GONE
                stateCompanyView.background = ContextCompat.getDrawable(context, R.color.white)


                lineRed.visibility = View.GONE
                lineCompanyStatistic.visibility = View.VISIBLE
                statisticCompanyButton.visibility = View.VISIBLE

                statisticCompanyButton.setOnClickListener {
                    postVacancySlug(entity.slug)

                }

                mainItemOwnerVacancy.setBackgroundColor(ContextCompat.getColor(context, R.color.white))

            }
            else -> {
                stateCompanyView.visibility = View.VISIBLE
            }
        }

        // Runs after the status branch, so an empty source hides the statistics button even for
        // waiting or verified items.
        if (source.equals("",true))
        {
            statisticCompanyButton.visibility = View.GONE
        }




    }


    /**
     * The slug may be null; it is still put into a new Bundle under KEY_SLUG_DETAIL_VACANCY.
     */
    private fun postVacancySlug(slug: String?){
        val bundle = Bundle()
        bundle.putString(KEY_SLUG_DETAIL_VACANCY, slug)
        EventBus.getDefault().post(bundle)
    }
    companion object {
        const val KEY_SLUG_DETAIL_VACANCY = "key_slug_detail_vacancy"

    }

}
