/*
 * Shows the user's reward redemptions in a paged vertical list that can be filtered by status.
 * viewDidLoad builds the adapter and toolbar, requests the first page with the "all" filter, and
 * then starts observing. The activity and the adapter share one list: response observers append
 * rows to it, and each filter tap clears it. Paging state lives in the view model. page and mode
 * are reset when a filter is tapped, page is advanced by the response observer, and both are read
 * by the adapter's loadData callback when more rows are wanted.
 */
package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.R
import com.weldelin.dabang.adapters.MyRewardAdapter
import com.weldelin.dabang.databinding.ActivityMyRewardBinding
import com.weldelin.dabang.models.DetailStatusRedeemModel
import com.weldelin.dabang.viewModels.MyRewardViewModel
import com.dormelor.pay.helpers.backgroundDrawableId
import kotlinx.android.synthetic.main.activity_my_reward.*
import org.jetbrains.anko.dimen

class MyRewardActivity : DabangActivity<ActivityMyRewardBinding, MyRewardViewModel>(MyRewardViewModel::class) {

    @LayoutRes
    override val layoutResource: Int = R.layout.activity_my_reward
    override val bindingVariable: Int = 16

    /**
     * The adapter receives this same instance as its items, so it is only ever cleared or appended
     * to, never reassigned. Each change is followed by notifyDataSetChanged so the list on screen
     * stays in step.
     */
    private var listMyReward = ArrayList<DetailStatusRedeemModel>()
    private lateinit var rewardAdapter: MyRewardAdapter

    override fun viewDidLoad() {
        setupAdapter()
        setupToolbar()
        // This call passes the "all" filter explicitly and does not set viewModel.mode. The
        // adapter's loadData callback later reads viewModel.mode, whatever value it currently
        // holds.
        viewModel.loadMyReward(FILTER_ALL_REWARD, viewModel.page)
        observeViewModel()

        // Every filter listener follows the same order. It resets page to 1 and stores the mode,
        // then clears the old rows, then reloads and highlights. Because the list is emptied
        // before the new request goes out, rows from the previous filter are never mixed with the
        // new ones.
        allRewardView.setOnClickListener {
            viewModel.page = 1
            viewModel.mode = FILTER_ALL_REWARD

            listMyReward.clear()
            rewardAdapter.notifyDataSetChanged()

            viewModel.loadMyReward(targetFilter = FILTER_ALL_REWARD, page = viewModel.page)
            highlightFilter(MODE_ALL_REWARD)
        }

        onProcessRewardView.setOnClickListener {
            viewModel.page = 1
            viewModel.mode = FILTER_PROCESS_REWARD

            listMyReward.clear()
            rewardAdapter.notifyDataSetChanged()

            viewModel.loadMyReward(targetFilter = FILTER_PROCESS_REWARD, page = viewModel.page)
            highlightFilter(MODE_PROCESS_REWARD)
        }

        successRewardView.setOnClickListener {
            viewModel.page = 1
            viewModel.mode = FILTER_SUCCESS_REWARD

            listMyReward.clear()
            rewardAdapter.notifyDataSetChanged()

            viewModel.loadMyReward(targetFilter = FILTER_SUCCESS_REWARD, page = viewModel.page)
            highlightFilter(MODE_SUCCESS_REWARD)
        }

        failedRewardView.setOnClickListener {
            viewModel.page = 1
            viewModel.mode = FILTER_FAILED_REWARD

            listMyReward.clear()
            rewardAdapter.notifyDataSetChanged()

            viewModel.loadMyReward(targetFilter = FILTER_FAILED_REWARD, page = viewModel.page)
            highlightFilter(MODE_FAILED_REWARD)
        }
    }
    /**
     * Each branch sets all four filter views: the chosen one gets the green shape and white text,
     * and the rest get the white shape and tundora text. That way the previous selection is always
     * undone. A mode outside 1 to 4 changes nothing.
     */
    private fun highlightFilter(mode: Int) {
        val rewardShape = R.drawable.bg_green_point_rounded
        val defaultShape = R.drawable.bg_white_point_rounded

        when (mode) {
            MODE_ALL_REWARD -> {
                allRewardTextView.setTextColor(resources.getColor(R.color.white))

                allRewardView.backgroundDrawableId(rewardShape)
                onProcessRewardTextView.setTextColor(resources.getColor(R.color.tundora))
                onProcessRewardView.backgroundDrawableId(defaultShape)
                successRewardTextView.setTextColor(resources.getColor(R.color.tundora))
                successRewardView.backgroundDrawableId(defaultShape)
                failedRewardTextView.setTextColor(resources.getColor(R.color.tundora))
                failedRewardView.backgroundDrawableId(defaultShape)
            }
            MODE_PROCESS_REWARD -> {
                onProcessRewardTextView.setTextColor(resources.getColor(R.color.white))

                onProcessRewardView.backgroundDrawableId(rewardShape)
                successRewardTextView.setTextColor(resources.getColor(R.color.tundora))
                successRewardView.backgroundDrawableId(defaultShape)
                allRewardTextView.setTextColor(resources.getColor(R.color.tundora))
                allRewardView.backgroundDrawableId(defaultShape)
                failedRewardTextView.setTextColor(resources.getColor(R.color.tundora))
                failedRewardView.backgroundDrawableId(defaultShape)
            }
            MODE_SUCCESS_REWARD -> {
                allRewardTextView.setTextColor(resources.getColor(R.color.tundora))
                allRewardView.backgroundDrawableId(defaultShape)
                onProcessRewardTextView.setTextColor(resources.getColor(R.color.tundora))
                onProcessRewardView.backgroundDrawableId(defaultShape)
                successRewardTextView.setTextColor(resources.getColor(R.color.white))
                successRewardView.backgroundDrawableId(rewardShape)
                failedRewardTextView.setTextColor(resources.getColor(R.color.tundora))
                failedRewardView.backgroundDrawableId(defaultShape)
            }
            MODE_FAILED_REWARD -> {
                allRewardTextView.setTextColor(resources.getColor(R.color.tundora))
                allRewardView.backgroundDrawableId(defaultShape)
                onProcessRewardTextView.setTextColor(resources.getColor(R.color.tundora))
                onProcessRewardView.backgroundDrawableId(defaultShape)
                successRewardTextView.setTextColor(resources.getColor(R.color.tundora))
                successRewardView.backgroundDrawableId(defaultShape)
                failedRewardTextView.setTextColor(resources.getColor(R.color.white))
                failedRewardView.backgroundDrawableId(rewardShape)
            }
        }
    }

    private fun setupToolbar() {
        this.myRewardToolbarView.setToolbarBackImage(R.drawable.ic_black_arrow_left)
        this.myRewardToolbarView.setPaddingLeftBackImageView(dimen(R.dimen.dabang_16dp))
        this.myRewardToolbarView.setToolbarTitle("")
        this.myRewardToolbarView.setOnBackPressed { onBackPressed() }
    }

    private fun observeViewModel() {
        // Raw API responses are not shown directly; each non-null one is handed to the view
        // model's handleGetMyReward.
        viewModel.myRewardApiResponse.observe(this, Observer {
            it?.let { viewModel.handleGetMyReward(it) }
        })
        viewModel.myRewardResponse.observe(this, Observer {
            it?.let {
                // page advances whenever hasNext is present, whether it is true or false. For
                // example, a first load with page 1 and hasNext = true sets page to 2, so the next
                // loadData asks for page 2. If hasNext is null, page stays unchanged.
                it.hasNext?.let { needToLoadMore ->
                    viewModel.page += 1
                    rewardAdapter.setNeedToLoadMore(needToLoadMore)
                }

                // Rows are appended, so successive pages pile up in the list until a filter tap
                // clears it.
                listMyReward.addAll(it.data)
                rewardAdapter.notifyDataSetChanged()

                // The empty view follows the size of the whole list, so it shows only when no
                // rows are listed.
                emptyRewardView.visibility = if(listMyReward.isEmpty()) View.VISIBLE else View.GONE
            }
        })
    }

    private fun setupAdapter() {
        // Tapping a row opens the redeem detail screen for that row's id, and rows without an id
        // do nothing. loadData only fires a request when isLoading is exactly false, so a null
        // isLoading also blocks it. It uses the stored mode and page, so it continues whichever
        // filter was last chosen.
        rewardAdapter = MyRewardAdapter(
                context = this,
                items = this.listMyReward,
                onClick = {
                    it.id?.let {
                        startActivity(DetailRedeemActivity.getIntentToActivity(this,it))
                    }
                },
                loadData = {
                    if(viewModel.isLoading.value == false)
                        viewModel.loadMyReward(viewModel.mode,viewModel.page)
                }
        )
        rewardAdapter.notifyDataSetChanged()
        this.setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // The list scrolls vertically and is not reversed, so newly appended pages appear at the
        // bottom.
        myRewardRecyclerView.layoutManager = LinearLayoutManager(this, androidx.recyclerview.widget.RecyclerView.VERTICAL, false)
        myRewardRecyclerView.adapter = this.rewardAdapter
    }

    companion object {

        /**
         * The MODE values only choose which filter view highlightFilter paints. The FILTER strings
         * are what is passed to loadMyReward as the target filter.
         */
        val MODE_ALL_REWARD = 1
        val MODE_PROCESS_REWARD = 2
        val MODE_SUCCESS_REWARD = 3
        val MODE_FAILED_REWARD = 4

        val FILTER_ALL_REWARD = "all"
        val FILTER_PROCESS_REWARD = "onprocess"
        val FILTER_SUCCESS_REWARD = "success"
        val FILTER_REDEEMED_REWARD = "redeemed"
        val FILTER_FAILED_REWARD = "failed"

        /**
         * Opens this screen from any activity without extras, so it always starts on the "all"
         * filter at the view model's current page.
         */
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, MyRewardActivity::class.java))
        }
    }
}
