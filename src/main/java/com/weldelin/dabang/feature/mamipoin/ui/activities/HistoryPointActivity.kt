/*
 * Shows a user's point history in a vertical list, above a description whose guideline phrase
 * opens the guideline screen when tapped. loadData must run before the list is used: it creates
 * the adapter over historyPoints, builds the clickable description, registers the view-model
 * observers and then requests the view model's current page. Navigation helpers reach login, the
 * tenant main screen and the owner dashboard by passing fully qualified class-name strings to
 * launchReflectionActivity. A system back press leads to the Mamipoin dashboard, and render runs
 * HistoryPointEntry on the main dispatcher.
 */
package com.weldelin.dabang.feature.mamipoin.ui.activities

import android.app.Activity
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.feature.mamipoin.R
import com.weldelin.dabang.feature.mamipoin.databinding.ActivityHistoryPointBinding
import com.weldelin.dabang.feature.mamipoin.enums.MamipoinSchemeEnum
import com.weldelin.dabang.feature.mamipoin.models.HistoryPointModel
import com.weldelin.dabang.feature.mamipoin.ui.adapter.HistoryPointAdapter
import com.weldelin.dabang.feature.mamipoin.viewmodels.HistoryPointViewModel
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ActivityHistoryPointInflater
import unnamed.HistoryPointAction
import unnamed.HistoryPointEntry
import unnamed.HistoryPointObserver
import unnamed.MapFactory

class HistoryPointActivity : BaseActivity<HistoryPointViewModel, ActivityHistoryPointBinding>(HistoryPointViewModel::class, ActivityHistoryPointInflater.inflater) {

    /**
     * Backing list handed to HistoryPointAdapter in loadData; it is a val, so the instance given
     * to the adapter is never reassigned.
     */
    internal val historyPoints = arrayListOf<HistoryPointModel>()

    /**
     * Assigned only in loadData, so reading it before loadData has run throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var historyPointAdapter : HistoryPointAdapter

    /**
     * The adapter and span are set up before registerObserver, and the observers are registered
     * before the request, so a response coming back from loadHistoryPoint always finds an observer
     * and an attached adapter.
     */
    internal fun loadData() {
        historyPointAdapter = HistoryPointAdapter(this, historyPoints, HistoryPointAction(this, 1))
        binding.historyPointRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.historyPointRecyclerView.adapter = historyPointAdapter

        val builder = SpannableStringBuilder(getString(R.string.msg_history_point))
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                GuidelineMamipointActivity.startActivity(this@HistoryPointActivity)
            }
        }
        // The link covers only the guideline title inside the message: if the title starts at
        // index 20 and is 10 characters long, the span runs from 20 to 30.
        val start = builder.indexOf(getString(R.string.title_guidelines_Point))
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the title outside the
        // link.
        builder.setSpan(
                clickableSpan,
                start,
                start + getString(R.string.title_guidelines_Point).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.historyPointDescTextView.text = builder
        // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpan, and
        // the link would do nothing.
        binding.historyPointDescTextView.movementMethod = LinkMovementMethod.getInstance()

        registerObserver()
        // Requests whichever page the view model currently holds rather than a fixed first page.
        viewModel.loadHistoryPoint(viewModel.page);
    }

    internal fun setToolbar() {
        // Drawable, color and dimension come from other modules' R classes, so they are named by
        // full package.
        binding.historyPointToolbarView.setToolbarBackImage(com.weldelin.dabang.lib.ui.asset.R.drawable.ic_basic_back)
        binding.historyPointToolbarView.setTintBackImageView(com.weldelin.dabang.lib.core.ui.R.color.tundora)
        binding.historyPointToolbarView.setPaddingLeftBackImageView(
            dimen(
                com.weldelin.dabang.core.R.dimen.dabang_16dp
            )
        )
        binding.historyPointToolbarView.setToolbarTitle(getString(R.string.title_history_point_no_enter))
        binding.historyPointToolbarView.setOnBackPressed(HistoryPointAction(this, 0))
    }

    /**
     * Starts the dashboard before finishing, so going back lands there instead of on whatever
     * screen was below this one.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, MamipointDashboardActivity::class.java))
        finish()
        super.onBackPressed()
    }

    @VisibleForTesting
    fun openLoginActivity() {
        // Passes the history-point scheme value under the key DetailRedeemActivity declares, with
        // finish set to true.
        openOtherActivity(
            "com.weldelin.dabang.LoginOwnerActivity",
            MapFactory.mapOf(DetailRedeemActivity.EXTRA_SCHEME_FROM_WHATSAPP to MamipoinSchemeEnum.MamipoinHistoryPoint.value),
            true)
        finish()
    }

    @VisibleForTesting
    fun openOtherActivity(
        dataFullPath: String,
        dataExtras: Map<String, Any>? = null,
        dataFinish: Boolean = false,
    ) {
        // Forwards to launchReflectionActivity. By default no extras are sent and the activity is
        // not finished.
        launchReflectionActivity(dataFullPath, dataExtras, finish = dataFinish)
    }

    @VisibleForTesting
    fun registerObserver() {
        // Observer indexes 0, 1 and 2 are paired with the loading flag, the raw API response and
        // the history-point data.
        viewModel.isLoading.observe(this, HistoryPointObserver(this, 0))
        viewModel.historyPointApiResponse.observe(this, HistoryPointObserver(this, 1))
        viewModel.historyPointResponse.observe(this, HistoryPointObserver(this, 2))
    }

    override fun render(): Job = launch(Dispatchers.Main, block = { HistoryPointEntry(this@HistoryPointActivity)() })

    @VisibleForTesting
    fun toMainActivityTenant() {
        // Finishes first, then opens MainActivity with the open-explore extra set to true.
        finish()
        openOtherActivity(
            dataFullPath = "com.weldelin.dabang.ui.activities.MainActivity",
            dataExtras = MapFactory.mapOf(DetailRedeemActivity.EXTRA_OPEN_EXPLORE to true),
            dataFinish = true
        )
    }

    @VisibleForTesting
    fun toOwnerDashboard() {
        finish()
        openOtherActivity(
            dataFullPath = "com.weldelin.dabang.ui.activities.DashboardOwnerActivity",
            dataFinish = true
        )
    }

    companion object {
        /**
         * Launches this screen with an explicit intent that carries no extras.
         */
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, HistoryPointActivity::class.java))
        }
    }

}
