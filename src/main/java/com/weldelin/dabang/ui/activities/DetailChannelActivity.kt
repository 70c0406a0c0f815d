/*
 * Runs one SendBird group chat screen. viewDidLoad wires the LiveData observers and opens the
 * connection. When the connection observer reports state 2, the view model builds a message
 * collection for the channel URL taken from the intent. The observers then fill a reverse-ordered
 * chat list, the typing line, the toolbar and, for kos chats, a banner with booking, detail and
 * survey buttons, and they fire tracking events. Shared state sits mostly in the view model
 * (channel, messages, room meta), plus the booking-click flag and a property received over
 * EventBus. onResume and onPause set up and tear down the connection and channel handler as a
 * pair.
 */
package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.R
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.controllers.PropertyDetailController
import com.weldelin.dabang.databinding.ActivityDetailChannelBinding
import com.weldelin.dabang.entities.ChatWarningEntity
import com.weldelin.dabang.feature.base.networks.entities.PreviewBookingLoaderEntity
import com.weldelin.dabang.entities.PropertyEntity
import com.weldelin.dabang.entities.RoomMetaEntity
import com.weldelin.dabang.feature.base.entities.VersionCodeEntity
import com.weldelin.dabang.enums.PropertyTypeEnum
import com.weldelin.dabang.feature.base.enums.NavigationActivityEnum
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.enums.SourcePageBookingFormEnum
import com.weldelin.dabang.helper.BookingHelper
import com.weldelin.dabang.helper.GlideImageLoader
import com.weldelin.dabang.helper.extensions.openBrowser
import com.weldelin.dabang.core.extensions.openPlaystore
import com.weldelin.dabang.helper.extensions.showToast
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.data.TrackingEvent
import com.weldelin.dabang.lib.core.tracker.facebook.FacebookParam
import com.weldelin.dabang.lib.core.tracker.facebook.FacebookTracker
import com.weldelin.dabang.lib.core.ui.extension.setViewPadding
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.models.DataBookingModel
import com.weldelin.dabang.network.responses.PropertyResponse
import com.weldelin.dabang.network.responses.UpdateAvailablePriceResponse
import com.weldelin.dabang.notification.NotificationBuilder
import com.weldelin.dabang.sendbird.ConnectionSendbirdManager
import com.weldelin.dabang.sendbird.SendBirdErrorCodes
import com.weldelin.dabang.sendbird.SendBirdUtils
import com.weldelin.dabang.sendbird.adapter.GroupChatAdapter
import com.weldelin.dabang.sendbird.utils.StringHelper
import com.weldelin.dabang.ui.activities.createkost.PreviewCreateKostActivity
import com.weldelin.dabang.ui.fragments.GroupListChannelFragment
import com.weldelin.dabang.viewModels.DetailChannelViewModel
import com.weldelin.template.app.GITApplication
import com.sendbird.android.FileMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.Member
import com.sendbird.android.SendBird
import com.sendbird.android.UserMessage
import java.util.HashMap
import kotlinx.android.synthetic.main.activity_detail_channel.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.dimen

/**
 *
 * Chat Detail Activity
 */

class DetailChannelActivity : DabangActivity<ActivityDetailChannelBinding, DetailChannelViewModel>(DetailChannelViewModel::class),
    GroupChatAdapter.OnItemClickListener {

    /**
     * lateinit, so it must be assigned in viewDidLoad before onResume or onPause touch it, or they
     * throw. Its connectionState LiveData is what starts loading messages.
     */
    private lateinit var sendbirdConnection: ConnectionSendbirdManager
    /**
     * Set only by a booking button tap. handleBookingPreview ignores booking previews while this
     * is false and clears it after opening the booking flow, so previews not caused by a tap never
     * open the form.
     */
    private var isClickedBookingButton = false
    /**
     * Filled only by a successful PropertyResponse event with request code 106.
     * trackFacebookAddToCart reads its prices, id and area label, and sends zero price and null
     * ids while it is still null.
     */
    private var property: PropertyEntity? = null
    /**
     * Nullable because it is created in viewDidLoad after the observers are attached. The room
     * meta observer uses safe calls on it for that reason.
     */
    private var controller: PropertyDetailController? = null

    /**
     * Built on first use with this activity as its context. viewDidLoad then registers the
     * activity as its click listener.
     */
    private val chatAdapter : GroupChatAdapter by lazy { GroupChatAdapter(this) }

    override val bindingVariable: Int = 16

    override val layoutResource: Int = R.layout.activity_detail_channel

    /**
     * The intent is replaced before recreate, so the rebuilt activity's viewDidLoad hands the new
     * extras to processIntent instead of the old ones.
     */
    override fun onNewIntent(intent: Intent?) {
        setIntent(intent)
        recreate()
        super.onNewIntent(intent)
    }

    /**
     * Checks the app version on every resume, so update prompts can reappear each time the screen
     * comes back. It reconnects, which viewDidLoad has also just done on first start. It
     * re-registers the handler that onPause removed, under the same id.
     */
    override fun onResume() {
        super.onResume()
        viewModel.mainViewModel.callAppVersionApi(dabangApp.versionCode.toString())
        sendbirdConnection.connectServer()
        viewModel.setupChannelHandler(CHANNEL_HANDLER_ID)
    }

    /**
     * End-typing is sent while the connection is still open, then the connection and the channel
     * handler are dropped. After that no channel events reach a backgrounded screen. isPauseState
     * is only recorded here for the view model.
     */
    override fun onPause() {
        viewModel.isPauseState = true
        setTypingStatus(false)
        sendbirdConnection.disconnectServer()
        SendBird.removeChannelHandler(CHANNEL_HANDLER_ID)
        super.onPause()
    }

    /**
     * Pairs with the register call in viewDidLoad. Without it EventBus would keep delivering price
     * and property events to a destroyed activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * The user id is set before processIntent reads the intent, and all observers exist before the
     * connection is opened. Connection-state and channel results are therefore handled as soon as
     * they are posted.
     */
    override fun viewDidLoad() {
        binding.activity = this
        viewModel.userId = dabangApp.currentUserId.toString()
        sendbirdConnection = ConnectionSendbirdManager(this, dabangApp)
        // The unread count below asks the chat for the app's current user.
        SendBirdUtils.init(this, dabangApp)
        // Writes a static field of GroupListChannelFragment, so the value outlives this activity
        // and is shared process-wide.
        GroupListChannelFragment.chatScreenRedirectionSource = RedirectionSourceEnum.CHAT
        titleAdsTextView.isSelected = true
        setupToolbar()
        setupChatRecyclerView()
        observeViewModel()
        viewModel.processIntent(intent)
        chatAdapter.setItemClickListener(this)
        setupMessageInput()
        // Fails with ClassCastException if the application object is not a GITApplication.
        controller = PropertyDetailController(dabangApp as GITApplication)
        EventBus.getDefault().register(this)
        sendbirdConnection.connectServer()
    }

    private fun setupToolbar() {
        channelToolbarView.setToolbarBackImage(R.drawable.ic_black_arrow_left)
        channelToolbarView.setTintBackImageView(R.color.boulder2)
        channelToolbarView.setPaddingBackImageView(channelToolbarView.context.dimen(R.dimen.dabang_16dp))

        // The label comes from remote config, so it can change without a new build.
        bookingButton.text = dabangApp.remoteConfig.getString("detail_room_booking_text")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Request 10 is the one clickToDetailAds starts. A successful result with data carries
            // the ad cover, name and price, which are stored in the view model before
            // updateRoomMetaData runs. Request 10 without data, or without RESULT_OK, falls to the
            // base handler.
            requestCode == 10 && resultCode == Activity.RESULT_OK && data != null -> {
                viewModel.photoCoverUrl.value = data.getStringExtra("param_ads_cover_channel")
                viewModel.adsName.value = data.getStringExtra("param_ads_name_channel")
                viewModel.adsPrice.value = data.getStringExtra("param_ads_price_channel")

                viewModel.updateRoomMetaData()
            }
            // Request 100 only confirms success with a toast; nothing is reloaded.
            requestCode == 100 && resultCode == Activity.RESULT_OK -> {
                val successMessage = getString(R.string.msg_success_update)
                showToast(successMessage)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onWarningMoreItemClick(url: String?) {
        if(url != null) {
            openBrowser(url)
        }
    }

    /**
     * Of the four meta keys fetched, only "room" is acted on. Its first value becomes the ad id,
     * and the room detail screen opens for it.
     */
    override fun onUserMessageItemClick(message: UserMessage?) {
        message?.getMetaArrays(arrayListOf("room", "image_url", "room_name", "price_title"))?.forEach {
            if(it?.key == "room") {
                viewModel.idPropertyAds.value = it.value?.get(0)
                clickToDetailAds()
            }
        }
    }

    override fun onFileMessageItemClick(message: FileMessage?) {
        // do nothing
    }

    /**
     * Resending is left entirely to the view model.
     */
    override fun onResendMessageItemClick(message: UserMessage?) {
        viewModel.retryFailedMessage(message)
    }

    private fun observeViewModel() {
        viewModel.codeErrorHandle.observe(this, Observer { code ->
            code?.let {
                // Trace: an unauthorized code picks the auth-failure text. Any other code either
                // reconnects, when the view model says a reconnect is needed, or picks the
                // invalid-chat text.
                val errorMessage = when {
                    it == SendBirdErrorCodes.UNAUTHORIZED_REQUEST.code -> {
                        getString(R.string.title_failed_chat_auth)
                    }
                    viewModel.isNeedToConnectServer() -> {
                        sendbirdConnection.connectServer()
                        ""
                    }
                    else -> getString(R.string.title_chat_not_valid)
                }

                // The toast and delayed finish happen only when no reconnect is needed. An
                // unauthorized code while a reconnect is pending therefore neither toasts nor
                // closes the screen.
                if (!viewModel.isNeedToConnectServer()) {
                    showToast(errorMessage)
                    delayedProcess { finish() }
                }
            }
        })

        sendbirdConnection.connectionState.observe(this, Observer { state ->
            state?.let {
                // Only state 2 acts. A non-blank channel URL starts the message collection; a
                // missing or blank URL shows a not-found toast. Every other state is ignored.
                if (it == 2) {
                    viewModel.urlChannel.value?.takeIf { it.isNotBlank() }?.let { url ->
                        viewModel.createMessageCollection(url)
                    } ?: run {
                        Toast.makeText(this, "Group Chat tidak ditemukan", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })

        // With the reversed layout, position 0 is the newest message. Scrolling there keeps the
        // latest message in view before everything is marked read.
        viewModel.messageList.observe(this, Observer {
            it?.let {
                chatAdapter.setMessageList(it)
                groupChatRecyclerView.smoothScrollToPosition(0)
                chatAdapter.markAllMessagesAsRead()
            }
        })

        viewModel.visibleChatWarning.observe(this, Observer {
            // Acts only when the flag is true and the kos flag is known; a null kos flag adds no
            // warning. True selects the kos remote-config texts and false the non-kos ones.
            viewModel.isKosProperty.value?.takeIf { _ -> it == true } ?.let { isKos ->
                val remoteConfig = dabangApp.remoteConfig
                val warningChatEntity = if (isKos) ChatWarningEntity(
                        remoteConfig.getString("chat_warning_for_kost_text"),
                        remoteConfig.getString("chat_warning_for_kost_link_text"),
                        remoteConfig.getString("chat_warning_for_kost_url"))
                    else ChatWarningEntity(
                        remoteConfig.getString("chat_warning_for_non_kost_text"),
                        remoteConfig.getString("chat_warning_for_non_kost_link_text"),
                        remoteConfig.getString("chat_warning_for_non_kost_url"))

                chatAdapter.addChatWarning(warningChatEntity)

                // The size check uses the view model's list, not the adapter. Three messages
                // scroll to index 2; four or more leave the scroll position alone.
                viewModel.messageList.value?.let { messageList ->
                    messageList.takeIf { list -> list.size <= 3} ?.let {
                        groupChatRecyclerView.scrollToPosition(it.lastIndex)
                    }
                }
            }
        })

        // Every new channel value resets the adapter's channel, loads earlier messages, refreshes
        // the total unread count and rebuilds the toolbar.
        viewModel.groupChannel.observe(this, Observer { channel ->
            channel?.let {
                chatAdapter.setChannel(it)
                viewModel.loadPrevMessage()
                loadSendbirdUnreadMessage()
                updateToolbarView(it)
            }
        })

        viewModel.readReceiptGroupChannel.observe(this, Observer { groupChannel ->
            groupChannel?.let {
                // Read receipts can change any row, so the whole list is redrawn.
                chatAdapter.notifyDataSetChanged()
            }
        })

        viewModel.typingGroupChannel.observe(this, Observer { groupChannel ->
            groupChannel?.let {
                showTypingIndicator(it.typingMembers)
            }
        })

        viewModel.sendedMessageException.observe(this, Observer {
            // A failed send reuses the existing collection or builds one from the channel URL.
            createMessageCollectionIfNeeded()
        })

        viewModel.isKosProperty.observe(this, Observer {
            // Room meta is refetched whenever the kos flag changes, because the room meta observer
            // branches on that flag.
            viewModel.getRoomMeta()
        })

        viewModel.trackChatSuccessSent.observe(this, Observer { sendBirdException ->
            trackChatSuccessSent(sendBirdException?.message)
        })

        viewModel.messagesPretext.observe(this, Observer {
            it?.let {
                // A non-null pretext overwrites whatever is in the input field.
                viewModel.messageText.value = it
            }
        })

        observeRoomBooking()
        observeRoomMeta()
        observeVersionCheck()
    }

    private fun loadSendbirdUnreadMessage() {
        // Loading is hidden whether the fetch succeeds or fails. Only a successful count is saved
        // to the session; on error the saved count stays as it was.
        SendBirdUtils.getTotalUnreadMessage { count, exception ->
            viewModel.showLoading(false)
            exception ?: kotlin.run {
                DormeLorSession.unreadMessageSendbirdCount = count
            }
        }
    }

    private fun trackChatSuccessSent(errorMessage: String?) {
        val isKos = viewModel.isKosProperty.value
        val isApartment = viewModel.idApartmentAds.value?.isNotBlank()

        // The kos flag wins over the apartment id. When neither applies, no event is sent, and
        // none is sent either while roomMetaEntity is null.
        val propType = when {
            isKos == true -> PropertyTypeEnum.KOST
            isApartment == true -> PropertyTypeEnum.APARTEMEN
            else -> null
        }

        viewModel.roomMetaEntity?.let {
            if(propType != null ) {
                val parameters = HashMap<String, Any?>().apply {
                    put("success_status", if(errorMessage == null) true else false)
                    put("interface", "mobile-android")
                    // Logged-out users get null here instead of false.
                    put("is_owner", if(dabangApp.isLoggedIn) dabangApp.isLoggedInOwner else null)
                    put("failed_reason", errorMessage)
                    put("property_name", it.roomName)
                    put("property_location_city", it.city)
                    put("property_location_subdistrict", it.subdistrict)
                    put("property_id", it.roomId)
                    put("property_updated_at", it.formattedUpdatedAt)
                    put("is_premium", it.isPremiumOwner)
                    put("is_promoted", it.isPromoted)
                    put("is_booking", it.isBooking)
                    put("owner_name", it.ownerName)
                    put("redirection_source", viewModel.redirectionSource)
                    put("goldplus_status", it.goldplusStatus)
                    put("is_promo_ngebut", it.isFlashSale)
                    put("property_type", propType.lowerCase)
                }

                CoreTracking.trackEvent("Chat Success Sent", parameters)
            }
        }
    }

    private fun observeRoomBooking() {
        viewModel.apply {
            // Raw API responses go to the view model's handler. The parsed roomBookingResponse is
            // observed separately and feeds handleBookingPreview, which acts only after a booking
            // tap.
            roomBookingApiResponse.observe(this@DetailChannelActivity, Observer {
                it?.let {
                    viewModel.handleRoomBookingApiResponse(it)
                }
            })

            roomBookingResponse.observe(this@DetailChannelActivity, Observer {
                it?.let {
                    handleBookingPreview(it.data)
                }
            })
        }
    }

    private fun observeRoomMeta() {
        viewModel.apply {
            // As with booking, the raw response goes to the handler and the parsed
            // roomMetaResponse drives the banner below.
            roomMetaApiResponse.observe(this@DetailChannelActivity, Observer {
                it?.let {
                    viewModel.handleRoomMetaApiResponse(it)
                }
            })
            roomMetaResponse.observe(this@DetailChannelActivity, Observer { roomMeta ->
                roomMeta.data?.let {
                    // A null kos flag takes the else branch, like false. Non-kos chats get no
                    // banner and are tracked only when they have a non-blank apartment id.
                    when (isKosProperty.value) {
                        true -> {
                            trackChatRoomOpened(it, PropertyTypeEnum.KOST)

                            /**
                             * jika jumlah kamar tidak lebih dari 0
                             *  - button booking disabled
                             */
                            val roomAvailability = it.availableRoom ?: 0

                            // The list gets extra top padding only in the kos branch, where the
                            // banner is shown. Other chats keep the layout's padding.
                            groupChatRecyclerView.setViewPadding(top = resources.getDimensionPixelSize(R.dimen.dabang_102dp))
                            // Without a medium photo an empty URL is passed to the loader.
                            GlideImageLoader(this@DetailChannelActivity).loadImageUrl(coverAdsImageView, it.roomPhotos?.medium ?:"")
                            titleAdsTextView.text = it.roomName
                            priceAdsTextView.text = it.priceTitleFormats?.currentPriceEntity?.getSalePriceTitle()

                            // Logged-in tenant path: the booking button shows only when isBooking
                            // is true and is enabled only with at least one room. For example,
                            // isBooking true with availableRoom 0 gives a visible but disabled
                            // button. Any other session gets the edit-ad path instead.
                            if (dabangApp.isLoggedInUser()) {
                                roomMeta.data?.roomId?.let { id ->
                                    controller?.setLoaderId(id, 1)
                                }

                                controller?.onStart()

                                /**
                                 * Checking for booking button are gone or not
                                 * With bool variable `is_booking`
                                 */
                                detailButton.text = getString(R.string.action_see_ads)
                                bookingButton.visibility = if(it.isBooking == true) View.VISIBLE else View.GONE
                                bookingButton.isEnabled = roomAvailability > 0
                                // The tap raises the booking flag before requesting booking
                                // detail. The resulting preview is then allowed to open the
                                // booking form.
                                bookingButton.setOnClickListener { _ ->
                                    trackFacebookAddToCart()
                                    isClickedBookingButton = true
                                    viewModel.getRoomDetailBooking(it.roomId)
                                }
                                detailButton.setOnClickListener { clickToDetailAds() }
                                surveyContactButton.visibility = View.VISIBLE
                                surveyContactButton.setOnClickListener { clickToKostSurvey(true) }
                            } else {
                                // The survey button is not touched on this path, so it keeps
                                // whatever visibility the layout gives it.
                                bookingButton.visibility = View.GONE
                                detailButton.text = getString(R.string.action_update_ads)
                                detailButton.setOnClickListener { _ ->
                                    openEditKost(it.roomId ?: 0)
                                }
                            }

                            // Runs after the banner content is set, so the slide-in shows filled
                            // views.
                            setDetailAdsVisible()
                        }
                        else -> {
                            if (viewModel.idApartmentAds.value?.isNotBlank() == true) {
                                trackChatRoomOpened(it, PropertyTypeEnum.APARTEMEN)
                            }
                        }

                    }
                }
            })
        }
    }

    private fun observeVersionCheck() {
        viewModel.mainViewModel.apply {
            checkVersionApiResponse.observe(this@DetailChannelActivity, Observer {
                it?.let {
                    viewModel.mainViewModel.handleVersionApiResponse(it)
                }
            })
            versionResponseLiveData.observe(this@DetailChannelActivity, Observer {
                it?.let {
                    when {
                        // A popup is shown whenever showPopup is present. A notification is posted
                        // independently when showNotif is present, so one response can produce
                        // both.
                        it.version?.showPopup != null -> showUpdatePopup(it.version)
                    }

                    it.version?.showNotif?.let {
                        showVersionNotification(it)
                    }
                }
            })
        }
    }

    private fun showVersionNotification(showNotif: VersionCodeEntity.ShowNotif) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("market://details?id=" + dabangApp.packageName)
        // FLAG_IMMUTABLE is required for PendingIntents on newer Android versions. FLAG_ONE_SHOT
        // lets the intent be used only once.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        NotificationBuilder(this)
                .initialize()
                .setTitle(showNotif.notifTitle)
                .setMessage(showNotif.notifMessage)
                .setNotificationIntent(pendingIntent)
                .show()
    }

    private fun showUpdatePopup(versionCode: VersionCodeEntity) {
        // Only the exact string "force update" gives 21; any other value, including null, gives
        // 22. showUpdateDialog reads this code back. showPopup was already checked non-null by the
        // caller.
        viewModel.updateCode = if (versionCode.updateType == "force update") {
            21
        } else {
            22
        }
        showUpdateDialog(versionCode.showPopup.title,
                versionCode.showPopup.message)
    }

    /**
     * The dialog cannot be cancelled. Code 21 gets only the update button, which opens the store
     * and then closes every activity in the task. Code 22 also gets a later button that just
     * dismisses.
     */
    private fun showUpdateDialog(title: String, message: String) {
        val dialogUpdate = AlertDialog.Builder(this).create()
        dialogUpdate.setCancelable(false)
        dialogUpdate.setTitle(title)
        dialogUpdate.setMessage(message)
        dialogUpdate.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.action_update)) { _, _ ->
            openPlaystore(this.dabangApp.packageName)
            if (viewModel.updateCode == 21 && !isFinishing) {
                finishAffinity()
            }
        }
        if (viewModel.updateCode == 22) {
            dialogUpdate.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.later), NoOpClickListener)
        }
        // Showing a dialog on a finishing activity would fail with a window token error, so it is
        // skipped then.
        if (!this.isFinishing && !dialogUpdate.isShowing) {
            dialogUpdate.show()
        }
    }

    /**
     *
     * Create message collection if error send message happen
     */
    private fun createMessageCollectionIfNeeded() {
        // An existing collection only needs a scroll to the newest message. Otherwise one is built
        // from the channel URL, or a failure toast is shown when there is no URL.
        viewModel.messageCollection.value?.let {
            groupChatRecyclerView.smoothScrollToPosition(0)
        } ?: kotlin.run {
            viewModel.urlChannel.value?.let { url ->
                viewModel.createMessageCollection(url)
            } ?: kotlin.run {
                showToast("Gagal memuat chat ... ")
            }
        }
    }

    /**
     *
     * Listener for input message field
     */
    private fun setupMessageInput() {
        // Only onTextChanged matters. The text is trimmed, so input with only whitespace counts as
        // empty.
        messageEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateSendButtonState(s.toString().trim())
            }
        })
    }

    /**
     * Non-empty text sends start-typing on every keystroke and tints the send button. Empty text
     * sends end-typing and greys it.
     */
    private fun updateSendButtonState(text: String) {
        when {
            text.isNotEmpty() -> {
                setTypingStatus(true)
                sentChatButton.setColorFilter(ContextCompat.getColor(this, R.color.mountain_meadow), android.graphics.PorterDuff.Mode.SRC_IN)
            }
            else -> {
                setTypingStatus(false)
                sentChatButton.setColorFilter(ContextCompat.getColor(this, R.color.alto2), android.graphics.PorterDuff.Mode.SRC_IN)
            }
        }
    }

    /**
     *
     * Get channel name if the channel has an admin member
     * Otherwise use the default name
     */
    private fun getAdminChannelName(channel: GroupChannel): String {
        // Starts from the default name. If any member's "role" metadata equals "admin", ignoring
        // case, the channel's own name is used instead, or the default when that name is null.
        var channelName = "Rentora"
        channel.members?.forEach {
            val roleName = it?.metaData?.get("role")
            roleName ?.let {
                if (it.equals("admin", true)) {
                    channelName = channel.name ?: "Rentora"
                }
            }
        }
        return channelName
    }

    /**
     *
     * Get current group channel title
     */
    private fun getChannelTitle(channel: GroupChannel): String? {
        // Checked in order: a CS chat uses the channel name, which may be null. A two-member
        // channel uses the admin rule. Otherwise every non-null member with metadata but no "role"
        // key is considered.
        var channelTitle: String? = "Rentora"
        when {
            viewModel.isFromChatCs == true -> channelTitle = channel.name
            channel.memberCount == 2 -> channelTitle = getAdminChannelName(channel)
            else -> {
                channel.members?.forEach { it ->
                    it ?.let {
                        if(it.metaData != null && !it.metaData.containsKey("role")) {
                            channelTitle = when(it.userId != null) {
                                // A member whose id matches the owner id keeps the current title;
                                // any other such member replaces it with their nickname. The last
                                // match wins. Example: owner, A and B, none with a role key,
                                // iterated in that order, gives B's nickname.
                                true -> when(it.userId.toInt() != dabangApp.sessionManager.ownerId) {
                                    true -> it.nickname
                                    else -> channelTitle
                                }
                                else -> it.nickname
                            }
                        }
                    }
                }
            }
        }

        return channelTitle
    }

    private fun updateToolbarView(groupChannel: GroupChannel) {
        // Tenants see the kos name, owners the computed channel title, and everyone else the
        // default name.
        val toolbarTitle =  when {
            isLoggedInUser() -> StringHelper.getKosName(groupChannel)
            isLoggedInOwner() -> getChannelTitle(groupChannel)
            else -> "Rentora"
        }

        var channelMembers = ""
        val memberNameList = StringBuilder("")
        val memberList = groupChannel.members
        // Joins every member's nickname with ", ". Members A and B give "A, B"; no members give an
        // empty subtitle.
        memberList?.forEach { it ->
            if(memberNameList.isEmpty()) {
                memberNameList.append(it.nickname)
            } else {
                memberNameList.append(", ${it.nickname}")
            }
        }

        channelMembers = memberNameList.toString()

        channelToolbarView.let {
            it.setToolbarLineVisible(true)
            it.setupChatToolbarView(toolbarTitle, channelMembers, false)
            it.setOnBackPressed {
                finish()
            }
        }
    }

    /**
     *
     * Initial RecyclerView
     */
    private fun setupChatRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        // reverseLayout puts position 0, the newest message, at the bottom. Scrolling up reaches
        // the end of the list, where older messages are loaded.
        layoutManager.reverseLayout = true
        groupChatRecyclerView.layoutManager = layoutManager
        groupChatRecyclerView.adapter = chatAdapter

        groupChatRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Checked only once scrolling stops. Seeing position 0 marks everything read.
                    if (layoutManager.findFirstVisibleItemPosition() == 0) {
                        chatAdapter.markAllMessagesAsRead()
                    }

                    // Reaching the last loaded item requests the previous page. With an empty
                    // adapter, itemCount - 1 is -1, which equals RecyclerView.NO_POSITION, so the
                    // load also runs then.
                    if (layoutManager.findLastVisibleItemPosition() == chatAdapter.itemCount - 1) {
                        viewModel.loadPrevMessage()
                    }
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }

    private fun setTypingStatus(typing: Boolean) {
        // Does nothing until the channel has loaded.
        viewModel.groupChannel.value ?.let { channel ->
            when (typing) {
                true -> channel.startTyping()
                else -> channel.endTyping()
            }
        }
    }

    private fun showTypingIndicator(typingMembers: List<Member>?) {
        // Null or empty hides the line. One or two typists are named, and more than two get a
        // generic text.
        when {
            typingMembers.isNullOrEmpty() -> currentEventView.visibility = View.GONE
            else -> {
                currentEventView.visibility = View.VISIBLE

                var string: String? = null
                when {
                    typingMembers.size == 1 -> {
                        string = getString(R.string.msg_format_is_typing, typingMembers[0].nickname)
                    }
                    typingMembers.size == 2 -> {
                        string = getString(R.string.msg_format_are_typing, typingMembers[0].nickname, typingMembers[1].nickname)
                    }
                    typingMembers.size > 2 -> {
                        string = getString(R.string.msg_format_multiple_are_typing)
                    }
                }

                currentEventTextView.text = string
            }
        }

    }

    /**
     *
     * Onclick listener for detail button
     */
    fun clickToDetailAds() {
        val intent = Intent(this, RoomDetailActivity::class.java)
        // Request 10 lets onActivityResult take back the edited cover, name and price.
        intent.putExtra("room_id", viewModel.idPropertyAds.value?.toInt())
        startActivityForResult(intent, 10)
    }

    /**
     * Opens the visit (survey) form for this chat's kos
     */
    fun clickToKostSurvey(isAbleSurvey: Boolean) {
        // Returns silently when room meta has not loaded yet.
        val roomMeta = viewModel.roomMetaResponse.value?.data ?: return
        // The form reads feature.base's room meta; it shows and sends only these fields.
        val formRoomMeta = com.weldelin.dabang.feature.base.entities.RoomMetaEntity(
            roomId = roomMeta.roomId, availableRoom = roomMeta.availableRoom, alreadyBooked = roomMeta.alreadyBooked,
            ownerName = roomMeta.ownerName, ownerId = roomMeta.ownerId, roomName = roomMeta.roomName,
            subdistrict = roomMeta.subdistrict, city = roomMeta.city, gender = roomMeta.gender,
            tenantName = roomMeta.tenantName, goldplusStatus = roomMeta.goldplusStatus,
            checkerObject = null, priceTitleFormats = null, roomPhotos = null
        )
        // The survey screen is opened by path through the reflection helper, with the survey flag,
        // the trimmed room meta and the channel URL as extras.
        launchReflectionActivity(
            NavigationActivityEnum.NEW_FORM_SURVEY.path,
            mapOf(
                "extra_survey_status" to isAbleSurvey,
                "extra_room_meta_entity" to formRoomMeta,
                "param_channel_url" to viewModel.urlChannel.value
            )
        )
    }

    private fun trackFacebookAddToCart() {
        val priceTitle = property?.priceTitleFormats

        // Price and unit are each the first non-null of monthly, yearly, daily, quarterly and
        // semi-annual. The two chains are independent, so they can come from different rent types,
        // and a missing price becomes 0.
        val price =  priceTitle?.priceMonthly?.priceInt?: priceTitle?.priceYearly?.priceInt?: priceTitle?.priceDaily?.priceInt?: priceTitle?.priceQuarterly?.priceInt?: priceTitle?.priceSemiAnnually?.priceInt?: 0
        var priceType = priceTitle?.priceMonthly?.rentTypeUnit?: priceTitle?.priceYearly?.rentTypeUnit?: priceTitle?.priceDaily?.rentTypeUnit?: priceTitle?.priceQuarterly?.rentTypeUnit?: priceTitle?.priceSemiAnnually?.rentTypeUnit ?: ""

        val param = FacebookParam()
        param.contentId = property?.id
        param.price = price.toDouble()
        // "an" is appended to the unit, so unit U is sent as "Uan", and a missing unit as just
        // "an".
        param.priceType = "${(priceType)}an"
        param.city = FacebookTracker.getCityFromArea(property?.areaLabel)
        param.region = FacebookTracker.getRegionFromArea(property?.areaLabel)
        param.redirectionSource = RedirectionSourceEnum.CHAT_PAGE_UNDERSCORE.source

        FacebookTracker.trackAddToCart(param)
    }

    private fun handleBookingPreview(data: PreviewBookingLoaderEntity?) {
        // Previews arriving without a booking tap are ignored.
        if(!isClickedBookingButton) return

        // The cached room meta is mutated in place with the preview's active booking and duration
        // before it is handed to BookingHelper. The flag is cleared only on this path.
        viewModel.roomMetaResponse.value ?.data?.let { it ->
            it.roomActiveBooking = data?.room?.roomActiveBooking
            it.duration = data?.room?.duration

            val tenantBookingModel = DataBookingModel(
                    propertyType = PropertyTypeEnum.KOST.lowerCase,
                    ownerName = it.ownerName,
                    ownerPhone = "",
                    ownerId = it.ownerId,
                    updatedAt = it.updatedAt,
                    subdistrict = it.subdistrict
            )

            val bookingHelper = BookingHelper(this, it, com.weldelin.dabang.enums.RedirectionSourceEnum.CHAT)
            bookingHelper.setupActionClickBooking(SourcePageBookingFormEnum.CHAT_PAGE, tenantBookingModel, data?.user)

            isClickedBookingButton = false

            return
        }

        // Without cached room meta it is fetched again, and the booking flag stays set.
        viewModel.getRoomMeta()
    }


    private fun trackChatRoomOpened(it: RoomMetaEntity, propType: PropertyTypeEnum) {
        CoreTracking.trackEvent(
            TrackingEvent.CHAT_ROOM_OPENED,
            it.generateParams(
                dabangApp.isLoggedIn,
                dabangApp.isLoggedInOwner,
                dabangApp.remoteConfig.getString("badge_money_back_guarantee_key"),
                propType,
                viewModel.redirectionSource
            )
        )
    }

    /**
     * Hiding has no animation. Each show replays the slide-in, even when the banner is already
     * visible.
     */
    private fun setDetailAdsVisible(shown: Boolean = true) {
        detailAdsView.apply {
            val animation = AnimationUtils.loadAnimation(context, R.anim.slide_down_in)

            visibility = when(shown) {
                true -> View.VISIBLE
                else -> View.GONE
            }

            when {
                shown -> startAnimation(animation)
            }
        }
    }

    @Subscribe
    fun onEvent(response: UpdateAvailablePriceResponse) {
        // Only a successful code 60 hides the banner and refetches room meta. For kos chats the
        // room meta observer then shows it again with fresh data.
        if (response.requestCode == 60 &&
                response.isStatus) {
            setDetailAdsVisible(false)
            viewModel.getRoomMeta()
        }
    }

    @Subscribe
    fun onEvent(response: PropertyResponse) {
        // A null story keeps the previously stored property.
        if (response.isStatus && response.requestCode == 106) {
            response.story?.let {
                this.property = it
            }
        }
    }

    private fun openEditKost(roomId: Int) {
        startActivity(PreviewCreateKostActivity.newIntent(
            context = this,
            roomId = roomId,
            isFromEdit = true
        ))
    }

    companion object {

        /**
         * The same id is used to register the handler in onResume and remove it in onPause.
         */
        const val CHANNEL_HANDLER_ID = "detail_channel_handler_group"
        const val EXTRA_MESSAGE_PRETEXT = "message_pretext"

        /**
         * A null source enum stores a null redirection-source extra.
         */
        fun newIntent(packageContext: Context, channelUrl: String, redirectionSourceEnum: RedirectionSourceEnum?): Intent {
            return Intent(packageContext, DetailChannelActivity::class.java).apply {
                putExtra("param_url_detail_channel", channelUrl)
                putExtra("param_redirection_source", redirectionSourceEnum?.source)
            }
        }
    }

    /**
     * A button listener that does nothing; AlertDialog closes the dialog on its own after a button
     * is pressed.
     */
    private object NoOpClickListener : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface?, which: Int) {
            // does nothing
        }
    }
}
