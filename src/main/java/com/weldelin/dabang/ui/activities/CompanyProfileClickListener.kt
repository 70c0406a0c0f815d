/*
 * Click listener that opens CompanyProfileActivity with the profile's slug under
 * "key_company_slug". bindVacancy attaches it to the vacancy header only when the job has a
 * company profile.
 */
package com.weldelin.dabang.ui.activities

import android.content.Intent
import android.view.View

import com.weldelin.dabang.CompanyProfileActivity
import com.weldelin.dabang.entities.CompanyProfileEntity

internal class CompanyProfileClickListener(
    private val entity: CompanyProfileEntity,
    private val activity: VacancyDetailV2Activity) : View.OnClickListener {
  
  override fun onClick(v: View?) {
    val intent = Intent(activity, CompanyProfileActivity::class.java)
    intent.putExtra("key_company_slug", entity.slug)
    activity.startActivity(intent)
  }
}
