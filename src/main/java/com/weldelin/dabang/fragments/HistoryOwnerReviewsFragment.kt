/*
 * Shows one room's review history in a paged RecyclerView. afterViews takes the room id and
 * loading behaviour from the hosting HistoryRoomOwnerActivity, sets up the list and starts the
 * first load through the adapter. Reaching the bottom of the list asks the adapter for more. The
 * adapter is registered on the default EventBus only between onResume and onPause. Responses
 * reaching onEvent dismiss loading, toggle the empty state, copy the owner flag into the activity
 * and pass replies to the adapter.
 */
package com.weldelin.dabang.fragments

import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.HistoryRoomOwnerActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.adapters.HistoryOwnerReviewsAdapter
import com.weldelin.dabang.helper.DividerItemDecoration
import com.weldelin.dabang.network.responses.HistoryOwnerReviewsResponse
import com.weldelin.dabang.network.responses.ReplyReviewResponse
import com.weldelin.template.fragments.GITFragment
import com.weldelin.template.interfaces.LoadingBehaviour
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class HistoryOwnerReviewsFragment : GITFragment(), LoadingBehaviour {

    private lateinit var adapter: HistoryOwnerReviewsAdapter
    private var roomId: String? = null
    private lateinit var loadingBehaviour: LoadingBehaviour

    companion object {
        private val TAG: String = HistoryOwnerReviewsFragment::class.java.simpleName
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_owner_history_reviews
    }

    override fun getReleasedResource(): IntArray? {
        return IntArray(0)
    }

    override fun afterViews() {
        // This cast and the roomId cast below throw ClassCastException unless the host implements
        // LoadingBehaviour and is a HistoryRoomOwnerActivity.
        loadingBehaviour = activity as LoadingBehaviour
        adapter = HistoryOwnerReviewsAdapter(activity)
        val intent = requireActivity().intent
        roomId = (activity as HistoryRoomOwnerActivity).roomId

        // Without a room id the screen shows a toast and finishes, but the list is still set up
        // before the return below skips loading.
        if (roomId == null) {
            Toast.makeText(activity, "Gagal Muat Data Review...", Toast.LENGTH_SHORT).show()
            if (!requireActivity().isFinishing) requireActivity().finish()
        }

        val rvReview = query.id(R.id.rv_history_owner_reviews).view as RecyclerView
        val llm = LinearLayoutManager(activity)
        rvReview.setHasFixedSize(true)
        rvReview.layoutManager = llm
        rvReview.addItemDecoration(DividerItemDecoration(activity, LinearLayoutManager.VERTICAL))
        rvReview.adapter = adapter

        if (roomId == null) return
        showLoading()
        // Integer.parseInt throws NumberFormatException unless roomId is a decimal integer string.
        adapter.setRoomId(Integer.parseInt(roomId!!))
        adapter.clearAndLoad()
        // looked up by name when the list is scrolled to the bottom
        rvReview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the bottom is reached, so loadMore runs on
                // each scroll callback delivered there.
                if (!recyclerView.canScrollVertically(1)) onBottomReviewOwner()
            }
        })
    }

    override fun setDataMessage(data: Bundle?) {

    }

    override fun showLoading() {
        loadingBehaviour.showLoading()
    }

    override fun dismissLoading() {
        loadingBehaviour.dismissLoading()
    }

    fun onBottomReviewOwner() {
        adapter.loadMore()
    }

    override fun onResume() {
        EventBus.getDefault().register(adapter)
        super.onResume()
    }

    override fun onPause() {
        EventBus.getDefault().unregister(adapter)
        super.onPause()
    }

    @Subscribe
    fun onEvent(response: HistoryOwnerReviewsResponse) {
        // Only request code 70 is handled here; a false status leaves the loading indicator
        // showing.
        if (response.requestCode == 70) {
            if (response.isStatus) {
                dismissLoading()
                // The empty view appears only when the first page has no reviews; an empty later
                // page falls through and hides it.
                if (response.review == null || response.review.size == 0)
                    if (adapter.page == 1) {
                        query.id(R.id.rl_zero).visible()
                        query.id(R.id.tv_history_empty_title).text(getString(R.string.msg_no_review))
                        return
                    }

                query.id(R.id.rl_zero).gone()

                // The class-name check makes sure the cast below runs only in
                // HistoryRoomOwnerActivity, where the fragment's context is that activity.
                if (requireActivity().javaClass.simpleName == "HistoryRoomOwnerActivity")
                    (context as HistoryRoomOwnerActivity).isOwner = response.isOwner
            }
        }
    }

    @Subscribe
    fun onEvent(response: ReplyReviewResponse) {
        // Request code 82 with a successful status and a non-null reply passes the reply to
        // adapter.updateReview.
        if (response.requestCode == 82) {
            if (response.isStatus) {
                if (response.reply != null)
                    adapter.updateReview(response.reply)
            }
        }
    }

}
