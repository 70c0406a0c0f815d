/*
 * Drives the goods-listing form through EventBus: afterViews starts the tag load and, for an edit,
 * the listing load, and each handler below reacts only to its own request code. The two loads
 * answer in either order, so both handlers call selectTags, which does its work only once both the
 * listing and the tag adapters exist. Submitting validates the fields, builds a MarketSendEntity
 * and sends it as new or update. The host is then closed on success, or shown the server message
 * on failure. onDestroy releases every loader and sender and unregisters the adapters that were
 * put on the bus.
 */
package com.weldelin.dabang.fragments

import android.app.Activity
import android.os.Bundle
import com.weldelin.dabang.FormKostV2Activity
import com.weldelin.dabang.R
import com.weldelin.dabang.StatisticMarketActivity
import com.weldelin.dabang.adapters.AddPhotoMarketAdapter
import com.weldelin.dabang.adapters.CategoryMarketAdapter
import com.weldelin.dabang.adapters.ConditionMarketAdapter
import com.weldelin.dabang.core.dabang.responses.MediaResponse
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.FragmentAddMarketBinding
import com.weldelin.dabang.entities.MarketMediaEntity
import com.weldelin.dabang.entities.MarketSendEntity
import com.weldelin.dabang.entities.MediaEntity
import com.weldelin.dabang.entities.TagEntity
import com.weldelin.dabang.items.AddPhotoMarketItem
import com.weldelin.dabang.network.loaders.MarketplaceUpdateLoader
import com.weldelin.dabang.network.loaders.TagMarketLoader
import com.weldelin.dabang.network.responses.MarketUpdateResponse
import com.weldelin.dabang.network.responses.TagMarketResponse
import com.weldelin.dabang.network.senders.MarketplaceNewSender
import com.weldelin.dabang.network.senders.MarketplaceUpdateSender
import com.weldelin.template.fragments.GITFragment
import com.weldelin.template.network.responses.StatusResponse
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The marketplace form (a goods listing), hosted by FormKostV2Activity for UserListAdsActivity's
 * KEY_MARKET_NEW. Written from its callers: the host's save button posts [KEY_CHECK_FORM_MARKET],
 * the form checks its required fields and sends the listing with MarketplaceNewSender; a kept
 * listing closes the host with RESULT_OK. Category, condition and unit come from TagMarketLoader;
 * photos are picked and uploaded by the host (showChangeMarketPhoto) and sent by their media ids; the map is not part of it.
 */
class AddMarketFragment : GITFragment() {

    /**
     * Each loader and sender is created with its own request code, so the shared response handlers
     * can skip responses meant for other requests.
     */
    companion object {
        const val KEY_CHECK_FORM_MARKET = "key_check_form_market"
        const val REQUEST_NEW_MARKET = 301
        const val REQUEST_LOAD_EDIT_MARKET = 302
        const val REQUEST_UPDATE_MARKET = 303
        const val REQUEST_TAG_MARKET = 304
    }

    /**
     * Bound to the fragment's view, so it is read only from afterViews onwards and from events
     * that arrive while the view exists.
     */
    val binding by viewBinding(FragmentAddMarketBinding::bind)

    /**
     * Kept as fields so that onDestroy can release whichever of them were created.
     */
    private var marketplaceNewSender: MarketplaceNewSender? = null
    private var marketplaceUpdateSender: MarketplaceUpdateSender? = null
    private var marketplaceUpdateLoader: MarketplaceUpdateLoader? = null
    private var tagMarketLoader: TagMarketLoader? = null
    // The category / condition grids (marketplace/tags' type and condition) and the unit list.
    private var categoryMarketAdapter: CategoryMarketAdapter? = null
    private var conditionMarketAdapter: ConditionMarketAdapter? = null
    /**
     * The listing fetched for editing; it stays null for a new listing, and selectTags does
     * nothing until it is set.
     */
    private var loadedMarket: com.weldelin.dabang.entities.MarketEntity? = null
    // The photo grid: uploaded photos go in before its last entry, the add slot (a negative id).
    private val photoList = mutableListOf(MediaEntity(id = -1))
    private var photoMarketAdapter: AddPhotoMarketAdapter? = null

    // StatisticMarketActivity's "Ubah" opens the host with the listing's id: the form then edits it.
    private val editMarketId: Int get() = activity?.intent?.getIntExtra(StatisticMarketActivity.KEY_MARKET_ID, 0) ?: 0

    override fun getLayoutResource(): Int = R.layout.fragment_add_market

    override fun getReleasedResource(): IntArray = intArrayOf()

    /**
     * Nothing is taken from data messages; the id of a listing to edit comes from the host's
     * intent instead.
     */
    override fun setDataMessage(data: Bundle?) {
    }

    override fun afterViews() {
        // Each field names itself: the layout's title views do not stand next to their fields.
        with(binding) {
            marketplaceTitleInputLayout.hint = getString(R.string.market_form_title)
            marketPriceInputLayout.hint = getString(R.string.market_form_price)
            marketUnitPriceInputLayout.hint = getString(R.string.market_form_unit)
            marketDescriptionInputLayout.hint = getString(R.string.market_form_description)
            marketUsernameInputLayout.hint = getString(R.string.market_form_username)
            marketPhoneInputLayout.hint = getString(R.string.market_form_phone)
            tilAddressMarket.hint = getString(R.string.market_form_address)
        }
        // The photo adapter is put on the default EventBus here and taken off again in onDestroy.
        photoMarketAdapter = AddPhotoMarketAdapter(context, photoList).also { EventBus.getDefault().register(it) }
        binding.marketPhotoGridView.isExpanded = true
        binding.marketPhotoGridView.adapter = photoMarketAdapter
        tagMarketLoader = TagMarketLoader(app, REQUEST_TAG_MARKET).also { it.load(0) }
        // An id of 0, or an intent without the extra, means a new listing, so no listing is
        // loaded.
        if (editMarketId != 0) marketplaceUpdateLoader = MarketplaceUpdateLoader(app, REQUEST_LOAD_EDIT_MARKET, editMarketId).also { it.load(0) }
    }

    @Subscribe
    fun onEvent(response: MarketUpdateResponse) {
        // A failed load leaves the form blank, as for a new listing.
        if (response.requestCode != REQUEST_LOAD_EDIT_MARKET || !response.isStatus) return
        val market = response.data ?: return
        with(binding) {
            marketplaceTitleEditText.setText(market.title)
            marketPriceEditText.setText(market.priceRegular.toString())
            marketUnitPriceEditText.setText(market.priceUnit)
            marketDescriptionEditText.setText(market.description)
            marketUsernameEditText.setText(market.userName)
            marketPhoneEditText.setText(market.contactPhone)
            addressMarketEditText.setText(market.address)
        }
        loadedMarket = market
        // Existing photos go through readyNewMedia, the same path as freshly uploaded ones, so
        // they also land before the add slot.
        market.photos?.forEach { photoMarketAdapter?.readyNewMedia(it) }
        // If the tags have not arrived yet, this call returns early, and the tag handler marks
        // them later.
        selectTags()
    }

    @Subscribe
    fun onEvent(response: TagMarketResponse) {
        // Only the tag load started in afterViews is handled; a failed one leaves the grids and
        // the unit spinner empty.
        if (response.requestCode != REQUEST_TAG_MARKET || !response.isStatus) return
        val tags = response.data ?: return
        // A missing name list gives an empty grid; each name becomes a TagEntity with only its
        // name set.
        fun tagsOf(names: List<String>?) = names.orEmpty().map { TagEntity().apply { name = it } }
        categoryMarketAdapter = CategoryMarketAdapter(context, tagsOf(tags.type)).also { EventBus.getDefault().register(it) }
        conditionMarketAdapter = ConditionMarketAdapter(context, tagsOf(tags.condition)).also { EventBus.getDefault().register(it) }
        with(binding) {
            marketCategoryGridView.isExpanded = true
            marketConditionGridView.isExpanded = true
            marketCategoryGridView.adapter = categoryMarketAdapter
            marketConditionGridView.adapter = conditionMarketAdapter
            unitTypeSpinner.adapter = android.widget.ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, tags.unit.orEmpty())
        }
        selectTags()
    }

    // A loaded listing's type, condition and unit are marked once both the listing and the tags are in.
    private fun selectTags() {
        val market = loadedMarket ?: return
        // The Bundle uses the key the adapter reads as a selection. If the category adapter is
        // still null, the tags are not in yet and the method stops here.
        categoryMarketAdapter?.onEvent(Bundle().apply { putString("key_category_market", market.productType) }) ?: return
        conditionMarketAdapter?.onEvent(Bundle().apply { putString("key_fac_market", market.productCondition) })
        // The spinner's items are read by position. For example, if it holds three units and
        // priceUnit equals the second, setSelection(1) is called. A unit that is not listed, or
        // null, leaves the spinner's selection unchanged.
        val units = (0 until binding.unitTypeSpinner.count).map { binding.unitTypeSpinner.getItemAtPosition(it) }
        if (market.priceUnit in units) binding.unitTypeSpinner.setSelection(units.indexOf(market.priceUnit))
    }

    @Subscribe
    fun onEvent(bundle: Bundle) {
        // Both keys are checked independently, so a single Bundle could both submit the form and
        // open the photo chooser.
        if (bundle.getBoolean(KEY_CHECK_FORM_MARKET, false)) submitForm()
        if (bundle.containsKey(AddPhotoMarketItem.KEY_ADD)) (activity as? FormKostV2Activity)?.showChangeMarketPhoto(false)
    }

    // The host uploads the picked photo (FormKostController: 104, an agent's 1044); the grid shows it by its media id.
    @Subscribe
    fun onEvent(response: MediaResponse) {
        if (response.requestCode != 104 && response.requestCode != 1044) return
        (activity as? FormKostV2Activity)?.dismissLoadingUpload()
        // A failed upload, or one with no media, adds nothing to the grid.
        val media = response.media?.takeIf { response.isStatus } ?: return
        // The url field is used when present; otherwise urls is used.
        photoMarketAdapter?.readyNewMedia(MediaEntity(id = media.id, photoUrl = media.url ?: media.urls))
    }

    @Subscribe
    fun onEvent(response: StatusResponse) {
        // Only the new-listing and update sends started by submitForm are handled here.
        if (response.requestCode != REQUEST_NEW_MARKET && response.requestCode != REQUEST_UPDATE_MARKET) return
        val host = activity as? FormKostV2Activity ?: return
        host.dismissLoading()
        // On success the host returns RESULT_OK to its caller. On failure the form stays open for
        // another try, and the alert list is empty if the server sent no message.
        if (response.isStatus) {
            host.setResult(Activity.RESULT_OK)
            host.finish()
        } else {
            host.showAlertDialog(listOfNotNull(response.meta.message))
        }
    }

    /**
     * Each required field's error is set or cleared on every submit, so a corrected field loses
     * its old error. All three fields are checked before returning, so every empty one is flagged
     * at once.
     */
    private fun submitForm() {
        with(binding) {
            val title = marketplaceTitleEditText.text.toString().trim()
            // Only digits are kept, so "Rp 1.500.000" becomes "1500000" and is sent as 1500000.
            val price = marketPriceEditText.text.toString().filter { it.isDigit() }
            val phone = marketPhoneEditText.text.toString().trim()
            marketplaceTitleInputLayout.error = if (title.isEmpty()) "Masukkan " + getString(R.string.market_form_title) else null
            marketPriceInputLayout.error = if (price.isEmpty()) "Masukkan " + getString(R.string.market_form_price) else null
            marketPhoneInputLayout.error = if (phone.isEmpty()) "Masukkan " + getString(R.string.market_form_phone) else null
            if (title.isEmpty() || price.isEmpty() || phone.isEmpty()) return

            val market = MarketSendEntity().apply {
                setTitle(title)
                setPrice(price.toLong())
                // Typed unit text wins. When it is empty, the spinner's selected unit is used,
                // which is null while the spinner is empty.
                setPriceUnit(marketUnitPriceEditText.text.toString().trim().ifEmpty { unitTypeSpinner.selectedItem as String? })
                // These names come from the grid adapters, and they are null if the tags never
                // loaded.
                setProductType(categoryMarketAdapter?.name)
                setProductCondition(conditionMarketAdapter?.name)
                setDescription(marketDescriptionEditText.text.toString().trim())
                setUserName(marketUsernameEditText.text.toString().trim())
                setContactPhone(phone)
                address = addressMarketEditText.text.toString().trim()
                // The first photo is the cover, the others follow (MarketMediaEntity).
                val photoIds = photoMarketAdapter?.mediaID.orEmpty()
                // An edit always sends its photos, so that removing them all is kept too (an empty list).
                if (photoIds.isNotEmpty() || editMarketId != 0) setPhotos(MarketMediaEntity().apply { photoIds.firstOrNull()?.let { setCover(it) }; setOther(photoIds.drop(1)) })
            }
            (activity as? FormKostV2Activity)?.showLoading()
            // A nonzero edit id sends an update of that listing; otherwise a new listing is
            // created.
            if (editMarketId != 0) {
                marketplaceUpdateSender = MarketplaceUpdateSender(app, REQUEST_UPDATE_MARKET, editMarketId).also { it.send(market) }
            } else {
                marketplaceNewSender = MarketplaceNewSender(app, REQUEST_NEW_MARKET).also { it.send(market) }
            }
        }
    }

    /**
     * Releases everything created in afterViews, the tag handler and submitForm, and unregisters
     * the three adapters from the bus, before the base class is destroyed.
     */
    override fun onDestroy() {
        marketplaceNewSender?.releaseResources()
        marketplaceNewSender = null
        marketplaceUpdateSender?.releaseResources()
        marketplaceUpdateLoader?.releaseResources()
        tagMarketLoader?.releaseResources()
        categoryMarketAdapter?.let { EventBus.getDefault().unregister(it) }
        conditionMarketAdapter?.let { EventBus.getDefault().unregister(it) }
        photoMarketAdapter?.let { EventBus.getDefault().unregister(it) }
        super.onDestroy()
    }
}
