/*
 * Routes one untyped argument to the MainSearchActivity behaviour picked by the id fixed at
 * construction. Each branch first casts the argument to the type it expects, so a mismatched
 * argument makes the cast throw. Branches cover search-page tracking, the flash-sale showcase,
 * refilling the main and cluster adapters, loading and message states, bottom-of-list paging,
 * state setup for icons, the empty state and the USP carousel, and property impressions for any
 * unlisted id. State lives on the activity and its viewModel, not here. Ids 15 and 16 build new
 * instances with ids 17 and 18, which handle the empty-state button and carousel page changes.
 */
package unnamed

import android.util.Size
import android.view.View

import com.weldelin.dabang.MainSearchActivity
import com.weldelin.dabang.core.extensions.isValidActivity
import com.weldelin.dabang.core.extensions.replaceMultipleSpaces
import com.weldelin.dabang.core.utils.dataTypes.dpToPxInt
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.enums.LoadingTypeEnum
import com.weldelin.dabang.feature.base.entities.FlashSaleRunningEntity
import com.weldelin.dabang.feature.base.enums.PropertyTypeEnum
import com.weldelin.dabang.helper.extensions.showInfoLog
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.icon.CustomIconCV
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.models.CompletelyVisibleItemModel
import com.weldelin.dabang.models.SearchPageTrackerParamModel
import com.weldelin.dabang.trackers.PropertyTracker
import com.weldelin.dabang.views.components.USPCarouselCV

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Runs one of several MainSearchActivity callbacks, selected by id.
class MainSearchActivityCallback(val activity: MainSearchActivity, val id: Int) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    when (id) {
      0 -> {
        val model = p1 as SearchPageTrackerParamModel?
        if (model != null && (model.isValidParam() || activity.propertyType == 52)) {
          val view = activity.trackedView
          // Null rather than false when there is no tracked view, and that null is passed on to
          // the tracker.
          val isViewVisible = view?.let { it.visibility == View.VISIBLE }
          val value = activity.viewModel.searchPageTrackerParam.value
          // Only types 51 and 52 are tracked, yet a model that passed the check above is still
          // cleared below for any other type.
          if (activity.propertyType == 51 || activity.propertyType == 52) {
            PropertyTracker.trackUserSearchPage(
                activity, activity.filters, value?.searchKeyword, value?.redirectionSource,
                activity.searchSource, isViewVisible, value?.isAutoFillSearchResult ?: false,
                activity.previousTabClicked, activity.previousSectionClicked,
                activity.previousKeywordTyped.replaceMultipleSpaces()
            )
          }
          // Clears the shared tracker param so each stored value is handled once; a null model
          // fails the check above.
          activity.viewModel.updateSearchPageTrackerParam(null)
        }
      }

      1 -> {
        val data = p1 as FlashSaleRunningEntity?
        if (data != null && activity.isKosType() && DormeLorSession.isShowFlashSaleFtue
            && activity.isValidActivity()) {
          val flashSaleView = activity.binding.flashSaleView
          // Scrolls the filter bar right by half the flash-sale view's x (x = 300 px scrolls 150
          // px), then posts the showcase so it runs on a later UI pass after this scroll.
          activity.binding.filterScrollView.scrollBy(flashSaleView.x.toInt() / 2, 0)
          activity.binding.filterScrollView.post(FlashSaleShowCaseRunnable(activity, 1))
        }
      }

      2 -> {
        // A non-empty list fully replaces the adapter contents; a null or empty list just clears
        // it.
        val list = p1 as List<*>?
        if (!list.isNullOrEmpty()) {
          activity.mainAdapter.run { clear(); addItems(activity.toAdapterItems(list)) }
        } else {
          activity.mainAdapter.clear()
        }
      }

      3 -> {
        // Same replace-or-clear rule as id 2, applied to the cluster adapter.
        val list = p1 as List<*>?
        if (!list.isNullOrEmpty()) {
          activity.clusterAdapter.run { clear(); addItems(activity.toAdapterItems(list)) }
        } else {
          activity.clusterAdapter.clear()
        }
      }

      4 -> {
        // Ids 4 and 5 behave the same, and a null loading type is passed straight through.
        val loadingType = p1 as LoadingTypeEnum?
        activity.handleLoadingState(loadingType)
      }

      5 -> {
        val loadingType = p1 as LoadingTypeEnum?
        activity.handleLoadingState(loadingType)
      }

      6 -> {
        val str = p1 as String?
        if (str != null) {
          // Only whether the string is null matters; its text is ignored and the fixed code 103 is
          // sent.
          activity.handleMessageEvent(103)
        }
      }

      7 -> {
        val str = p1 as String?
        if (str != null) {
          // Same as id 6, but sends code 118.
          activity.handleMessageEvent(118)
        }
      }

      8 -> {
        val list = p1 as List<*>?
        if (list != null) {
          // Converts the list on the IO dispatcher; onListUpdated runs right after the launch,
          // without waiting for that job to finish.
          activity.launch(Dispatchers.IO, block = MainSearchListJob(activity, list, null))
          activity.onListUpdated()
        }
      }

      9 -> {
        // Expects a non-null Int; zero or negative values do nothing.
        if ((p1 as Int) <= 0) {
          return
        }
        // Pages whichever list is on screen: the cluster list when shown, otherwise the main list.
        if (activity.isClusterListShown) {
          // Loads more only for types 0, 51 and 52, only while no load is running (loading value
          // null) and only once the adapter already has items.
          if ((activity.propertyType == 0 || activity.propertyType == 51 || activity.propertyType == 52)
              && activity.viewModel.isLoadingClusterList.value == null
              && activity.clusterAdapter.itemCount > 0) {
            // Ordinary paging wins; kos expansion is tried only for kos types once ordinary paging
            // is done and the expansion offset is above zero.
            if (activity.viewModel.needToLoadMoreClusterList) {
              activity.viewModel.loadMoreClusterList()
            } else if (activity.isKosType() && activity.viewModel.needToLoadMoreClusterExpandedKos
                && activity.viewModel.nextOffsetClusterExpandedKos > 0) {
              activity.viewModel.callClusterKosExpansion()
            }
          }
        } else {
          activity.showInfoLog("onBottom touch ... " + activity.propertyType)
          if ((activity.propertyType == 0 || activity.propertyType == 51 || activity.propertyType == 52)
              && activity.viewModel.isLoadingList.value == null
              && activity.mainAdapter.itemCount > 0) {
            if (activity.viewModel.needToLoadMoreMainList) {
              activity.viewModel.loadMoreMainList()
            } else if (activity.isKosType() && activity.viewModel.needToLoadMoreMainExpandedKos
                && activity.viewModel.nextOffsetMainExpandedKos > 0) {
              activity.viewModel.callMainKosExpansion()
            }
          }
        }
      }

      10 -> {
        // The state must be a CustomIconCV.State or the cast throws; the 12 by 16 dp size is
        // converted to whole pixels.
        val state = p1 as ImageHolder.State
        (state as CustomIconCV.State).drawableSize =
            Size(12.dpToPxInt(activity), 16.dpToPxInt(activity))
        state.imageDrawable = com.weldelin.dabang.R.drawable.ic_flash_sale_red
        state.imageSize = IconSize.SMALL
      }

      11 -> {
        val state = p1 as ImageHolder.State
        (state as CustomIconCV.State).drawableSize =
            Size(10.63F.dpToPxInt(activity), 16.dpToPxInt(activity))
        state.imageDrawable = com.weldelin.dabang.R.drawable.ic_singgahsini
        state.imageSize = IconSize.SMALL
      }

      12 -> {
        val state = p1 as ImageHolder.State
        (state as CustomIconCV.State).drawableSize =
            Size(14.dpToPxInt(activity), 14.dpToPxInt(activity))
        state.imageDrawable = com.weldelin.dabang.lib.ui.asset.R.drawable.ic_badge_andalan
        state.imageSize = IconSize.SMALL
      }

      13 -> {
        val list = p1 as List<*>?
        if (list != null) {
          // Ids 13 and 14 both refresh the carousel, checking only that the list or end time is
          // non-null.
          activity.updateUspCarousel()
        }
      }

      14 -> {
        val value = p1 as Long?
        if (value != null) {
          activity.updateUspCarousel()
        }
      }

      15 -> {
        val state = p1 as EmptyStateCV.State
        state.componentPadding = Rectangle(Spacing.x16)
        // The type name is KOS for kos types and APARTEMEN otherwise, and it fills both the title
        // and the subtitle.
        val typeName = if (activity.isKosType()) PropertyTypeEnum.KOS.capitalized
            else PropertyTypeEnum.APARTEMEN.capitalized
        val title: String
        val subtitle: String
        val buttonText: String
        // With filters on, the text suggests changing them; otherwise it suggests another area. Id
        // 17 makes the same choice when clicked.
        if (activity.filterOn) {
          title = activity.getString(com.weldelin.dabang.R.string.title_property_not_found_format, typeName)
          // Locale.ROOT keeps the lowercasing independent of the device language.
          subtitle = activity.getString(
              com.weldelin.dabang.R.string.msg_change_filter_format,
              typeName.lowercase(Locale.ROOT)
          )
          buttonText = activity.getString(com.weldelin.dabang.R.string.action_change_filter)
        } else {
          title = activity.getString(
              com.weldelin.dabang.R.string.title_property_not_found_in_area_format,
              typeName
          )
          subtitle = activity.getString(
              com.weldelin.dabang.R.string.msg_search_in_other_area_format,
              typeName.lowercase(Locale.ROOT)
          )
          buttonText = activity.getString(com.weldelin.dabang.R.string.action_search_other_area)
        }
        state.illustration = Illustration.KOS_NOT_FOUND
        state.title = title
        state.subtitle = subtitle
        state.buttonText = buttonText
        state.buttonBottomMargin = Spacing.x0
        state.textHorizontalMargin = Spacing.x0
        // The button callback rereads filterOn when clicked, so it acts on the flag's value at
        // that moment.
        state.buttonOnClickListener = MainSearchActivityCallback(activity, 17)
      }

      16 -> {
        val state = p1 as USPCarouselCV.State
        state.carouselItems = activity.viewModel.uspCarousel.value
        val endTimeInMillis = state.endTimeInMillis
        // An end time already on the state is kept; only a null one is filled from the view model.
        state.endTimeInMillis = endTimeInMillis ?: activity.viewModel.flashSaleEndTimeInMillis.value
        state.initialPosition = activity.viewModel.initialCarouselItemPosition.value.or0()
        state.onFinishTick = MainSearchActivityAction(activity, 8)
        // Page changes go to id 18, which stores the position that this branch reads back as
        // initialPosition when the carousel is set up again.
        state.onPageItemChange = MainSearchActivityCallback(activity, 18)
      }

      17 -> {
        // The clicked view is only cast, never used.
        p1 as View
        if (activity.filterOn) {
          activity.openFilterScreen()
        } else {
          activity.openSearchPoint()
        }
      }

      18 -> {
        val position = p1 as Int
        // postValue lets this run off the main thread; the new value is applied later on the main
        // thread.
        activity.viewModel.initialCarouselItemPosition.postValue(position)
      }

      else -> {
        // Every other id, including negative ones, treats the argument as a
        // CompletelyVisibleItemModel.
        activity.trackPropertyImpression(p1 as CompletelyVisibleItemModel)
      }
    }
  }
}
