/*
 * Binds a list of PropertyEntity items to grid cards showing photo, title, badges, promo label, a
 * gold-plus title or rooms-left notice, location, gender and price. setData replaces the backing
 * list and refreshes everything, onCreateViewHolder inflates the card layout, and the view
 * holder's bind fills one card by calling its helpers in a fixed order. Holders are reused, so
 * bind first resets the alpha and the full-state view that setupRoomRemaining may change, and
 * every helper sets both the shown and hidden states of its views. Taps are passed to onClickItem
 * with the bound item.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.R
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.entities.PropertyEntity
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.extension.inflate
import com.dormelor.pay.helpers.loadImageUrlWithPlaceHolder
import kotlinx.android.synthetic.main.item_kos_card_grid.view.*

class KosCardGridAdapter(context: Context, val resources: MutableList<PropertyEntity>): RecyclerAdapter<PropertyEntity, KosCardGridAdapter.KostListViewHolder>(context, resources) {
    // Does nothing by default. The click listener reads this property when the tap happens, so
    // assigning it later still affects cards that are already bound.
    var onClickItem: ( (PropertyEntity) -> Unit) = {}

    // Mutates the same list object passed to the constructor and to RecyclerAdapter in place, then
    // redraws every row instead of computing changes.
    fun setData(data: List<PropertyEntity>) {
        resources.clear()
        resources.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KostListViewHolder {
        val view = parent.inflate(R.layout.item_kos_card_grid)
        return KostListViewHolder(view)
    }

    override fun loadMore() {
        // empty
    }

    inner class KostListViewHolder(itemView: View): RecyclerAdapter<PropertyEntity, KostListViewHolder>.BaseViewHolder(itemView) {
        /**
         * Looked up once per holder. It is null when the application context is not a DabangApp,
         * and then label colours and the gold-plus title are set to null.
         */
        val remoteConfig: RemoteConfig? = (context.applicationContext as? DabangApp)?.remoteConfig

        override fun bind(item: PropertyEntity) {
            // A missing large photo becomes an empty URL, leaving loading to the placeholder
            // helper.
            itemView.kosImageView.loadImageUrlWithPlaceHolder(item.photoUrl.large ?: "", R.drawable.image_placeholder)

            itemView.roomTitleTextView.text = item.roomTitle?.trim()

            setVerifiedVisible(item.isChecker)
            // Must run before setupGoldPlus. A recycled holder may still carry the 0.2 alpha and
            // visible fullTextView from a status-2 item, and only status 2 sets them again.
            setContentAlpha(1f)
            itemView.fullTextView.visibility = View.GONE
            setPromotedVisible(item.isPromoted)

            setupLabel(item)

            setupGoldPlus(item)

            setRoomLocation(item.subdistrict)

            setGender(item.gender)

            setupPrice(item)

            // Reassigned on every bind so the listener captures this item rather than the one the
            // holder showed before.
            itemView.setOnClickListener {
                onClickItem(item)
            }
        }

        private fun setVerifiedVisible(isChecker: Boolean) {
            itemView.verifiedImageView.visibility = when(isChecker) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        }

        private fun setPromotedVisible(isPromoted: Boolean) {
            itemView.promotedImageView.visibility = when(isPromoted) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        }
        private fun setupLabel(property: PropertyEntity) {
            // Flash sale wins over isAvailablePromo. Both branches use the same text and remote
            // colours, and the second sets the icon to null explicitly so a recycled flash-sale
            // icon is not kept.
            if (property.isFlashSale) {
                itemView.labelComponent.visibility = View.VISIBLE
                itemView.labelComponent.bind {
                    labelText = itemView.labelComponent.context.getString(R.string.title_promo)
                    labelColor = remoteConfig?.getString("kos_list_label_color")
                    labelTailColor = remoteConfig?.getString("kos_list_label_tail_color")
                    labelIcon = R.drawable.ic_flash_sale
                }
            } else if (property.isAvailablePromo) {
                itemView.labelComponent.visibility = View.VISIBLE
                itemView.labelComponent.bind {
                    labelText = itemView.labelComponent.context.getString(R.string.title_promo)
                    labelColor = remoteConfig?.getString("kos_list_label_color")
                    labelTailColor = remoteConfig?.getString("kos_list_label_tail_color")
                    labelIcon = null
                }
            } else {
                itemView.labelComponent.visibility = View.GONE
            }
        }
        private fun setupGoldPlus(property: PropertyEntity) {
            // Any non-zero value, including negatives, shows the gold-plus title and skips
            // setupRoomRemaining entirely. Such cards therefore never show the rooms-left count or
            // the faded full state.
            if (property.goldplus != 0) {
                itemView.goldPlusTextView.visibility = View.VISIBLE
                itemView.goldPlusTextView.text = remoteConfig?.getString("goldplus_title")
                itemView.roomRemainingTextView.visibility = View.GONE
            } else {
                itemView.goldPlusTextView.visibility = View.GONE
                setupRoomRemaining(property)
            }

        }
        private fun setupRoomRemaining(property: PropertyEntity) {
            when(property.status) {
                // For statuses 0 and 1 the count shows only at three or fewer. For example, 2
                // rooms shows the formatted text in rose madder, while 5 rooms hides the view; 0
                // or negative counts also show.
                0, 1 -> {
                    val availableRoom = property.availableRoom
                    if (availableRoom <= 3) {
                        itemView.roomRemainingTextView.visibility = View.VISIBLE
                        itemView.roomRemainingTextView.text = itemView.context.getString(R.string.title_left_room_format, availableRoom)
                        itemView.roomRemainingTextView.setTextColor(ColorPalette.ROSE_MADDER)
                    } else {
                        itemView.roomRemainingTextView.visibility = View.GONE
                    }
                }
                2 -> {
                    itemView.fullTextView.visibility = View.VISIBLE
                    itemView.roomRemainingTextView.visibility = View.GONE
                    // Status 2 fades the card and shows fullTextView, which bind hides again
                    // for every other item.
                    setContentAlpha(0.2f)
                }
            }
        }
        /**
         * Fades the listed child views, not itemView. fullTextView and roomRemainingTextView are
         * not in the list, so they stay fully opaque over a faded card.
         */
        private fun setContentAlpha(alpha: Float) {
            this.apply {
                itemView.goldPlusTextView.setAlpha(alpha)
                itemView.genderTextView.setAlpha(alpha)
                itemView.verifiedImageView.setAlpha(alpha)
                itemView.roomTitleTextView.setAlpha(alpha)
                itemView.locationImageView.setAlpha(alpha)
                itemView.roomLocationTextView.setAlpha(alpha)
                itemView.discountPercentageTextView.setAlpha(alpha)
                itemView.strikePriceTextView.setAlpha(alpha)
                itemView.priceTextView.setAlpha(alpha)
                itemView.rentTypeTextView.setAlpha(alpha)
                itemView.kosImageView.setAlpha(alpha)
                itemView.promotedImageView.setAlpha(alpha)
                itemView.labelComponent.setAlpha(alpha)
            }
        }
        private fun setRoomLocation(location: String?) {
            // Null or blank hides the whole location row, yet the text is still assigned, so a
            // blank value is simply not displayed.
            itemView.roomLocationView.visibility = when (location.isNullOrBlank()) {
                true -> View.GONE
                else -> View.VISIBLE
            }

            itemView.roomLocationTextView.text = location
        }

        private fun setupPrice(property: PropertyEntity) {
            // The strike flag is added on every bind. The other-discounts branch depends on it
            // already being set, because its xor then turns the strike off for the promo message.
            itemView.strikePriceTextView.paintFlags = itemView.strikePriceTextView.paintFlags or STRIKE_THRU_TEXT_FLAG
            // With no price format the price texts are cleared and the discount views hidden.
            val itemRentType = property.priceTitleFormat ?: run {
                itemView.priceTextView.text = null
                itemView.rentTypeTextView.text = null
                itemView.strikePriceTextView.visibility = View.GONE
                itemView.discountPercentageTextView.visibility = View.GONE
                return
            }

            itemView.apply {
                // One discount flag controls both the struck-through normal price and the
                // percentage view.
                strikePriceTextView.visibility = if (property.isAvailableDiscount) View.VISIBLE else View.GONE
                discountPercentageTextView.visibility = if (property.isAvailableDiscount) View.VISIBLE else View.GONE
                priceTextView.text = itemRentType.displayedPriceWithoutSpace
                rentTypeTextView.text = itemRentType.displayedRentType
                when  {
                    property.isAvailableDiscount -> {
                        strikePriceTextView.paintFlags = strikePriceTextView.paintFlags or STRIKE_THRU_TEXT_FLAG
                        strikePriceTextView.text = itemRentType.displayedNormalPriceWithoutSpace
                        // A null discount shows empty text rather than leaving a recycled value.
                        discountPercentageTextView.text = itemRentType.discount ?: ""
                    }
                    // With no direct discount, only the first entry of otherDiscounts is used. The
                    // strike-price view is reused to show a plain discount message.
                    !property.isAvailableDiscount && !(property.otherDiscounts.isNullOrEmpty()) -> {
                        val otherRentTypeDiscount = property.otherDiscounts?.get(0)

                        itemView.strikePriceTextView.apply {
                            visibility = View.VISIBLE
                            // The flag is certainly set at this point, so xor clears it. For
                            // example, flags F|STRIKE become F, and the next bind adds the strike
                            // again.
                            paintFlags = paintFlags xor STRIKE_THRU_TEXT_FLAG
                            text =  context.getString(R.string.msg_rent_discount_format,
                                otherRentTypeDiscount?.discount,
                                otherRentTypeDiscount?.rentTypeUnit
                            )
                        }

                    }
                }

            }
        }


        private fun setGender(gender: String?) {
            itemView.genderTextView.apply {
                // Only the codes "0", "1" and "2" map to text resources. Any other value,
                // including null, hides the view.
                when(gender) {
                    "0" -> {
                        visibility = View.VISIBLE
                        text = context.resources.getString(R.string.umum)
                    }
                    "1"  -> {
                        visibility = View.VISIBLE
                        text = context.resources.getString(R.string.filterPutra)
                    }
                    "2"  -> {
                        visibility = View.VISIBLE
                        text = context.resources.getString(R.string.filterPutri)
                    }
                    else -> visibility = View.GONE
                }
            }
        }

    }


}
