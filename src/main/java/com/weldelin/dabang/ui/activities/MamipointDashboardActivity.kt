/*
 * Shows an owner's Mamipoint balance screen and links to its reward, point history, redeem and
 * guideline screens. On load it routes tenants to the tenant main screen, sends users who are not
 * owners to owner login, and otherwise observes the view model. Every resume refetches the
 * balance. When a balance arrives it is stored in the session and tracked, and then a five-step
 * tooltip tour may start. The tour is driven by the view model's mode LiveData: each tooltip's
 * Next button hides the current tooltip and, after 500 ms, sets the next mode, which the mode
 * observer turns into the next tooltip.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.weldelin.dabang.LoginOwnerActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ActivityDashboardMamipointBinding
import com.weldelin.dabang.enums.MamipoinSchemeEnum
import com.weldelin.dabang.enums.ShowCasePositionEnum
import com.weldelin.dabang.helper.ShowCaseCallback
import com.weldelin.dabang.helper.ShowCaseView
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.data.TrackingEvent
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.models.MamipointModel
import com.weldelin.dabang.viewModels.MamipointDashboardViewModel
import kotlinx.android.synthetic.main.activity_dashboard_mamipoint.*
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape

/**
 * Also acts as the ShowCaseCallback handed to its own ShowCaseView, so tooltip views come back
 * through onViewInflated.
 */
class MamipointDashboardActivity: DabangActivity<ActivityDashboardMamipointBinding, MamipointDashboardViewModel>(MamipointDashboardViewModel::class), ShowCaseCallback {
    override val layoutResource: Int
        get() = R.layout.activity_dashboard_mamipoint
    // data binding variable id
    override val bindingVariable: Int
        get() = 16

    companion object {
        /**
         * Builds a plain launch intent with no extras.
         */
        fun onNewIntent(activity: Context): Intent {
            return Intent(activity, MamipointDashboardActivity::class.java)
        }

        /**
         * Mode values for the tooltip tour, in step order: 0 dashboard, 1 reward history, 2 point
         * history, 3 guideline, 4 redeem.
         */
        val SHOWCASE_DECLARE_MAMIPOINT = 0
        val SHOWCASE_HISTORY_REWARD_MAMIPOINT = 1
        val SHOWCASE_HISTORY_POINT_MAMIPOINT = 2
        val SHOWCASE_GUIDELINE_MAMIPOINT = 3
        val SHOWCASE_REDEEM_MAMIPOINT = 4
    }

    /**
     * Each built tooltip is kept in its own field so the matching Next handler in onViewInflated
     * can hide it later.
     */
    var mamipointShowCase: FancyShowCaseView? = null
    var mamipointHistoryRewardShowCase: FancyShowCaseView? = null
    var mamipointHistoryPointShowCase: FancyShowCaseView? = null
    var mamipointRedeemShowCase: FancyShowCaseView? = null
    var mamipointGuidelineShowCase: FancyShowCaseView? = null
    /**
     * Replaced on each balance response by trackMamipointVisit and used there for the tracking
     * params.
     */
    var mamipointModel = MamipointModel()
    /**
     * One builder instance is reused for every tooltip, and each show function overwrites its
     * settings before building.
     */
    private val showCaseView by lazy {
        ShowCaseView(this, this)
    }

    override fun viewDidLoad() {
        // A logged-in tenant is checked first, so it never reaches the owner checks below.
        if(DormeLorSession.isLoggedInUser) {
            toTenantMainActivity()
        } else {
            if(!DormeLorSession.isLoggedInOwner) {
                openLoginActivity()
            } else {
                loadData()
            }
        }
    }

    /**
     * Processes the launch intent before attaching observers.
     */
    fun loadData() {
        viewModel.processIntent(intent)
        observeMamipointData()
        observeViewModel()
        setAdditionalListener()
    }

    fun setAdditionalListener() {
        myRewardView.setOnClickListener {
            MyRewardActivity.startActivity(this)
        }
        historyPointView.setOnClickListener {
            // This handler and the redeem handler finish this screen before starting the next one,
            // while the reward and guideline handlers leave it on the back stack.
            finish()
            HistoryPointActivity.startActivity(this)
        }
        redeemPointView.setOnClickListener {
            finish()
            // Passes the view model's current point value to the reward list.
            startActivity(ListRewardActivity.onNewIntent(this, viewModel.myPointValue))
        }
        mamipointGuidelineView.setOnClickListener {
            MamipointTncActivity.startActivity(this)
        }
        backPointImageView.setOnClickListener {
            // Goes through the overridden onBackPressed, so it also opens the owner dashboard.
            onBackPressed()
        }
    }

    fun toTenantMainActivity() {
        finish()
        startActivity(MainActivity.newIntent(this))
    }

    /**
     * Does not call super, so back always replaces this screen with the owner dashboard.
     */
    override fun onBackPressed() {
        finish()
        startActivity(DashboardOwnerActivity.newIntent(this))
    }

    fun openLoginActivity() {
        val intent = Intent(this, LoginOwnerActivity::class.java).apply {
            // Tags the login with the dashboard scheme value so the login flow can tell where it
            // came from.
            this.putExtra("extra_scheme_from_whatsapp", MamipoinSchemeEnum.MamipoinDashboard.value)
        }
        startActivity(intent)
        finish()
    }

    override fun onResume() {
        // Runs on every resume, including the first, so returning from a child screen refreshes
        // the balance and triggers another visit event.
        viewModel.loadGetMamipoint()
        super.onResume()
    }

    /**
     * track mamipoint visit
     * @param countMamipoint mamipoint balance of the owner
     */
    private fun trackMamipointVisit(countMamipoint: Long) {

        // Fields passed in order: source label, a true flag, the session's premium status and the
        // balance.
        mamipointModel = MamipointModel(
            "owner dashboard",
            true,
            DormeLorSession.isOwnerPremium,
            countMamipoint
        )

        CoreTracking.trackEvent(TrackingEvent.MAMIPOINT_PAGE_VISITED, mamipointModel.generateParams())
    }

    private fun observeViewModel() {
        // Each mode value matches at most one branch, and values outside 0–4 show nothing.
        viewModel.mode.observe(this, Observer {
            if (it == SHOWCASE_DECLARE_MAMIPOINT) showMamipointDashboardShowCase()
            if (it == SHOWCASE_HISTORY_REWARD_MAMIPOINT) showMamipointHistoryRewardShowCase()
            if (it == SHOWCASE_HISTORY_POINT_MAMIPOINT) showMamipointHistoryPointShowCase()
            if (it == SHOWCASE_GUIDELINE_MAMIPOINT) showMamipointGuidelineShowCase()
            if (it == SHOWCASE_REDEEM_MAMIPOINT) showMamipointRedeemShowCase()
        })

        // Opens point history whenever this LiveData emits, whatever the emitted value is.
        viewModel.isFromNotif.observe(this, Observer {
            HistoryPointActivity.startActivity(this)
        })
    }

    /**
     * Dashboard step, anchored below mamipointDashboardView.
     */
    private fun showMamipointDashboardShowCase() {
        showCaseView.apply {
            this.setTargetView(mamipointDashboardView)
            this.setFocusRoundRadius(6)
            this.setCustomLayout(R.layout.tooltip_mamipoint_dashboard)
            this.setPositioned(ShowCasePositionEnum.BOTTOM)
            this.setFocusShape(FocusShape.ROUNDED_RECTANGLE)
            this.setIsCloseOnTouch(false)
            mamipointShowCase = this.build()
        }
        mamipointShowCase?.show()
    }

    private fun showMamipointHistoryRewardShowCase() {
        showCaseView.apply {
            this.setTargetView(myRewardView)
            this.setFocusRoundRadius(6)
            this.setCustomLayout(R.layout.tooltip_mamipoint_history_reward)
            this.setPositioned(ShowCasePositionEnum.BOTTOM)
            this.setFocusShape(FocusShape.ROUNDED_RECTANGLE)
            this.setIsCloseOnTouch(false)
            mamipointHistoryRewardShowCase = this.build()
        }
        mamipointHistoryRewardShowCase?.show()
    }

    private fun showMamipointHistoryPointShowCase() {
        showCaseView.apply {
            this.setTargetView(historyPointView)
            this.setFocusRoundRadius(6)
            this.setCustomLayout(R.layout.tooltip_mamipoint_history_point)
            this.setPositioned(ShowCasePositionEnum.BOTTOM)
            this.setFocusShape(FocusShape.ROUNDED_RECTANGLE)
            this.setIsCloseOnTouch(false)
            mamipointHistoryPointShowCase = this.build()
        }
        mamipointHistoryPointShowCase?.show()
    }

    private fun showMamipointGuidelineShowCase() {
        showCaseView.apply {
            this.setTargetView(mamipointGuidelineView)
            this.setFocusRoundRadius(6)
            this.setCustomLayout(R.layout.tooltip_mamipoint_guidelines)
            this.setPositioned(ShowCasePositionEnum.BOTTOM)
            this.setFocusShape(FocusShape.ROUNDED_RECTANGLE)
            this.setIsCloseOnTouch(false)
            mamipointGuidelineShowCase = this.build()
        }
        mamipointGuidelineShowCase?.show()
    }

    /**
     * Last step, and the only one that uses the TOP_MAMIPOINT position instead of BOTTOM.
     */
    private fun showMamipointRedeemShowCase() {
        showCaseView.apply {
            this.setTargetView(redeemPointView)
            this.setFocusRoundRadius(6)
            this.setCustomLayout(R.layout.tooltip_mamipoint_redeem)
            this.setPositioned(ShowCasePositionEnum.TOP_MAMIPOINT)
            this.setFocusShape(FocusShape.ROUNDED_RECTANGLE)
            this.setIsCloseOnTouch(false)
            mamipointRedeemShowCase = this.build()
        }
        mamipointRedeemShowCase?.show()
    }


    private fun observeMamipointData() {
        viewModel.getMamipointApiResponse.observe(this, Observer {
            // Null API responses are ignored; non-null ones are handed back to the view model,
            // which is expected to publish getMamipointResponse.
            if(it != null) {
                viewModel.handleGetAllMamipoint(it)
            }
        })
        viewModel.getMamipointResponse.observe(this, Observer { response ->
            response?.let {
                // A response without a point value leaves this screen for the owner dashboard.
                if(it.point == null) {
                    navigateToOwnerDashboard()
                }else{
                    it.point.also {countMamipoint ->
                        DormeLorSession.valueMamipointOwner = countMamipoint ?: 0
                        trackMamipointVisit(DormeLorSession.valueMamipointOwner)
                        // The tour starts 500 ms after the data arrives. Because the session flag
                        // is cleared right after it is read, only the first response while the
                        // flag is true sets mode 0.
                        Handler().postDelayed({
                            // Show the dashboard tooltip only once
                            if (DormeLorSession.tooltipMamipointDashboard) {
                                viewModel.mode.value = SHOWCASE_DECLARE_MAMIPOINT
                                DormeLorSession.tooltipMamipointDashboard = false
                            }
                        }, 500)
                    }
                }
            }
        })
    }

    override fun onViewInflated(view: View) {
        // The lookups use safe calls, so any Next id missing from the inflated view is skipped.
        // Each handler hides its own tooltip and, after 500 ms, advances the mode by one step, for
        // example from 0 to 1.
        view.findViewById<TextView>(R.id.declareNextTextView)?.setOnClickListener {
            mamipointShowCase?.hide()
            Handler().postDelayed({ viewModel.mode.value = SHOWCASE_HISTORY_REWARD_MAMIPOINT }, 500)
        }
        view.findViewById<TextView>(R.id.historyRewardNextTextView)?.setOnClickListener {
            mamipointHistoryRewardShowCase?.hide()
            Handler().postDelayed({ viewModel.mode.value = SHOWCASE_HISTORY_POINT_MAMIPOINT }, 500)
        }
        view.findViewById<TextView>(R.id.historyPointNextTextView)?.setOnClickListener {
            mamipointHistoryPointShowCase?.hide()
            Handler().postDelayed({ viewModel.mode.value = SHOWCASE_GUIDELINE_MAMIPOINT }, 500)
        }
        view.findViewById<TextView>(R.id.guidelineNextTextView)?.setOnClickListener {
            mamipointGuidelineShowCase?.hide()
            Handler().postDelayed({ viewModel.mode.value = SHOWCASE_REDEEM_MAMIPOINT }, 500)
        }
        // Final step, which only hides the tooltip and sets no further mode, ending the tour.
        view.findViewById<TextView>(R.id.redeemNextTextView)?.setOnClickListener {
            mamipointRedeemShowCase?.hide()
        }
    }

    /**
     * Mirrors onBackPressed: closes this screen and opens the owner dashboard.
     */
    private fun navigateToOwnerDashboard() {
        finish()
        startActivity(DashboardOwnerActivity.newIntent(this))
    }
}
