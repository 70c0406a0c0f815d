package unnamed

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.weldelin.dabang.R
import com.weldelin.dabang.SearchPointActivity
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper
import com.weldelin.dabang.core.mamipay.models.FilterModel
import com.weldelin.dabang.databinding.ActivityReviewExitGpBinding
import com.weldelin.dabang.entities.SuggestionLocationEntity
import com.weldelin.dabang.feature.chat.utils.ChannelManager
import com.weldelin.dabang.helper.extensions.intoSchemeAction
import com.weldelin.dabang.helper.extensions.openBrowser
import com.weldelin.dabang.trackers.PropertyTracker
import com.weldelin.dabang.ui.activities.GPReviewActivity
import com.weldelin.dabang.ui.activities.SettingSurveyActivity
import com.weldelin.dabang.viewModels.GPReviewExitViewModel
import com.weldelin.dabang.views.ItemPrimeSuggestion
import com.weldelin.template.entities.PosterEntity
import com.dormelor.pay.ui.dialogs.FilterRadioButtonDialog
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException

// Two-argument callback that runs the handler picked by caseIndex with the captured target and extra values.
class DispatchingCallback(
    val caseIndex: Int,
    val target: Any?,
    val extra: Any?,
) : (Any?, Any?) -> Unit {
    /**
     * caseIndex selects the branch; target and extra must have exactly the types that branch casts
     * to, or the cast throws ClassCastException at call time. Any index above 28 falls through to
     * the SettingSurveyActivity branch, so an unexpected index fails there.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (caseIndex) {
            2 -> {
                // The error in p2 is ignored here. Metadata is applied even when the lookup failed
                // and the channel is null.
                val metadata = target as HashMap<String, String>
                val function = extra as (Any?) -> Any?
                val channel = p1 as GroupChannel?
                p2 as SendbirdException?
                ChannelManager.processMetaData(
                    channel,
                    metadata,
                    resultCallback = { function(it) }
                )
            }
            10 -> {
                val callback = target as (FilterModel) -> Unit
                val filterRadioButtonDialog = extra as FilterRadioButtonDialog
                p1 as String?
                p2 as String?
                callback.invoke(FilterModel(p2.orEmpty(), p1.orEmpty()))

                // The dialog closes only after the callback has run.
                filterRadioButtonDialog.bottomSheetDialog?.dismiss()
            }
            11 -> {
                val activity = target as GPReviewActivity
                // updatedList is used only for its lastIndex. Only the last option, the free-text
                // "other" choice, toggles the reason field.
                val updatedList = extra as ArrayList<Any?>
                p1 as Int?
                val isChecked = p2 as Boolean?

                (activity.viewModel as GPReviewExitViewModel).listOptions.value = activity.refreshListChecked(p1, isChecked)

                // A null position never matches, so only a real tap on the last item changes field
                // visibility.
                if (p1 != null && p1 == updatedList.lastIndex) {
                    (activity.viewModel as GPReviewExitViewModel).lastIsChecked.value = isChecked
                    (activity.binding as ActivityReviewExitGpBinding).otherReviewTextInputLayout.visibility = if (isChecked == true) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    (activity.binding as ActivityReviewExitGpBinding).textCounterTextView.visibility = if ((activity.binding as ActivityReviewExitGpBinding).otherReviewTextInputLayout.visibility == View.VISIBLE) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    // Unchecking "other" resets the reason text. A null isChecked does not reset
                    // it.
                    if (isChecked == false) {
                        activity.refreshReasonField()
                    }
                }
                // The submit button is re-evaluated after every toggle, including toggles of
                // options that are not last.
                activity.bindNextButton(activity.validateChecked())
            }
            20 -> {
                val checkPosterPosition = target as (() -> Unit)?
                val newsPage = extra as Context
                val question = p1 as PosterEntity?
                p2 as Int

                // Poster position is checked before navigation, whether or not the click leads
                // anywhere.
                checkPosterPosition?.invoke()

                val page = Uri.parse(question?.scheme)
                // A scheme the app recognizes is handled in-app. Anything else, including a null
                // scheme, goes to the browser.
                if (UtilsHelper.isStartWithValidScheme(page?.scheme)) {
                    newsPage.intoSchemeAction(page!!)
                } else {
                    newsPage.openBrowser(question?.scheme)
                }
            }
            25 -> {
                val activity = target as SearchPointActivity
                val state = extra as ItemPrimeSuggestion.State
                val index = p1 as Int
                val room = p2 as SuggestionLocationEntity.RoomEntity

                PropertyTracker.trackPrimeSuggestionClicked(
                    context = activity,
                    order = index,
                    keyword = state.seekTitleLocation,
                    data = room
                )

                activity.openRoomSuggestion(
                    room = room,
                    section = activity.getString(R.string.title_recommendation_property_search_point)
                )
            }
            else -> {
                // This is the default branch for every index not listed above, including
                // out-of-range values.
                val activity = target as SettingSurveyActivity
                val checkPosterPosition = extra as (() -> Unit)?
                p1 as ViewPager?
                p2 as Int

                activity.onboardingModal?.dismiss()

                checkPosterPosition?.invoke()
            }
        }
    }
}
