package com.weldelin.dabang

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.controllers.PropertyDetailController
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.databinding.ActivityRoomDetailBinding
import com.weldelin.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.base.networks.responses.PropertyResponse
import com.weldelin.dabang.viewModels.RoomDetailViewModel
import com.weldelin.template.app.GITApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Kos detail screen. Opened with a room id (or a room slug); the detail comes from
 * PropertyDetailController (request code 106) through EventBus, and the view is counted once the
 * kos is shown.
 */
class RoomDetailActivity : BaseActivity<RoomDetailViewModel, ActivityRoomDetailBinding>(
    RoomDetailViewModel::class, ActivityRoomDetailBinding::inflate
), View.OnClickListener {

    companion object {
        const val TAG = "RoomDetailActivity"
        const val EXTRA_ROOM_ID = "room_id"
        const val EXTRA_ROOM_SLUG = "room_slug"
        const val EXTRA_FROM_ADS = "room_detail_from_ads"
        const val EXTRA_REDIRECTION_SOURCE = "extra_redirection_source"
        const val EXTRA_WITH_TRANSITION = "extra_with_transition"
        const val EXTRA_FROM_REJECTED_CONTRACT = "key_is_from_rejected_contract"
        const val KEY_LOVE_CHANGED = "love_changed"
        const val KEY_ROOM_LOVE_CHANGED = "room_love_changed"
        const val KEY_ROOM_LOVE_STATE = "room_love_state"
        const val REQUEST_CODE_DETAIL = 106

        const val ROOM_DETAIL_REQUEST_CODE = 203
        const val SECONDS_PER_MINUTE = 60
        const val SECONDS_PER_HOUR = 3600
        const val SECONDS_PER_DAY = 86400
        const val SECONDS_PER_MONTH = 2592000

        /** A love change made on another screen (the photo gallery) for this room, applied on resume. */
        @JvmStatic
        var isUpdatedLove: Boolean? = null

        @JvmStatic
        fun setUpdatedLove(isLove: Boolean) {
            isUpdatedLove = isLove
        }

        @JvmStatic
        @JvmOverloads
        fun newIntent(
            context: Context,
            roomId: Int,
            source: RedirectionSourceEnum? = null,
            withTransition: Boolean = false
        ): Intent = Intent(context, RoomDetailActivity::class.java).apply {
            putExtra(EXTRA_ROOM_ID, roomId)
            source?.let { putExtra(EXTRA_REDIRECTION_SOURCE, it.source) }
            putExtra(EXTRA_WITH_TRANSITION, withTransition)
        }
    }

    internal val dabangApp: DabangApp by lazy { application as DabangApp }

    var propertyEntity: PropertyEntity = PropertyEntity()
    var roomId: Int = 0
    var roomSlug: String? = null
    var locationId: String? = null
    var redirectionSource: String? = null
    var isFromAds: Boolean = false
    var isFromRejectedContract: Boolean = false
    var initialized: Boolean = false
    var propertyDetailController: PropertyDetailController? = null
    private var initialLove: Boolean? = null

    override fun render(): Job = launch(Dispatchers.Main) {
        processIntent(intent)
        setupToolbar()
        if (!EventBus.getDefault().isRegistered(this@RoomDetailActivity)) {
            EventBus.getDefault().register(this@RoomDetailActivity)
        }
        loadDetail()
    }

    fun processIntent(intent: Intent?) {
        intent ?: return
        roomId = intent.getIntExtra(EXTRA_ROOM_ID, 0)
        roomSlug = intent.getStringExtra(EXTRA_ROOM_SLUG)
        redirectionSource = intent.getStringExtra(EXTRA_REDIRECTION_SOURCE)
        isFromAds = intent.getBooleanExtra(EXTRA_FROM_ADS, false)
        isFromRejectedContract = intent.getBooleanExtra(EXTRA_FROM_REJECTED_CONTRACT, false)
    }

    private fun setupToolbar() {
        binding.backRoomIconCV.setOnClickListener(this)
        binding.loveRoomIconCV.setOnClickListener(this)
        binding.shareRoomImageView.setOnClickListener(this)
    }

    private fun loadDetail() {
        val controller = PropertyDetailController(application as GITApplication)
        when {
            roomId != 0 -> controller.setLoaderId(roomId, PropertyDetailController.KEY_PROPERTY_KOS)
            !roomSlug.isNullOrEmpty() -> controller.setLoaderSlug(roomSlug)
            else -> {
                showLoadFailed()
                return
            }
        }
        propertyDetailController = controller
        showLoading()
        controller.onStart()
    }

    /** The detail by id (PropertyDetailLoader) or by slug (RoomSlugLoader). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(response: PropertyResponse) {
        if (response.requestCode != REQUEST_CODE_DETAIL) return
        onPropertyLoaded(response.isStatus, response.story)
    }

    private fun onPropertyLoaded(isStatus: Boolean, story: PropertyEntity?) {
        hideLoading()
        if (!isStatus || story == null) {
            showLoadFailed()
            return
        }
        propertyEntity = story
        roomId = story.id?.toIntOrNull() ?: roomId
        locationId = story.locationId
        if (initialLove == null) initialLove = story.isLoveByMe
        bindDataProperty()
        if (!initialized) {
            initialized = true
            propertyDetailController?.viewRoom(roomId, isFromAds, redirectionSource)
        }
    }

    fun bindDataProperty() {
        val name = propertyEntity.roomNameWithoutUniqueCode ?: propertyEntity.roomTitle
        binding.toolbarKosNameTextView.text = name
        binding.kostPremiumView.nameRoomTextView.text = name
        updateLoveIcon(propertyEntity.isLoveByMe)
    }

    private fun updateLoveIcon(isLove: Boolean) {
        binding.loveRoomIconCV.isSelected = isLove
    }

    private fun showLoadFailed() {
        Toast.makeText(this, getString(R.string.msg_failed_load_kos), Toast.LENGTH_SHORT).show()
        supportFinishAfterTransition()
    }

    private fun shareRoom() {
        val shareUrl = propertyEntity.shareUrl ?: return
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, "${binding.toolbarKosNameTextView.text}\n$shareUrl")
        }
        startActivity(Intent.createChooser(intent, getString(R.string.action_share)))
    }

    override fun onClick(view: View) {
        when (view) {
            binding.backRoomIconCV -> onBackPressed()
            binding.shareRoomImageView -> shareRoom()
            binding.loveRoomIconCV -> if (roomId != 0) {
                val isLove = !propertyEntity.isLoveByMe
                propertyEntity.setLoveByMe(isLove)
                updateLoveIcon(isLove)
                propertyDetailController?.postLove(roomId)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A love change made in the photo gallery is applied once, then cleared.
        isUpdatedLove?.let {
            propertyEntity.setLoveByMe(it)
            updateLoveIcon(it)
            isUpdatedLove = null
        }
    }

    override fun onBackPressed() {
        val isLove = propertyEntity.isLoveByMe
        setResult(RESULT_OK, Intent().apply {
            putExtra(KEY_LOVE_CHANGED, initialLove != null && initialLove != isLove)
            putExtra(KEY_ROOM_LOVE_CHANGED, roomId)
            putExtra(KEY_ROOM_LOVE_STATE, isLove)
        })
        super.onBackPressed()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        propertyDetailController?.onDestroy()
        propertyDetailController = null
        super.onDestroy()
    }
}
