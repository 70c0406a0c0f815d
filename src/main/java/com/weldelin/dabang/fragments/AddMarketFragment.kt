package com.weldelin.dabang.fragments

import android.app.Activity
import android.os.Bundle
import com.weldelin.dabang.FormKostV2Activity
import com.weldelin.dabang.R
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.FragmentAddMarketBinding
import com.weldelin.dabang.entities.MarketSendEntity
import com.weldelin.dabang.network.responses.MarketplaceNewResponse
import com.weldelin.dabang.network.senders.MarketplaceNewSender
import com.weldelin.template.fragments.GITFragment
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
    }

    val binding by viewBinding(FragmentAddMarketBinding::bind)

    private var marketplaceNewSender: MarketplaceNewSender? = null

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
    }

    @Subscribe
    fun onEvent(bundle: Bundle) {
        if (bundle.getBoolean(KEY_CHECK_FORM_MARKET, false)) submitForm()
    }

    @Subscribe
    fun onEvent(response: MarketplaceNewResponse) {
        if (response.requestCode != REQUEST_NEW_MARKET) return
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
            marketplaceNewSender = MarketplaceNewSender(app, REQUEST_NEW_MARKET).also { it.send(market) }
        }
    }

    override fun onDestroy() {
        marketplaceNewSender?.releaseResources()
        marketplaceNewSender = null
        super.onDestroy()
    }
}
