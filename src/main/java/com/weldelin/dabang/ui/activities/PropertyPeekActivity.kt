/*
 * Shows owners prices and properties around an area, with a location dropdown that reloads the
 * price comparison, a price-range dropdown that picks which prices are shown, and a step-by-step
 * showcase tour. render launches setupPropertyPeek on the main dispatcher, and registerObserver
 * hands each of six view-model streams to a PropertyPeekObserver chosen by index. The internal
 * showcase and dropdown fields are shared mutable state: other code in the module assigns them,
 * and this class and the listeners read them. Back navigation after a deep link restarts the owner
 * dashboard, and resuming without an owner login closes the screen.
 */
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
import unnamed.PropertyPeekObserver
import unnamed.setupPropertyPeek

class PropertyPeekActivity : BaseActivity<PropertyPeekViewModel, ActivityPropertyPeekBinding>(PropertyPeekViewModel::class, ActivityPropertyPeekBinding::inflate), ShowCaseCallback {

    companion object {

        /**
         * Returns a plain intent with no extras; what the screen shows comes from its view model.
         */
        fun onNewIntent(context: Context): Intent {
            return Intent(context, PropertyPeekActivity::class.java)
        }

        /**
         * Each call retargets the same ShowCaseView builder and returns a newly built showcase.
         * Closing on touch is off, so a showcase goes away only when hide() is called, which the
         * continue button wired in showFtue does.
         */
        internal fun buildShowCase(
            showCase: ShowCaseView,
            targetView: View,
            position: ShowCasePositionEnum
        ): FancyShowCaseView {
            showCase.setTargetView(targetView)
            showCase.setFocusRoundRadius(6)
            showCase.setCustomLayout(R.layout.view_ftue)
            showCase.setPositioned(position)
            showCase.setFocusShape(FocusShape.ROUNDED_RECTANGLE)
            showCase.setIsCloseOnTouch(false)
            return showCase.build()
        }

        /**
         * Fills the view_ftue layout set in buildShowCase. If safeBind yields null, no text is set
         * and no button is wired, so that showcase has no way to be dismissed from its own layout.
         */
        private fun showFtue(
            rootView: View,
            title: String,
            message: String,
            okeButton: String,
            isTooltipDown: Boolean,
            callback: () -> Unit
        ) {
            rootView.safeBind(ViewFtueBinding::bind)?.apply {
                this.ftueTitleTextView.text = title
                this.ftueMessageTextView.text = message
                this.ftueOkeTextView.text = okeButton
                // Exactly one of the two arrow images is visible, so the bubble points either down
                // or up at its target.
                ftueTooltipDownImageView.isVisible = isTooltipDown
                ftueTooltipUpImageView.isVisible = !isTooltipDown
                ftueOkeTextView.setOnClickListener {
                    callback.invoke()
                }
            }
        }
    }

    /**
     * Each holds the showcase last built for one tour step; onViewInflated reads isShown on them
     * to decide which text to put into the layout.
     */
    private var nearbyShowCase: FancyShowCaseView? = null
    internal var searchAreaShowCase: FancyShowCaseView? = null
    internal var chartShowCase: FancyShowCaseView? = null
    internal var rentPriceShowCase: FancyShowCaseView? = null
    // The showcase builder that PropertyPeekObserver and PropertyPeekFtueRunnable place and build.
    internal val locationShowCase = lazy { ShowCaseView(this, this) }

    /**
     * The cast assumes the application class is DabangApp; if it is not, the first access throws
     * ClassCastException.
     */
    internal val dabangApp: DabangApp by lazy { application as DabangApp }

    /**
     * While these are null, onLocationFilter and onPriceFilter show no dialog, although
     * onLocationFilter still turns the arrow up.
     */
    internal var locationDropDown: DropDownView? = null
    internal var priceDropDown: DropDownView? = null

    /**
     * The returned Job is the coroutine that runs the setup on the main dispatcher.
     */
    override fun render(): Job = launch(CoroutineHelper.mainDispatcher) {
        setupPropertyPeek(this@PropertyPeekActivity)
    }

    override fun onBackPressed() {
        // Only a deep-link launch that did not come from a web view takes this path. The dashboard
        // starts as a fresh task, and finishAffinity closes this screen and the others below it.
        if (viewModel.isFromDeeplink && !viewModel.isFromWebView) {
            val intent = DashboardOwnerActivity.newIntent(this)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finishAffinity()
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so an owner logout that happens while this screen is in the
        // background closes it when the user comes back.
        if (!DormeLorSession.isLoggedInOwner) {
            finish()
        }
    }

    override fun onViewInflated(view: View) {
        // Only the first showcase that reports isShown is filled, checked in the order search
        // area, rent price, nearby, chart. If none is shown, the view is left as inflated.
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

    /**
     * LiveData ties each observer to this activity's lifecycle, so updates arrive only while the
     * activity is started, and the observers are removed on destroy. Calling this a second time
     * would attach a second set of observers to the same streams.
     */
    fun registerObserver() {
        // A null loading value hides the loader, just as false does.
        viewModel.isLoading.observe(this) { isLoading ->
            if (isLoading == true) showLoading() else hideLoading()
        }
        // The observers (PropertyPeekObserver 0 to 5).
        viewModel.propertyApiResponse.observe(this, PropertyPeekObserver(this, 2))
        viewModel.propertyResponse.observe(this, PropertyPeekObserver(this, 3))
        viewModel.propertyCompareApiResponse.observe(this, PropertyPeekObserver(this, 0))
        viewModel.propertyCompareResponse.observe(this, PropertyPeekObserver(this, 1))
        viewModel.profileApiResponse.observe(this, PropertyPeekObserver(this, 4))
        viewModel.profileResponse.observe(this, PropertyPeekObserver(this, 5))
    }

    fun listenerScrollView() {
        with(binding) {
            // The title appears only once the scroll offset passes the location label's bottom
            // edge. With a bottom of 300 px, scrollY 301 shows it and 300 hides it.
            scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                titleTextView.isVisible = scrollY > locationTextView.bottom
            }
        }
    }

    fun setupHeaderView() {
        // The header view is reused here with its link text and arrow hidden and its background
        // cleared.
        with(binding.propertyAroundView) {
            snoopTextView.isVisible = false
            arrowRightImageView.isVisible = false
            propertyMessageAroundTextView.text = getString(R.string.title_property_your_around_info)
            root.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    fun openPropertyNearby() {
        // Passes the view model's current property id and name, so the nearby screen opens for
        // that property.
        val intent = OwnerPropertyNearbyActivity.onNewIntent(
            this,
            viewModel.currentPropertyId,
            viewModel.currentPropertyName
        )
        startActivity(intent)
    }

    internal fun createAroundTitleView(): TextView {
        // Builds a bold 20sp black title in code, with 16dp side padding, 20dp bottom padding and
        // no top padding.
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
        // raised. The view stays enabled in both states so the dropdown can be opened again.
        if (isDown) {
            binding.locationTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, pickDrawable(R.drawable.ic_green_arrow_up), null)
            binding.locationTextView.setTextColorFromAttr(R.attr.mainOneColor)
            ViewCompat.setElevation(binding.locationTextView, 10f)
        } else {
            binding.locationTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, pickDrawable(R.drawable.ic_tundora_arrow_down), null)
            binding.locationTextView.setTextColorFromAttr(R.attr.darkOneColor)
            ViewCompat.setElevation(binding.locationTextView, 0f)
        }
        binding.locationTextView.isEnabled = true

    }

    fun onLocationFilter() {
        // The arrow turns up before the dialog opens; PropertyPeekLocationListener turns it back
        // down when it gets an event.
        setLocationArrow(true)
        locationDropDown?.showDialog(binding.locationTextView, PropertyPeekLocationListener(this))
    }

    fun onPriceFilter() {
        // Unlike the location filter, the price filter changes no arrow or elevation state.
        priceDropDown?.showDialog(binding.priceRentFilterTextView, PropertyPeekPriceListener(this))
    }

    fun bindComparePrices(model: PropertyComparePriceModel) {
        with(binding) {
            // A null average, max or min sets null text and clears that view. toLong drops any
            // fraction before the amount is formatted as rupiah.
            priceTextView.text = model.average?.toLong()?.toStringRupiahNoSpaces()
            maxPriceTextView.text = model.max?.toLong()?.toStringRupiahNoSpaces()
            minPriceTextView.text = model.min?.toLong()?.toStringRupiahNoSpaces()
        }
    }

}
