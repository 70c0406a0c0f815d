package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.weldelin.dabang.R
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.feature.mamiads.networks.responses.PremiumProfileResponse
import com.weldelin.dabang.trackers.OwnerPremiumTracker
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper
import com.weldelin.dabang.core.utils.safeBind
import com.weldelin.dabang.databinding.ActivityPropertyPeekBinding
import com.weldelin.dabang.databinding.ViewFtueBinding
import com.weldelin.dabang.helper.extensions.getColorId
import com.weldelin.dabang.helper.extensions.setTextColorFromAttr
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCaseCallback
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCasePositionEnum
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCaseView
import com.weldelin.dabang.models.PropertyComparePriceModel
import com.weldelin.dabang.viewModels.PropertyPeekViewModel
import com.weldelin.dabang.views.DropDownView
import com.dormelor.pay.helpers.pickDrawable
import com.dormelor.pay.helpers.toStringRupiahNoSpaces
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape

class PropertyPeekActivity : BaseActivity<PropertyPeekViewModel, ActivityPropertyPeekBinding>(PropertyPeekViewModel::class, ActivityPropertyPeekBinding::inflate), ShowCaseCallback {

    companion object {

        fun onNewIntent(context: Context): Intent {
            return Intent(context, PropertyPeekActivity::class.java)
        }

        private fun buildShowCase(
            showCase: ShowCaseView,
            targetView: View,
            position: ShowCasePositionEnum
        ): FancyShowCaseView {
            showCase.setTargetView(targetView)
            showCase.setFocusRoundRadius(6)
            showCase.setCustomLayout(R.layout.view_ftue)
            showCase.setPositioned(position)
            showCase.setFocusShape(FocusShape.ROUNDED_RECTANGLE)
            // Touching outside does not close the showcase; it is dismissed only through the
            // button that showFtue wires to hide().
            showCase.setIsCloseOnTouch(false)
            return showCase.build()
        }

        private fun showFtue(
            rootView: View,
            title: String,
            message: String,
            okeButton: String,
            isTooltipDown: Boolean,
            callback: () -> Unit
        ) {
            // safeBind may return null, for example when the root does not contain the view_ftue
            // views, and then nothing is bound.
            rootView.safeBind(ViewFtueBinding::bind)?.apply {
                this.ftueTitleTextView.text = title
                this.ftueMessageTextView.text = message
                this.ftueOkeTextView.text = okeButton
                ftueTooltipDownImageView.isVisible = isTooltipDown
                ftueTooltipUpImageView.isVisible = !isTooltipDown
                ftueOkeTextView.setOnClickListener {
                    callback.invoke()
                }
            }
        }
    }

    private var nearbyShowCase: FancyShowCaseView? = null
    private var searchAreaShowCase: FancyShowCaseView? = null
    private var chartShowCase: FancyShowCaseView? = null
    private var rentPriceShowCase: FancyShowCaseView? = null

    internal val dabangApp: DabangApp by lazy { application as DabangApp }

    private var locationDropDown: DropDownView? = null
    private var priceDropDown: DropDownView? = null

    override fun render(): Job = launch(CoroutineHelper.mainDispatcher) {
        // Observers and the scroll listener are attached inside a coroutine on the main
        // dispatcher, because LiveData observe and view listeners must be set on the main thread.
        registerObserver()
        listenerScrollView()
    }

    override fun onBackPressed() {
        // Only a deeplink that did not come from a web view has no screen of this app beneath it,
        // so back rebuilds the owner dashboard as a fresh task instead of leaving the app.
        if (viewModel.isFromDeeplink && !viewModel.isFromWebView) {
            val intent = DashboardOwnerActivity.newIntent(this)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            // finishAffinity closes every activity in this task, so the dashboard is left as the
            // only screen.
            finishAffinity()
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // This is checked on every resume, not just at creation, so the screen closes if the owner
        // session ended while it was in the background.
        if (!DormeLorSession.isLoggedInOwner) {
            finish()
        }
    }

    override fun onViewInflated(view: View) {
        // The showcases are checked in a fixed order and only the first one shown is filled in, so
        // a layout is never bound with two sets of texts.
        when {
            searchAreaShowCase?.isShown == true -> {
                showFtue(
                    rootView = view,
                    title = getString(R.string.title_search_by_area),
                    message = getString(R.string.title_search_by_area_info),
                    okeButton = getString(com.weldelin.dabang.core.R.string.title_continue),
                    isTooltipDown = false,
                    callback = { searchAreaShowCase?.hide() }
                )
            }
            rentPriceShowCase?.isShown == true -> {
                showFtue(
                    rootView = view,
                    title = getString(R.string.title_rent_price_your_area),
                    message = getString(R.string.title_rent_price_your_area_info),
                    okeButton = getString(com.weldelin.dabang.core.R.string.title_continue),
                    isTooltipDown = false,
                    callback = { rentPriceShowCase?.hide() }
                )
            }
            nearbyShowCase?.isShown == true -> {
                showFtue(
                    rootView = view,
                    title = getString(R.string.title_property_around_your_area),
                    message = getString(R.string.title_property_around_your_area_info),
                    okeButton = getString(com.weldelin.dabang.core.R.string.title_continue),
                    isTooltipDown = !viewModel.isNearbyProperty(),
                    callback = { nearbyShowCase?.hide() }
                )
            }
            chartShowCase?.isShown == true -> {
                showFtue(
                    rootView = view,
                    title = getString(R.string.title_count_search_property),
                    message = getString(R.string.title_property_chart_info),
                    okeButton = getString(com.weldelin.dabang.core.R.string.title_done),
                    isTooltipDown = false,
                    callback = { chartShowCase?.hide() }
                )
            }
        }
    }

    fun registerObserver() {
        viewModel.isLoading.observe(this) { isLoading ->
            if (isLoading == true) showLoading() else hideLoading()
        }
        viewModel.propertyApiResponse.observe(this) { viewModel.handlePropertyApiResponse(it) }
        // A null response leaves the header unchanged; any non-null response restyles it.
        viewModel.propertyResponse.observe(this) { response ->
            response?.let { setupHeaderView() }
        }
        viewModel.propertyCompareApiResponse.observe(this) { viewModel.handlePropertyCompareApiResponse(it) }
        viewModel.propertyCompareResponse.observe(this) { response ->
            response?.result?.dataPrice?.firstOrNull()?.let { bindComparePrices(it) }
        }
        viewModel.profileApiResponse.observe(this) { viewModel.handleOwnerProfileResponse(it) }
        viewModel.profileResponse.observe(this) { handleProfileResponse(it) }
    }

    /**
     * The owner profile is only used to track the visit; the source falls back to the promo
     * dashboard when the intent carries none.
     */
    private fun handleProfileResponse(response: PremiumProfileResponse?) {
        response ?: return
        val source = intent.getStringExtra("redirection_source") ?: RedirectionSourceEnum.PROPERTY_PROMO_DASHBOARD.source
        OwnerPremiumTracker.trackPropertyPeekVisited(this, response.profile, source)
    }

    fun listenerScrollView() {
        with(binding) {
            scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                titleTextView.isVisible = scrollY > locationTextView.bottom
            }
        }
    }

    fun setupHeaderView() {
        with(binding.propertyAroundView) {
            snoopTextView.isVisible = false
            arrowRightImageView.isVisible = false
            propertyMessageAroundTextView.text = getString(R.string.title_property_your_around_info)
            root.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    fun openPropertyNearby() {
        val intent = OwnerPropertyNearbyActivity.onNewIntent(
            this,
            viewModel.currentPropertyId,
            viewModel.currentPropertyName
        )
        startActivity(intent)
    }

    private fun createAroundTitleView(): TextView {
        return TextView(this).apply {
            setTextColor(this@PropertyPeekActivity.getColorId(R.color.black))
            setPadding(
                resources.getDimensionPixelSize(com.weldelin.dabang.core.R.dimen.dabang_16dp),
                0,
                resources.getDimensionPixelSize(com.weldelin.dabang.core.R.dimen.dabang_16dp),
                resources.getDimensionPixelSize(com.weldelin.dabang.core.R.dimen.dabang_20dp)
            )
            typeface = UtilsHelper.getFontBold(this@PropertyPeekActivity)
            text = getString(R.string.title_property_your_around)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        }
    }

    fun setLocationArrow(isDown: Boolean) {
        // isDown means the location dropdown is open. The arrow then points up, the view is
        // raised, and it is enabled. It is disabled again when the dropdown closes.
        if (isDown) {
            binding.locationTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, pickDrawable(R.drawable.ic_green_arrow_up), null)
            binding.locationTextView.setTextColorFromAttr(R.attr.mainOneColor)
            ViewCompat.setElevation(binding.locationTextView, 10f)
        } else {
            binding.locationTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, pickDrawable(R.drawable.ic_tundora_arrow_down), null)
            binding.locationTextView.setTextColorFromAttr(R.attr.darkOneColor)
            ViewCompat.setElevation(binding.locationTextView, 0f)
        }
        binding.locationTextView.isEnabled = isDown

    }

    fun onLocationFilter() {
        // The arrow is flipped before the dialog opens. PropertyPeekLocationListener always flips
        // it back after a choice.
        setLocationArrow(true)
        locationDropDown?.showDialog(binding.locationTextView, PropertyPeekLocationListener(this))
    }

    fun onPriceFilter() {
        priceDropDown?.showDialog(binding.priceRentFilterTextView, PropertyPeekPriceListener(this))
    }

    fun bindComparePrices(model: PropertyComparePriceModel) {
        with(binding) {
            // Values are cut down to Long before formatting, so 1500000.9 is shown as the rupiah
            // text for 1500000. A null field sets the text to null.
            priceTextView.text = model.average?.toLong()?.toStringRupiahNoSpaces()
            maxPriceTextView.text = model.max?.toLong()?.toStringRupiahNoSpaces()
            minPriceTextView.text = model.min?.toLong()?.toStringRupiahNoSpaces()
        }
    }

}
