/*
 * Renders a related kost or apartment listing as a card and reports which one was tapped.
 * bindProperty loads the small photo with Glide and fills in the price and title. It then uses
 * apartmentProjectId to choose between kost details (gender label and room availability) and the
 * apartment unit type. Gender texts and some colours come from RemoteConfig. A tap posts a Bundle
 * on the default EventBus whose key tells whether the id belongs to a kost or an apartment.
 */
package com.weldelin.dabang.items

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.weldelin.dabang.R
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.helper.extensions.getColorFromAttr
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.template.items.GITViewGroup
import kotlinx.android.synthetic.main.item_property_related.*
import org.greenrobot.eventbus.EventBus

class PropertyRelatedItem(context: Context): GITViewGroup(context) {

    companion object {
        const val KEY_RELATED_PROPERTY_KOST_ID = "key_related_property_kost_id"
        const val KEY_RELATED_PROPERTY_APARTMENT_ID = "key_related_property_apartment_id"
    }

     private val remoteConfig = RemoteConfig
    /**
     * The cast requires the application context to be a DabangApp; otherwise constructing the item
     * throws ClassCastException.
     */
    private val dabangApp: DabangApp = context.applicationContext as DabangApp

    override fun layoutResource(): Int {
        return R.layout.item_property_related
    }

    override fun saveViewState(parcelable: Bundle?) {
        TODO("not implemented")
    }

    override fun restoreViewState(state: Bundle?) {
        TODO("not implemented")
    }

    override fun afterViews() {

    }

    override fun getReleasedResource(): IntArray {
        return intArrayOf()
    }

    fun bindProperty(response: PropertyEntity) {
        // Glide shows ic_placeholder until the small photo has loaded.
        val requestOptions = RequestOptions()
        requestOptions.placeholder(R.drawable.ic_placeholder)
        Glide
            .with(context)
            .setDefaultRequestOptions(requestOptions)
            .load(response.photoUrl.small)
            .into(relatedRoomImageView)

        roomPriceTextView.text = response.priceTitleTime
        roomNameTextView.text = response.roomTitle

        // An apartmentProjectId of 0 means a kost. A negative id hides the type label here and the
        // availability text below, yet a tap then posts it under the apartment key.
        if (response.apartmentProjectId == 0) {
            setGenderView(response)
        } else if (response.apartmentProjectId > 0 && !response.unitType.isNullOrBlank()) {
            setApartmentUnitType(response.unitType)
        } else {
            propertyTypeTextView.visibility = View.GONE
        }

        if (response.apartmentProjectId == 0) {
            roomAvailableTextView.visibility = View.VISIBLE

            // Statuses other than 0, 1 and 2 leave the availability text and colour as they were.
            when(response.status){

                0, 1 ->{

                    // availableRoom must be non-null for status 0 or 1, or the !! throws.
                    val kamar: Int = response.availableRoom!!

                    // Index 7 is the space after Tinggal and index 3 the space after Ada. With
                    // kamar = 3 this gives Tinggal 3 kamar and Ada 3 kamar.
                    val builderKamarSatu = StringBuilder("Tinggal kamar").replace(7 ,8, " $kamar ")
                    val builderKamarDua = StringBuilder("Ada kamar").replace(3 ,4, " $kamar ")

                    if(kamar == 1){
                        roomAvailableTextView.text = builderKamarSatu
                        // Color.parseColor throws IllegalArgumentException if the remote value is
                        // not a colour string, so these RemoteConfig keys must hold valid colours.
                        roomAvailableTextView.setTextColor(Color.parseColor(remoteConfig.getString("item_room_kamar_satu_bgcolor")))
                    }else{
                        roomAvailableTextView.text = builderKamarDua
                        roomAvailableTextView.setTextColor(context.getColorFromAttr(R.attr.mainOneColor))
                    }
                }

                2 -> {
                    roomAvailableTextView.setTextColor(ContextCompat.getColor(context, R.color.txt_color_room_title))
                    roomAvailableTextView.text = context.getString(R.string.title_full)
                }
            }
        } else {
            roomAvailableTextView.visibility = View.GONE
        }

        relatedRoomConstraintLayout.setOnClickListener {
            val bundle = Bundle()
            if (response.apartmentProjectId == 0) {
                bundle.putString(KEY_RELATED_PROPERTY_KOST_ID, response.id)
            } else {
                bundle.putString(KEY_RELATED_PROPERTY_APARTMENT_ID, response.id)
            }
            EventBus.getDefault().post(bundle)
        }
    }

    private fun setApartmentUnitType(unitType: String?) {
        propertyTypeTextView.visibility = View.VISIBLE
        propertyTypeTextView.text = unitType
    }

    private fun setGenderView(property: PropertyEntity) {
        propertyTypeTextView.visibility = View.VISIBLE

        // A gender outside 0, 1 and 2 leaves the label visible with the text and colour it already
        // had.
        when (property.gender) {
            "0" ->{
                propertyTypeTextView.text = remoteConfig.getString("item_room_gender_unisex_text")
                propertyTypeTextView.setTextColor(Color.parseColor(remoteConfig.getString("item_room_gender_unisex_bgcolor")))
            }

            "1" ->{
                propertyTypeTextView.text = remoteConfig.getString("item_room_gender_male_text")
                propertyTypeTextView.setTextColor(Color.parseColor(remoteConfig.getString("item_room_gender_male_bgcolor")))
            }

            "2" ->{
                propertyTypeTextView.text = remoteConfig.getString("item_room_gender_female_text")
                propertyTypeTextView.setTextColor(Color.parseColor(remoteConfig.getString("item_room_gender_female_bgcolor")))
            }
        }
    }

}
