/*
 * Shows one marketplace listing passed in as a MarketEntity extra, and lets its owner change
 * whether it is sold and whether it is active. afterViews reads the intent first, so
 * fillInAdDetails and the toolbar title see the listing; the controller and slide panel are
 * assigned later, which works because the click listeners read them only when tapped. Each status
 * change goes through a confirmation dialog and then a controller call. The result comes back as a
 * StatusResponse on EventBus, and onEvent closes the screen with RESULT_OK when it succeeds.
 */
package com.weldelin.dabang

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.weldelin.dabang.adapters.RoomLabelAdapter
import com.weldelin.dabang.controllers.OwnerMarketplaceController
import com.weldelin.dabang.entities.LabelRoomEntity
import com.weldelin.dabang.entities.MarketEntity
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper
import com.weldelin.template.activities.GITActivity
import com.weldelin.template.network.responses.StatusResponse
import com.google.android.flexbox.FlexboxLayout
import com.mancj.slideup.SlideUp
import com.mancj.slideup.SlideUpBuilder

import java.io.Serializable

import org.greenrobot.eventbus.Subscribe

class StatisticMarketActivity : GITActivity() {
    /**
     * Right-hand edit panel, built hidden in afterViews; onBackPressed and openEditPanel depend on
     * it being non-null by then.
     */
    private var slideUp: SlideUp? = null
    private var dimView: View? = null

    private var controller: OwnerMarketplaceController? = null
    /**
     * Stays null when the intent has no KEY_MARKET extra; fillInAdDetails then returns early,
     * leaving the views unfilled and the click handlers unset.
     */
    private var market: MarketEntity? = null

    override fun afterViews() {
        onRetrieveDataFromIntent()

        fillInAdDetails()

        setupToolbar(market?.title ?: "Marketplace")

        controller = OwnerMarketplaceController(app)
        dimView = query.id(com.weldelin.mami.kos.R.id.dim_edit_marketplace).view

        slideUp = SlideUpBuilder(findViewById<RelativeLayout>(R.id.rl_slide_edit_marketplace))
                .withListeners(object : SlideUp.Listener.Events {
                    // Overlay alpha falls as percent rises: at 40 it is 1 - 0.4 = 0.6, at 100 it
                    // is 0.
                    override fun onSlide(percent: Float) {
                        val dim = findViewById<FrameLayout>(R.id.dim_edit_marketplace)
                        dim.alpha = 1 - percent / 100
                    }

                    override fun onVisibilityChanged(visibility: Int) {

                    }
                })
                .withStartGravity(Gravity.END)
                .withGesturesEnabled(true)
                .withTouchableAreaDp(300f)
                .withStartState(SlideUp.State.HIDDEN)
                .build()

        val textView = findViewById<TextView>(R.id.titleEditMarketplaceTextView)
        textView.text = getString(R.string.title_update_market)
        val btnEditMarketplace = findViewById<Button>(R.id.editMarketplaceButton)
        btnEditMarketplace.setOnClickListener { openEditForm() }

        val imgCloseSlideEditMarketplace = findViewById<ImageView>(R.id.closeSettingMarketplaceImageView)
        imgCloseSlideEditMarketplace.setOnClickListener { onBackPressed() }
    }

    /**
     * Back first closes an open edit panel; only a second press leaves the screen.
     */
    override fun onBackPressed() {
        if (slideUp?.isVisible == true) {
            slideUp?.hide()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Only the request codes 317, 145 and 146 are handled. 145 and 146 are sent by
     * confirmActiveNonActiveMarket. A response with isStatus false is ignored, so the screen stays
     * open.
     */
    @Subscribe
    fun onEvent(event: StatusResponse) {
        if (event.requestCode == 317 ||
                event.requestCode == 145 || event.requestCode == 146) {
            if (event.isStatus) {
                Toast.makeText(this, "Berhasil ubah status", Toast.LENGTH_SHORT).show()
                // The result is set before finish so the calling screen receives RESULT_OK.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun onRetrieveDataFromIntent() {
        if (intent.hasExtra(StatisticMarketActivity.KEY_MARKET)) {
            market = intent.getParcelableExtra<MarketEntity>(StatisticMarketActivity.KEY_MARKET)
        }
    }

    /**
     * A disabled button delivers no clicks, so the false branch leaves any earlier listener in
     * place without it firing; the grey background marks that state.
     */
    private fun setStateReactiveButton(availableToSend: Boolean) {
        val btnReactive = findViewById<Button>(R.id.btn_reactive_marketplace)
        if (availableToSend) {
            btnReactive.isEnabled = true
            btnReactive.setOnClickListener { confirmActiveNonActiveMarket() }
            btnReactive.background = ContextCompat.getDrawable(this, R.drawable.button_color_apptheme)
        } else {
            btnReactive.isEnabled = false
            btnReactive.background = ContextCompat.getDrawable(this, R.drawable.button_color_grey)
        }
    }

    private fun fillInAdDetails() {
        if (market == null) return

        val marketHolder = findViewById<RelativeLayout>(R.id.rl_stat_market)
        marketHolder.visibility = View.GONE

        // Only the first photo's small URL is loaded, and only when the list is non-empty.
        val photos = market?.photos
        if (photos != null && photos.isNotEmpty()) {
            Glide.with(baseContext)
                    .load(
                    photos[0].photoUrl?.small
            )
                    .into(
                    findViewById<View>(R.id.iv_photo_mp) as ImageView
            )
        }

        var adMarketName = findViewById<TextView>(R.id.tv_name_mp)
        adMarketName.text = market?.title

        // The same variable is reused for the price view.
        adMarketName = findViewById(R.id.tv_price_mp)
        adMarketName.text = market?.price?.priceRegularStr

        // The status key picks the layout. "rejected" adds red styling to the status panel.
        // "inactive" and "new"/"waiting" show the status panel with the reactivate button
        // disabled, and only "inactive" makes the row open the detail screen. Any other value
        // enables the button.
        when (market?.statusKey) {
            "rejected" -> {
                showStatusBodyNotUsingDetailState()
                query.id(com.weldelin.mami.kos.R.id.rl_detail_state_market).background(R.drawable.bg_room_rejected_1)
                query.id(com.weldelin.mami.kos.R.id.detail_market_state).textColor(ContextCompat.getColor(this, R.color.red))
                query.id(R.id.ll_main_owner_market)
                        .background(R.drawable.button_color_white_red)
            }
            "inactive" -> {
                showStatusBodyNotUsingDetailState()
                val goDetail = findViewById<RelativeLayout>(R.id.ll_main_market_item)
                goDetail.setOnClickListener { openMarketDetail() }
            }
            "new",
            "waiting" -> showStatusBodyNotUsingDetailState()
            else -> {
                // Unknown or missing status: show the item as active
                showStatusAcceptInactive()
                val arrowDetailMarket = findViewById<ImageView>(R.id.arrowDetailMarket)
                arrowDetailMarket.visibility = View.VISIBLE
            }
        }

        // The two buttons act as a pair: exactly one gets an "on" background, according to
        // isSoldOut.
        if (market?.isSoldOut == true) {
            findViewById<Button>(R.id.btn_sold_market).background = ContextCompat.getDrawable(this, R.drawable.bg_on_property_on)
            findViewById<Button>(R.id.btn_available_market).background = ContextCompat.getDrawable(this, R.drawable.bg_off_property_off)
        } else {
            findViewById<Button>(R.id.btn_sold_market).background = ContextCompat.getDrawable(this, R.drawable.bg_on_property_off)
            findViewById<Button>(R.id.btn_available_market).background = ContextCompat.getDrawable(this, R.drawable.bg_off_property_on)
        }

        val categories = ArrayList<LabelRoomEntity>()
        val adapter = RoomLabelAdapter(this)
        // Labels appear only when both type and condition are present; if either is null, the
        // whole label row is hidden.
        if (market?.productType != null && market?.productCondition != null) {
            categories.add(LabelRoomEntity().apply { label = market?.productType })
            categories.add(LabelRoomEntity().apply { label = market?.productCondition })
            adapter.clear()
            adapter.setAdapter(findViewById<FlexboxLayout>(R.id.gv_labelMarket), categories)
        } else {
            hideLabelItems()
        }

        val editMarket = findViewById<LinearLayout>(R.id.rl_edit_market)
        editMarket.setOnClickListener { openEditPanel() }

        // Both buttons pass the current isSoldOut, so tapping either one proposes the opposite
        // state, not the state the button shows.
        val btnSold = findViewById<Button>(R.id.btn_sold_market)
        btnSold.setOnClickListener { confirmSoldStatus(market?.isSoldOut) }

        val btnAvailable = findViewById<Button>(R.id.btn_available_market)
        btnAvailable.setOnClickListener { confirmSoldStatus(market?.isSoldOut) }
    }

    private fun confirmSoldStatus(sold: Boolean?) {
        // With no listing, 0 is sent as the id.
        val id = market?.id ?: 0

        val dialog = AlertDialog.Builder(this)
        dialog.setTitle("Perhatian")

        // A null sold value counts as not sold, so the dialog offers to mark the listing sold. The
        // new state is sent as the string "true" or "false".
        if (sold == true) {
            dialog.setMessage("Apakah anda yakin untuk merubah menjadi 'Tersedia'")
            dialog.setPositiveButton("Ya") { _, _ -> controller?.soldMarketSender(id, false.toString()) }
        } else {
            dialog.setMessage("Apakah anda yakin untuk merubah menjadi 'Terjual'")
            dialog.setPositiveButton("Ya") { _, _ -> controller?.soldMarketSender(id, true.toString()) }
        }
        dialog.show()
    }

    /**
     * Used for listings treated as active: the reactivate button is enabled, the status panel is
     * hidden, and tapping the row opens the detail screen.
     */
    private fun showStatusAcceptInactive() {
        setStateReactiveButton(true)
        val detailStateLayout = findViewById<RelativeLayout>(R.id.rl_detail_state_market)
        detailStateLayout.visibility = View.GONE

        val arrowDetailMarket = findViewById<ImageView>(R.id.arrowDetailMarket)
        arrowDetailMarket.visibility = View.VISIBLE

        val goOwnerDetail = findViewById<RelativeLayout>(R.id.ll_main_market_item)
        goOwnerDetail.setOnClickListener { openMarketDetail() }
    }

    private fun showStatusBodyNotUsingDetailState() {
        setStateReactiveButton(false)

        val detailStateLayout = findViewById<RelativeLayout>(R.id.rl_detail_state_market)
        detailStateLayout.visibility = View.VISIBLE

        val statusAds = findViewById<TextView>(R.id.detail_market_state)
        // When statusAds is null, fixed fallback text is shown.
        statusAds.text = market?.statusAds ?: "RoomFinder"
    }

    private fun hideLabelItems() {
        val labelView = findViewById<FlexboxLayout>(R.id.gv_labelMarket)
        labelView.visibility = View.GONE
    }

    private fun openEditPanel() {
        slideUp?.show()
    }

    /**
     * isActive picks the request code: an inactive listing sends 145 and an active one sends 146.
     * onEvent matches these codes when the response arrives.
     */
    private fun confirmActiveNonActiveMarket() {
        val dialog = AlertDialog.Builder(this)
        dialog.setTitle("Perhatian")

        if (!market!!.isActive) {
            dialog.setMessage("Apakah ada yakin untuk 'Aktifkan' iklan anda ?")
            dialog.setPositiveButton("Ya") { dialogInterface, i -> controller!!.reactiveMarketSender(145, market!!.id) }
        } else {
            dialog.setMessage("Apakah ada yakin untuk 'Non-Aktifkan' iklan anda ?")
            dialog.setPositiveButton("Ya") { dialogInterface, i -> controller!!.reactiveMarketSender(146, market!!.id) }
        }
        dialog.show()
    }

    private fun openEditForm() {
        // The form opens in edit mode for this listing's id. This screen finishes right away, so
        // returning from the form does not come back here.
        val intent = Intent(this, FormKostV2Activity::class.java)
        intent.putExtra(StatisticMarketActivity.KEY_MARKET_EDIT, true)
        intent.putExtra(StatisticMarketActivity.KEY_MARKET_ID, market!!.id)
        startActivity(intent)
        finish()
    }

    private fun openMarketDetail() {
        val intent = Intent(this, MarketDetailActivity::class.java)
        // The cast selects the Serializable overload of putExtra. A null id puts a null extra.
        intent.putExtra("key_product_id", market?.id as Serializable?)
        // The detail screen's flag carries the current login state.
        intent.putExtra("key_is_from_statistic_market", app.isLoggedIn())
        startActivity(intent)
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_statistic_market
    }

    /**
     * No resources are listed for release.
     */
    override fun getReleasedResource(): IntArray {
        return intArrayOf()
    }

    private fun setupToolbar(title: String) {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)

        val s = SpannableString(title)
        // The bold span covers the whole title. The title is "Marketplace" when the listing or its
        // title is null.
        s.setSpan(UtilsHelper.getFontBold(this), 0, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        supportActionBar?.title = s
        // Back is triggered only when the clicked view's id is -1, the value of View.NO_ID.
        getToolbar().setNavigationOnClickListener { view ->
            if (view.id == -1)
                onBackPressed()
        }
    }

    companion object {
        /**
         * The same key is written by newIntentActivityToFront and read by
         * onRetrieveDataFromIntent.
         */
        const val KEY_MARKET = "key_market_stat"
        /**
         * These two keys carry the edit flag and the listing id to the form screen.
         */
        const val KEY_MARKET_EDIT = "key_market_edit"
        const val KEY_MARKET_ID = "key_market_id"

        fun newIntentActivityToFront(packageContext: Context, market: MarketEntity): Intent {
            val intent = Intent(packageContext, StatisticMarketActivity::class.java)
            // If an instance of this screen is already in the task, it is moved to the front
            // instead of a new one being created.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra(KEY_MARKET, market)
            return intent
        }
    }

}
