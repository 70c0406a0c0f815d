/*
 * Renders one job listing row from a JobEntity. Tapping the row posts a Bundle on the default
 * EventBus carrying the caller's key and the job's slug. Some views are found through lazy
 * bindView delegates and others through Kotlin synthetic properties. Every branch in bind sets
 * visibility, background or text explicitly, so a reused row shows no leftovers from an earlier
 * job.
 */
package com.weldelin.dabang.items

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.weldelin.dabang.R
import com.weldelin.dabang.entities.JobEntity
import com.weldelin.template.items.GITViewGroup
import kotlinx.android.synthetic.main.item_job.view.*
import org.greenrobot.eventbus.EventBus

class JobItem(context: Context) : GITViewGroup(context) {

    /**
     * These delegates look up each view on first access and cache the result, so they must not be
     * read before the layout is inflated.
     */
    private val tvJobCompanyName: TextView by bindView(R.id.tv_job_company_name)
    private val tvJobTitle: TextView by bindView(R.id.tv_job_title)
    private val tvJobCompanyAddress: TextView by bindView(R.id.tv_job_company_address)
    private val tvJobCompanySalary: TextView by bindView(R.id.tv_job_company_salary)
    private val tvJobType: TextView by bindView(R.id.tv_job_type)
    private val tvJobSince: TextView by bindView(R.id.tv_job_since)
    private val tvJobSource: TextView by bindView(R.id.tv_job_source)
    private val llJobSource: LinearLayout by bindView(R.id.ll_job_source)
    private val ivJobSource: ImageView by bindView(R.id.iv_job_source)

    override fun layoutResource(): Int = R.layout.item_job

    override fun getReleasedResource(): IntArray? = IntArray(0)

    override fun restoreViewState(state: Bundle?) {}

    override fun afterViews() {}

    override fun saveViewState(parcelable: Bundle?) {}

    /**
     * Extension on View, used here with this item as receiver. LazyThreadSafetyMode.NONE takes no
     * lock, so these delegates belong on the UI thread only.
     */
    fun <T : View> View.bindView(idRes: Int): Lazy<T> = lazyUnsynchronized { findViewById<T>(idRes) }

    private fun <T> lazyUnsynchronized(initializer: () -> T): Lazy<T> =
        lazy(LazyThreadSafetyMode.NONE, initializer)

    fun bind(mEntity: JobEntity, mFrom: String) {
        tvJobCompanyName.text = mEntity.placeName
        tvJobTitle.text = mEntity.title
        tvJobTitle.ellipsize = TextUtils.TruncateAt.END
        // Joins the two parts with a comma and space: subdistrict "A" and city "B" give "A, B".
        tvJobCompanyAddress.text = "${mEntity.subdistrict}, ${mEntity.city}"
        tvJobCompanyAddress.ellipsize = TextUtils.TruncateAt.END
        tvJobCompanySalary.text = mEntity.salary
        tvJobSince.text = mEntity.createdAt
        tv_job_expired.text = mEntity.expiredString
        tv_job_last_education.text = mEntity.lastEducation

        // Glide.into on the same ImageView replaces any earlier request, so a recycled row does
        // not keep the previous job's image.
        Glide.with(context).load(mEntity.photo?.small).into(ivCpIcon)

        // The type is shown lowercased as well: "Full-Time" displays as "full-time" and gets the
        // full-time background.
        tvJobType.text = mEntity.type.lowercase()
        // Matching is case-insensitive; any other type clears the background.
        when (mEntity.type.lowercase()) {
            "full-time" -> tvJobType.background = ContextCompat.getDrawable(context, R.drawable.bg_tag_full_time)
            "part-time" -> tvJobType.background = ContextCompat.getDrawable(context, R.drawable.bg_tag_part_time)
            "freelance" -> tvJobType.background = ContextCompat.getDrawable(context, R.drawable.bg_tag_freelance)
            else -> tvJobType.background = null
        }

        // The other-web style is applied first and is replaced by the in-app source style only
        // when applyOtherWeb is false, so exactly one of the two styles ends up applied.
        showOtherWebSource()
        if (!mEntity.applyOtherWeb) showMamiWebSource()

        if (mEntity.apply) {
            rlAlreadyApply.visibility = View.VISIBLE
            tvAlreadyApply.visibility = View.VISIBLE
            // With a null applyStatus the label stays visible with empty text.
            tvAlreadyApply.text = mEntity.applyStatus
        } else {
            hideAlreadyApply()
        }

        // let returns the Unit from setting the text, which is not null, so the elvis branch hides
        // the banner only when expiredStatus itself is null.
        mEntity.expiredStatus?.let {
            rlAlreadyClosed.visibility = View.VISIBLE
            tvAlreadyClosed.visibility = View.VISIBLE
            tvAlreadyClosed.text = it
        } ?: hideAlreadyClosed()


        // mFrom and the slug are captured at bind time; a later bind replaces this listener with
        // the new job's values.
        cl_item_job_main.setOnClickListener { postAdsDetailEvent(mFrom, mEntity.slug) }
    }

    private fun hideAlreadyApply() {
        rlAlreadyApply.visibility = View.GONE
        tvAlreadyApply.visibility = View.GONE
    }

    private fun hideAlreadyClosed() {
        rlAlreadyClosed.visibility = View.GONE
        tvAlreadyClosed.visibility = View.GONE
    }

    /**
     * Subscribers find the action under the caller-supplied key, with value 10, and the job id
     * under the fixed key "key_id_ads_detail".
     */
    private fun postAdsDetailEvent(keyEvent: String? , idDetail : String?){
        val bundle = Bundle().apply {
            putInt(keyEvent, KEY_DETAIL_ACTION)
            putString("key_id_ads_detail", idDetail)
        }
        EventBus.getDefault().post(bundle)
    }

    private fun showOtherWebSource() {
        tvJobSource.text = resources.getString(R.string.item_job_tag_source_other_web)
        ivJobSource.background = ContextCompat.getDrawable(context, R.drawable.ic_via_web)
        llJobSource.background = ContextCompat.getDrawable(context, R.drawable.bg_tag_job_source_other)
    }

    private fun showMamiWebSource() {
        tvJobSource.text = resources.getString(R.string.item_job_tag_source_mami_web)
        ivJobSource.background = ContextCompat.getDrawable(context, R.drawable.ic_via_mami)
        llJobSource.background = ContextCompat.getDrawable(context, R.drawable.bg_tag_job_source_mami)
    }

    companion object {
        /**
         * Has the same value as OwnerApplicantsItem.KEY_DETAIL_APPLICANT, so the Bundle keys, not
         * this number, tell the two events apart.
         */
        const val KEY_DETAIL_ACTION  = 10
    }

}
