/*
 * Lists recommended kos properties in a FastItemAdapter. The properties come from the intent
 * extras or, when none are given, from a recommendation API call keyed by the source key. Each
 * PropertyEntity becomes a KosRecommendationCV component that binds its view on attach, unbinds it
 * on detach, and opens room detail on click. Startup goes through initRecommendationKostList from
 * render. The loading, API response, response and properties LiveData each get a
 * RecommendationObserver with its own index.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.databinding.ActivityRecommendationKostListBinding
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.viewModels.RecommendationKostListViewModel
import com.weldelin.dabang.views.components.KosRecommendationCV
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.RecommendationKostListActions
import unnamed.initRecommendationKostList
import unnamed.RecommendationObserver

/**
 * expected intent variable =
 * - extra_recommendation_source_key
 * - extra_properties
 **/
class RecommendationKostListActivity: BaseActivity<RecommendationKostListViewModel, ActivityRecommendationKostListBinding>(
    RecommendationKostListViewModel::class,
    ActivityRecommendationKostListBinding::inflate
) {
    /**
     * Built on first access by RecommendationKostListActions; the cast throws ClassCastException
     * if that returns another type.
     */
    val recyclerViewAdapter: FastItemAdapter<Component<*>> by lazy { RecommendationKostListActions(this, 1)() as FastItemAdapter<Component<*>> }
    companion object {
        /**
         * Both extras are always put, so a null properties list is stored as a null extra.
         */
        fun onNewIntent(context: Context, recommendationSourceKey: String, properties: ArrayList<PropertyEntity>? = null) = Intent(context, RecommendationKostListActivity::class.java).apply{
            putExtra("extra_properties", properties)
            putExtra("extra_recommendation_source_key", recommendationSourceKey)
        }
    }

    override fun render(): Job = launch {
        // The toolbar, the observers, the intent's properties, then the API call if there are none.
        initRecommendationKostList(this@RecommendationKostListActivity)
    }

    internal fun setupToolbar() {
        binding.toolbarView.apply {
            // The toolbar's divider line is hidden here.
            showToolbarLineView(false)
            setOnBackPressed {
                finish()
            }
        }
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            viewModel.isKosRecommendationMDRVShownObserver
        })
    }

    internal fun registerObserver(){
        // The view model's own registration runs before the four LiveData observers are attached.
        viewModel.registerObserver(this)
        viewModel.isLoading.observe(this, RecommendationObserver(this, 0))
        viewModel.recommendationApiResponse.observe(this, RecommendationObserver(this, 1))
        viewModel.recommendationResponse.observe(this, RecommendationObserver(this, 2))
        viewModel.properties.observe(this, RecommendationObserver(this, 3))
    }

    internal fun checkPropertyEntity(){
        // A missing or empty list triggers the API call
        if (viewModel.properties.value.isNullOrEmpty()) {
            // The stored recommendationSourceKey is the key passed to the API call.
            viewModel.callRecommendationApi(viewModel.recommendationSourceKey)
        }
    }

    fun openRoomDetail(value: PropertyEntity) {
        // A null or non-numeric id opens room detail with 0: "123" gives 123, while "abc" gives 0.
        // The redirection source is always BOOKING_CANCELED_RECOMMENDATION, whatever
        // recommendationSourceKey is.
        RoomDetailActivity.newIntent(
                this,
                value.id?.toIntOrNull() ?: 0,
                com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum.BOOKING_CANCELED_RECOMMENDATION,
                false)
                .apply {
                    // isPromoted is passed to room detail under the room_detail_from_ads key.
                    putExtra("room_detail_from_ads", value.isPromoted)
                }
                .run(this::startActivity)
    }

    /**
     * Every row shares one view type, taken from the KosRecommendationCV class hash. Each row's
     * identifier is the entity id as a string, so a null id becomes "null".
     */
    fun getKosRecommendationComponent(list: List<PropertyEntity>): ArrayList<Component<*>> {
        val component = list.mapIndexed { index, entity ->
            Component<KosRecommendationCV>(KosRecommendationCV::class.java.hashCode()) {
                KosRecommendationCV(this)
            }.onAttached { view: KosRecommendationCV ->
                view.bind {
                    propertyEntity = entity
                    // With three entities, only index 2 is marked as the last item.
                    isLastItem = index == list.lastIndex
                    onClickDetail = { openRoomDetail(entity) }
                }
            }.onDetached { view: KosRecommendationCV ->
                view.unbind()
            }.setIdentifier("${entity.id}")
        }
        return component as ArrayList<Component<*>>
    }
}
