/*
 * Routes many unrelated fragment callbacks through one Function1, picking the behaviour from the
 * integer callbackId given at construction, so a single class can act as list loader, state
 * builder, click listener and response handler. Each branch casts the untyped argument to whatever
 * its caller supplies, then reads or changes the fragment, its binding, its view model or the
 * DormeLorSession store. Several branches install new instances with other ids as listeners, which
 * chains them: 2 leads to 10, 3 to 25, 4 to 14, 5 to 18, 8 to 26, 18 to the fallback branch and 27
 * to 24. Branches 16, 20, 21 and 23 register pending FTUE entries in the view model, and branch 15
 * later shows the first visible entry once all of them have arrived. Every branch returns Unit.
 */
package unnamed

import android.app.Activity
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.weldelin.dabang.core.dabang.enums.GoldPlusTrackerValue
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.core.extensions.isValidActivity
import com.weldelin.dabang.core.utils.getLifecycleScope
import com.weldelin.dabang.core.utils.safeMutexLaunch
import com.weldelin.dabang.feature.base.enums.NavigationActivityEnum
import com.weldelin.dabang.feature.broadcastChat.models.GPInvoiceModel
import com.weldelin.dabang.feature.broadcastChat.networks.responses.GPMembershipResponse
import com.weldelin.dabang.feature.chat.R
import com.weldelin.dabang.feature.chat.component.ChatQuotaInfoCV
import com.weldelin.dabang.feature.chat.enums.ChatListFTUEEnum
import com.weldelin.dabang.feature.chat.interfaces.MessageCountListener
import com.weldelin.dabang.feature.chat.models.FilterTagItem
import com.weldelin.dabang.feature.chat.networks.responses.OwnerChatStatusResponse
import com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment
import com.weldelin.dabang.feature.chat.utils.ConnectionSendbirdManager
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchActivity
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivityForResult
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.asset.icon.BusinessIcon
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.form.SearchBarCV
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.list.ListItemOneRowCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.modal.ErrorModalTemplate
import com.weldelin.dabang.lib.ui.component.modal.ListModalsCV
import com.weldelin.dabang.lib.ui.component.tag.TagCV
import com.weldelin.dabang.lib.ui.component.toast.ToastCV
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException

// Dispatches the callbacks of GroupListChannelFragment, selected by callbackId.
@Suppress("UNCHECKED_CAST")
class GroupListChannelCallback(
    @JvmField val fragment: GroupListChannelFragment,
    @JvmField val callbackId: Int,
) : Function1<Any?, Any?> {
    /**
     * The argument type depends on callbackId. Branches that cast to a non-null type (2, 4, 5, 6,
     * 7, 13, 14, 23, 24, 25, 26 and the fallback) throw on null or on a wrong type. Most branches
     * that cast to a nullable type do nothing on null, but branches 10, 18 and 20 act whatever the
     * argument is.
     */
    override fun invoke(arg: Any?): Any? {
        when (callbackId) {
            0 -> {
                // Receives a freshly fetched channel list. A null list is ignored, and an empty
                // list is still handed to the loader.
                val it = arg as List<*>?
                if (it != null) {
                    val loader = GroupChannelListLoader(fragment, null)
                    // The loader runs on the main dispatcher under fragment.sendbirdMutex, so it
                    // is serialized with other blocks launched on the same mutex. If the fragment
                    // has no lifecycle scope, the safe call skips the launch and the list is
                    // dropped.
                    fragment.getLifecycleScope()?.safeMutexLaunch(
                        CoroutineHelper.mainDispatcher,
                        fragment.sendbirdMutex,
                        ChannelListMutexBlock(loader, it, null)
                    )
                }
                Unit
            }

            1 -> {
                // Only true stops the pull-to-refresh spinner. False and null leave it as it is.
                val it = arg as Boolean?
                it?.takeIf { it }?.run {
                    fragment.binding.swipeGroupChatLayout.isRefreshing = false
                }
                Unit
            }

            2 -> {
                val it = arg as SearchBarCV.State
                it.hint = fragment.getString(R.string.title_hint_search_chat)
                // The 1000 ms delay means branch 10 receives the text only after typing pauses, so
                // the channel list is not reloaded on every keystroke.
                it.delayOnTextChanged = 1000L
                it.onDelayedTextChangedListener = GroupListChannelCallback(fragment, 10)
                Unit
            }

            3 -> {
                // Handles a failed Sendbird channel load. Null means there was no error, and the
                // whole branch is skipped.
                val it = arg as SendbirdException?
                if (it != null) {
                    // Both loading indicators are cleared first, on every error path, so the
                    // spinner cannot stay on after a failure.
                    fragment.binding.swipeGroupChatLayout.isRefreshing = false
                    fragment.viewModel.isLoadingGroup.value = false
                    // The timeout empty state replaces the list only when nothing is loaded or the
                    // adapter is empty, so channels already on screen stay visible after a later
                    // error.
                    if (fragment.viewModel.groupChannelList.value == null || fragment.channelAdapter.itemCount == 0) {
                        val component = fragment.createEmptyStateComponent(
                            title = fragment.getString(com.weldelin.dabang.lib.ui.component.R.string.error_modal_template_timeout_title),
                            message = fragment.getString(com.weldelin.dabang.lib.ui.component.R.string.error_modal_template_timeout_subtitle),
                            buttonText = fragment.getString(com.weldelin.dabang.lib.ui.component.R.string.error_modal_template_action_try_again),
                            icon = Illustration.OFFLINE,
                            buttonClickListener = GroupListChannelCallback(fragment, 25)
                        )
                        // Clearing before inserting at index 0 leaves the empty-state component as
                        // the adapter's only item. Its retry button is branch 25.
                        fragment.channelAdapter.clear()
                        fragment.channelAdapter.add(0, component)
                        // The list is flagged as loaded even though it holds only the empty-state
                        // item.
                        fragment.viewModel.hasLoadGroupListChannel.value = true
                    }

                    // Codes in ConnectionSendbirdManager.connectionIssueCodes get a timeout modal.
                    // Every other code gets a toast with the exception message.
                    if (it.code in ConnectionSendbirdManager.connectionIssueCodes) {
                        val activity = fragment.activity
                        // The modal is shown only while the activity is valid and the fragment is
                        // resumed. Committing a fragment transaction after state is saved makes
                        // FragmentManager throw.
                        if (activity != null && activity.isValidActivity() && fragment.isResumed) {
                            val dialog = fragment.childFragmentManager
                                .findFragmentByTag("failed_connect_sendbird_dialog_tag")
                            // Looking up the tag first keeps repeated connection errors from
                            // stacking modals. Only a DefaultModalCV found under that tag
                            // suppresses a new one.
                            if ((dialog as? DefaultModalCV) == null) {
                                ErrorModalTemplate.timeOut(GroupChannelListCallback(fragment, 0)).show(
                                    fragment.childFragmentManager,
                                    "failed_connect_sendbird_dialog_tag"
                                )
                                // Running pending transactions at once registers the tag now, so
                                // an error that arrives right after this one already finds the
                                // dialog.
                                fragment.childFragmentManager.executePendingTransactions()
                            }
                        }
                    } else {
                        // If the exception carries no message, the toast falls back to a generic
                        // failed-to-connect string.
                        val messageError = it.message
                            ?: fragment.getString(R.string.feature_chat_msg_failed_connect_chat)
                        val activity = fragment.activity
                        if (activity != null && activity.isValidActivity()) {
                            fragment.context?.let { context ->
                                ToastCV(context).bind(ToastStateBinder(5, fragment, messageError))
                            }
                        }
                    }
                    // The error is tracked whichever UI path ran. Tracking is skipped if the
                    // fragment is detached by now.
                    fragment.context?.let { context ->
                        fragment.connectionSendbirdManager?.trackLoadGroupChannelError(
                            context,
                            it
                        )
                    }
                }
                Unit
            }

            4 -> {
                // Builds the survey entry row. It gets a pill label marked as new and a small
                // right chevron.
                val it = arg as ListItemOneRowCV.State
                it.componentMargin = Rectangle(horizontal = Spacing.x16)
                it.componentPadding = Rectangle(Spacing.x12)
                it.titleText = fragment.getString(com.weldelin.dabang.lib.core.ui.R.string.setting_survey_kos)
                it.titleStyle = ListItemOneRowCV.TitleStyle.SUBTITLE
                it.titlePillLabelCVState.labelStyle =
                    LabelCV.LabelStyle.PILL_DARK_YELLOW
                it.labelPillText = fragment.getString(com.weldelin.dabang.lib.core.ui.R.string.new_label)
                it.rightIcon = ImageHolder.State().also {
                    it.imageDrawable = BasicIcon.CHEVRON_RIGHT
                    it.imageSize = IconSize.SMALL
                }
                // Tapping the row runs branch 14, which opens the survey settings screen.
                it.clickListener = GroupListChannelCallback(fragment, 14)
                Unit
            }

            5 -> {
                // Builds the report tag, with its text taken from buildReportClickTitle. Tapping
                // the tag runs branch 18.
                val it = arg as TagCV.State
                it.componentMargin = Rectangle(right = Spacing.x16)
                it.icon = BusinessIcon.OBSERVE_PROPERTY
                it.tagText = fragment.buildReportClickTitle()
                it.labelColor = ColorPalette.ROSE_MADDER
                it.tagStyle = TagCV.TagStyle.INACTIVE
                it.onClickListener = GroupListChannelCallback(fragment, 18)
                Unit
            }

            6 -> {
                val it = arg as ApiResponse
                // The response is passed to the view model unchanged. Any status handling happens
                // there.
                fragment.viewModel.handleBroadcastChatResponse(it)
                Unit
            }

            7 -> {
                val it = arg as Activity
                // The target activity class is resolved from the given activity by key, not
                // referenced directly.
                val onBoardingActivity = it.getActivityKClass("onBoardingBroadcastChatActivity")
                fragment.launchActivity(onBoardingActivity)
                Unit
            }

            8 -> {
                // Configures the chat filter bottom sheet. The preselected option is the
                // fragment's current filterChat value.
                val it = arg as ListModalsCV.State
                it.cancelable = true
                it.bottomSheetTitle = fragment.getString(R.string.title_filter_chat_list)
                it.bottomSheetButtonText = fragment.getString(com.weldelin.dabang.feature.base.R.string.action_show)
                it.bottomSheetCancelText = fragment.getString(com.weldelin.dabang.feature.base.R.string.cancel)
                it.bottomSheetCurrentState = fragment.filterChat
                it.bottomSheetListOption = ArrayList<String>().apply {
                    add("Semua")
                    add("Belum dibalas")
                    add("Belum dibuka")
                    // Outside the owner dashboard, the option just added is removed again. The
                    // sheet then offers only "Semua" and "Belum dibuka".
                    if (!fragment.isOwnerDashboard()) remove("Belum dibalas")
                }
                // Choosing an option runs branch 26, and dismissing the sheet runs a separate
                // dispatcher.
                it.bottomSheetAfterSelectOption = GroupListChannelCallback(fragment, 26)
                it.bottomSheetAfterDismissOption = BindingActionDispatcher(14)
                Unit
            }

            9 -> {
                // Receives a count used as the survey tag's pill label. Null is ignored.
                val it = arg as Int?
                if (it != null) {
                    val session = DormeLorSession
                    // The tag is refreshed only after the survey coachmark has been shown, and
                    // then only if the keep-new-label flag is already cleared or the count is
                    // non-zero. For example, shown=true, keep=true and 0 does nothing and leaves
                    // the flag set, while shown=true, keep=true and 3 puts pill 3 on the tag.
                    if (session.isShowedCoachmarkSurvey && (!session.isKeepNewLabelSurvey || it != 0)) {
                        // The survey tag is only refreshed once the filter tags have been set up
                        val filterTagAdapter = runCatching { fragment.filterTagAdapter }.getOrNull()
                        if (filterTagAdapter != null) {
                            // Position 1 is the survey tag. Its current selection is copied over
                            // so that replacing the item does not reset a chosen filter, and its
                            // red dot is cleared.
                            filterTagAdapter.updateItem(
                                position = 1,
                                item = FilterTagItem(
                                    title = fragment.context?.getString(com.weldelin.dabang.lib.core.ui.R.string.survey_kos),
                                    isSelected = filterTagAdapter.getItem(1)?.isSelected ?: false,
                                    isRedDot = false,
                                    labelPill = it.takeIf { it != 0 } ?: 0
                                )
                            )
                        }
                        // The flag is cleared even when the adapter could not be read, so later
                        // calls then take the refresh path whenever the coachmark has been shown.
                        session.isKeepNewLabelSurvey = false
                    }
                }
                Unit
            }

            10 -> {
                val it = arg as String?
                fragment.searchQuery = it
                fragment.reloadChannels()
                Unit
            }

            11 -> {
                val it = arg as Boolean?
                if (it != null) {
                    // The loading flag only reaches the screen through bindChatQuotaTitle. If no
                    // quota state exists yet, only the rebind runs.
                    fragment.gpChatQuotaState?.actionButtonLoading = it
                    fragment.bindChatQuotaTitle()
                }
                Unit
            }

            12 -> {
                val it = arg as GPInvoiceModel?
                it?.invoiceUrl?.takeIf { it.isNotBlank() }?.let { invoiceUrl ->
                    fragment.launchReflectionActivityForResult(
                        "com.dormelor.pay.ui.activities.InvoiceActivity",
                        992,
                        mapOf("url_web" to invoiceUrl)
                    )
                }
                Unit
            }

            13 -> {
                val it = arg as Activity
                val broadcastChatActivity =
                    it.getActivityKClass("broadcastChatActivity")
                // The chat page tracker value is sent as the redirection source extra with the
                // resolved activity.
                fragment.launchActivity(
                    broadcastChatActivity,
                    mapOf(
                        "feature_broadcast_chat_extra_redirection_source"
                            to GoldPlusTrackerValue.CHAT_PAGE.value
                    )
                )
                Unit
            }

            14 -> {
                val it = arg as View
                // The clicked view is not used. The destination comes from the SETTING_SURVEY
                // navigation path.
                fragment.launchReflectionActivity(NavigationActivityEnum.SETTING_SURVEY.path)
                Unit
            }

            15 -> {
                // Acts only when the set holds exactly totalPendingFTUE entries and the fragment
                // is resumed, then picks the first entry whose isVisible() is true. For example,
                // with two entries pending, a one-entry set does nothing, and only the later
                // two-entry set shows anything.
                val listChatFTUE = arg as Set<ChatListFTUEEnum>?
                listChatFTUE?.takeIf { it.size == fragment.viewModel.totalPendingFTUE && fragment.isResumed }
                    ?.find { it.isVisible() }?.let { chatListFTUEEnum ->
                        when (chatListFTUEEnum) {
                            ChatListFTUEEnum.BROADCAST_CHAT -> {
                                // Both runnables are queued on the broadcast icon view, so they
                                // run on the main thread after the current work, id 3 before id 2.
                                fragment.binding.broadcastIconCV.post(GroupListChannelRunnable(fragment, 3))
                                fragment.binding.broadcastIconCV.post(GroupListChannelRunnable(fragment, 2))
                            }

                            ChatListFTUEEnum.SURVEY -> {
                                // With zero channel components, the coachmark is deferred by
                                // setting isFirstLoad. A null list makes the comparison false, so
                                // the coachmark is shown at once.
                                if (fragment.channelComponents?.size == 0) {
                                    fragment.isFirstLoad = true
                                } else {
                                    fragment.showSurveyCoachmark()
                                }
                            }

                            ChatListFTUEEnum.REPORTS -> {
                                val binding = fragment.binding
                                // The report coachmark runnable runs 200 ms later, with the
                                // current binding captured at posting time.
                                binding.clickReportTagCV.postDelayed(
                                    FragmentBindingRunnable(2, fragment, binding),
                                    200L
                                )
                            }

                            ChatListFTUEEnum.QUOTA_INFO_TOOLTIP -> {
                                // Type 1 builds the coachmark from three parallel string arrays of
                                // titles, descriptions and button texts. Any other type goes
                                // through getLooseProperties(false) instead.
                                if (chatListFTUEEnum.type == 1) {
                                    val binding = fragment.binding
                                    val goldPlusCoachmarkList = fragment.resources.getStringArray(
                                        com.weldelin.dabang.lib.ui.component.R.array.gp_title_unlimited_chat_ftue
                                    ).asList()
                                    val goldPlusCoachmarkDescription =
                                        fragment.resources.getStringArray(
                                            com.weldelin.dabang.lib.ui.component.R.array.gp_desc_unlimited_chat_ftue
                                        ).asList()
                                    val goldPlusCoachmarkButtonText =
                                        fragment.resources.getStringArray(
                                            com.weldelin.dabang.lib.ui.component.R.array.gp_btn_unlimited_chat_ftue
                                        ).asList()
                                    binding.chatQuotaInfoCV.post(
                                        ChatQuotaFtueRunnable(
                                            1,
                                            binding,
                                            fragment,
                                            goldPlusCoachmarkList,
                                            goldPlusCoachmarkDescription,
                                            goldPlusCoachmarkButtonText
                                        )
                                    )
                                } else {
                                    fragment.getLooseProperties(false)
                                }
                                // Whichever type was handled, runnable 1 is posted 200 ms after,
                                // on the quota info view.
                                fragment.binding.chatQuotaInfoCV.postDelayed(
                                    GroupListChannelRunnable(fragment, 1),
                                    200L
                                )
                            }

                            else -> Unit
                        }
                    }
                Unit
            }

            16 -> {
                val membership = arg as ApiResponse?
                membership?.let { response ->
                    fragment.viewModel.handleGoldPlusMembershipStatusResponse(response)
                    // On an error status, the view model has already processed the response. The
                    // error text is then posted as a message, and the quota tooltip entry is
                    // registered with false so the FTUE count can still fill.
                    if (response.status == StatusApiResponse.ERROR) {
                        fragment.viewModel.message.postValue(response.errorMessage)
                        fragment.viewModel.addPendingFTUE(ChatListFTUEEnum.QUOTA_INFO_TOOLTIP, false)
                    }
                }
                Unit
            }

            17 -> {
                val membership = arg as GPMembershipResponse?
                membership?.let {
                    // The argument only gates this branch. The promo data is read from the view
                    // model's stored membership, so nothing happens if that is still null.
                    fragment.viewModel.goldPlusMembership.value?.let { membership ->
                        val isValidPromo = membership.data?.isValidPromo() == true
                        if (isValidPromo) {
                            val gpMembershipEntity = membership.data
                            // The info text is the chat quota formatted and lowercased, with a
                            // null quota counted as 0. With no owner status loaded, the info text
                            // is null.
                            val chatQuotaValue = fragment.viewModel.ownerChatStatusResponse.value?.let { status ->
                                fragment.getString(R.string.title_count_chat_room, status.chatQuota ?: 0).lowercase()
                            }

                            val state = ChatQuotaInfoCV.NonGoldPlusState()
                            state.actionText = gpMembershipEntity?.subtitle
                            state.actionButtonText = fragment.getString(com.weldelin.dabang.lib.core.ui.R.string.register)
                            state.infoText = chatQuotaValue
                            state.promoPackage = gpMembershipEntity?.promoPackage
                            state.promoCountdown = gpMembershipEntity?.promoCountdown
                            // The info icon and action button are wired to separate callback ids,
                            // 7 and 8.
                            state.onInfoIconClick = ChatQuotaActionCallback(fragment, 7)
                            state.onActionButtonClick = ChatQuotaActionCallback(fragment, 8)
                            fragment.gpChatQuotaState = state
                            // Visibility is tied to isValidPromo, which is always true inside this
                            // block, so the quota card is shown whenever the promo state is built.
                            fragment.binding.chatQuotaInfoCV.isVisible = isValidPromo

                            // The new state only appears once the title is rebound.
                            fragment.bindChatQuotaTitle()
                        }
                    }
                }
                Unit
            }

            18 -> {
                val it = arg as String?
                fragment.viewModel.isOpenDetailReport.value = true
                fragment.binding.clickReportTagCV.bind(GroupListChannelCallback(fragment, 29))
                Unit
            }

            19 -> {
                // This branch expects the v3 ApiResponse, a different class from the ApiResponse
                // that branches 6 and 16 cast to.
                val it = arg as com.weldelin.dabang.lib.core.network.v3.ApiResponse?
                it?.let { response ->
                    fragment.viewModel.handleCallOwnerChatStatusResponse(response)
                }
                Unit
            }

            20 -> {
                // The response value is never read, so even null leads to one of the two paths
                // below.
                val it = arg as OwnerChatStatusResponse?
                when {
                    fragment.isExperimentChatLimit() -> {
                        // Under the chat-limit experiment, the membership status is fetched next.
                        fragment.viewModel.getGoldPlusMembershipStatus()
                    }

                    else -> {
                        // Outside the experiment, no forced status call is pending any more, and
                        // the tooltip entry is registered with false.
                        fragment.viewModel.forceCallOwnerChatStatus = false
                        fragment.viewModel.addPendingFTUE(ChatListFTUEEnum.QUOTA_INFO_TOOLTIP, false)
                    }
                }
                Unit
            }

            21 -> {
                // Only true registers the tooltip entry. False and null do nothing.
                val it = arg as Boolean?
                if (it == true) {
                    fragment.viewModel.addPendingFTUE(ChatListFTUEEnum.QUOTA_INFO_TOOLTIP, false)
                }
                Unit
            }

            22 -> {
                val it = arg as Boolean?
                if (it != null) {
                    // The shimmer view is bound only when loading starts, before showLoading runs.
                    // Hiding it only toggles visibility and stops the loading.
                    fragment.binding?.let { binding ->
                        binding.shimmerChatView.isVisible = it
                        if (it) binding.firstShimmerChatLoading.bindView()
                        binding.firstShimmerChatLoading.showLoading(it)
                    }
                }
                Unit
            }

            23 -> {
                val it = arg as Boolean
                if (it) {
                    val binding = fragment.binding
                    val session = DormeLorSession
                    // With no Gold Plus status known, only the false tooltip entry is registered,
                    // even when a forced status call is pending.
                    if (fragment.viewModel.goldPlusMembership.value?.data?.gpStatus == null)
                        fragment.viewModel.addPendingFTUE(ChatListFTUEEnum.QUOTA_INFO_TOOLTIP, false)
                    else if (fragment.viewModel.forceCallOwnerChatStatus == true
                        && fragment.isOwnerDashboard()
                        && fragment.isExperimentChatLimit()
                    ) {
                        fragment.refreshChatQuotaInfo()
                        // On a first visit to the chat list, a Gold Plus owner gets the tooltip
                        // entry with true.
                        if (!session.hasVisitedChatList && GoldPlusStatusHelper.isGoldPlusOwner) {
                            fragment.viewModel.addPendingFTUE(ChatListFTUEEnum.QUOTA_INFO_TOOLTIP, true)
                        } else if (!session.hasVisitedChatList && session.hasActiveProperty &&
                            fragment.isExperimentChatLimit() && !fragment.isGoldPlusUser() &&
                            fragment.isChatQuotaEligible() && !session.hasVisitedChatRoom
                        ) {
                            // Writing type on an enum constant changes the single shared
                            // QUOTA_INFO_TOOLTIP instance. Its type stays 2 until something
                            // assigns it again, which makes branch 15 take its non-type-1 path.
                            fragment.viewModel.addPendingFTUE(
                                ChatListFTUEEnum.QUOTA_INFO_TOOLTIP.also { it.type = 2 },
                                true
                            )
                        } else {
                            fragment.viewModel.addPendingFTUE(ChatListFTUEEnum.QUOTA_INFO_TOOLTIP, false)
                        }
                        // Marking the list as visited stops both first-visit paths from firing
                        // again. Clearing the force flag sends later calls to the else path.
                        session.hasVisitedChatList = true
                        fragment.viewModel.forceCallOwnerChatStatus = false
                    } else {
                        if (fragment.isExperimentChatLimit()) {
                            // While a search query is active, the quota card is shown and the
                            // search title hidden. Without a query, the quota info is refreshed
                            // instead.
                            if (!fragment.searchQuery.isNullOrBlank()) {
                                binding.chatQuotaInfoCV.isVisible = true
                                binding.searchTitleTextView.isGone = true
                            } else {
                                fragment.refreshChatQuotaInfo()
                            }
                        } else if (!fragment.isExperimentChatLimit()) {
                            // Outside the experiment, the quota card is hidden.
                            binding.chatQuotaInfoCV.isGone = true
                        }
                    }
                }
                Unit
            }

            24 -> {
                // Receives an updated channel. It must be a GroupChannel, or the cast on a match
                // throws.
                val it = arg as BaseChannel
                val chatGroupModels = fragment.chatGroupModels
                // Every cached model whose channel URL matches gets the new channel and has its
                // category cleared. If no URL matches, the list is resubmitted unchanged.
                chatGroupModels.forEachIndexed { index, model ->
                    if (model.chatGroupChannel?.url == it.url) {
                        chatGroupModels[index].chatGroupChannel = it as GroupChannel
                        chatGroupModels[index].category = null
                        model.lastBaseMessage?.let { msg ->
                            chatGroupModels[index].lastBaseMessage = msg
                        }
                    }
                }
                // The whole cached list is resubmitted, not only the changed rows. Any host
                // activity that implements MessageCountListener is then sent a count of 0.
                fragment.submitChannelList(fragment.chatGroupModels)
                (fragment.activity as? MessageCountListener)?.messageCount(0)
                Unit
            }

            25 -> {
                val it = arg as View
                // The spinner is turned on before reconnecting, so the retry shows progress
                // straight away.
                fragment.binding.swipeGroupChatLayout.isRefreshing = true
                fragment.connectionSendbirdManager?.connectServer(GroupChannelLoadErrorHandler(fragment, 0))
                Unit
            }

            26 -> {
                val it = arg as String
                // Any string other than the two named options falls into the else case and selects
                // "Semua".
                when (it) {
                    "Belum dibuka" -> {
                        fragment.filterChat = "Belum dibuka"
                        fragment.reloadChannels()
                    }

                    "Belum dibalas" -> {
                        fragment.filterChat = "Belum dibalas"
                        fragment.reloadChannels()
                    }

                    else -> {
                        fragment.filterChat = "Semua"
                        fragment.reloadChannels()
                    }
                }
                // The red dot marks any active filter. For example, choosing "Belum dibuka"
                // reloads with that filter and shows the dot, while "Semua" in any letter case
                // hides it.
                fragment.binding.redDotSorting.isVisible =
                    !fragment.filterChat.equals("Semua", ignoreCase = true)
                Unit
            }

            27 -> {
                // A null channel is ignored. Otherwise branch 24 runs for the channel through the
                // fragment's main-thread mutex helper.
                val it = arg as BaseChannel?
                it?.let { channel ->
                    fragment.runOnMainMutex(
                        channel,
                        GroupListChannelCallback(fragment, 24)
                    )
                }
                Unit
            }

            28 -> {
                // Same pattern as branch 27, but the work runs as ChannelMutexCallback id 1 for
                // the channel.
                val it = arg as GroupChannel?
                it?.let { channel ->
                    fragment.runOnMainMutex(channel, ChannelMutexCallback(fragment, channel, 1))
                }
                Unit
            }

            else -> {
                // Every id without its own case ends here, including 29 from branch 18. It only
                // rewrites the tag text from buildReportClickTitle.
                val it = arg as TagCV.State
                it.tagText = fragment.buildReportClickTitle()
                Unit
            }
        }
        // The value of the when is discarded, so callers always get Unit back.
        return Unit
    }
}
