/*
 * Shows a property owner the rewards they can redeem with their points, and runs a three-step
 * guided tour over the screen. viewDidLoad loads the intent into the view model, then sends
 * tenants to the main screen, sends anyone not logged in as an owner to the owner login, and
 * builds the screen only for owners. Every onResume asks the view model for the point balance and
 * the reward list. Each raw API response goes back to a view model handler, and the processed
 * LiveData that results decides the screen state: empty, all redeemed or a filtered list. The
 * tour's overlays share one ShowCaseView, and onViewInflated links each step to the next.
 */
package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.LoginOwnerActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.adapters.ListRewardAdapter
import com.weldelin.dabang.databinding.ActivityListRewardBinding
import com.weldelin.dabang.enums.MamipoinSchemeEnum
import com.weldelin.dabang.enums.ShowCasePositionEnum
import com.weldelin.dabang.helper.ShowCaseCallback
import com.weldelin.dabang.helper.ShowCaseView
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.data.TrackingEvent
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.models.MamipointModel
import com.weldelin.dabang.models.RedeemPointModel
import com.weldelin.dabang.networks.responses.ListRewardResponse
import com.weldelin.dabang.viewModels.ListRewardViewModel
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape

class ListRewardActivity : DabangActivity<ActivityListRewardBinding, ListRewardViewModel>(ListRewardViewModel::class),
    ShowCaseCallback {

    override val layoutResource: Int
        get() = R.layout.activity_list_reward
    override val bindingVariable: Int
        get() = 16
    /**
     * The adapter is built around this list instance, and updateRewardList changes the list in
     * place and then notifies the adapter.
     */
    var listRewardList: ArrayList<RedeemPointModel> = arrayListOf()
    private lateinit var listRewardAdapter: ListRewardAdapter
    /**
     * The three overlay fields keep the built overlays so the next buttons in onViewInflated can
     * hide the overlay currently shown.
     */
    var mamipointShowCase: FancyShowCaseView? = null
    var mamipointRewardShowCase: FancyShowCaseView? = null
    var mamipointHelpShowCase: FancyShowCaseView? = null
    /**
     * trackPageVisit replaces this default with the page's tracking parameters.
     */
    var mamipointModel = MamipointModel()

    companion object {
        // Puts the owner's point balance in the intent under DetailRewardActivity's extra key.
        fun onNewIntent(activity: Context, myPoint: Long) = Intent(activity, ListRewardActivity::class.java).apply {

            putExtra(DetailRewardActivity.EXTRA_MY_POINT, myPoint)
        }
    }

    override fun viewDidLoad() {
        // This must run before routing, because openLoginActivity reads viewModel.idReward.
        viewModel.processIntent(intent)

        // The checks go in order: a tenant login wins, then anyone who is not an owner goes to
        // login, and only owners reach initViews.
        if (dabangApp.isLoggedInUser()) {
            toMainActivityTenant()
        } else if (!dabangApp.isLoggedInOwner()) {
            openLoginActivity()
        } else {
            initViews()
        }
    }

    private fun initViews() {
        setupAdapter()
        observeViewModel()
        setAdditionalListener()
        trackPageVisit()

        listenerShowFloatingMamipoint()
    }

    fun toMainActivityTenant(){
        finish()
        startActivity(
            MainActivity.newIntent(this)
        )
    }

    /**
     * On every scroll, getLocalVisibleRect returns true while any part of the points view is on
     * screen, which hides the floating points card. Once that view has scrolled fully out of
     * sight, the card is shown instead.
     */
    fun listenerShowFloatingMamipoint() {
        val scrollView = findViewById<NestedScrollView>(R.id.listRewardMamipointScrollView)
        scrollView.viewTreeObserver.addOnScrollChangedListener {
            val rect = Rect()
            findViewById<NestedScrollView>(R.id.listRewardMamipointScrollView).getHitRect(rect)

            val floatingMamipointView: CardView = findViewById(R.id.floatingMamipointView)
            val mamipointRewardView: ConstraintLayout = findViewById(R.id.mamipointRewardView)

            if (mamipointRewardView.getLocalVisibleRect(rect)){
                floatingMamipointView.visibility = View.GONE
            }else{
                floatingMamipointView.visibility = View.VISIBLE
            }
        }
    }

    fun openLoginActivity() {
        startActivity(Intent(this, LoginOwnerActivity::class.java).apply {
            // An idReward of 0 means no particular reward, so login is told to return to the list.
            // Otherwise the reward id is appended to the detail scheme value, so id 42 gives that
            // value followed by "42".
            if (viewModel.idReward == 0L) {
                putExtra("extra_scheme_from_whatsapp", MamipoinSchemeEnum.MamipoinListReward.value)
            } else {
                putExtra(DetailRewardActivity.EXTRA_IS_FROM_DEEPLINK, true)
                putExtra("extra_scheme_from_whatsapp", MamipoinSchemeEnum.MamipoinDetailReward.value + viewModel.idReward)
            }
        })
        // Finishing here removes this screen from the back stack, so leaving login does not return
        // to it.
        finish()
    }

    override fun onResume() {
        // Both loads run on every resume, so the balance and the list are fetched again after
        // returning from the detail or redeem screens.
        viewModel.loadGetMamipoint()
        viewModel.loadListReward()
        super.onResume()
    }

    private fun trackPageVisit() {
        // The parameters are the page label, a true flag, the owner's premium status and the point
        // value stored in the session.
        mamipointModel = MamipointModel(
            "[Owner] Mamipoin Page",
            true,
            dabangApp.isOwnerPremium(),
            DormeLorSession.valueMamipointOwner,
        )

        CoreTracking.trackEvent(TrackingEvent.MAMIPOINT_REWARD_PAGE_VISITED, mamipointModel.generateParams())
    }

    fun setAdditionalListener() {
        findViewById<ImageView>(R.id.backPointImageView).setOnClickListener {
            onBackPressed()
        }
        findViewById<TextView>(R.id.helpMamipointImageView).setOnClickListener {
            // Scrolls to the top before the tour starts, so that its first target, the points
            // view, is on screen.
            findViewById<NestedScrollView>(R.id.listRewardMamipointScrollView).scrollTo(0, 0)
            openShowCaseMamipoint()
        }
    }

    /**
     * Back never uses the default behaviour; it always closes this screen and opens the points
     * dashboard.
     */
    override fun onBackPressed() {
        finish()
        startActivity(MamipointDashboardActivity.onNewIntent(this))
    }

    private fun observeViewModel() {
        // Each feed has two stages: the raw response goes to the view model handler, and the
        // handler's result arrives on the matching processed LiveData observed below.
        viewModel.getMamipointApiResponse.observe(this) { response ->
            response?.let { viewModel.handleGetAllMamipoint(it) }
        }
        viewModel.getMamipointResponse.observe(this) { response ->
            when (response.point) {
                // A null point value sends the owner to the owner dashboard, which clears this
                // task.
                null -> { showDashboardOwner() }
            }
            // A nonzero idReward taken from the intent forwards to that reward's detail once the
            // balance is known. The balance is passed on, or 0 if it is null, and the deeplink
            // flag is set.
            if (viewModel.idReward != 0L){
                finish()
                startActivity(
                    DetailRewardActivity.onNewIntent(
                        this,
                        viewModel.idReward,
                        response.point ?: 0,
                        isFromDeeplink = true,
                    )
                )
            }
        }
        viewModel.listRewardApiResponse.observe(this) { response ->
            response?.let { viewModel.handleGetListReward(it) }
        }
        viewModel.listRewardResponse.observe(this) { response ->
            response?.let {
                // Null or empty data and allRedeemed each hide the scroll view and show the shared
                // status panel. Only the else branch filters and shows the list.
                when {
                    it.data.isNullOrEmpty() -> {
                        findViewById<NestedScrollView>(R.id.listRewardMamipointScrollView).visibility = View.GONE
                        showEmptyState()
                    }
                    it.allRedeemed -> {
                        findViewById<NestedScrollView>(R.id.listRewardMamipointScrollView).visibility = View.GONE
                        showAllRedeemedState()
                    }
                    else -> {
                        findViewById<NestedScrollView>(R.id.listRewardMamipointScrollView).visibility = View.VISIBLE
                        updateRewardList(it)
                        // Filtering can leave nothing even when data is non-empty, for example
                        // when every reward has no redeem entries and a total quota of 0.
                        if (listRewardList.isEmpty()) {
                            showEmptyState()
                        } else {
                            findViewById<LinearLayout>(R.id.emptyRewardViewView).visibility = View.GONE
                            findViewById<TextView>(R.id.helpMamipointImageView).visibility = View.VISIBLE
                            showTooltipIfNeeded()
                        }
                    }
                }
            }
        }
    }

    private fun showTooltipIfNeeded() {
        // After a 1000 ms delay, the tour opens only if the session flag is set. The flag is then
        // cleared, so the tour opens by itself once and afterwards only from the help button.
        Handler().postDelayed({
            val isShowingTooltip = dabangApp.sessionManager.tooltipMamipointReward
            if (isShowingTooltip) {
                openShowCaseMamipoint()
                dabangApp.sessionManager.tooltipMamipointReward = false
            }
        }, 1000)
    }

    private fun updateRewardList(it: ListRewardResponse) {
        // A new adapter is built and attached on every update, still backed by the same
        // listRewardList.
        setupAdapter()
        listRewardList.clear()
        listRewardAdapter.notifyDataSetChanged()
        // An item is kept if it has any redeem entries, or if its remaining total quota is above
        // 0, with a null quota counted as 0. For example, no redeems and total 3 is kept, no
        // redeems and total 0 is dropped, and one redeem with total 0 is kept.
        for (i in it.data.indices) {
            val redeem = it.data[i].redeem
            if (redeem.isNullOrEmpty()) {
                if ((it.data[i].remainingQuota?.total ?: 0) > 0) {
                    listRewardList.add(it.data[i])
                }
            } else {
                listRewardList.add(it.data[i])
            }
        }
        listRewardAdapter.notifyDataSetChanged()
    }

    /**
     * showEmptyState and showAllRedeemedState fill the same panel and hide the help button; they
     * differ only in illustration and strings.
     */
    private fun showEmptyState() {
        findViewById<TextView>(R.id.helpMamipointImageView).visibility = View.GONE
        findViewById<LinearLayout>(R.id.emptyRewardViewView).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.statusRewardImageView).setBackgroundResource(Illustration.EMPTY_STATE.asset)
        findViewById<TextView>(R.id.statusRewardTextView).text = getString(R.string.title_empty_reward)
        findViewById<TextView>(R.id.statusTitleRewardTextView).text = getString(R.string.msg_empty_reward)
    }

    private fun showAllRedeemedState() {
        findViewById<TextView>(R.id.helpMamipointImageView).visibility = View.GONE
        findViewById<LinearLayout>(R.id.emptyRewardViewView).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.statusRewardImageView).setBackgroundResource(Illustration.OWNER_BENEFIT.asset)
        findViewById<TextView>(R.id.statusRewardTextView).text = getString(R.string.msg_all_reward_redeemed)
        findViewById<TextView>(R.id.statusTitleRewardTextView).text = getString(R.string.title_all_reward_redeemed)
    }

    private fun setupAdapter() {
        // The first callback opens the reward detail with the item id, or 0, and the current
        // balance from LiveData, or 0. The second opens the first redeem entry's detail and does
        // nothing when redeem is null or empty.
        listRewardAdapter = ListRewardAdapter(this, listRewardList, { itemClick ->
            startActivity(DetailRewardActivity.onNewIntent(this, itemClick.id ?: 0,viewModel.getMamipointResponse.value?.point ?: 0))
        }, {
            it.redeem?.get(0)?.let { model ->
                startActivity(DetailRedeemActivity.getIntentToActivity(this, model.id ?: 0))
            }
        })
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        findViewById<RecyclerView>(R.id.listRewardRecyclerView).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.listRewardRecyclerView).adapter = listRewardAdapter
    }

    fun openShowCaseReward() {
        // findViewHolderForAdapterPosition returns null when the first row is not laid out, and
        // then no overlay is shown and the tour stops at this step.
        findViewById<RecyclerView>(R.id.listRewardRecyclerView).findViewHolderForAdapterPosition(0)?.let {
            getShowCaseView().apply {
                setTargetView(it.itemView)
                setFocusRoundRadius(6)
                setCustomLayout(R.layout.tooltip_mampoint_reward)
                setPositioned(ShowCasePositionEnum.BOTTOM)
                setFocusShape(FocusShape.ROUNDED_RECTANGLE)
                setIsCloseOnTouch(false)
            }.build().also { mamipointRewardShowCase = it }?.show()
        }
    }

    fun openShowCaseBantuan() {
        getShowCaseView().apply {
            setTargetView(findViewById<TextView>(R.id.helpMamipointImageView))
            setFocusRoundRadius(6)
            setCustomLayout(R.layout.tooltip_mamipoint_help)
            setPositioned(ShowCasePositionEnum.BOTTOM)
            setFocusShape(FocusShape.ROUNDED_RECTANGLE)
            setIsCloseOnTouch(false)
        }.build().also { mamipointHelpShowCase = it }?.show()
    }

    fun openShowCaseMamipoint() {
        getShowCaseView().apply {
            setTargetView(findViewById<ConstraintLayout>(R.id.mamipointRewardView))
            setFocusRoundRadius(6)
            setCustomLayout(R.layout.tooltip_declare_mamipoint)
            setPositioned(ShowCasePositionEnum.BOTTOM)
            setFocusShape(FocusShape.ROUNDED_RECTANGLE)
            setIsCloseOnTouch(false)
        }.build().also { mamipointShowCase = it }?.show()
    }

    /**
     * The ShowCaseView calls this with each overlay's inflated custom layout. Only the next button
     * in that layout is found, and the null-safe calls skip the other two. The tour runs points
     * view, first reward row, help button, and each step opens 500 ms after the previous overlay
     * is hidden.
     */
    override fun onViewInflated(view: View) {
        view.findViewById<TextView>(R.id.declareNextTextView)?.setOnClickListener {
            mamipointShowCase?.hide()
            Handler().postDelayed({ openShowCaseReward() }, 500)
        }
        view.findViewById<TextView>(R.id.rewardNextTextView)?.setOnClickListener {
            mamipointRewardShowCase?.hide()
            Handler().postDelayed({ openShowCaseBantuan() }, 500)
        }
        view.findViewById<TextView>(R.id.helpNextTextView)?.setOnClickListener {
            mamipointHelpShowCase?.hide()
        }
    }

    /**
     * One ShowCaseView, with this activity as both context and callback, is created on first use
     * and shared by all three overlays.
     */
    private val showCaseViewLazy = lazy {
        ShowCaseView(this, this)
    }

    private fun getShowCaseView(): ShowCaseView = showCaseViewLazy.value

    private fun showDashboardOwner() {
        // finishAffinity closes this task's activities before the owner dashboard starts.
        finishAffinity()
        startActivity(DashboardOwnerActivity.newIntent(this))
    }
}
