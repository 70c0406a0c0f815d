/*
 * Lists rewards in a vertical RecyclerView under four filter tabs: all, on process, success and
 * failed. render sets up the toolbar, builds the adapter over rewardList, registers observers on
 * the view model and only then asks for the first page of the "all" filter. Loading state, API
 * response and reward data reach MyRewardObserver instances told apart by an index, while the
 * empty-state text and detail navigation are handled inline. Tab taps go through
 * MyRewardFilterClickListener, and setButton repaints the tabs so one of them looks selected.
 */
package com.weldelin.dabang.feature.mamipoin.ui.activities

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.core.utils.backgroundDrawableId
import com.weldelin.dabang.feature.mamipoin.databinding.ActivityMyRewardBinding
import com.weldelin.dabang.feature.mamipoin.ui.adapter.MyRewardAdapter
import com.weldelin.dabang.feature.mamipoin.models.DetailStatusRedeemModel
import com.weldelin.dabang.feature.mamipoin.viewmodels.MyRewardViewModel
import com.weldelin.dabang.lib.core.ui.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.MyRewardObserver
import unnamed.MyRewardActivityAction
import unnamed.MyRewardFilterClickListener
import com.weldelin.dabang.core.R as CoreR
import com.weldelin.dabang.feature.mamipoin.R as MamipoinR
import com.weldelin.dabang.lib.ui.asset.R as AssetR

class MyRewardActivity : BaseActivity<MyRewardViewModel, ActivityMyRewardBinding>(MyRewardViewModel::class, ActivityMyRewardBinding::inflate) {

    /**
     * Set in setupAdapter during render; because it is lateinit, reading it before then throws.
     */
    lateinit var rewardAdapter: MyRewardAdapter

    /**
     * Created in init so it exists before setupAdapter hands it to the adapter; internal so other
     * code in this module can reach it.
     */
    internal lateinit var rewardList: ArrayList<DetailStatusRedeemModel>

    companion object {
        // Filter keys passed to loadMyReward; render starts with FILTER_ALL_REWARD.
        const val FILTER_ALL_REWARD = "all"
        const val FILTER_PROCESS_REWARD = "onprocess"
        const val FILTER_SUCCESS_REWARD = "success"
        const val FILTER_FAILED_REWARD = "failed"
        const val FILTER_REDEEMED_REWARD = "redeemed"
        // Tab modes for setButton, numbered 1 to 4 in the order all, on process, success, failed.
        const val MODE_ALL_REWARD = 1
        const val MODE_PROCESS_REWARD = 2
        const val MODE_SUCCESS_REWARD = 3
        const val MODE_FAILED_REWARD = 4
        
        // Opens this screen with a plain intent that carries no extras.
        fun startActivity(activity: Activity) {
            val intent = Intent(activity, MyRewardActivity::class.java)
            activity.startActivity(intent)
        }
    }

    init {

        rewardList = ArrayList()
    }

    /**
     * The adapter is built before the observers are registered, so any value delivered to an
     * observer finds rewardAdapter already set; the first load is requested only once the
     * observers are in place.
     */
    override fun render(): Job = launch(Dispatchers.Main) {
        setToolbar()
        setupAdapter()
        registerObserver()
        // Starts with the "all" tab highlighted and its first page, as the other copy of this screen does.
        setButton(MODE_ALL_REWARD)
        viewModel.loadMyReward(FILTER_ALL_REWARD, viewModel.page)
        // Listeners get zero-based positions 0 to 3 in this order, one below the matching MODE_
        // constant: the failed tab gets 3 while MODE_FAILED_REWARD is 4.
        listOf(binding.allRewardView, binding.onProcessRewardView, binding.successRewardView, binding.failedRewardView)
            .forEachIndexed { filterId, view -> view.setOnClickListener(MyRewardFilterClickListener(this@MyRewardActivity, filterId)) }
    }

    /**
     * Back icon with 16dp left padding and an empty title; back taps go to MyRewardActivityAction
     * with index 0.
     */
    private fun setToolbar() {
        binding.myRewardToolbarView.setToolbarBackImage(AssetR.drawable.ic_basic_back)
        binding.myRewardToolbarView.setPaddingLeftBackImageView(dimen(CoreR.dimen.dabang_16dp))
        binding.myRewardToolbarView.setToolbarTitle("")
        binding.myRewardToolbarView.setOnBackPressed(MyRewardActivityAction(0, this))
    }

    private fun setupAdapter() {
        // Reward taps are forwarded to viewModel.onRewardClicked; the fourth argument is
        // MyRewardActivityAction with index 1.
        rewardAdapter = MyRewardAdapter(
            this,
            rewardList,
            { reward -> viewModel.onRewardClicked(reward) },
            MyRewardActivityAction(1, this)
        ).apply { notifyDataSetChanged() }
        // Plain vertical list, not reversed, so the first entry of rewardList sits at the top.
        binding.myRewardRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.myRewardRecyclerView.adapter = rewardAdapter
    }

    private fun registerObserver() {
        // The three observers share one class and differ only by index: 0 for loading state, 1 for
        // the API response, 2 for the reward data.
        viewModel.isLoading.observe(this, MyRewardObserver(this, 0))
        viewModel.myRewardApiResponse.observe(this, MyRewardObserver(this, 1))
        // Each page is added to the list (a filter tap clears it); hasNext advances the page.
        viewModel.myRewardResponse.observe(this, MyRewardObserver(this, 2))
        // The empty text sits in the layout's bound label (tag binding_1).
        viewModel.emptyRewardText.observe(this) { text ->
            binding.emptyRewardView.findViewWithTag<TextView>("binding_1").text = text
        }
        // Each emitted id opens DetailRedeemActivity for that redeem, using its
        // getIntentToActivity helper.
        viewModel.openDetailRedeemId.observe(this) { id ->
            startActivity(DetailRedeemActivity.getIntentToActivity(this, id))
        }
    }

    // Highlights the selected filter tab and resets the others
    internal fun setButton(mode: Int) {
        with(binding) {
            // Each branch paints the chosen tab white on green and the other three tundora on
            // white. A mode outside 1 to 4 matches no branch and leaves the tabs unchanged. For
            // example, setButton(3) highlights only the success tab.
            when (mode) {
                MODE_ALL_REWARD -> {
                    allRewardTextView.setTextColor(resources.getColor(R.color.white))
                    allRewardView.backgroundDrawableId(MamipoinR.drawable.bg_green_point_rounded)
                    onProcessRewardTextView.setTextColor(resources.getColor(R.color.tundora))
                    onProcessRewardView.backgroundDrawableId(MamipoinR.drawable.bg_white_point_rounded)
                    successRewardTextView.setTextColor(resources.getColor(R.color.tundora))
                    successRewardView.backgroundDrawableId(MamipoinR.drawable.bg_white_point_rounded)
                    failedRewardTextView.setTextColor(resources.getColor(R.color.tundora))
                    failedRewardView.backgroundDrawableId(MamipoinR.drawable.bg_white_point_rounded)
                }
                MODE_PROCESS_REWARD -> {
                    onProcessRewardTextView.setTextColor(resources.getColor(R.color.white))
                    onProcessRewardView.backgroundDrawableId(MamipoinR.drawable.bg_green_point_rounded)
                    successRewardTextView.setTextColor(resources.getColor(R.color.tundora))
                    successRewardView.backgroundDrawableId(MamipoinR.drawable.bg_white_point_rounded)
                    allRewardTextView.setTextColor(resources.getColor(R.color.tundora))
                    allRewardView.backgroundDrawableId(MamipoinR.drawable.bg_white_point_rounded)
                    failedRewardTextView.setTextColor(resources.getColor(R.color.tundora))
                    failedRewardView.backgroundDrawableId(MamipoinR.drawable.bg_white_point_rounded)
                }
                MODE_SUCCESS_REWARD -> {
                    allRewardTextView.setTextColor(resources.getColor(R.color.tundora))
                    allRewardView.backgroundDrawableId(MamipoinR.drawable.bg_white_point_rounded)
                    onProcessRewardTextView.setTextColor(resources.getColor(R.color.tundora))
                    onProcessRewardView.backgroundDrawableId(MamipoinR.drawable.bg_white_point_rounded)
                    successRewardTextView.setTextColor(resources.getColor(R.color.white))
                    successRewardView.backgroundDrawableId(MamipoinR.drawable.bg_green_point_rounded)
                    failedRewardTextView.setTextColor(resources.getColor(R.color.tundora))
                    failedRewardView.backgroundDrawableId(MamipoinR.drawable.bg_white_point_rounded)
                }
                MODE_FAILED_REWARD -> {
                    allRewardTextView.setTextColor(resources.getColor(R.color.tundora))
                    allRewardView.backgroundDrawableId(MamipoinR.drawable.bg_white_point_rounded)
                    onProcessRewardTextView.setTextColor(resources.getColor(R.color.tundora))
                    onProcessRewardView.backgroundDrawableId(MamipoinR.drawable.bg_white_point_rounded)
                    successRewardTextView.setTextColor(resources.getColor(R.color.tundora))
                    successRewardView.backgroundDrawableId(MamipoinR.drawable.bg_white_point_rounded)
                    failedRewardTextView.setTextColor(resources.getColor(R.color.white))
                    failedRewardView.backgroundDrawableId(MamipoinR.drawable.bg_green_point_rounded)
                }
            }
        }
    }
}
