/*
 * Shows property statistics as a vertical list backed by PropertyStatisticAdapter, whose callbacks
 * send row selection and load-more events to the view model and read the selected id back from it.
 * Startup is handed to PropertyStatisticInitAction, run on the main dispatcher from render, and
 * the setup and observer methods here are the steps it works with. An app bar listener swaps the
 * choose button and the expanded toolbar icon as the bar collapses. Back press and both toolbar
 * icons close the screen with the same slide-down exit animation.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.R
import com.weldelin.dabang.adapters.PropertyStatisticAdapter
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.databinding.ActivityPropertyStatisticBinding
import com.weldelin.dabang.feature.mamiads.entities.PropertyMamiAdsEntity
import com.weldelin.dabang.viewModels.PropertyStatisticViewModel
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ObserverFunctionAdapter30
import unnamed.PropertyStatisticInitAction
import unnamed.PropertyStatisticObserver
import unnamed.PropertyStatisticObserver2

class PropertyStatisticActivity : BaseActivity<PropertyStatisticViewModel, ActivityPropertyStatisticBinding>(
    PropertyStatisticViewModel::class,
    ActivityPropertyStatisticBinding::inflate
) {

    companion object {
        const val PROPERTY_STATISTIC_PAGE_REQUEST_CODE = 426
        /**
         * Both the entity and its extra key are optional for callers; the extra is put even when
         * the entity is null, and readers must use the same key string.
         */
        fun onNewIntent(context: Context, propertyMamiAdsEntity: PropertyMamiAdsEntity? = null) =
            Intent(context, PropertyStatisticActivity::class.java).apply {
                putExtra("extra_property_mami_ads_entity", propertyMamiAdsEntity)
            }
    }

    /**
     * The adapter must exist before registerObserver runs, because the propertyResponse observer
     * adds the rows to it.
     */
    override fun render(): Job = launch(context = Dispatchers.Main) {
        PropertyStatisticInitAction(this@PropertyStatisticActivity)()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // This runs after the default back handling has finished the activity, and it replaces the
        // exit animation: no_anim for the screen underneath, slide_out_down for this one.
        overridePendingTransition(R.anim.no_anim, com.weldelin.dabang.core.R.anim.slide_out_down)
    }

    /**
     * Assigned only in setupAdapter; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var propertyAdapter: PropertyStatisticAdapter

    /**
     * verticalOffset is 0 when the bar is fully expanded and falls to minus totalScrollRange. With
     * a range of 300, an offset of -300 counts as collapsed and -150 does not.
     */
    fun setupAppBarLayout() {
        // When the bar is fully collapsed the choose button shows and the expanded toolbar icon
        // hides; expanding the bar again reverses both.
        binding.propertyAppBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val isCollapsed = Math.abs(verticalOffset) >= appBarLayout.totalScrollRange
            binding.chooseButtonCV.isVisible = isCollapsed
            binding.toolbarImageView.isVisible = !isCollapsed
        })
    }

    fun setupButton() {
        binding.chooseButtonCV.bind(PropertyStatisticObserver(this, 1))
    }

    fun setupAdapter() {
        // The adapter starts with an empty list. Its last callback supplies the selected id, and
        // it falls back to -1L when the view model has none.
        propertyAdapter =
            PropertyStatisticAdapter(
                this,
                arrayListOf(),
                viewModel::setPropertySelected,
                viewModel::onLoadMore,
                { viewModel.getPropertySelectedId() ?: -1L }
            )
        binding.propertyRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@PropertyStatisticActivity, RecyclerView.VERTICAL, false)
            adapter = propertyAdapter
        }
    }

    /**
     * Both icons close the screen the same way onBackPressed does, with the same animation pair.
     */
    fun setupOnClickListener() {
        binding.toolbar2ImageView.setOnClickListener {
            finish()
            overridePendingTransition(R.anim.no_anim, com.weldelin.dabang.core.R.anim.slide_out_down)
        }
        binding.toolbarImageView.setOnClickListener {
            finish()
            overridePendingTransition(R.anim.no_anim, com.weldelin.dabang.core.R.anim.slide_out_down)
        }
    }

    fun registerObserver() {
        // Each observer is tied to this activity's lifecycle, so it receives updates only while
        // the activity is active and is removed when it is destroyed.
        viewModel.propertyApiResponse.observe(this, PropertyStatisticObserver2(this, 0))
        viewModel.propertyResponse.observe(this, PropertyStatisticObserver2(this, 1))
        viewModel.isLoading.observe(this, ObserverFunctionAdapter30(PropertyStatisticObserver(this, 0)))
    }

}
