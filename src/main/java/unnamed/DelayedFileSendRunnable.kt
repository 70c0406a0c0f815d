/*
 * Runs one deferred UI task picked by an integer id, casting four untyped captured arguments to
 * the types that id expects. The branches in run add a statistic view, build tooltips for a
 * channel detail screen or a group list, show a document-send error modal, or add owner dashboard
 * cards. The secondary constructors reorder their parameters into the primary argument slots, so
 * which slot holds a value depends on the constructor used.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import com.weldelin.dabang.databinding.ComponentOwnerHomeInfoSectionBinding
import com.weldelin.dabang.entities.OwnerInfoCardEntity
import com.weldelin.dabang.feature.chat.R
import com.weldelin.dabang.feature.chat.databinding.ActivityDetailChannelBinding
import com.weldelin.dabang.feature.chat.databinding.FragmentGroupListChatBinding
import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity
import com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment
import com.weldelin.dabang.lib.ui.component.tooltip.TooltipCV
import com.weldelin.dabang.models.StatisticAdsModel
import com.weldelin.dabang.ui.fragments.AdsStatisticFragment
import com.weldelin.dabang.views.components.AutoActivateBookingCV
import com.weldelin.dabang.views.components.DormelorBBKTermsEntryPointCV
import com.weldelin.dabang.views.components.OwnerDashboardInfoSectionCV
import com.dormelor.pay.models.KostManagementInfoModel
import com.moengage.core.internal.model.SdkInstance
import com.moengage.inbox.core.listener.OnMessagesAvailableListener
/**
 * Runnable that performs one of several deferred tasks, selected by [taskId],
 * on the four captured arguments.
 */
class DelayedFileSendRunnable(
    val taskId: Int,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
) : Runnable {

    /**
     * Each branch casts arg1..arg4 to fixed types, so a runnable built with the wrong taskId or
     * argument order fails here with a ClassCastException. The library kinds and the JSONObject
     * constructor are in DelayedFileSendRunnableLibraryInternals.
     */
    override fun run() {
        // The when has no else, so an id without a branch makes run return without doing anything.
        when (taskId) {
            0 -> {
                val fragment = arg1 as AdsStatisticFragment
                val statsKey = arg2 as String
                val statsValue = arg3 as String
                val model = arg4 as StatisticAdsModel
                // Only model.type is passed on, not the whole model.
                fragment.binding.statisticAdsView.addView(fragment.getStatisticAdsView(statsKey, statsValue, model.type))
            }

            3 -> {
                val activity = arg1 as DetailChannelActivity
                val title = arg2 as String
                val pinnerName = arg3 as String
                val binding = arg4 as ActivityDetailChannelBinding
                val tooltipSingage = TooltipCV(activity)
                // The tooltip is configured through a DescriptionBinding tagged 4 that carries the
                // binding, title, pinner name and activity.
                tooltipSingage.initView(DescriptionBinding(4, binding, title, pinnerName, activity))

                // The value returned by showTooltip is stored on the activity, so the activity
                // keeps a reference to the shown tooltip.
                activity.tooltip = tooltipSingage.showTooltip()
            }

            4 -> {
                // A null status code is allowed here and becomes 0 when the event is tracked.
                val statusCode = arg1 as Int?
                val activity = arg4 as DetailChannelActivity
                val message = arg2 as String
                val code = arg3 as String
                // The title and description are chosen by an exact match on the message text, and
                // the result is a Pair of title to description.
                val errorMsg = when (message) {
                    "File Terlalu Besar" -> {
                        // Dividing by 1024 turns the KB limit into MB, so 5120 gives 5. The same
                        // value fills both the title and the description templates.
                        val maxSizeMB = (activity.viewModel.maxSizeDocumentInKB / 1024).toString()
                        val title = activity.getString(R.string.feature_chat_title_max_size_document)
                            .format(maxSizeMB)
                        val description = activity.getString(R.string.feature_chat_msg_max_size_document)
                            .format(maxSizeMB)
                        // Only the size-limit path records a tracking event.
                        activity.trackSendDocument("Chat - Document Size Limit Visited", code, statusCode ?: 0)
                        title to description
                    }

                    else -> {
                        // Any other message gets the generic failure title, with the message
                        // itself as the description.
                        activity.getString(R.string.feature_chat_msg_failed_response) to message
                    }
                }

                activity.showErrorModal(errorMsg.first, errorMsg.second)
            }

            6 -> {
                val fragment = arg1 as GroupListChannelFragment
                val title = arg2 as String
                val pinnerName = arg3 as String
                val binding = arg4 as FragmentGroupListChatBinding
                // Unlike branch 3, the result of initView is kept directly and showTooltip is not
                // called here.
                val tooltipSingage = TooltipCV(fragment.requireActivity())
                    .initView(DescriptionBinding(6, binding, title, pinnerName, fragment))

                fragment.tooltipBroadcastChat = tooltipSingage
            }

            12 -> {
                // The slot order differs from branch 14: the view is in arg2 and the model is in
                // arg1.
                val cv = arg2 as OwnerDashboardInfoSectionCV
                val kostManagementInfoModel = arg1 as KostManagementInfoModel?
                val binding = arg3 as ComponentOwnerHomeInfoSectionBinding
                val callback = arg4 as Function1<*, *>

                // All four casts above run before this check, so a null model adds nothing but
                // wrong argument types still throw.
                if (kostManagementInfoModel == null) return

                // A card is added only for an owner with a kos who either lacks a valid profile or
                // has not visited kos management.
                if (kostManagementInfoModel.hasKos
                    && (!kostManagementInfoModel.hasValidMamipayProfile || !kostManagementInfoModel.visitedKosManagement)
                ) {
                    val view = AutoActivateBookingCV(cv.context).apply {
                        // The top margin is set inside apply, before the view is added to the
                        // layout.
                        bind(OwnerUiStateBinder(3, kostManagementInfoModel, callback))
                        (layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                            cv.resources.getDimension(com.weldelin.dabang.lib.core.ui.R.dimen.spacing_x8).toInt()
                    }

                    binding.dormelorBookingTermCardLinearLayout.addView(view)
                }
            }

            14 -> {
                val cv = arg1 as OwnerDashboardInfoSectionCV
                val binding = arg2 as ComponentOwnerHomeInfoSectionBinding
                val data = arg3 as OwnerInfoCardEntity
                val callback = arg4 as Function1<*, *>

                val view = DormelorBBKTermsEntryPointCV(cv.context).apply {
                    // There is no null check here, so this card is added every time this branch
                    // runs.
                    bind(OwnerUiStateBinder(4, data, callback))
                    (layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                        cv.resources.getDimension(com.weldelin.dabang.lib.core.ui.R.dimen.spacing_x8).toInt()
                }

                binding.dormelorBookingTermCardLinearLayout.addView(view)
            }

        }
    }

    /**
     * Stores id 10 with context in arg1, messageTag in arg2, sdkInstance in arg3 and listener in
     * arg4.
     */
    constructor(
        context: Context?,
        sdkInstance: SdkInstance?,
        listener: OnMessagesAvailableListener?,
        messageTag: String?
    ) : this(10, context, messageTag, sdkInstance, listener)

    /**
     * Stores id 13 with the binding in arg3. Branch 14 instead expects the binding in arg2.
     */
    constructor(
        view: OwnerDashboardInfoSectionCV?,
        binding: ComponentOwnerHomeInfoSectionBinding?,
        eventName: String?,
        callback: Function1<*, *>?
    ) : this(13, view, eventName, binding, callback)

    /**
     * taskId comes last and the parameters are reordered. For example, (a, b, "x", "y", 3) gives
     * arg1=a, arg2="x", arg3="y", arg4=b, which matches branch 3's activity, title, pinner name
     * and binding.
     */
    constructor(
        first: Any?,
        fourth: Any?,
        second: String?,
        third: String?,
        taskId: Int
    ) : this(taskId, first, second, third, fourth)
}
