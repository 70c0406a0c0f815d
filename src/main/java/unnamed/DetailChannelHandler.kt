/*
 * Routes the chat room screen's UI, observer and dialog callbacks to one branch, picked by the
 * case number fixed at construction, and casts the untyped argument to the type that branch
 * expects. Many branches build more DetailChannelHandler or helper instances with other case
 * numbers and hand them to pickers, modals, dialogs and adapters, so the callbacks they wire up
 * come back later as other cases. Every branch reads or changes shared state on the activity and
 * its view model, such as the pending FTUE queue, the pending document responses and the stored
 * alert dialog. A document pick goes from the picker setup (case 0) to case 10, and an image pick
 * goes to case 8. Passing an argument of the wrong type for a case throws ClassCastException at
 * the cast.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.weldelin.dabang.core.dabang.dialogs.FilePickerDialog
import com.weldelin.dabang.core.dabang.enums.GoldPlusStatusEnum
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.dabang.helpers.FileUtil
import com.weldelin.dabang.core.dabang.objects.FCMService
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.core.utils.showAllowStateLoss
import com.weldelin.dabang.core.utils.toIntOrNull
import com.weldelin.dabang.feature.chat.component.RatingSurveyInfoCV
import com.weldelin.dabang.feature.chat.databinding.ActivityDetailChannelBinding
import com.weldelin.dabang.feature.chat.enums.ChatMessageStatus
import com.weldelin.dabang.feature.chat.enums.ChatRoomFTUEEnum
import com.weldelin.dabang.feature.chat.models.ChannelMessageDataModel
import com.weldelin.dabang.feature.chat.models.ChatDocumentResponseModel
import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.weldelin.dabang.feature.chat.models.SendBirdErrorCodes
import com.weldelin.dabang.feature.chat.networks.responses.SurveyRatingStatusResponse
import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity
import com.weldelin.dabang.feature.chat.ui.adapters.ChatMessageAdapter
import com.weldelin.dabang.feature.chat.utils.BaseMessageHelper
import com.weldelin.dabang.feature.chat.utils.SendBirdUtils
import com.weldelin.dabang.feature.chat.utils.StringHelper
import com.weldelin.dabang.feature.chat.viewModels.DetailChannelViewModel
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.reflection.extensions.launchActivity
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.tooltip.TooltipCV
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.UserMessage
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import com.weldelin.dabang.core.R as CoreR
import com.weldelin.dabang.feature.chat.R as ChatR
import com.weldelin.dabang.lib.core.ui.R as CoreUiR
import com.weldelin.dabang.lib.ui.asset.R as AssetR

// Dispatches the chat room callbacks of DetailChannelActivity by caseId.
class DetailChannelHandler(private val activity: DetailChannelActivity, private val caseId: Int) :
	(Any?) -> Unit {

	/**
	 * The argument is cast inside each branch, so the caller must pair each case number with the
	 * exact argument type its branch casts to.
	 */
	override operator fun invoke(p1: Any?) {
		with(activity) {
			when (caseId) {
				// Fills the file picker state from view model flags and attaches handlers 7, 8 and
				// 10 for the extra action, image load and file pick callbacks.
				0 -> with(p1 as FilePickerDialog.State) {
					isEnableSendDocument = viewModel.isEnableSendDocument
					// Divides the KB limit by 1024 so the description shows the document size
					// limit in the larger unit.
					descOptionPickFile =
						getString(CoreR.string.action_file_type).format((viewModel.maxSizeDocumentInKB / 1024).toString())
					isEnableSendImage = viewModel.isEnableSendImage
					this.activity = this@DetailChannelHandler.activity
					additionalAction = DetailChannelHandler(this@DetailChannelHandler.activity, 7)
					onLoadImage = DetailChannelHandler(this@DetailChannelHandler.activity, 8)
					onAfterPickFile = DetailChannelHandler(this@DetailChannelHandler.activity, 10)
				}

				// Both gated modals share the same layout: the left button (cases 11 and 13) only
				// dismisses, and the right button leads to the upgrade or purchase path.
				1 -> with(p1 as DefaultModalCV.State) {
					title = getString(CoreUiR.string.user_goldplus_2_only)
					subtitle = getString(CoreUiR.string.please_update_package_first)
					leftButtonText = getString(CoreUiR.string.later_on)
					rightButtonText = getString(CoreUiR.string.upgrade_package)
					buttonSecondaryType = ButtonCV.ButtonType.TERTIARY
					leftButtonOnClickListener = DetailChannelHandler(this@DetailChannelHandler.activity, 11)
					rightButtonOnClickListener = DetailChannelHandler(this@DetailChannelHandler.activity, 12)
				}

				2 -> with(p1 as DefaultModalCV.State) {
					title = getString(CoreUiR.string.user_goldplus_2_only)
					subtitle = getString(CoreUiR.string.subscribe_goldplus_2_first_for_see_survey_rating)
					leftButtonText = getString(CoreUiR.string.later_on)
					rightButtonText = getString(CoreUiR.string.buy_package)
					buttonSecondaryType = ButtonCV.ButtonType.TERTIARY
					leftButtonOnClickListener = DetailChannelHandler(this@DetailChannelHandler.activity, 13)
					rightButtonOnClickListener = DetailChannelHandler(this@DetailChannelHandler.activity, 14)
				}

				// Restarts the app at the splash screen in a fresh task, with every existing
				// activity cleared, and forwards this intent's data URI.
				3 -> with(p1 as View) {
					launchReflectionActivity(
						fullPath = "com.weldelin.dabang.SplashActivity",
						flags = listOf(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
						uriData = intent.data
					)
				}

				// The session flag is set before the queue advances, so this dialog is marked as
				// shown before the next pending FTUE is asked for.
				4 -> with(p1 as View) {
					DormeLorSession.hasShownTenantJustPaidBookingDialog = true
					viewModel.showNextPendingFTUE(ChatRoomFTUEEnum.TENANT_JUST_PAID_BOOKING_DIALOG)
				}

				// Ignores its argument and works only on the view model's list of pending document
				// responses.
				5 -> with(
					activity.viewModel as DetailChannelViewModel
				) {
					chatDocumentResponses.forEach {
						// A response with no real message counts as a failed send: the temporary
						// bubble is removed, and the error is both shown and recorded.
						if (it.realChat == null) {
							val errorMessage = getString(ChatR.string.feature_chat_msg_failed_send_document)
							viewModel.removeChatMessage(it.temporaryChat)
							showToast(errorMessage)
							DetailChannelActivity.recordSendChatImageException(errorMessage)
						} else {
							// The tracking event depends on the temporary message's status, but
							// the temporary bubble is replaced by the real message in both cases.
							if (it.temporaryChat.status == ChatMessageStatus.FAILED) {
								activity.trackSendDocument(
									"Chat - Send Document Failed",
									it.temporaryChat.fileName.orEmpty(),
									it.temporaryChat.fileSize ?: 0
								)
							} else {
								activity.trackSendDocument(
									"Chat - Send Document Success",
									it.temporaryChat.fileName.orEmpty(),
									it.temporaryChat.fileSize ?: 0
								)
							}
							activity.viewModel.replaceChatMessage(
								it.temporaryChat,
								it.realChat,
								true
							)
						}
					}
					// Clearing the list after the loop stops a later call from tracking or
					// replacing the same responses again.
					chatDocumentResponses.clear()
				}

				// Opens a new instance of the argument's own class, passing the tenant id and a
				// chatroom redirection tag as extras.
				6 -> with(p1 as Activity) {
					val activity = this@DetailChannelHandler.activity
					activity.launchActivity(
						this::class,
						mapOf(
							Pair("tenant_id_extra", (activity.viewModel as DetailChannelViewModel).tenantId),
							Pair("tenat_background_extra_redirection", "chatroom")
						)
					)
				}

				7 -> with(p1 as Int) {
					// The upload-click event is tracked only when the picker reports the value
					// 999, and any other value is ignored.
					if (this == 999) {
						activity.trackSendDocument(
							"Chat - Upload Document Clicked",
							null,
							null
						)
					}
				}

				8 -> with(p1 as Uri) {
					// The remote size limit is used twice: as the compression ceiling and,
					// converted to megabytes, as the limit handed to the file job.
					val maximumCompress = RemoteConfig.getLong("max_file_size_chat")
					val convertedMaximumCompressToMB =
						activity.fileHelper?.generateBytesToMegabytes(maximumCompress)?.toInt()
					// apply returns fileHelper, so if it is null the also block is skipped, and no
					// loading view or job starts.
					activity.fileHelper?.apply {
						setUriPath(p1)
						setQualityCompress(
							RemoteConfig.getDouble("compress_quality_chat_image"))
						setMaximumCompress(maximumCompress)
						generateModel()
					}?.also {
						(activity.binding as ActivityDetailChannelBinding).compressLoadingView.visible()

						// The loading view is made visible before the coroutine starts, and the
						// coroutine is tied to the activity lifecycle.
						activity.lifecycleScope.launch {
							generateChatFileJob(it, activity, convertedMaximumCompressToMB)
						}
					}
				}

				// Sends the document only while the adapter still holds its temporary message, so
				// a bubble removed in the meantime is not sent.
				9 -> with(p1 as ChatDocumentResponseModel?) {
					val isChatAvailable = this?.chatMessageTemporary?.let {
						(activity.chatAdapter.value as ChatMessageAdapter).isChatAvailable(it)
					} ?: false
					// A null argument, a missing temporary message or a missing document model
					// makes this a no-op.
					if (isChatAvailable && this?.chatMessageTemporary != null && this.documentModel != null) {
						activity.viewModel.sendDocumentFileMessage(
							this.chatMessageTemporary!!,
							this.documentModel!!
						)
					}
				}

				// Builds a temporary document message from the picked URI, then runs the checks in
				// a fixed order: daily limit, MIME type, file validity, and only then the upload.
				10 -> with(p1 as Uri) {
					val fileLength = FileUtil.from(activity, p1).path.orEmpty()
					val fileSize =
						activity.viewModel.fileBytesToKB(FileUtil.from(activity, p1).length())?.toIntOrNull()
					// Keeps the text after the last slash, so "/docs/a.pdf" gives "a.pdf", and a
					// path with no slash gives itself because lastIndexOf returns -1 and adding 1
					// gives 0.
					val fileName = fileLength.substring(fileLength.lastIndexOf("/") + 1)
					val fileMime = activity.fileHelper?.getMimeType(activity, p1)
					val mimeType = FileUtil.getMimeType(activity, p1)
					// A missing or non-numeric property id becomes 0, and fileName is passed in
					// two argument positions.
					val documentModel =
						ChatMessageModel.generateChatDocumentTemporary(
							(activity.viewModel as DetailChannelViewModel).idPropertyAds.value?.toIntOrNull() ?: 0,
							fileLength,
							fileName,
							fileMime,
							fileName,
							fileSize
						)
					// A non-blank result from isFileValid is treated as an error text, and a blank
					// one means the file passed.
					val fieldString = activity.viewModel.isFileValid(
						FileUtil.from(activity, p1),
						activity.viewModel.maxSizeDocumentInKB
					)
					val channelUrl = (activity.viewModel as DetailChannelViewModel).urlChannel.value
					// A null channel URL is checked as an empty string, not skipped.
					if (activity.viewModel.isDailyLimitReached(channelUrl ?: "")) {
						val title = activity.getString(ChatR.string.feature_chat_title_max_daily_send_document)
						val message = activity.getString(ChatR.string.feature_chat_msg_max_daily_send_document)
							.format(activity.viewModel.maxDailyUpload.toString())
						activity.trackSendDocument(
							"Chat - Document Daily Limit Visited",
							fileName,
							fileSize ?: 0
						)
						activity.showErrorModal(title, message)
					} else if (!activity.viewModel.isValidMime(mimeType)) {
						val title = activity.getString(ChatR.string.feature_chat_title_send_document_format_validation)
						val message = activity.getString(ChatR.string.feature_chat_msg_send_document_format_validation)
						activity.trackSendDocument(
							"Chat - Document Type Not Supported Visited",
							fileName,
							fileSize ?: 0
						)
						activity.showErrorModal(title, message)
					} else if (fieldString.isNotBlank()) {
						// The invalid-file case is not shown at once; the runnable runs after 200
						// ms on the main thread.
						Handler(Looper.getMainLooper()).postDelayed(
							DelayedFileSendRunnable(fileSize, activity, fieldString, fileName, 4),
							200L
						)
					} else {
						// Only a file that passes all three checks reaches the upload, which runs
						// through safeLaunch with the temporary message and its path.
						activity.safeLaunch(
							block = UploadDocumentAction(
								activity = activity,
								message = documentModel,
								filePath = fileLength
							)
						)
					}

					// Runs after every branch above, including the error branches.
					activity.scrollToBottom()
				}

				11 -> with(p1 as View) {
					modal?.dismiss()
				}

				12 -> with(p1 as View) {
					viewModel.postGoldPlusUpgrade()
				}

				13 -> with(p1 as View) {
					modal?.dismiss()
				}

				14 -> with(p1 as View) {
					launchReflectionActivity(
						fullPath = "com.weldelin.dabang.feature.goldplus.ui.activities.GoldPlusPeriodActivity",
						extras = mapOf(
							"extra_redirection_source" to RedirectionSourceEnum.SURVEY_RATING,
							"gp_code_extra" to GoldPlusStatusEnum.GOLD_PLUS_2.key
						)
					)
				}

				15 -> with(p1 as Set<*>?) {
					// The set is used only when its size equals the number of pending FTUEs;
					// otherwise, or when it is null, no FTUE is shown. Each element is cast to
					// ChatRoomFTUEEnum, and the first visible one wins.
					val visibleFtue = this?.takeIf { it.size == viewModel.totalPendingFTUE }
						?.find { (it as ChatRoomFTUEEnum).isVisible } as ChatRoomFTUEEnum?
					when (visibleFtue) {
						ChatRoomFTUEEnum.UPDATE_VERSION_APPS -> {
							// Returns early while a dialog is already showing, so repeated
							// emissions do not stack update dialogs.
							if (activity.alertDialog != null && activity.alertDialog!!.isShowing) {
								return@with
							}

							val showPopup = viewModel.mainViewModel.versionResponseLiveData.value?.version?.showPopup
							val updateTitle = showPopup?.title ?: ""
							val updateMessage = showPopup?.message ?: ""
							val alertDialog = AlertDialog.Builder(activity).create()
							alertDialog.setCancelable(false)
							alertDialog.setTitle(updateTitle)
							alertDialog.setMessage(updateMessage)
							alertDialog.setButton(
								AlertDialog.BUTTON_POSITIVE,
								getString(CoreR.string.action_update),
								DialogButtonListener(activity, 0)
							)
							// Only update code 22 adds a "later" button; any other code leaves a
							// non-cancelable dialog with only the update action.
							if (viewModel.updateCode == 22) {
								alertDialog.setButton(
									AlertDialog.BUTTON_NEGATIVE,
									getString(CoreR.string.later),
									DialogButtonListener(activity, 1)
								)
							}
							// The dialog is stored before the finishing check, so a finishing
							// activity keeps the reference but never shows it.
							activity.alertDialog = alertDialog

							if (isFinishing) return@with
							if (activity
									.alertDialog != null && !activity.alertDialog!!.isShowing
							) {
								if (activity.alertDialog != null) activity
									.alertDialog!!.show()
							}
						}

						ChatRoomFTUEEnum.TENANT_JUST_LEFT_KOS -> {
							activity.showCoachMarks(false)
						}

						ChatRoomFTUEEnum.TENANT_JUST_PAID_BOOKING_DIALOG -> {
							// The modal state is filled by DetailChannelEventHandler case 25, and
							// the dialog is shown allowing state loss so it can appear after state
							// is saved.
							val surveyRatingDialog =
								DefaultModalCV.create { DetailChannelEventHandler(activity, 25)(this) }
							surveyRatingDialog?.showAllowStateLoss(
								activity.supportFragmentManager,
								"tenant_just_paid_booking_modal_tag"
							)
						}

						ChatRoomFTUEEnum.TENANT_BACKGROUND_CHECKER_TOOLTIP -> {
							if (!DormeLorSession.isEverShowTenantCheckerTooltip) {
								// The tooltip is held in a Ref so the action handler, built before
								// the tooltip exists, can later reach the instance assigned to
								// element.
								val currentTooltipView = Ref.ObjectRef<TooltipCV?>()
								currentTooltipView.element = TooltipCV(activity)
									.initView(TooltipActionHandler(20, activity, currentTooltipView))
									.showTooltip()
								// The pending tooltip job is cancelled once this tooltip is shown,
								// but only on the branch where the session flag lets it be shown.
								activity.tooltipJob?.cancel()
							}
						}

						else -> {}
					}
				}

				16 -> with(p1 as View) {
					clickToDetailAds()
				}

				17 -> with(p1 as Boolean?) {
					if (this == true) {
						activity.resetFtueTooltips()
					}
				}

				18 -> with(p1 as View) {
					activity.clickAction.invoke()
				}

				19 -> with(p1 as Int?) {
					if (this != null) {
						when {
							// The unauthorized code is checked first, so it wins even when a
							// server connection is also needed.
							this == SendBirdErrorCodes.UNAUTHORIZED_REQUEST.code -> getString(ChatR.string.title_failed_chat_auth)
							// Starts a connection and yields an empty message, which is only shown
							// if the second isNeedToConnectServer check below returns false.
							viewModel.isNeedToConnectServer() -> {
								connectionManager.connectServer()
								""
							}
							else -> getString(ChatR.string.title_chat_not_valid)
						}.also {
							// The toast and the delayed follow-up action run only when no server
							// connection is needed at this second check.
							if (!viewModel.isNeedToConnectServer()) {
								showToast(it)
								delayedProcess(DetailChannelActions(activity, 15))
							}
						}
					}
				}

				20 -> with(p1 as String?) {
					this?.also {
						showErrorMessage(getString(ChatR.string.feature_chat_failed_to_send_message))
					}
				}

				21 -> with(p1 as List<*>?) {
					this?.also {
						renderChatPretext()
						scrollToBottom()
					}
				}

				22 -> with(p1 as ApiResponse?) {
					this?.also { viewModel.handleUnreadSurveyRatingApiResponse(it) }
				}

				23 -> with (p1 as SurveyRatingStatusResponse?) {
					if (this != null) {
						// With the flag set, the survey rating card is shown and its button runs
						// DetailChannelActions case 17; otherwise only the chat quota info is
						// refreshed.
						if (showUnreadSurveyRatingBtn) {
							with(binding as ActivityDetailChannelBinding) {
								ratingSurveyInfoCV.setVisibility(View.VISIBLE)

								ratingSurveyInfoCV.bind(
									RatingSurveyInfoCV.State().apply {
										titleText = getString(CoreUiR.string.received_survey_rating)
										descriptionText = getString(CoreUiR.string.curios_rating_details_of_tenants)
										buttonPrimaryText = getString(CoreUiR.string.see_rating)
										primaryClickListener = DetailChannelActions(activity, 17)
									}
								)
							}
						}
						else activity.updateChatQuotaInfo()
					}
				}

				24 -> with(p1 as Int?) {
					// Acts only on the value 2, and a null, blank or missing channel URL shows a
					// toast instead of creating the message collection.
					if (this != null && this == 2) {
						val channelUrl = ((activity.viewModel as DetailChannelViewModel).urlChannel.value?.takeIf { it.isNotBlank() })
						channelUrl?.let {
							activity.viewModel.createMessageCollection(it)
						} ?: activity.showToast("Group Chat tidak ditemukan")
					}
				}

				25 -> with(p1 as ApiResponse?) {
					this?.also { viewModel.handleConfirmAttendanceApiResponse(it) }
				}

				// On confirmation, sets the confirmation text, hides both survey views, reloads
				// the list and room meta, and marks the chat list for loading.
				26 -> with(p1 as Boolean?) {
					if (this == true) {
						(activity.viewModel as DetailChannelViewModel).message.value =
							activity.getString(CoreUiR.string.confirmation_accepted)

						with(activity.binding as ActivityDetailChannelBinding) {
							surveyKosLinkCV.gone()
							tenantSurveyConfirmationCV.gone()
						}

						activity.reloadChatList()
						activity.viewModel.getRoomMeta()
						activity.viewModel.isNeedLoadListChat = true
					}
				}

				27 -> with(p1 as List<*>?) {
					this?.let {
						with(activity.binding as ActivityDetailChannelBinding) {
							// The shimmer is hidden before the list is sent, and toList hands the
							// adapter a fresh List copy along with DetailChannelRunnable case 1.
							shimmerDetailChatView.gone()
							(activity.chatAdapter.value as ChatMessageAdapter).submitList(
								it.toList(),
								DetailChannelRunnable(activity, 1)
							)
						}
					}
				}

				// Turns an incoming message into a local notification, and a message that is
				// neither a user message nor a file message is ignored.
				28 -> with(p1 as BaseMessage?) {
					this?.let {
						if (it is UserMessage) {
							activity.showChatNotification(
								with(BaseMessageHelper) { it.getSenderNickName() },
								it.message,
								it.messageId.toInt(),
								it.channelUrl
							)
						} else if (it is FileMessage) {
							val fileExtension = ChannelMessageDataModel.fromJson(it.data)
							var caption = fileExtension?.caption ?: ""

							// A document always uses the fixed document text, replacing any
							// caption; other files keep their caption and fall back to the image
							// or generic text only when it is empty.
							if (it.customType == "document_sharing") {
								caption = getString(ChatR.string.msg_send_file_notif)
							} else {
								if (caption.isEmpty()) {
									if (it.customType == "image_sharing") {
										caption = getString(ChatR.string.msg_send_file_image)
									} else {
										caption = getString(ChatR.string.msg_send_file)
									}
								}
							}

							if (it.customType == "document_sharing") {
								// The icon is null when the drawable or fileHelper is missing.
								val largeIcon: Bitmap? =
									ContextCompat.getDrawable(
										activity,
										AssetR.drawable.ic_notif_document
									)?.let { drawable ->
										activity.fileHelper?.drawableToBitmap(drawable)
									}
								// Owners see the raw sender nickname, while everyone else sees it
								// passed through StringHelper.getKosNameFromString.
								val senderName = if (DormeLorSession.isLoggedInOwner) with(BaseMessageHelper) { it.getSenderNickName() }
								else StringHelper.getKosNameFromString(with(BaseMessageHelper) { it.getSenderNickName() })
								activity.showChatNotification(
									senderName,
									caption,
									it.messageId.toInt(),
									it.channelUrl,
									largeIcon = largeIcon
								)
							} else {
								// Non-document files also pass the file URL to the notification.
								activity.showChatNotification(
									with(BaseMessageHelper) { it.getSenderNickName() },
									caption,
									it.messageId.toInt(),
									it.channelUrl,
									(it as FileMessage).url
								)
							}
						}
					}
				}

				else -> with(p1 as GroupChannel?) {
					// Binds the channel to the adapter and refreshes the toolbar, unread count and
					// owner status, and a null channel does nothing.
					this?.let {
						(activity.chatAdapter.value as ChatMessageAdapter).groupChannel = this
						// The flag is reset before previous messages load, so one
						// notification-triggered refresh leads to a single reload.
						if (FCMService.isNeedToRefreshChat) {
							FCMService.isNeedToRefreshChat = false
							activity.viewModel.loadPrevMessage(false)
						}
						SendBirdUtils.getTotalUnreadMessage(ChatUnreadCountAction(activity, 12))
						activity.updateToolbarView(channel = this)
						// The flag is read and then cleared, so only the first channel callback
						// passes true to refreshOwnerChatStatus.
						activity.refreshOwnerChatStatus(activity.viewModel.hasNotLoadChatStatusAndLimit)
						activity.viewModel.hasNotLoadChatStatusAndLimit = false

						// The tenant checker tooltip and see-profile entry are set up only for
						// owners who are not store reviewers.
						if (DormeLorSession.isLoggedInOwner && !activity.viewModel.isPlayStoreReviewer()) {
							(activity.binding as ActivityDetailChannelBinding).channelToolbarView.setVisibleTenantCheckerTooltipView(true)
							(activity.binding as ActivityDetailChannelBinding).channelToolbarView.setupSeeProfileView(
								getString(ChatR.string.feature_chat_title_see_profile),
								DetailChannelActions(activity, 14)
							)
						}
						(activity.binding as ActivityDetailChannelBinding).channelToolbarView
							.setVisibleMenuChat(activity.viewModel.isPlayStoreReviewer() || DormeLorSession.isLoggedInUser)
						// The tooltip FTUE is queued with this flag, true only for owners who are
						// not reviewers and have not seen the tooltip, and is later shown by case
						// 15.
						val isNeedShowChatroomFTUE =
							DormeLorSession.isEverShowTenantCheckerTooltip.not() && DormeLorSession.isLoggedInOwner && (activity.viewModel.isPlayStoreReviewer().not())
						activity.viewModel.addPendingFTUE(
							ChatRoomFTUEEnum.TENANT_BACKGROUND_CHECKER_TOOLTIP,
							isNeedShowChatroomFTUE
						)
					}
				}
			}
		}
	}
}
