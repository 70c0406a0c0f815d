/*
 * Shows an owner one job vacancy with its statistics. It loads the vacancy by slug through
 * OwnerVacancyController, renders its state, and lists its applicants in a paged RecyclerView.
 * From here the owner can edit, activate, deactivate, close, reopen or delete the vacancy through
 * a side slide-up panel and confirmation dialogs. Results come back as @Subscribe events: an
 * OwnerDataKostResponse with code 308 fills the screen, StatusResponse codes 311 to 313 report
 * actions, and ErrorResponse hides the spinner. showVacancy stores vacancyId, vacancySlug and
 * vacancyActive, which the dialogs and the edit form later read, so actions before the first load
 * use the defaults 0 and "".
 */
package com.weldelin.dabang

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.adapters.OwnerApplicantsAdapter
import com.weldelin.dabang.controllers.OwnerVacancyController
import com.weldelin.dabang.entities.JobEntity
import com.weldelin.dabang.helper.DividerItemDecoration
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper
import com.weldelin.dabang.helper.extensions.getColorResIdFromAttr
import com.weldelin.dabang.lib.core.ui.extension.scrollListener
import com.weldelin.dabang.helper.extensions.showToast
import com.weldelin.dabang.lib.core.ui.interfaces.ScrollStateInterface
import com.weldelin.dabang.network.responses.OwnerDataKostResponse
import com.weldelin.dabang.ui.activities.VacancyDetailV2Activity
import com.weldelin.template.activities.GITActivity
import com.weldelin.template.interfaces.LoadingBehaviour
import com.weldelin.template.network.responses.ErrorResponse
import com.weldelin.template.network.responses.StatusResponse
import com.mancj.slideup.SlideUp
import com.mancj.slideup.SlideUpBuilder
import kotlinx.android.synthetic.main.activity_vacancy_statistic.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * LoadingBehaviour is met by showLoading and dismissLoading, which only toggle the loadingVacancy
 * view.
 */
class StatisticVacancyActivity: GITActivity(), LoadingBehaviour {
    /**
     * Stays null until afterViews builds it, so every use goes through a safe call; it starts
     * hidden and slides in from the END edge.
     */
    private var editVacancySlideUp: SlideUp? = null
    private var vacancyController: OwnerVacancyController? = null
    private var applicantsAdapter: OwnerApplicantsAdapter? = null
    /**
     * Copied from the last loaded vacancy; 0 means inactive and picks the button label and which
     * call the activation dialog makes.
     */
    private var vacancyActive: Int = 0
    private var vacancyId: Int = 0
    /**
     * Empty until the first 308 response arrives; all dialog actions and reloads send this slug.
     */
    private var vacancySlug = ""

    companion object {
        /**
         * REORDER_TO_FRONT brings a running instance forward instead of stacking a new one; the
         * extras ask for a detail load of the given slug.
         */
        fun newIntentActivityToFront(packageContext: Context, action: String, slugValue: String): Intent {
            return Intent(packageContext, StatisticVacancyActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                putExtra(KEY_ACTION, action)
                putExtra(KEY_SLUG_VALUE, slugValue)
            }
        }

        const val KEY_VACANCY_ID = "key_vacancy_id"
        const val KEY_IS_FROM_STATISTIC = "key_is_from_statistic"
        const val KEY_ACTION = "key_vacancy_action"
        const val KEY_SLUG_VALUE = "key_slug_value"
        const val KEY_DETAIL_STATISTIC = "key_detail_statistic"
        const val KEY_STATISTIC_DATA_UPDATE = "key_statistic_data_update"

        const val RESULT_CODE = 90
        /**
         * Used as a Bundle action value: an event carrying 91 sets RESULT_OK and finishes the
         * screen.
         */
        const val REFRESH_DATA = 91
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_vacancy_statistic
    }

    /**
     * The controller is created before handleIncomingIntent because refreshStatistic calls it; the
     * slide-up is still null at that point, so refreshStatistic's hide step is skipped on the
     * first load.
     */
    override fun afterViews() {
        setupToolbar()
        vacancyController = OwnerVacancyController(app)
        handleIncomingIntent(intent)

        applicantsAdapter = OwnerApplicantsAdapter(this)
        val mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rvVacancyStatistic.layoutManager = mLayoutManager
        rvVacancyStatistic.isNestedScrollingEnabled = false
        rvVacancyStatistic.addItemDecoration(DividerItemDecoration(this, 4))
        rvVacancyStatistic.adapter = applicantsAdapter
        // Reaching the bottom of the list asks the adapter for the next page of applicants.
        rvVacancyStatistic.scrollListener(object: ScrollStateInterface {
            override fun onBottomTouch(value: Int) {
                applicantsAdapter?.loadMore()
            }
        })

        editVacancySlideUp = SlideUpBuilder(slideEditVacancyView)
            .withListeners(object: SlideUp.Listener.Slide {
                override fun onSlide(percent: Float) {
                    // Maps slide progress to dim opacity: percent 0 gives alpha 1, 25 gives 0.75
                    // and 100 gives 0.
                    dim_edit_vacancy.alpha = 1 - percent/100
                }
            })
            .withStartGravity(Gravity.END)
            .withGesturesEnabled(true)
            .withTouchableAreaDp(300F)
            .withStartState(SlideUp.State.HIDDEN)
            .build()
        initButtonListeners()
    }

    private fun initButtonListeners() {
        editVacancyButton.setOnClickListener {
            openEditVacancy()
        }

        reactiveVacancyButton.setOnClickListener {
            showActivationDialog()
        }

        deleteVacancyButton.setOnClickListener {
            showDeleteDialog()
        }

        // Goes through onBackPressed, which hides the panel when it is visible.
        closeEditVacancyImageView.setOnClickListener {
            onBackPressed()
        }
    }

    override fun getReleasedResource(): IntArray {
        return intArrayOf()
    }

    /**
     * The adapter listens on EventBus only while the screen is resumed; the isRegistered check is
     * needed because EventBus throws when a subscriber is registered twice.
     */
    override fun onResume() {
        applicantsAdapter?.run {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        }
        super.onResume()
    }

    /**
     * Mirrors onResume, so the adapter gets no events while paused.
     */
    override fun onPause() {
        applicantsAdapter?.run {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        }
        super.onPause()
    }

    override fun showLoading() {
        loadingVacancy.visibility = View.VISIBLE
    }

    override fun dismissLoading() {
        loadingVacancy.visibility = View.GONE
    }

    @Subscribe
    override fun onEvent(bundle: Bundle) {
        // getInt returns 0 when the key is absent, and 0 matches no branch, so such a bundle is
        // ignored.
        val action = bundle.getInt(KEY_ACTION)
        when (action) {
            10 -> {
                val intent = Intent(this, OwnerApplicantActivity::class.java)

                // takeIf turns 0 into null, so a missing identifier and an explicit 0 both end in
                // the "Lamaran tidak tersedia" toast.
                val idValue = bundle.getInt("key_identifier", 0).takeIf { it != 0 }

                idValue?.run {
                    intent.putExtra("key_action", 10)
                    intent.putExtra("key_identifier_value", this)
                    startActivity(intent)
                } ?: run {
                    showMessage("Lamaran tidak tersedia")
                }
            }

            // Lets the caller see RESULT_OK and refresh its own data.
            REFRESH_DATA -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    @Subscribe
    fun onEvent(response: OwnerDataKostResponse) {
        // Only request code 308 carries a statistic load; its answer ends the loading, and other
        // OwnerDataKostResponse codes are ignored here, as is a response with a null vacancy.
        if(response.requestCode == 308) dismissLoading()
        if(response.requestCode == 308 && response.isStatus) {
            val vacancy = response.vacancy

            // setLoaderId runs before clearAndLoad, so the applicant list is emptied and reloaded
            // for this vacancy's id rather than a previous one.
            vacancy?.run {
                showVacancy(this)
                applicantsAdapter?.setLoaderId(vacancy.id)
                applicantsAdapter?.clearAndLoad()
            }
        }
    }

    @Subscribe
    fun onEvent(response: StatusResponse) {
        // For 311 and 312, success reloads the statistic with the current slug and failure toasts
        // the server's meta message, or msg_failed_update when there is none; other codes are
        // ignored.
        when(response.requestCode) {
            311 -> {
                if(response.isStatus) {
                    showMessage("Berhasil Ubah Iklan")
                    refreshStatistic(vacancySlug)
                } else {
                    val message = response.meta?.message ?: getString(R.string.msg_failed_update)
                    showToast(message)
                }
            }

            // A successful 313 ends the screen with RESULT_OK, because there is nothing left to
            // show.
            313 -> {
                if(response.isStatus) {
                    showMessage("Berhasil Hapus Iklan")
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    val message = response.meta?.message ?: getString(R.string.msg_failed_update)
                    showToast(message)
                }
            }

            312 -> {
                if(response.isStatus) {
                    // The panel is hidden before the reload; refreshStatistic only hides it when
                    // it is still visible.
                    editVacancySlideUp?.hide()
                    showMessage("Berhasil Ubah Iklan")
                    refreshStatistic(vacancySlug)
                } else {
                    val message = response.meta?.message ?: getString(R.string.msg_failed_update)
                    showToast(message)
                }
            }
        }
    }

    @Subscribe
    override fun onEvent(response: ErrorResponse) {
        // The base handler runs first, then this screen clears its spinner for the codes it owns.
        super.onEvent(response)

        when(response.requestCode) {
            // The statistic load (308) and request 309 hide the spinner on failure; other error
            // codes leave the loading view as it is.
            308, 309 -> {
                dismissLoading()
            }
        }
    }

    private fun showMessage(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    /**
     * The return inside run is a non-local return from onBackPressed, so a visible panel is hidden
     * and the back press goes no further.
     */
    override fun onBackPressed() {
        editVacancySlideUp?.run {
            if (isVisible) {
                editVacancySlideUp?.hide()
                return
            }
        }
        super.onBackPressed()
    }

    private fun handleIncomingIntent(intent: Intent) {
        when (intent.getStringExtra(KEY_ACTION)) {
            KEY_DETAIL_STATISTIC -> {
                // The spinner is shown before the slug is checked; a null or blank slug starts no
                // load, and the spinner stays visible.
                loadingVacancy.visibility = View.VISIBLE
                intent.getStringExtra(KEY_SLUG_VALUE)?.takeIf { it.isNotBlank() }?.run {
                    refreshStatistic(this)
                }
            }
        }
    }

    /**
     * The answer comes back as an OwnerDataKostResponse with code 308, handled in onEvent.
     */
    private fun refreshStatistic(slug: String) {
        if(editVacancySlideUp?.isVisible == true) editVacancySlideUp?.hide()
        vacancyController?.loadStatistic(slug)
    }

    private fun showVacancy(vacancy: JobEntity) {
        val sText = SpannableString(vacancy.title)
        // Bold spans the whole title, from 0 to its length, before it becomes the toolbar title.
        sText.setSpan(UtilsHelper.getFontBold(this), 0, sText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        supportActionBar?.title = sText

        // These fields are stored before bindVacancyState because that method reads vacancyActive.
        vacancyId = vacancy.id
        vacancySlug = vacancy.slug
        vacancyActive = vacancy.active

        bindVacancyState(vacancy)

        // Only 0 counts as inactive; any other value gets the "Non Aktifkan" label.
        if(vacancy.active == 0) reactiveVacancyButton.text = "Aktifkan"
        else reactiveVacancyButton.text = "Non Aktifkan"


        // isExpired swaps which of the two status buttons gets the "on" drawable.
        if(vacancy.isExpired) {
            closedVacancyButton.background = ContextCompat.getDrawable(this@StatisticVacancyActivity,
                R.drawable.bg_on_property_off
            )
            openVacancyButton.background = ContextCompat.getDrawable(this@StatisticVacancyActivity,
                R.drawable.bg_off_property_on
            )
        } else {
            closedVacancyButton.background = ContextCompat.getDrawable(this@StatisticVacancyActivity,
                R.drawable.bg_on_property_on
            )
            openVacancyButton.background = ContextCompat.getDrawable(this@StatisticVacancyActivity,
                R.drawable.bg_off_property_off
            )
        }

        // Both buttons capture isExpired from this load and open the same dialog; each reload
        // replaces the listeners with ones holding the new value.
        openVacancyButton.setOnClickListener {
            showToggleDialog(vacancy.isExpired)
        }

        closedVacancyButton.setOnClickListener {
            showToggleDialog(vacancy.isExpired)
        }
    }

    // An expired vacancy is offered for reopening, any other one for closing
    private fun showToggleDialog(isOpen: Boolean) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Perhatian")

        if(isOpen) {
            builder.setMessage("Apakah anda yakin untuk 'Buka' Lowongan iklan anda ?")
            // Confirming sends the slug stored at the last load, not a value captured when the
            // dialog opened.
            builder.setPositiveButton("Ya") { dialog, which ->
                this.vacancyController?.vacancyActivate(vacancySlug)
            }
        } else {
            builder.setMessage("Apakah anda yakin untuk 'Tutup' Lowongan iklan anda ?")
            builder.setPositiveButton("Ya") { dialog, which ->
                this.vacancyController?.vacancyDeactivate(vacancySlug)
            }
        }

        builder.show()
    }

    /**
     * Only "verified", "rejected" and "waiting" restyle the state views; any other status changes
     * just the three text fields and hides statisticCompanyButton.
     */
    private fun bindVacancyState(vacancy: JobEntity) {
        nameCompanyTextView.text = vacancy.placeName
        jobNameTextView.text = vacancy.title
        jobSalaryTextView.text = vacancy.salary
        statisticCompanyButton.visibility = View.GONE
        when(vacancy.status) {
            "verified" -> {
                stateCompanyView.background = ContextCompat.getDrawable(this, R.color.white)
                stateCompanyTextView.visibility = View.GONE

                lineRed.visibility = View.GONE
                lineCompanyStatistic.visibility = View.VISIBLE

                vacancyStatisticItem.setBackgroundColor(ContextCompat.getColor(this, R.color.white))

                // Only an active verified vacancy gets the arrow and a click that opens its public
                // detail.
                if(vacancyActive == 1) {
                    arrowVacancyImageView.visibility = View.VISIBLE
                    vacancyStatisticItem.setOnClickListener {
                        openVacancyDetail(vacancy.slug)
                    }
                }

                // The statistic button opens the edit panel, and only verified vacancies show it.
                statisticVacancyButton.visibility = View.VISIBLE
                statisticVacancyButton.setOnClickListener {
                    editVacancySlideUp?.show()
                }
            }
            "rejected" -> {
                stateCompanyView.background = ContextCompat.getDrawable(this, R.drawable.bg_room_rejected_1)
                stateCompanyTextView.setTextColor(ContextCompat.getColor(this, R.color.red))
                stateCompanyTextView.text = "Data Ditolak"

                lineRed.visibility = View.VISIBLE
                lineCompanyStatistic.visibility = View.GONE

                arrowVacancyImageView.visibility = View.GONE

                vacancyStatisticItem.background = ContextCompat.getDrawable(this, R.drawable.bg_room_rejected_2)

                statisticVacancyButton.visibility = View.GONE
            }
            "waiting" -> {
                stateCompanyView.background = ContextCompat.getDrawable(this, getColorResIdFromAttr(R.attr.mainOneColor))
                stateCompanyTextView.setTextColor(ContextCompat.getColor(this, R.color.txt_ads_status))
                stateCompanyTextView.text = "Tunggu Disetujui"

                lineRed.visibility = View.GONE
                lineCompanyStatistic.visibility = View.VISIBLE

                arrowVacancyImageView.visibility = View.GONE

                vacancyStatisticItem.setBackgroundColor(ContextCompat.getColor(this, R.color.white))

                statisticVacancyButton.visibility = View.GONE
            }
        }
    }

    private fun openVacancyDetail(slug: String) {
        val intent = Intent(this, VacancyDetailV2Activity::class.java)
        intent.putExtra("key_vacancy_slug_detail", slug)
        // Passes whether the user is logged in as an owner under KEY_IS_FROM_STATISTIC for the
        // detail screen.
        intent.putExtra(KEY_IS_FROM_STATISTIC, app.isLoggedInOwner())
        startActivity(intent)
    }

    private fun openEditVacancy() {
        // The panel is closed before leaving, so it is not open when the user returns.
        if(editVacancySlideUp?.isVisible == true) editVacancySlideUp?.hide()

        val intent = Intent(this, FormKostV2Activity::class.java).apply {
            putExtra("key_main_form_action", KEY_STATISTIC_DATA_UPDATE)
            // Sends vacancyId from the last load, which is 0 if no vacancy has loaded yet.
            putExtra(KEY_VACANCY_ID, vacancyId)
        }
        startActivity(intent)
    }

    /**
     * Follows the same rule as the button label: vacancyActive 0 offers activation, any other
     * value offers deactivation.
     */
    private fun showActivationDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Perhatian")

        if(vacancyActive == 0) {
            builder.setMessage("Apakah anda yakin untuk 'Aktifkan' Lowongan iklan anda ?")
            builder.setPositiveButton("Ya") { dialog, which ->
                this.vacancyController?.vacancyActivate(vacancySlug)
            }
        } else {
            builder.setMessage("Apakah anda yakin untuk 'Non-Aktifkan' Lowongan iklan anda ?")
            builder.setPositiveButton("Ya") { dialog, which ->
                this.vacancyController?.vacancyDeactivate(vacancySlug)
            }
        }

        builder.show()
    }

    private fun showDeleteDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Perhatian")
        builder.setMessage("Apakah anda yakin untuk 'Hapus' Lowongan iklan anda ?")

        // The outcome arrives as StatusResponse code 313, which closes the screen on success.
        builder.setPositiveButton("Ya") { dialog, which ->
            this.vacancyController?.vacancyDelete(vacancySlug)
        }

        builder.show()
    }

    private fun setupToolbar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_dp)
        // Only a clicked view whose id is View.NO_ID triggers back navigation; a view with any
        // other id is ignored.
        toolbar.setNavigationOnClickListener { v ->
            when(v.id) {
                View.NO_ID -> onBackPressed()
            }
        }
    }

}
