/*
 * Runs a two-page job application form in a ViewPager and trades Bundles with the rest of the app
 * over EventBus to check each page and collect its data. currentPosition tracks the step. Steps 1
 * and 2 are the pages, and step 3 means both pages have passed, so the next validateForm call
 * submits. A Bundle that arrives with code 11 or 22 merges its JobApply into applyJob and moves
 * the step forward. The CV is picked with the system file picker after a storage permission check
 * and uploaded through VacancyController, and its returned name is kept until submission. Upload
 * and apply results arrive as EventBus responses tagged 151 and 152.
 */
package com.weldelin.dabang

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.viewpager.widget.ViewPager
import com.weldelin.dabang.controllers.VacancyController
import com.weldelin.dabang.entities.JobEntity
import com.weldelin.dabang.fragments.ApplyOneFragment
import com.weldelin.dabang.fragments.ApplyTwoFragment
import com.weldelin.dabang.helper.FilePickerHelper
import com.weldelin.dabang.core.dabang.helpers.FileUtil
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper
import com.weldelin.dabang.helper.extensions.showInfoLog
import com.weldelin.dabang.helper.extensions.showToast
import com.weldelin.dabang.core.dabang.responses.MediaResponse
import com.weldelin.dabang.network.responses.VacancyApplyResponse
import com.weldelin.template.activities.GITActivity
import com.weldelin.template.adapters.GITPagerAdapter
import com.weldelin.template.fragments.GITFragment
import com.weldelin.template.interfaces.LoadingBehaviour
import kotlinx.android.synthetic.main.activity_apply_vacancy.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ApplyVacancyActivity : GITActivity(), ViewPager.OnPageChangeListener, LoadingBehaviour {

    /**
     * Array order sets the page order: index 0 is step 1 and index 1 is step 2, and
     * pagerAdapter.getItem(1) in the code 11 handler depends on it.
     */
    private val fragments: Array<GITFragment> = arrayOf(ApplyOneFragment(), ApplyTwoFragment())
    private val pagerAdapter = GITPagerAdapter(supportFragmentManager, this.fragments)
    /**
     * A 1-based step number, so the pager index is currentPosition - 1. The value 3 has no page of
     * its own and only means the form is ready to submit.
     */
    private var currentPosition = 1
    private lateinit var controller: VacancyController
    /**
     * Holds the name returned by a successful CV upload. It stays null until then, and a code 30
     * event sets it back to null.
     */
    private var cv: String? = null
    private var locationName: String? = null
    /**
     * Takes the value of the intent extras, or 0 when the extra is missing, and is forwarded to
     * page two alongside locationName.
     */
    private var locationRequired: Int = 0
    /**
     * Copied into applyJob when page two passes, replacing any identifier page one supplied.
     */
    private var identifier: Int = 0
    /**
     * Assigned only by a code 11 event, so codes 22 and 30 and step 3 must come after one;
     * otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var applyJob: JobEntity.JobApply

    /**
     * readIntentExtras runs before any event can arrive, so the location and identifier are
     * already known when the pages report back.
     */
    override fun afterViews() {
        setupToolbar()
        readIntentExtras()
        controller = VacancyController(app)

        applyViewPager.adapter = pagerAdapter
        // A limit of 3 is above the page count, so both pages stay alive and keep their entered
        // values when the user steps back.
        applyViewPager.offscreenPageLimit = 3
        applyViewPager.setPagingEnabled(false)
        applyViewPager.addOnPageChangeListener(this)

        applyTitleState.text = resources.getString(R.string.vacancy_apply_one_title)

        // The click does not advance the page itself; it asks for validation, and the step moves
        // only when the matching success Bundle comes back.
        applyButton.setOnClickListener {
            validateForm()
        }
    }

    /**
     * Step 2 returns the pager to index 0. Step 3 drops to step 2 and hides the overlay but leaves
     * the pager on index 1. Any other step falls back to the default back behaviour.
     */
    override fun onBackPressed() {
        Log.i(javaClass.simpleName, "onBackPressed Position $currentPosition")
        when (currentPosition){
            2 -> {
                this.currentPosition = 1
                this.applyTitleState.text = this.resources.getString(R.string.vacancy_apply_one_title)
                this.applyViewPager.currentItem = this.currentPosition - 1

                Log.i(javaClass.simpleName, "PagerPosition $currentPosition")

            }

            3 -> {
                this.currentPosition = 2
                applyBigLoading.visibility = View.GONE
            }

            else -> super.onBackPressed()
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_apply_vacancy
    }

    override fun getReleasedResource(): IntArray {
        return intArrayOf()
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Also fires when code sets currentItem. For example, the code 11 handler sets index 1, which
     * lands here and moves currentPosition from 1 to 2.
     */
    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> {
                currentPosition = 1
                applyTitleState.text = resources.getString(R.string.vacancy_apply_one_title)
            }

            1 -> {
                currentPosition = 2
                applyTitleState.text = resources.getString(R.string.vacancy_apply_two_title)
            }

            else -> {
                Toast.makeText(this, "", Toast.LENGTH_SHORT).show()
            }


        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        this.showInfoLog("onActivityResult ... $requestCode <> $resultCode")
        when(requestCode) {
            // Result of the CV file picker
            101 -> {
                if(resultCode == Activity.RESULT_OK) {
                    if(data != null) {
                        val uri = data.data
                        if (uri != null) {
                            val fileName = FileUtil.getFileName(this, uri)
                            // Rejects names under three characters: "cv" is refused, while
                            // "cv.pdf" is uploaded. A result other than RESULT_OK is ignored
                            // without a message.
                            if (fileName.length < 3) {
                                val message = getString(R.string.msg_file_name_required_greater_three_character)
                                showToast(message)
                            }else {
                                val fileFrom = FileUtil.from(this, uri)
                                controller.uploadCv(fileFrom)

                                // The overlay stays up until the MediaResponse with code 151
                                // arrives.
                                showLoading()
                            }
                        }else {
                            showToast("File tidak ditemukan ...")
                        }

                    }else {
                        showToast("File tidak ditemukan ...")
                    }
                }
            }

            else -> {
                Log.i(javaClass.simpleName, "Nothing from Result")
            }
        }
        // Runs for every request code, so the base activity still sees results this method does
        // not handle.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun showLoading() {
        applyBigLoading.visibility = View.VISIBLE
    }

    override fun dismissLoading() {
        applyBigLoading.visibility = View.GONE
    }

    /**
     * requestStoragePermission asks for at most one permission, so the loop runs once per answer.
     * It runs zero times when the request was interrupted and returned empty arrays.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        when(requestCode) {
            STORAGE_PERMISSION_CODE -> {
                for (i in permissions.indices) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        FilePickerHelper.openFilePicker(this, "application/pdf")
                    }else if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        val message = getString(R.string.form_storage_cv_message)
                        // The dialog's positive button asks again, and its negative button closes
                        // this screen.
                        showConfirmDialog("PERHATIAN", message, "Setuju", "Tidak Setuju")
                    }
                }
            }

            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    @Subscribe
    override fun onEvent(bundle: Bundle) {
        Log.i(javaClass.simpleName, "Bundle $bundle")
        // A Bundle without this key yields 0, which matches no branch and is ignored. Code 11
        // means page one passed, 22 page two passed, 30 clear the CV, and 50 pick a CV.
        when(bundle.getInt(KEY_VALIDATION_SUCCEED)) {
            11 -> {
                val applyOne = bundle.getParcelable<JobEntity.JobApply>(KEY_APPLY_DATA_ONE)
                if(applyOne != null) {
                    // A null or blank campaign is stored as null, so a blank string is never sent.
                    val utm = if(app.sessionManager.landingCampaign.isNullOrBlank()) null else app.sessionManager.landingCampaign
                    applyJob = JobEntity.JobApply(
                        applyOne.cv,
                        applyOne.email,
                        applyOne.phone,
                        applyOne.user,
                        applyOne.identifier,
                        applyOne.address,
                        applyOne.education,
                        applyOne.skill,
                        applyOne.jobExperience,
                        utm,
                        applyOne.lastSalary,
                        applyOne.expectationSalary
                    )

                    // currentPosition is still 1 here, so this selects pager index 1, the second
                    // page.
                    applyViewPager.currentItem = currentPosition

                    // Location details reach page two only when the intent carried a name, through
                    // the page's setDataMessage.
                    if(locationName != null) {
                        val fragmentTwo = pagerAdapter.getItem(1)
                        val bundleTwo = Bundle()
                        bundleTwo.putString("key_location_name", locationName)
                        bundleTwo.putInt("key_location_required", locationRequired)
                        fragmentTwo.setDataMessage(bundleTwo)
                    }



                }
            }

            22 -> {
                val applyTwo = bundle.getParcelable<JobEntity.JobApply>(KEY_APPLY_DATA_TWO)
                if(applyTwo != null) {
                    // Page two supplies its own fields, but the CV comes from the uploaded name
                    // held here and the identifier from the intent extras.
                    applyJob.cv = cv
                    applyJob.education = applyTwo.education
                    applyJob.skill = applyTwo.skill
                    applyJob.jobExperience = applyTwo.jobExperience
                    applyJob.lastSalary = applyTwo.lastSalary
                    applyJob.expectationSalary = applyTwo.expectationSalary
                    applyJob.identifier = identifier

                    // Moves to step 3, so the validateForm call just after it submits at once.
                    currentPosition++
                    validateForm()

                }

            }

            // Clears both copies so that a removed CV is not sent with the application.
            30 -> {
                cv = null
                applyJob.cv = cv
            }

            // When the permission is still missing, the picker opens later from
            // onRequestPermissionsResult once it is granted.
            50 -> {
                if(isRuntimePermissionRequired() && checkSelfPermission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_DENIED) {
                    requestStoragePermission()

                }else {
                    FilePickerHelper.openFilePicker(this, "application/pdf")
                }

            }
        }
    }

    /**
     * Only code 151 counts as the CV upload; on success the name waits in cv until page two
     * passes.
     */
    @Subscribe
    fun onEvent(response: MediaResponse) {
        if(response.requestCode == 151) {
            dismissLoading()
            if(response.isStatus) {
                cv = response.name

            }else {
                if(response.messages != null) {
                    Toast.makeText(this, response.messages.toString(), Toast.LENGTH_SHORT).show()

                }else {
                    Toast.makeText(this, "Gagal Upload CV", Toast.LENGTH_SHORT).show()
                }
            }
        }

    }

    /**
     * On failure currentPosition stays 3, so pressing the apply button again resends the same
     * applyJob.
     */
    @Subscribe
    fun onEvent(response: VacancyApplyResponse) {
        if(response.requestCode == 152) {
            dismissLoading()
            if(response.isStatus) {
                Toast.makeText(this, "Berhasil Lamar Kerja", Toast.LENGTH_SHORT).show()
                this.setResult(Activity.RESULT_OK)
                this.finish()

            }else {
                Toast.makeText(this, "Gagal Lamar Kerja ...", Toast.LENGTH_SHORT).show()
            }

        }

    }

    /**
     * Neither back nor an outside touch can dismiss this dialog, so the user must pick a button.
     */
    private fun showConfirmDialog(title: String, message: String, positiveName: String, negativeName: String) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setMessage(message)
            .setTitle(title)

        builder.setPositiveButton(positiveName) { _, _ ->
            requestStoragePermission()
            Toast.makeText(this, "Silahkan Tekan 'Allow' untuk melanjutkan Upload CV", Toast.LENGTH_SHORT).show()
        }

        builder.setNegativeButton(negativeName) { dialogInterface, _ ->
            dialogInterface.dismiss()
            this.finish()
        }

        builder.setCancelable(false)

        val dialog: AlertDialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)

        // Skips showing a window for an activity that is already closing.
        if (!isFinishing) {
            if (!dialog.isShowing) {
                dialog.show()
            }
        }
    }

    /**
     * Runtime permissions exist from API 23 (M); older versions grant them at install.
     */
    private fun isRuntimePermissionRequired(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    /**
     * Nothing is requested when the permission is already granted, and then no result callback
     * follows.
     */
    private fun requestStoragePermission(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val listPermissionsNeeded: MutableList<String> = ArrayList()

            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

            if (listPermissionsNeeded.isNotEmpty()) {
                requestPermissions(listPermissionsNeeded.toTypedArray(), STORAGE_PERMISSION_CODE)
            }
        }

    }

    /**
     * Bundle.getInt returns 0 for a missing key, so absent extras leave both numbers at 0 and
     * locationName null.
     */
    private fun readIntentExtras() {
        if(intent != null) {
            this.locationName = intent.extras?.getString("key_location_name")
            this.locationRequired = intent.extras?.getInt("key_location_required") ?: 0
            this.identifier = intent.extras?.getInt(KEY_IDENTIFIER) ?: 0
        }

        Log.i(javaClass.simpleName, "Value $locationName : $locationRequired , $identifier")
    }

    /**
     * Steps 1 and 2 post a request Bundle and wait for a reply event; step 3 submits, and the
     * reply arrives as a VacancyApplyResponse with code 152.
     */
    private fun validateForm() {
        Log.i(javaClass.simpleName, "validationForm Execute ... $currentPosition")

        when(currentPosition) {
            1 -> {
                val bundle = Bundle()
                bundle.putInt(KEY_FORM_ACTIVITY, 11)
                EventBus.getDefault().post(bundle)

            }

            2 -> {
                val bundle = Bundle()
                bundle.putInt(KEY_FORM_ACTIVITY, 22)
                EventBus.getDefault().post(bundle)

            }

            3 -> {
                applyBigLoading.visibility = View.VISIBLE
                controller.applyVacancy(applyJob)

            }

            else -> {
                Toast.makeText(this, "Ops, gagal validasi form", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun setupToolbar() {
        val text = SpannableString("Lamar Pekerjaan")
        // The span covers the whole title, from 0 to its length.
        text.setSpan(UtilsHelper.getFontBold(this), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        supportActionBar?.title = text

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_dp)

        // Routes the toolbar arrow through onBackPressed, so it steps back through the pages. It
        // does so only when the clicked view's id is -1 (View.NO_ID).
        toolbar.setNavigationOnClickListener { v ->
            if (v.id == -1){
                onBackPressed()
            }
        }
    }

    companion object {
        /**
         * The same code is passed to requestPermissions and matched in onRequestPermissionsResult.
         */
        const val STORAGE_PERMISSION_CODE = 100
        const val KEY_APPLY_DATA_ONE = "key_apply_data_one"
        const val KEY_APPLY_DATA_TWO = "key_apply_data_two"
        /**
         * The reply side reads this key, and the request side posts under KEY_FORM_ACTIVITY.
         */
        const val KEY_VALIDATION_SUCCEED = "key_form_succeed"
        const val KEY_FORM_ACTIVITY = "key_form_activity"
        const val KEY_IDENTIFIER = "key_identifier"
    }
}
