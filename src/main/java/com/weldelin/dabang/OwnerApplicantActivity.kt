/*
 * Shows one applicant's details. afterViews reads the identifier extra, shows the loading view and
 * asks OwnerApplicantController for that applicant. The answer comes back on the EventBus
 * subscriber, which hides the loading view and then either fills the labeled rows or shows a
 * failure toast. The controller is released in onDestroy, before the parent's teardown.
 */
package com.weldelin.dabang

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import com.weldelin.dabang.controllers.OwnerApplicantController
import com.weldelin.dabang.entities.OwnerApplicantEntity
import com.weldelin.dabang.network.responses.OwnerApplicantResponse
import com.weldelin.template.activities.GITActivity
import org.greenrobot.eventbus.Subscribe

/**
 * One applicant of an owner's vacancy, opened from the vacancy statistic with the applicant's
 * identifier under "key_identifier_value"; loads the application (request 310) and shows it, with
 * the CV opened by the viewer the device has for its address.
 */
class OwnerApplicantActivity : GITActivity() {

    private var controller: OwnerApplicantController? = null

    override fun getLayoutResource(): Int = R.layout.activity_owner_applicant

    override fun getReleasedResource(): IntArray = intArrayOf()

    override fun afterViews() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.vacancy_statistic_applicants_title)
        controller = OwnerApplicantController(app)
        // A missing extra reads as 0, and that value is still passed to loadApplicant.
        val identifier = intent.getIntExtra("key_identifier_value", 0)
        // The loading view is shown before the request; onEvent hides it for a matching response,
        // whether that response succeeded or failed.
        showLoading()
        controller?.loadApplicant(identifier)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun showLoading() {
        findViewById<View>(R.id.applicantLoadingView).visibility = View.VISIBLE
    }

    override fun dismissLoading() {
        findViewById<View>(R.id.applicantLoadingView).visibility = View.GONE
    }

    /**
     * EventBus calls this for every OwnerApplicantResponse posted on the default bus, not only for
     * this screen's request.
     */
    @Subscribe
    fun onEvent(response: OwnerApplicantResponse) {
        // Responses for other request codes return before dismissLoading, so they leave the
        // loading view as it is.
        if (response.requestCode != 310) return
        dismissLoading()
        if (response.isStatus) {
            showApplicant(response.data)
        } else {
            Toast.makeText(this, "Gagal memuat data pelamar", Toast.LENGTH_SHORT).show()
        }
    }

    private fun showApplicant(applicant: OwnerApplicantEntity) {
        setRow(R.id.applicantNameTextView, R.string.vacancy_apply_name_title, applicant.name)
        setRow(R.id.applicantPhoneTextView, R.string.vacancy_apply_phone_title, applicant.phone)
        setRow(R.id.applicantEmailTextView, R.string.vacancy_apply_email_title, applicant.email)
        setRow(R.id.applicantAddressTextView, R.string.vacancy_apply_address_title, applicant.address)
        setRow(R.id.applicantEducationTextView, R.string.vacancy_apply_education_title, applicant.education)
        setRow(R.id.applicantSkillTextView, R.string.vacancy_apply_skill_title, applicant.skill)
        setRow(R.id.applicantExperienceTextView, R.string.vacancy_apply_experience_title, applicant.experience)
        setRow(R.id.applicantLastSalaryTextView, R.string.vacancy_apply_salary_title, applicant.lastSalaryString)
        setRow(R.id.applicantExpectationSalaryTextView, R.string.vacancy_apply_salary_expect_title, applicant.expectationSalaryString)
        findViewById<Button>(R.id.applicantCvButton).apply {
            // Without an uploaded CV there is nothing to open.
            visibility = if (applicant.cv.isBlank()) View.GONE else View.VISIBLE
            // The listener is set even when the button is hidden. Uri.parse takes the CV string as
            // the address, and ACTION_VIEW lets the system pick the viewer.
            setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(applicant.cv))) }
        }
    }

    private fun setRow(viewId: Int, titleId: Int, value: String?) {
        // Every row reads "Title: value". A null value becomes an empty string, so a title "Name"
        // with a null value shows "Name: ".
        findViewById<TextView>(viewId).text = "${getString(titleId)}: ${value.orEmpty()}"
    }

    override fun onDestroy() {
        controller?.onDestroy()
        super.onDestroy()
    }
}
