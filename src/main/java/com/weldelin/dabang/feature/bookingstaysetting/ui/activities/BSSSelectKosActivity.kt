/*
 * Drives a screen that lists kos entries from BSSSelectKosViewModel. It has a collapsing header, a
 * search form, a save button, and an infinite-scroll list that swaps places with an empty state.
 * render launches setup on the main dispatcher, and registerObserver connects the view model's
 * LiveData to this activity. A main-looper Handler and a cached Runnable that calls
 * viewModel.searchRooms are kept for running searches. link registers a Mirror binding for the
 * kos-list arguments type.
 */
package com.weldelin.dabang.feature.bookingstaysetting.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.feature.FeatureBookingStaySettingReflection
import com.weldelin.dabang.core.mamipay.helpers.infiniteScrollListener
import com.weldelin.dabang.lib.ui.asset.R
import com.weldelin.dabang.feature.bookingstaysetting.databinding.ActivityBssSelectKosBinding
import com.weldelin.dabang.feature.bookingstaysetting.viewModels.BSSSelectKosViewModel
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.reflection.Mirror
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.BssSelectKosSetupCoroutine
import unnamed.BSSSelectKosLambda
import unnamed.BSSSelectKosObserver
import unnamed.BssSelectKosAction
import unnamed.ComponentStateBinder5
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import kotlin.math.abs

class BSSSelectKosActivity : BaseActivity<BSSSelectKosViewModel, ActivityBssSelectKosBinding>(
    BSSSelectKosViewModel::class, ActivityBssSelectKosBinding::inflate
) {
    var kosAdapter: Runnable? = null

    /**
     * The list's adapter, set on the recycler view on first use (BssSelectKosAction 1).
     */
    @Suppress("UNCHECKED_CAST")
    internal val adapter by lazy {
        BssSelectKosAction(this, 1)() as FastItemAdapter<Component<*>>?
    }

    /**
     * Created on first access and reused after that, so every access yields the same Runnable,
     * which Handler.removeCallbacks needs in order to cancel an earlier post.
     */
    private val kosListLazy by lazy {
        Runnable { viewModel.searchRooms() }
    }

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread.
     */
    internal val searchHandler = Handler(Looper.getMainLooper())

    /**
     * The setup runs inside the launched coroutine with that coroutine's scope passed in, and the
     * returned Job lets a caller cancel or join it.
     */
    override fun render(): Job = launch(Dispatchers.Main) {
        BssSelectKosSetupCoroutine(this@BSSSelectKosActivity)(this)
    }

    /**
     * The activity is the lifecycle owner, so updates arrive only while it is at least started and
     * stop once it is destroyed.
     */
    internal fun registerObserver() {
        viewModel.kosListApiResponse.observe(this, BSSSelectKosObserver(this, 0))
        viewModel.kosResponse.observe(this, BSSSelectKosObserver(this, 1))
        viewModel.isLoading.observe(this, BSSSelectKosObserver(this, 2))
        viewModel.message.observe(this) { message ->
            if (!message.isNullOrEmpty()) {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    internal fun setupHeader() {
        with(binding) {
            activityToolbarView?.setupRightSideIcon(getBackIcon()) {
                onBackPressed()
            }
            // verticalOffset is 0 when the header is expanded and falls toward -totalScrollRange
            // as it collapses; with a range of 200, an offset of -200 selects the toolbar and -150
            // does not.
            activityAppBarLayout?.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                    activityToolbarView?.isSelected = abs(verticalOffset) >= appBarLayout.totalScrollRange
                }
            )
        }
    }

    internal fun setupRecyclerView() {
        // With no item animator, list updates appear without change animations.
        binding.activityRecyclerView?.itemAnimator = null
        binding.activityRecyclerView?.infiniteScrollListener(VISIBLE_THRESHOLD, BSSSelectKosLambda(this, 0))
    }

    internal fun setupSearchForm() {
        binding.activitySearchForm?.bind(BSSSelectKosLambda(this, 1))
    }

    @VisibleForTesting
    fun updateButton() {
        binding.saveButtonCV.bind(BSSSelectKosLambda(this, 5))
    }

    @VisibleForTesting
    fun getBackIcon(): ImageHolder.State {
        return ImageHolder.State().apply {
            imageSize = IconSize.MEDIUM
            imageDrawable = BasicIcon.CLOSE
            imageTint = ColorPalette.TUNDORA
        }
    }

    @VisibleForTesting
    fun updateVisibilities() {
        // An empty kosList shows the empty state and hides the list; if emptyStateCV is null, null
        // == false is false, so the list is hidden as well.
        binding.emptyStateCV?.isVisible = viewModel.kosList.isEmpty()
        binding.activityRecyclerView?.isVisible = binding.emptyStateCV?.isVisible == false
    }

    companion object {
        const val VISIBLE_THRESHOLD = 5
        const val SEARCH_DELAY_MILLIS = 1500L

        @JvmStatic
        fun link() {
            Mirror.link(FeatureBookingStaySettingReflection.KosListActivityArgs::class) {
                ComponentStateBinder5(0)(it)
            }
        }
    }
}
