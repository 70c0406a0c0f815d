/*
 * Shows a mutable list of property entities as linear cards in a RecyclerView. setData refills the
 * list that was also handed to the base adapter, then asks for a full redraw. Each view holder's
 * bind first resets the views it reuses, then fills in badge, availability, gender, facilities,
 * discount or promo, price and rating. markFull is the shared helper that greys a card out, and
 * onClickItem carries taps back to the caller.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.weldelin.dabang.R
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.databinding.ItemKosCardLinearBinding
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.base.helpers.DiscountStyle
import com.weldelin.dabang.feature.base.helpers.getFlashSaleDiscountLabel
import com.weldelin.dabang.feature.base.helpers.getFlashSaleRentTypeLabel
import com.weldelin.dabang.feature.base.helpers.getOtherFlashSaleDiscountLabel
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.setViewMargin
import com.weldelin.dabang.lib.core.ui.extension.setViewPadding
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundMedium
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.asColor
import com.weldelin.dabang.lib.ui.asset.extension.asDimen
import com.dormelor.pay.helpers.loadImageUrlWithError
import com.dormelor.pay.helpers.loadImageUrlWithPlaceHolder

/**
 * The same resources list instance is given to the base adapter and edited in place by setData.
 */
class KosCardLinearAdapter(
    context: Context,
    val resources: MutableList<PropertyEntity>,
) : RecyclerAdapter<PropertyEntity, KosCardLinearAdapter.KostListViewHolder>(context, resources) {

    /**
     * Starts as a no-op. The click listener reads this property when a tap happens, so assigning
     * it later still affects cards that are already bound.
     */
    var onClickItem: (PropertyEntity) -> Unit = {}

    /**
     * Clears and refills the existing list rather than replacing it, so the list held by the base
     * class sees the new items. notifyDataSetChanged then rebinds every visible row.
     */
    fun setData(data: List<PropertyEntity>) {
        resources.clear()
        resources.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KostListViewHolder {
        val binding = ItemKosCardLinearBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return KostListViewHolder(binding)
    }

    /**
     * Empty, so this adapter does no paging of its own.
     */
    override fun loadMore() {}

    inner class KostListViewHolder(val binding: ItemKosCardLinearBinding) : BaseViewHolder(binding.root) {

        /**
         * Looked up once per holder from the application context. It is null when the application
         * is not a DabangApp, and the GoldPlus title then ends up null.
         */
        val remoteConfig: RemoteConfig? = (context.applicationContext as? DabangApp)?.remoteConfig

        override fun bind(item: PropertyEntity) {
            with(binding) {

                kosImageView.loadImageUrlWithPlaceHolder(item.photoUrl.large.orEmpty())
                kosTitleTextView.text = item.roomTitle.trim()

                // Holders are recycled, so alpha and the full label are reset here. Otherwise a
                // card last dimmed by markFull would stay at 0.2 for a different item.
                kosItemView.alpha = 1.0f
                fullTextView.gone()
                promotedImageView.isVisible = item.isPromoted
                kosBadgeView.gone()
                // The when branches are ordered, so only one badge appears: Singgahsini wins over
                // Apik, and Apik wins over Elite.
                if (item.isSinggahsini || item.isApik || item.isElite) {
                    when {
                        item.isSinggahsini -> {
                            kosBadgeView.visible()
                            // Color.parseColor throws on a malformed or empty string, and the
                            // catch falls back to a bundled color.
                            val colorBackgroundInt = try {
                                Color.parseColor(RemoteConfig.getString("singgahsini_badge_list_background_color"))
                            } catch (e: Exception) {
                                R.color.minsk.asColor()
                            }
                            kosBadgeView.background =
                                CornerBackgroundMedium().apply {
                                    setColor(colorBackgroundInt)
                                }
                            // Loads the remote badge image and uses the bundled drawable if that
                            // load fails.
                            kosBadgeImageView.loadImageUrlWithError(
                                RemoteConfig.getString("singgahsini_badge_list_url"),
                                R.drawable.ic_singgahsini_badge_list
                            )
                        }

                        item.isApik -> {
                            kosBadgeView.visible()
                            val colorBackgroundInt = try {
                                Color.parseColor(RemoteConfig.getString("apik_badge_list_background_color"))
                            } catch (e: Exception) {
                                R.color.electrical_violet.asColor()
                            }
                            kosBadgeView.background =
                                CornerBackgroundMedium().apply {
                                    setColor(colorBackgroundInt)
                                }
                            kosBadgeImageView.loadImageUrlWithError(
                                RemoteConfig.getString("apik_badge_list_url"),
                                R.drawable.ic_apik_badge_list
                            )
                        }

                        item.isElite -> {
                            kosBadgeView.visible()
                            val colorBackgroundInt = try {
                                Color.parseColor(RemoteConfig.getString("elite_badge_list_background_color"))
                            } catch (e: Exception) {
                                ColorPalette.WHITE
                            }
                            kosBadgeView.background =
                                CornerBackgroundMedium().apply {
                                    setColor(colorBackgroundInt)
                                }
                            kosBadgeImageView.loadImageUrlWithError(
                                RemoteConfig.getString("elite_badge_list_url"),
                                R.drawable.ic_elite_badge_list
                            )
                        }
                    }
                }

                // Any non-zero goldplus value counts as GoldPlus. The remaining-room text is then
                // never shown, and only status 2 changes the card further.
                if (item.goldplus != 0) {
                    goldPlusTextView.visibility = View.VISIBLE
                    goldPlusTextView.text = remoteConfig?.getString("goldplus_title")
                    // set gone the remaining room
                    kosRemainingTextView.gone()

                    // check if status full
                    if (item.status == 2) {
                        markFull()
                    }
                } else {
                    goldPlusTextView.gone()

                    // check room availability by status
                    when (item.status) {
                        // Statuses 0 and 1 show a remaining-room warning only for three rooms or
                        // fewer. For example, availableRoom 2 fills the left-room format with 2 in
                        // rose madder, while 4 hides the text.
                        0, 1 -> {
                            if (item.availableRoom <= 3) {
                                kosRemainingTextView.visible()
                                kosRemainingTextView.text = kosRemainingTextView.context.getString(com.weldelin.dabang.feature.broadcastChat.R.string.title_left_room_format, item.availableRoom)
                                kosRemainingTextView.setTextColor(ColorPalette.ROSE_MADDER)
                            } else {
                                kosRemainingTextView.gone()
                            }
                        }

                        // Status 2 greys out the card the same way as in the GoldPlus branch.
                        2 -> markFull()
                    }
                }

                kosLocationTextView.text = item.subdistrict

                // gender label
                when (item.gender) {
                    "0" -> {
                        // Gender arrives as a string code. "0", "1" and "2" pick the general,
                        // putra and putri labels, and any other value hides the label.
                        genderTextView.visibility = View.VISIBLE
                        genderTextView.text = genderTextView.context.resources.getString(R.string.umum)
                    }
                    "1" -> {
                        genderTextView.visibility = View.VISIBLE
                        genderTextView.text = genderTextView.context.resources.getString(R.string.filterPutra)
                    }
                    "2" -> {
                        genderTextView.visibility = View.VISIBLE
                        genderTextView.text = genderTextView.context.resources.getString(R.string.filterPutri)
                    }
                    else -> genderTextView.visibility = View.GONE
                }

                // facilities joined with a middle dot
                kosFacilityTextView.gone()
                // A null list leaves the label hidden by the reset above. Otherwise the names are
                // joined with a middle dot, so ["WiFi", "AC"] becomes "WiFi · AC", and an empty
                // list hides the label.
                item.topFacility?.let { itemFacilities ->
                    val facilitiesText =
                        itemFacilities.foldIndexed("") { index, result, facility ->
                            var newResult = result
                            if (index != 0) newResult += " \u00B7 "
                            newResult + facility
                        }
                    kosFacilityTextView.visibility = if (itemFacilities.isEmpty()) View.GONE else View.VISIBLE
                    kosFacilityTextView.text = facilitiesText
                }

                // check if discount available or otherDiscounts
                var rentTypeText = item.priceTitleFormat?.displayedRentTypeNoSpace
                // Every bind starts with both banners hidden and no extra top margin on the price,
                // so state from a recycled card does not leak through.
                promoView.gone()
                discountView.gone()
                priceView.setViewMargin(top = Spacing.x0)
                // The checks run in priority order: flash-sale discount, then other discounts,
                // then promo title. Only the flash-sale case replaces the rent type text.
                if (item.isAvailableDiscount) {
                    rentTypeText =  context.getFlashSaleRentTypeLabel(item.priceTitleFormat)
                    promoView.gone()
                    discountView.visible()
                    flashSaleIconCV.setViewPadding(Spacing.x0)
                    discountLabelTextView.text = context.getFlashSaleDiscountLabel(item.priceTitleFormat, DiscountStyle.C)
                } else if (!item.otherDiscounts.isNullOrEmpty()) {
                    promoView.gone()
                    discountView.visible()
                    // Only the first entry of otherDiscounts is shown, even when the list holds
                    // several.
                    val discount = item.otherDiscounts?.firstOrNull()

                    flashSaleIconCV.setViewPadding(Spacing.x0)
                    discountLabelTextView.text = context.getOtherFlashSaleDiscountLabel(discount, DiscountStyle.C)
                } else if (!item.promoTitle.isNullOrBlank()) {
                    // The promo banner appears only when there is no discount of either kind and
                    // promoTitle has non-blank text.
                    promoView.visible()
                    discountView.gone()
                    promoIconCV.bind {}
                    promoTextView.text = item.promoTitle.orEmpty()
                } else {
                    priceView.run {
                        // With no discount or promo banner, the price gets a spacing_x10 top
                        // margin instead of the x0 set above.
                        setViewMargin(top = com.weldelin.dabang.lib.core.ui.R.dimen.spacing_x10.asDimen())
                    }
                }

                // price and rent type
                priceTextView.text = item.priceTitleFormat?.displayedPriceWithoutSpace
                // This holds either the plain displayedRentTypeNoSpace or the flash-sale label
                // chosen in the discount branch.
                rentTypeTextView.text = rentTypeText

                // rating
                if (item.isShowRating) {
                    ratingGroup.visible()
                    // A null rating string shows as empty text while the rating group stays
                    // visible.
                    ratingTextView.text = item.ratingString ?: ""
                } else {
                    ratingGroup.gone()
                }

                // on Click Item
                itemView.setOnClickListener {
                    // The listener is set again on each bind so a recycled view reports its
                    // current item, not the one it showed before.
                    onClickItem.invoke(item)
                }
            }
        }

        /**
         * Shows the full label, hides the remaining-room warning and dims the whole card to 0.2
         * alpha. The next bind undoes this through its reset of alpha and the full label.
         */
        fun markFull() {
            binding.run {
                fullTextView.visible()
                kosRemainingTextView.gone()
                kosItemView.alpha = 0.2f
            }
        }
    }
}
