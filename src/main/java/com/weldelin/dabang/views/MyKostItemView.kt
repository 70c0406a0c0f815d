/*
 * Shows one property as a card with its name, address, gender label, click count, an optional
 * image and a favorite mark. The layout is inflated once in init, and setKostData fills it in. The
 * same view can be filled again, so each call sets every field it reads. Card margins and the more
 * button's click action are set separately through their own methods.
 */
package com.weldelin.dabang.views

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.weldelin.dabang.R
import com.weldelin.dabang.helper.extensions.setMarginsView
import com.makeramen.roundedimageview.RoundedImageView
import com.dormelor.pay.helpers.loadImageUrlWithPlaceHolder

class MyKostItemView(context: Context) : FrameLayout(context) {

    companion object {
        const val IS_FAVORITE_PROPERTY = "favorite_property"
        const val NOT_FAVORITE_PROPERTY = "not_favorite_property"
    }

    init {
        inflate(context, R.layout.item_my_list_kos, this)
    }

    fun setKostData(kostName: String?, kostAddress: String?, kostGender: String?, kostTotalClick: Int?, kostImgUrl: String?, propertyLabel: String) {
        // Any label other than IS_FAVORITE_PROPERTY, including NOT_FAVORITE_PROPERTY, hides the
        // icon with GONE, so it takes no room in the card.
        findViewById<ImageView>(R.id.favoriteLabelImageView).visibility = if (propertyLabel == IS_FAVORITE_PROPERTY) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.textKosName).text = kostName
        findViewById<TextView>(R.id.textAddressKos).text = kostAddress
        findViewById<TextView>(R.id.textKosGender).text = kostGender

        // The colour is chosen by comparing the shown text with the localized male and female
        // strings, so a null gender or any other text gets the third colour.
        if (kostGender == resources.getString(R.string.msg_male_kost)) {
            findViewById<TextView>(R.id.textKosGender).setTextColor(resources.getColor(R.color.blue_male))
        } else if (kostGender == resources.getString(R.string.msg_female_kost)) {
            findViewById<TextView>(R.id.textKosGender).setTextColor(resources.getColor(R.color.pink_female))
        } else {
            findViewById<TextView>(R.id.textKosGender).setTextColor(resources.getColor(R.color.mountain_meadow))
        }

        findViewById<TextView>(R.id.textTitleIncomeTotal).text = resources.getString(R.string.title_click_count)

        // The click count takes the place of the "0" in the resource text
        findViewById<TextView>(R.id.textTitleIncomeTotalValue).text = resources.getString(R.string.statistic_promote_click_value).replace("0", kostTotalClick.toString())
        // With a null URL the image view is not touched and keeps whatever it already showed.
        if (kostImgUrl != null) {
            findViewById<RoundedImageView>(R.id.imageViewKos).loadImageUrlWithPlaceHolder(kostImgUrl)
        }
    }

    fun setMarginCardView(left: Int, top: Int, right: Int, bottom: Int) {
        findViewById<CardView>(R.id.cardView).setMarginsView(left, top, right, bottom)
    }

    fun setEventListener(eventListener: () -> Unit) {
        // Each call replaces the earlier click listener on the more button, so only the last
        // lambda runs.
        findViewById<RelativeLayout>(R.id.buttonMoreView).setOnClickListener {
            eventListener.invoke()
        }
    }
}
