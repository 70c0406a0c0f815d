package com.weldelin.dabang.fragments

import android.app.Activity
import android.os.Bundle
import com.weldelin.dabang.FormKostV2Activity
import com.weldelin.dabang.R
import com.weldelin.dabang.StatisticMarketActivity
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.FragmentAddMarketBinding
import com.weldelin.dabang.entities.MarketSendEntity
import com.weldelin.dabang.network.loaders.MarketplaceUpdateLoader
import com.weldelin.dabang.network.responses.MarketUpdateResponse
import com.weldelin.dabang.network.senders.MarketplaceNewSender
import com.weldelin.dabang.network.senders.MarketplaceUpdateSender
import com.weldelin.template.fragments.GITFragment
import com.weldelin.template.network.responses.StatusResponse
import org.greenrobot.eventbus.Subscribe

/**
 * The marketplace form (a goods listing), hosted by FormKostV2Activity for UserListAdsActivity's
 * KEY_MARKET_NEW. Written from its callers: the host's save button posts [KEY_CHECK_FORM_MARKET],
 * the form checks its required fields and sends the listing with MarketplaceNewSender; a kept
 * listing closes the host with RESULT_OK. Category, condition, photos and the map are not part of
 * it (their item views and tag loader are missing).
 */
class AddMarketFragment : GITFragment() {

    companion object {
        const val KEY_CHECK_FORM_MARKET = "key_check_form_market"
        const val REQUEST_NEW_MARKET = 301
        const val REQUEST_LOAD_EDIT_MARKET = 302
        const val REQUEST_UPDATE_MARKET = 303
    }

    val binding by viewBinding(FragmentAddMarketBinding::bind)

    private var marketplaceNewSender: MarketplaceNewSender? = null
    private var marketplaceUpdateSender: MarketplaceUpdateSender? = null
    private var marketplaceUpdateLoader: MarketplaceUpdateLoader? = null

    // StatisticMarketActivity's "Ubah" opens the host with the listing's id: the form then edits it.
    private val editMarketId: Int get() = activity?.intent?.getIntExtra(StatisticMarketActivity.KEY_MARKET_ID, 0) ?: 0

    override fun getLayoutResource(): Int = R.layout.fragment_add_market

    override fun getReleasedResource(): IntArray = intArrayOf()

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
        if (editMarketId != 0) marketplaceUpdateLoader = MarketplaceUpdateLoader(app, REQUEST_LOAD_EDIT_MARKET, editMarketId).also { it.load(0) }
    }

    @Subscribe
    fun onEvent(response: MarketUpdateResponse) {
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
    }

    @Subscribe
    fun onEvent(bundle: Bundle) {
        if (bundle.getBoolean(KEY_CHECK_FORM_MARKET, false)) submitForm()
    }

    @Subscribe
    fun onEvent(response: StatusResponse) {
        if (response.requestCode != REQUEST_NEW_MARKET && response.requestCode != REQUEST_UPDATE_MARKET) return
        val host = activity as? FormKostV2Activity ?: return
        host.dismissLoading()
        if (response.isStatus) {
            host.setResult(Activity.RESULT_OK)
            host.finish()
        } else {
            host.showAlertDialog(listOfNotNull(response.meta.message))
        }
    }

    private fun submitForm() {
        with(binding) {
            val title = marketplaceTitleEditText.text.toString().trim()
            val price = marketPriceEditText.text.toString().filter { it.isDigit() }
            val phone = marketPhoneEditText.text.toString().trim()
            marketplaceTitleInputLayout.error = if (title.isEmpty()) "Masukkan " + getString(R.string.market_form_title) else null
            marketPriceInputLayout.error = if (price.isEmpty()) "Masukkan " + getString(R.string.market_form_price) else null
            marketPhoneInputLayout.error = if (phone.isEmpty()) "Masukkan " + getString(R.string.market_form_phone) else null
            if (title.isEmpty() || price.isEmpty() || phone.isEmpty()) return

            val market = MarketSendEntity().apply {
                setTitle(title)
                setPrice(price.toLong())
                setPriceUnit(marketUnitPriceEditText.text.toString().trim())
                setDescription(marketDescriptionEditText.text.toString().trim())
                setUserName(marketUsernameEditText.text.toString().trim())
                setContactPhone(phone)
                address = addressMarketEditText.text.toString().trim()
            }
            (activity as? FormKostV2Activity)?.showLoading()
            if (editMarketId != 0) {
                marketplaceUpdateSender = MarketplaceUpdateSender(app, REQUEST_UPDATE_MARKET, editMarketId).also { it.send(market) }
            } else {
                marketplaceNewSender = MarketplaceNewSender(app, REQUEST_NEW_MARKET).also { it.send(market) }
            }
        }
    }

    override fun onDestroy() {
        marketplaceNewSender?.releaseResources()
        marketplaceNewSender = null
        marketplaceUpdateSender?.releaseResources()
        marketplaceUpdateLoader?.releaseResources()
        super.onDestroy()
    }
}
