/*
 * Adapts many three-argument UI callbacks to a single Function3 class, where the integer kind
 * fixed at construction picks which branch runs and how target is cast. invoke hands the three
 * untyped arguments to dispatchInvoke, which casts them to the types that branch expects, so a
 * mismatched target or argument fails with a cast exception. Most branches receive a list position
 * first, a RadioCVState or similar second and an ignored integer third. Several branches turn that
 * zero-based position into a one-based value before handing it on. Any kind without its own
 * branch, such as 3, 5, 12, 13 or 19, runs the WaitingListFormActivity branch.
 */
package unnamed

import android.app.Activity
import unnamed.SendButtonStateBinder
import android.content.Intent
import android.view.View
import com.weldelin.dabang.ContactUsActivity
import com.weldelin.dabang.core.ui.components.InputRadioCV
import com.weldelin.dabang.entities.SortingEntity
import com.weldelin.dabang.feature.managecontract.ui.activities.AdditionalCostActivity
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.base.entities.RoomReviewEntity
import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.BSSSelectKosActivity
import com.weldelin.dabang.feature.chat.viewModels.ReportUserViewModel
import com.weldelin.dabang.feature.managecontract.R
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerChangeRoomNumberActivity
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerRejectExtendContractActivity
import com.weldelin.dabang.helper.extensions.hideSoftKeyboard
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.ui.component.modal.ListModalsCV
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioCVState
import com.weldelin.dabang.ui.activities.DetailReviewActivityV2
import com.weldelin.dabang.ui.activities.FilterKosActivity
import com.weldelin.dabang.ui.activities.HistoryTenantBookingActivity
import com.weldelin.dabang.ui.activities.WaitingListFormActivity
import com.weldelin.dabang.ui.activities.createkost.SelectPhotoSectionActivity
import com.weldelin.dabang.ui.fragments.AdsStatisticFragment
import com.weldelin.dabang.ui.fragments.billing.PaidBillingFilterBottomDialog
import com.weldelin.dabang.ui.fragments.billing.PaidBillingFilterSelector
import com.weldelin.dabang.views.components.KosListSectionCV
import com.weldelin.dabang.views.components.SurveyRatingCV
import com.github.kittinunf.fuel.core.Response
import com.dormelor.pay.models.KosWithContractSubmissionModel
import com.dormelor.pay.ui.activities.TenantContractSelectKosActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.Serializable
import kotlin.jvm.internal.Ref

// Each kind selects one three-argument callback bound to target.
class CallbackDispatcher2(@JvmField val target: Any?, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Forwards to dispatchInvoke and drops its result, so callers always get Unit whatever branch
     * ran.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?) {
        dispatchInvoke(first, second, third)
    }

    /**
     * Chooses a branch only by kind; every branch ends by returning Unit, and none reads state of
     * this object besides target and kind.
     */
    private fun dispatchInvoke(first: Any?, second: Any?, third: Any?): Any? {
        val unit = Unit
        when (kind) {
            // The first argument is passed on as a nullable String, while the second must be a
            // non-null String and the third a Boolean.
            0 -> {
                (target as AdditionalCostActivity).onDeleteItem(first as String?, second as String, third as Boolean)
                return unit
            }
            // The tooltip is filled and repositioned only for a positive offset; zero or negative
            // offsets leave it untouched, and the third argument is only type-checked.
            1 -> {
                val fragment = target as AdsStatisticFragment
                val index = first as Int
                val offset = second as Float
                third as Float
                if (offset > 0.0) {
                    val tooltipView = fragment.binding.tooltipView
                    // getOrNull lets an index past the chart or result lists yield null instead of
                    // throwing, so the tooltip can receive null entries.
                    val orNull = fragment.viewModel.adsStatisticChart.getOrNull(index)
                    val value = fragment.viewModel.adsStatistic.adsStatisticResponse.value
                    tooltipView.setTooltipChart(orNull?.let { androidx.core.util.Pair<String?, Float>(it.first, it.second) }, value?.result?.data?.getOrNull(index), fragment.viewModel.typeAdsStatisticSelected, fragment.viewModel.rangeAdsStatisticSelected)
                    // Positioning is posted to run after the tooltip has taken its new content,
                    // rather than run straight away.
                    fragment.binding.tooltipView.post(TooltipPositionUpdater(fragment, index, offset))
                }
                return unit
            }
            2 -> {
                val activity = target as BSSSelectKosActivity
                val position = first as Int
                third as Int
                // Shifts the zero-based position to one-based, so position 0 selects 1, and then
                // refreshes the button for the new selection.
                activity.viewModel.onSelectedKos(position + 1)
                activity.updateButton()
                return unit
            }
            4 -> {
                (target as Function1<Throwable?, Unit>).invoke(first as Throwable?)
                return unit
            }
            6 -> {
                val activity = target as ContactUsActivity
                first as Int
                // A null state changes nothing; otherwise the third argument indexes questionsList
                // to choose what the send button is bound for.
                val state = second as RadioCVState?
                val index = third as Int
                if (state != null) {
                    activity.questionIdSelected = state.id
                    activity.bindSendButtonForQuestion(activity.questionsList[index])
                }
                return unit
            }
            7 -> {
                val activity = target as FilterKosActivity
                first as Int
                val state = second as RadioCVState?
                third as Int
                val filters = activity.viewModel.filters
                // The sorting is looked up from the radio description text, and a null state or
                // description passes null to the lookup.
                filters.sorting = SortingEntity.getSortingEntity(state?.radioDescription?.toString())
                return unit
            }
            8 -> {
                val activity = target as HistoryTenantBookingActivity
                val firstId = first as Int
                val secondId = second as Int
                val roomReviewEntity = third as RoomReviewEntity?
                activity.startActivityForResult(DetailReviewActivityV2.onNewIntent(activity, firstId, secondId, roomReviewEntity), 10)
                return unit
            }
            9 -> {
                val inputRadioState = target as InputRadioCV.State
                val position = first as Int
                val radioState = second as RadioCVState
                third as Int
                val onRadioSelected = inputRadioState.onRadioSelected
                if (onRadioSelected != null) {
                    // Adds one to the position, so position 2 reaches the listener as 3; nothing
                    // happens when no listener is set.
                    onRadioSelected.invoke(position + 1, radioState)
                }
                return unit
            }
            10 -> {
                val kosListSectionCV = target as KosListSectionCV
                val propertyEntity = first as PropertyEntity
                val kosImageView = second as View
                val kosTitleTextView = third as View
                // Hands the item and both views through unchanged, and does nothing when no click
                // handler is set.
                val onKosItemClick = kosListSectionCV.state.onKosItemClick
                if (onKosItemClick != null) {
                    onKosItemClick.invoke(propertyEntity, kosImageView, kosTitleTextView)
                }
                return unit
            }
            11 -> {
                val listCV = target as ListModalsCV
                first as Int
                val state = second as RadioCVState?
                third as Int
                // A null state or description is stored as the text "null", since toString is
                // called on the nullable value.
                listCV.selectedValue = state?.radioDescription.toString()
                return unit
            }
            14 -> {
                val activity = target as OwnerChangeRoomNumberActivity
                val position = first as Int
                third as Int
                // Uses the one-based room number, then binds the confirm button with whether the
                // view model now allows confirming.
                activity.viewModel.setSelectedRoomNumber(position + 1)
                val isConfirmButtonEnable = activity.viewModel.isConfirmButtonEnable()
                activity.binding.confirmButton.bind(SendButtonStateBinder(activity, isConfirmButtonEnable, 9))
                return unit
            }
            15 -> {
                val activity = target as OwnerRejectExtendContractActivity
                first as Int
                val state = second as RadioCVState?
                third as Int
                // The free-text area shows only when the description equals that resource string,
                // compared ignoring case; any other choice hides it.
                activity.binding.reasonDescTextArea.visibility = if (state?.radioDescription.toString().equals(activity.getString(R.string.feature_manage_booking_title_another), ignoreCase = true)) View.VISIBLE else View.GONE
                if (activity.binding.reasonDescTextArea.visibility == View.VISIBLE) {
                    val reason = activity.viewModel.rejectExtendReason.value
                    // With the area shown, rejecting needs a typed reason of at least three
                    // characters: "ab" disables the button, "abc" enables it.
                    activity.updateRejectButton((reason?.length ?: 0) >= 3)
                } else {
                    val rejectExtendReason = activity.viewModel.rejectExtendReason
                    // With the area hidden, the chosen description itself becomes the reason and
                    // the button is always enabled.
                    rejectExtendReason.value = state?.radioDescription.toString()
                    activity.updateRejectButton(true)
                }
                return unit
            }
            16 -> {
                val dialog = target as PaidBillingFilterBottomDialog
                first as Int
                val state = second as RadioCVState?
                third as Int
                // Defers the selection handling to a coroutine on the main dispatcher started from
                // the dialog, instead of running it inline.
                dialog.launch(Dispatchers.Main, block = { PaidBillingFilterSelector(dialog, state) })
                return unit
            }
            17 -> {
                (target as ReportUserViewModel).resultResponse.value = second as Response
                return unit
            }
            18 -> {
                val activity = target as SelectPhotoSectionActivity
                val position = first as Int
                third as Int
                // Unlike kinds 2, 9, 14 and 21, the position is passed on without adding one.
                activity.viewModel.updateSelectedSection(position)
                return unit
            }
            20 -> {
                val surveyState = target as SurveyRatingCV.State
                val rating = first as Int
                val radioState = second as RadioCVState?
                third as Int
                val onRatingSelectedListener = surveyState.onRatingSelectedListener
                if (onRatingSelectedListener != null) {
                    // The rating and the possibly null state go to the listener unchanged, and
                    // nothing happens when no listener is set.
                    onRatingSelectedListener.invoke(rating, radioState)
                }
                return unit
            }
            22 -> {
                val selectedSort = target as Ref.ObjectRef<String>
                first as Int
                val state = second as RadioCVState?
                third as Int
                // Writes the description into the shared reference, so the code holding that
                // reference sees the latest choice, with "null" text when state is null.
                selectedSort.element = state?.radioDescription.toString()
                return unit
            }
            21 -> {
                val activity = target as TenantContractSelectKosActivity
                val position = first as Int
                third as Int
                val list = activity.viewModel.kosList
                val filter = ArrayList<KosWithContractSubmissionModel>()
                // Keeps items whose songId equals position plus one, so position 2 matches songId
                // 3; items with a null songId never match.
                for (item in list) {
                    val songId = item.songId
                    if (songId != null && songId == position + 1) {
                        filter.add(item)
                    }
                }
                // Only the first match is used; with no match the name extra becomes the text
                // "null" and the id extra is null.
                val selectedKos = filter.getOrNull(0)
                val intent = Intent()
                intent.putExtra("result_kos_name", selectedKos?.name.toString())
                intent.putExtra("result_song_id", selectedKos?.songId as Serializable?)
                // Returns the choice to the calling screen with RESULT_OK and closes this one.
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
                return unit
            }
            else -> {
                val activity = target as WaitingListFormActivity
                val option = first as Int
                third as Int
                // Hides the keyboard and clears focus before the options change, so a field that
                // is about to be reset does not keep input focus.
                val currentFocus = activity.currentFocus
                if (currentFocus != null) {
                    activity.hideSoftKeyboard(currentFocus)
                    currentFocus.clearFocus()
                }
                // Clears the earlier option's fields first; option 0 then shows the exact date
                // field, 1 sets "asap", 2 shows the start and end fields and 3 sets
                // "not_scheduled".
                activity.resetEntryDateOptions()
                if (option != 0) {
                    if (option == 1) {
                        activity.viewModel.entryDateStatus = "asap"
                    } else if (option != 2) {
                        if (option == 3) {
                            activity.viewModel.entryDateStatus = "not_scheduled"
                        }
                    } else {
                        val startDateField = activity.binding.startDateOptionInputFieldCV
                        startDateField.visible()
                        // Start and end fields are each bound with their own callback kind and
                        // then get a deferred task posted after binding.
                        startDateField.bind { WaitingListFormCallbacks(activity, 12)(this) }
                        startDateField.post(DeferredTaskRunnable(6, activity, startDateField))
                        val endDateField = activity.binding.endDateOptionInputFieldCV
                        endDateField.visible()
                        endDateField.bind { WaitingListFormCallbacks(activity, 11)(this) }
                        endDateField.post(DeferredTaskRunnable(6, activity, endDateField))
                        activity.binding.noExactDateOptionGroup.visible()
                        // Option 2 also shows the group for a date range and records the status as
                        // "estimate".
                        activity.viewModel.entryDateStatus = "estimate"
                    }
                } else {
                    val exactDateField = activity.binding.exactDateOptionInputFieldCV
                    exactDateField.visible()
                    exactDateField.bind { WaitingListFormCallbacks(activity, 10)(this) }
                    exactDateField.post(DeferredTaskRunnable(6, activity, exactDateField))
                    activity.viewModel.entryDateStatus = "definite_date"
                }
                // Runs for every option once the status is set, so the send button is rebound
                // after each change.
                activity.rebindSendButton()
                return unit
            }
        }
    }
}
