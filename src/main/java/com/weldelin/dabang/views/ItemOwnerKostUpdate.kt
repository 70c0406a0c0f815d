/*
 * Custom FrameLayout that shows one owner kost update item: a photo, a gender label and a room
 * title. Each constructor inflates the item layout into this view and creates an image loader
 * before setApp runs. The views stay unfilled until setData is called. The gender label's text and
 * color are read from remote config keys on each call, and the hex color constants are used only
 * as fallbacks.
 */
package com.weldelin.dabang.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.GlideImageLoader
import com.weldelin.dabang.databinding.ItemOwnerKostUpdateBinding
import com.weldelin.dabang.lib.core.library.RemoteConfig

class ItemOwnerKostUpdate : FrameLayout {

    /**
     * Holds the RemoteConfig reference, so label text and colors are read fresh on every setData
     * call rather than cached.
     */
    private val remoteConfig = RemoteConfig

    /**
     * Both constructors assign this, inflating with attachToParent true so the item layout becomes
     * this view's child.
     */
    private var binding: ItemOwnerKostUpdateBinding
    private var glideImageLoader: GlideImageLoader

    constructor(context: Context) : super(context) {
        binding = ItemOwnerKostUpdateBinding.inflate(LayoutInflater.from(context), this, true)
        glideImageLoader = GlideImageLoader(context)
        setApp(context)
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        binding = ItemOwnerKostUpdateBinding.inflate(LayoutInflater.from(context), this, true)
        glideImageLoader = GlideImageLoader(context)
        setApp(context)
    }

    private fun setApp(context: Context) {
        if (context.applicationContext is DabangApp) {
            val app = context.applicationContext as DabangApp
        }
    }

    fun setData(gender: String, photoUrl: String, roomTitle: String) {
        glideImageLoader.loadImageUrl(binding.ownerKostImageView, photoUrl)
        // Only "0", "1" and "2" are handled. Because the when has no else branch, any other gender
        // string leaves the label's text and color as they were.
        when (gender) {
            "0" -> {
                binding.ownerKostGenderTextView.text =
                    "Kost ${remoteConfig.getString("item_room_gender_unisex_text")}"
                // The hex fallback applies only when the remote value is null. A non-null string
                // that is not a valid color makes Color.parseColor throw IllegalArgumentException.
                binding.ownerKostGenderTextView.setTextColor(
                    Color.parseColor(remoteConfig.getString("item_room_gender_unisex_bgcolor")
                        ?: "#E059FF")
                )
            }
            "1" -> {
                binding.ownerKostGenderTextView.text =
                    "Kost ${remoteConfig.getString("item_room_gender_male_text")}"
                binding.ownerKostGenderTextView.setTextColor(
                    Color.parseColor(remoteConfig.getString("item_room_gender_male_bgcolor")
                        ?: "#4A92E6")
                )
            }
            "2" -> {
                binding.ownerKostGenderTextView.text =
                    "Kost ${remoteConfig.getString("item_room_gender_female_text")}"
                binding.ownerKostGenderTextView.setTextColor(
                    Color.parseColor(remoteConfig.getString("item_room_gender_female_bgcolor")
                        ?: "#FF5492")
                )
            }
        }

        // The title is set no matter which gender branch ran, or whether any did.
        binding.kostNameTextView.text = roomTitle
    }

    companion object

}
