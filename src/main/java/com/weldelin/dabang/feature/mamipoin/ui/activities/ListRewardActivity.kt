/*
 * Shows the owner's point balance and the list of redeemable rewards, and can walk the user
 * through a three-step tooltip tour of the balance card, the first reward and the help icon. The
 * render coroutine runs loadData, which builds the adapter and subscribes to the view model. Raw
 * API responses are passed back to view-model handlers, and the parsed values that come back are
 * written into the views. The three nullable show-case fields keep the tooltip that was built
 * last, so a later click can hide it. The tour moves from step to step through onViewInflated.
 */
package com.weldelin.dabang.feature.mamipoin.ui.activities

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.utils.safeBind
import com.weldelin.dabang.feature.mamipoin.R
import com.weldelin.dabang.feature.mamipoin.databinding.ActivityListRewardBinding
import com.weldelin.dabang.feature.mamipoin.databinding.TooltipDeclareMamipointBinding
import com.weldelin.dabang.feature.mamipoin.databinding.TooltipMamipointHelpBinding
import com.weldelin.dabang.feature.mamipoin.databinding.TooltipMamipointRewardBinding
import com.weldelin.dabang.feature.mamipoin.enums.MamipoinSchemeEnum
import com.weldelin.dabang.feature.mamipoin.models.MamipointModel
import com.weldelin.dabang.feature.mamipoin.models.RedeemPointModel
import com.weldelin.dabang.feature.mamipoin.ui.adapter.ListRewardAdapter
import com.weldelin.dabang.feature.mamipoin.viewmodels.ListRewardViewModel
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.data.TrackingEvent
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.extension.setImageDrawableResource
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCaseCallback
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCasePositionEnum
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCaseView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape

class ListRewardActivity : BaseActivity<ListRewardViewModel, ActivityListRewardBinding>(
    ListRewardViewModel::class,
    ActivityListRewardBinding::inflate
), ShowCaseCallback {
    companion object {
        /**
         * Stores the balance under DetailRewardActivity's EXTRA_MY_POINT key, so that constant
         * must stay in step with the key the receiving side reads.
         */
        fun onNewIntent(activity: Context, myPoint: Long): Intent {
            return Intent(activity, ListRewardActivity::class.java).also {
                it.putExtra(DetailRewardActivity.EXTRA_MY_POINT, myPoint)
            }
        }
    }

    private lateinit var listRewardAdapter: ListRewardAdapter
    var mamipointShowCase: FancyShowCaseView? = null
    var mamipointRewardShowCase: FancyShowCaseView? = null
    var mamipointHelpShowCase: FancyShowCaseView? = null
    /**
     * The same list instance is handed to the adapter in setupRecyclerView. The listRewardResponse
     * observer clears and refills it in place instead of reassigning it.
     */
    var listRewardList: ArrayList<RedeemPointModel> = arrayListOf()

    fun setAdditionalListener() {
        binding.run {
            backPointImageView.setOnClickListener {
                onBackPressed()
            }

            helpMamipointImageView.run {
                setOnClickListener {
                    // isSelected works as the open or closed flag of the help tooltip. The first
                    // tap opens it and the next tap hides the tooltip that was built last.
                    if (isSelected) {
                        isSelected = !isSelected
                        mamipointHelpShowCase?.hide()
                    } else {
                        isSelected = !isSelected
                        openShowCaseBantuan()
                    }
                }
            }
        }

    }

    /**
     * Both loads are requested on every resume, so the balance and the rewards refresh after
     * returning from a detail or login screen.
     */
    override fun onResume() {
        viewModel.loadGetMamipoint()
        viewModel.loadListReward()
        super.onResume()
    }

    /**
     * Back never pops to the previous screen. It closes this one and starts the dashboard.
     */
    override fun onBackPressed() {
        finish()
        startActivity(MamipointDashboardActivity.onNewIntent(this))
    }

    @VisibleForTesting
    fun openOtherActivity(dataFullPath: String, dataExtras: Map<String, *>? = null, dataFinish: Boolean = false) {
        launchReflectionActivity(dataFullPath, dataExtras, finish = dataFinish)
    }

    @VisibleForTesting
    fun openLoginActivity() {
        // An idReward of 0 selects the list scheme. Any other id selects the detail scheme value
        // plus that id, so after login the flow can return to the matching screen.
        val extras = if (viewModel.idReward == 0L)
            mapOf(DetailRedeemActivity.EXTRA_SCHEME_FROM_WHATSAPP to MamipoinSchemeEnum.MamipoinListReward.value)
        else
            mapOf(DetailRedeemActivity.EXTRA_SCHEME_FROM_WHATSAPP to MamipoinSchemeEnum.MamipoinDetailReward.value + viewModel.idReward)
        openOtherActivity("com.weldelin.dabang.LoginOwnerActivity", extras, true)
        finish()
    }

    @VisibleForTesting
    fun openShowCaseMamipoint() {
        // One lazily created ShowCaseView builder is reconfigured for each step, and every build
        // produces a new tooltip. The top margin is half the target's height plus 16. For example,
        // a card 120 high gives 76.
        showCaseView.run {
            setTargetView(binding.mamipointRewardView)
            setFocusRoundRadius(6)
            setCustomLayout(R.layout.tooltip_declare_mamipoint)
            setPositioned(ShowCasePositionEnum.TOP_TO_BOTTOM)
            setFocusShape(FocusShape.ROUNDED_RECTANGLE)
            setIsCloseOnTouch(false)
            setMargin(
                topMargin = binding.mamipointRewardView.height / 2 + 16
            )
            mamipointShowCase = build()
            mamipointShowCase?.show()
        }
    }

    @VisibleForTesting
    fun openShowCaseReward() {
        // The tooltip appears only if the first row's view holder is currently bound. With an
        // empty or not-yet-laid-out list nothing is shown, and the tour stops at this step.
        binding.listRewardRecyclerView.findViewHolderForAdapterPosition(0)?.also {
            showCaseView.run {
                setTargetView(it.itemView)
                setFocusRoundRadius(6)
                setCustomLayout(R.layout.tooltip_mamipoint_reward)
                setPositioned(ShowCasePositionEnum.TOP_TO_BOTTOM)
                setFocusShape(FocusShape.ROUNDED_RECTANGLE)
                setIsCloseOnTouch(false)
                setMargin(
                    topMargin = it.itemView.height / 2 + 16
                )
                mamipointRewardShowCase = build()
                mamipointRewardShowCase?.show()
            }
        }
    }

    @VisibleForTesting
    fun openShowCaseBantuan() {
        showCaseView.run {
            setTargetView(binding.helpMamipointImageView)
            setFocusRoundRadius(6)
            setCustomLayout(R.layout.tooltip_mamipoint_help)
            setPositioned(ShowCasePositionEnum.TOP_TO_BOTTOM)
            setFocusShape(FocusShape.ROUNDED_RECTANGLE)
            setIsCloseOnTouch(false)
            setMargin(
                topMargin = binding.helpMamipointImageView.height / 2 + 16
            )
            mamipointHelpShowCase = build()
            mamipointHelpShowCase?.show()
        }
    }

    @VisibleForTesting
    fun toMainActivityTenant() {
        // Opens the tenant main screen with the explore flag set to true, and asks the launcher to
        // finish as well.
        finish()
        openOtherActivity("com.weldelin.dabang.ui.activities.MainActivity", mapOf(DetailRedeemActivity.EXTRA_OPEN_EXPLORE to true), true)
    }

    @VisibleForTesting
    fun toOwnerDashboard() {
        // finishAffinity clears every activity in this task before the owner dashboard is opened.
        finishAffinity()
        openOtherActivity("com.weldelin.dabang.ui.activities.DashboardOwnerActivity", dataFinish = true)
    }

    /**
     * Runs for each tooltip layout that the show case inflates. Only the non-null bindings get
     * listeners, so each next button chains forward: declare goes to reward, reward goes to help,
     * and help just closes.
     */
    override fun onViewInflated(view: View) {
        val declareBinding = view.safeBind(TooltipDeclareMamipointBinding::bind)
        val rewardBinding = view.safeBind(TooltipMamipointRewardBinding::bind)
        val helpBinding = view.safeBind(TooltipMamipointHelpBinding::bind)
        declareBinding?.declareNextTextView?.setOnClickListener {
            mamipointShowCase?.hide()
            openShowCaseReward()
        }
        rewardBinding?.rewardNextTextView?.setOnClickListener {
            mamipointRewardShowCase?.hide()
            openShowCaseBantuan()
        }
        helpBinding?.helpNextTextView?.setOnClickListener {
            mamipointHelpShowCase?.hide()
        }
    }

    /**
     * Created lazily because it needs this activity both as its Context and as its
     * ShowCaseCallback.
     */
    private val showCaseView: ShowCaseView by lazy {
        ShowCaseView(this, this)
    }

    /**
     * Runs loadData on the main dispatcher, because it touches views and attaches LiveData
     * observers.
     */
    override fun render(): Job = launch(Dispatchers.Main) {
        loadData()
    }

    internal fun loadData() {
        setupRecyclerView()
        viewModel.totalMamipoint.observe(this) {
            binding.mamipoinValueFloatingTextView.text = it.toString()
        }
        viewModel.totalMamipointLabel.observe(this) {
            binding.mamipoinValueTextView.text = it
        }
        viewModel.isLoading.observe(this) {
            // A null loading value counts as not loading.
            binding.loadingView.isVisible = it == true
        }
        // The raw API response goes to the view-model handler. The parsed balance arrives
        // separately through getMamipointResponse, and that observer calls updateTotalMamipoint.
        viewModel.getMamipointApiResponse.observe(this) {
            viewModel.handleGetAllMamipoint(it)
        }
        viewModel.getMamipointResponse.observe(this) {
            viewModel.updateTotalMamipoint(it)
        }
        viewModel.listRewardApiResponse.observe(this) {
            viewModel.handleGetListReward(it)
        }
        viewModel.listRewardResponse.observe(this) {
            // A null response or null data becomes an empty list. That clears the rows, shows the
            // empty state and hides the help icon.
            val rewards = it?.data.orEmpty()
            listRewardList.clear()
            listRewardList.addAll(rewards)
            listRewardAdapter.notifyDataSetChanged()
            if (rewards.isEmpty()) {
                showEmptyReward()
            } else {
                binding.emptyRewardViewView.isVisible = false
                binding.helpMamipointImageView.isVisible = true
            }
        }
        setAdditionalListener()
        // Replaces the default tracking model with the page name, a true flag, and the owner's
        // premium state and point value taken from the session. It is then sent once per loadData
        // call.
        mamipointModel = MamipointModel(
            "[Owner] Mamipoin Page",
            true,
            DormeLorSession.isOwnerPremium,
            DormeLorSession.valueMamipointOwner
        )
        CoreTracking.trackEvent(this, TrackingEvent.MAMIPOINT_REWARD_PAGE_VISITED, mamipointModel.generateParams())
        binding.run {
            // The balance card is marked selected whenever the scroll view has moved off the top.
            // For example, scrollY 0 leaves it unselected and any positive value selects it.
            listRewardMamipointScrollView.viewTreeObserver.addOnScrollChangedListener {
                mamipointRewardView.isSelected = listRewardMamipointScrollView.scrollY > 0
            }
        }
    }

    /**
     * Swaps the rewards area for the empty-state illustration and texts, and hides the help icon
     * because the tour's reward step needs a first row.
     */
    private fun showEmptyReward() {
        binding.run {
            helpMamipointImageView.isVisible = false

            emptyRewardViewView.isVisible = true
            statusRewardImageView.setImageDrawableResource(Illustration.EMPTY_STATE.asset)
            statusRewardTextView.text = getString(R.string.title_empty_reward)
            statusTitleRewardTextView.text = getString(R.string.msg_empty_reward)
        }

    }

    /**
     * Starts as an empty model and is replaced in loadData before it is tracked.
     */
    var mamipointModel: MamipointModel = MamipointModel()

    private fun setupRecyclerView() {
        // A tapped reward opens its detail with id 0 if the reward is null. It passes the latest
        // balance from getMamipointResponse, or 0 if no balance has loaded yet.
        listRewardAdapter = ListRewardAdapter(this, listRewardList) { reward ->
            startActivity(DetailRewardActivity.onNewIntent(this, reward?.id ?: 0, viewModel.getMamipointResponse.value?.point ?: 0))
        }
        binding.listRewardRecyclerView.run {
            layoutManager = LinearLayoutManager(
                this@ListRewardActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = listRewardAdapter
        }
    }
}
