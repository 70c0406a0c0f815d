package com.weldelin.dabang

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.MessageMetaArray
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.controllers.ContactController
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.databinding.ActivityContactUsBinding
import com.weldelin.dabang.databinding.DialogFailedLoadBinding
import com.weldelin.dabang.entities.ChatHelperEntity
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.base.models.DataBookingModel
import com.weldelin.dabang.feature.chat.models.CallEntity
import com.weldelin.dabang.feature.chat.models.QuestionBootEntity
import com.weldelin.dabang.feature.chat.networks.responses.QuestionBootResponse
import com.weldelin.dabang.feature.chat.utils.ChannelManager
import com.weldelin.dabang.helper.ChatHelper
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioCVState
import com.weldelin.dabang.viewModels.InputBookingViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.ContactUsAction
import unnamed.ContactUsBinder
import unnamed.ContactUsBindingSetup
import unnamed.ContactUsCallCoroutine
import unnamed.ContactUsDialogDismissListener
import unnamed.StateBinderLambda

/**
 * Contact screen of a kos, apartment or market listing: loads the preset questions for the
 * listing, lets the user pick one and starts the chat with the owner through ChatHelper. The
 * listing comes in the extras that the detail screens put ("room_entity", "chat_room_id", ...).
 */
class ContactUsActivity : BaseActivity<MamiViewModel, ActivityContactUsBinding>(
    MamiViewModel::class,
    ActivityContactUsBinding::inflate
) {

    companion object {
        const val EXTRA_SHORT_VALUE = "short_value"
        const val EXTRA_ROOM_ENTITY = "room_entity"
        const val EXTRA_CHAT_ROOM_ID = "chat_room_id"
        const val EXTRA_MARKET_ID = "market_id"
        const val EXTRA_APARTMENT_ID = "apartment_id"
        const val EXTRA_CHAT_ROOM_TITLE = "chat_room_title"
        const val EXTRA_CHAT_ROOM_PREMIUM = "chat_room_premium"
        const val EXTRA_CHAT_ROOM_OWNER_ID = "chat_room_owner_id"
        const val EXTRA_CHAT_ROOM_COVER = "chat_room_cover"
        const val EXTRA_PRETEXT_MESSAGE = "chat_pretext_message"

        // Result read by the detail screens (request code 1, result code 2)
        const val RESULT_CHANNEL_READY = 2
        const val EXTRA_RESULT_CHANNEL_URL = "param_url_detail_channel"

        // Request code of the question list loader, see ContactController.getQuestionBoot
        private const val QUESTION_BOOT_REQUEST_CODE = 123

        /**
         * Intent for a kos listing, with the same extras the detail screens put; message is the
         * question to preselect when the list arrives.
         */
        @JvmStatic
        fun newIntentForResult(
            context: Context,
            message: String?,
            propertyEntity: PropertyEntity?,
            dataBookingModel: DataBookingModel?
        ): Intent = Intent(context, ContactUsActivity::class.java).apply {
            putExtra(EXTRA_PRETEXT_MESSAGE, message)
            putExtra(InputBookingViewModel.EXTRA_BOOKING_DATA_TRACKING, dataBookingModel)
            propertyEntity?.let { property ->
                putExtra(EXTRA_ROOM_ENTITY, property as Parcelable)
                putExtra(EXTRA_CHAT_ROOM_ID, property.id?.toIntOrNull() ?: 0)
                putExtra(EXTRA_CHAT_ROOM_TITLE, property.roomTitle)
                putExtra(EXTRA_CHAT_ROOM_PREMIUM, property.isEnableChat)
                putExtra(EXTRA_CHAT_ROOM_OWNER_ID, property.ownerId.orEmpty())
                putExtra(EXTRA_CHAT_ROOM_COVER, property.cards?.firstOrNull()?.photoUrl?.medium.orEmpty())
            }
        }
    }

    val dabangApp: DabangApp by lazy { ContactUsAction(this, 3)() as DabangApp }

    private val contactController: ContactController by lazy { ContactController(dabangApp) }

    var roomsEntity: PropertyEntity? = null
    var dataBookingModel: DataBookingModel? = null
    var roomId: Int = 0
    var apartmentId: Int = 0
    var isMarket: Boolean = false
    var isPremiumRoom: Boolean = false
    var roomOwnerId: String? = null
    var roomTitle: String? = null
    var coverPhoto: String? = null
    var shortValue: String? = null
    var pretextMessage: String? = null

    // Set from the contact call response; the admin joins every contact channel
    var adminId: Int = 0

    // Question text, or the survey scheme, that the chat room opens with; cleared once the chat opened
    var questionType: String? = ""
    var questionIdSelected: Int? = null
    val questionsList = arrayListOf<QuestionBootEntity>()

    var groupChannel: GroupChannel? = null

    val redirectionSource: RedirectionSourceEnum = RedirectionSourceEnum.CHAT_BUTTON

    private val chatHelperEntity: ChatHelperEntity?
        get() = roomsEntity?.let { ChatHelperEntity().populateFromProperty(it, shortValue) }

    private fun newChatHelper(): ChatHelper =
        ChatHelper(this, dabangApp, redirectionSource, questionType.orEmpty())

    /**
     * Room meta attached to the first message of a contact channel (room, image, name, price).
     */
    val metaContactRoom: List<MessageMetaArray>
        get() = chatHelperEntity?.let { newChatHelper().getMetaContactRoom(it) } ?: emptyList()

    override fun render(): Job = launch {
        ContactUsBindingSetup(this@ContactUsActivity)()
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onDestroy() {
        contactController.onDestroy()
        super.onDestroy()
    }

    fun afterViews() {
        readExtras()
        binding.contactUsToolbarView.bind { ContactUsBinder<Any?>(this@ContactUsActivity, 1)(this) }
        binding.titleContactTextView.text = roomTitle.orEmpty()
        binding.confirmSendMessageButton.bind { ContactUsBinder<Any?>(this@ContactUsActivity, 4)(this) }
        loadQuestion()
    }

    private fun readExtras() {
        intent?.run {
            roomsEntity = getParcelableExtra(EXTRA_ROOM_ENTITY)
            dataBookingModel = getParcelableExtra(InputBookingViewModel.EXTRA_BOOKING_DATA_TRACKING)
            roomId = getIntExtra(EXTRA_CHAT_ROOM_ID, 0)
            isMarket = hasExtra(EXTRA_MARKET_ID)
            apartmentId = getIntExtra(EXTRA_APARTMENT_ID, 0)
            roomTitle = getStringExtra(EXTRA_CHAT_ROOM_TITLE)
            isPremiumRoom = getBooleanExtra(EXTRA_CHAT_ROOM_PREMIUM, false)
            roomOwnerId = getStringExtra(EXTRA_CHAT_ROOM_OWNER_ID)
            coverPhoto = getStringExtra(EXTRA_CHAT_ROOM_COVER)
            shortValue = getStringExtra(EXTRA_SHORT_VALUE)
            pretextMessage = getStringExtra(EXTRA_PRETEXT_MESSAGE)
        }
    }

    fun loadQuestion() {
        binding.loadingBackgroundView.visibility = android.view.View.VISIBLE
        contactController.getQuestionBoot(apartmentId != 0, isMarket, roomId)
    }

    @Subscribe
    fun onEvent(response: QuestionBootResponse?) {
        if (response == null || response.requestCode != QUESTION_BOOT_REQUEST_CODE) return
        binding.loadingBackgroundView.visibility = android.view.View.GONE
        if (!response.isStatus) {
            showToast(response.meta?.message ?: getString(R.string.message_failed_open_group_chat))
            return
        }
        questionsList.clear()
        questionsList.addAll(response.question.orEmpty())
        // The question passed by the caller starts selected when it is in the list
        val preselected = questionsList.indexOfFirst { it.question == pretextMessage }
        binding.questionRadioGroup.bind(StateBinderLambda(0, questionsList.mapIndexedTo(ArrayList()) { index, question ->
            RadioCVState().apply {
                id = question.id
                labelText = question.question
                isRadioSelected = index == preselected
            }
        }, this))
        if (preselected >= 0) {
            questionIdSelected = questionsList[preselected].id
            bindSendButtonForQuestion(questionsList[preselected])
        }
    }

    /** The selected question's own button text, which the send button shows when there is one. */
    var bookingText: String? = null

    fun bindSendButtonForQuestion(question: QuestionBootEntity) {
        bookingText = question.button
        binding.confirmSendMessageButton.bind { ContactUsBinder<Any?>(this@ContactUsActivity, if (bookingText.isNullOrBlank()) 2 else 0)(this) }
    }

    fun actionSendMessageButton(buttonText: String?) {
        val question = questionsList.firstOrNull { it.id == questionIdSelected } ?: return
        // The survey question's button opens the chat room on the visit form
        questionType = if (buttonText == getString(R.string.survey_kos)) ChannelManager.VALUE_PARAM_SURVEY else question.question
        binding.confirmSendMessageButton.bind { ContactUsBinder<Any?>(this@ContactUsActivity, 5)(this) }
        startChat()
    }

    fun startChat() {
        setupChatKost()
    }

    /**
     * Posts the contact call for the selected question with the session user's contact
     * (ContactUsCallCoroutine opens the chat with the owner, or the failed dialog).
     */
    fun setupChatKost() {
        val question = questionsList.firstOrNull { it.id == questionIdSelected } ?: return
        val callEntity = CallEntity().apply {
            note = question.question
            name = DormeLorSession.nameUser
            phone = DormeLorSession.phoneNumber
            email = DormeLorSession.emailRegister
            utm = DormeLorSession.lastUtm
        }
        launch {
            ContactUsCallCoroutine(this@ContactUsActivity, callEntity)(this)
            binding.confirmSendMessageButton.bind { isEnabled = true }
            bindSendButtonForQuestion(question)
        }
    }

    var failedDialog: Dialog? = null

    /** The contact call failed: "Muat Ulang" posts it again, the close icon only closes. */
    fun showFailedDialog() {
        val dialogBinding = DialogFailedLoadBinding.inflate(layoutInflater)
        dialogBinding.titleFailedTextView.text = getString(R.string.msg_failed)
        dialogBinding.messageFailedTextView.text = getString(R.string.message_failed_open_group_chat)
        dialogBinding.titleReloadTextView.text = getString(R.string.title_reload)
        dialogBinding.titleReloadTextView.setOnClickListener(ContactUsDialogDismissListener(this, 0))
        dialogBinding.closeReloadImageView.setOnClickListener(ContactUsDialogDismissListener(this, 1))
        failedDialog = Dialog(this).apply {
            setContentView(dialogBinding.root)
            show()
        }
    }

    /**
     * The channel of this listing exists: it is kept and its url returned to the caller.
     */
    fun onGroupChannelReady(channel: GroupChannel) {
        groupChannel = channel
        dismissLoadingDialog()
        setResult(RESULT_CHANNEL_READY, Intent().putExtra(EXTRA_RESULT_CHANNEL_URL, channel.url))
    }

    fun trackingSendMessage(isSuccess: Boolean) {
        chatHelperEntity?.let { newChatHelper().trackingSendMessage(it, isSuccess) }
    }

    fun showLoading(message: String) {
        showLoading()
    }

    fun dismissLoadingDialog() {
        hideLoading()
    }

    fun openBrowser(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
