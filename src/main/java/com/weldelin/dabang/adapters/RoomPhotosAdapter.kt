/*
 * Feeds room photos into a ViewPager through CircularPagerAdapter. instantiateItem inflates one
 * page per position, loads the photo's large URL with GlideImageLoader, adds the page to the
 * container and returns that same view as the page key. isViewFromObject and destroyItem then work
 * on that key. Once the image size is known, portrait photos are fitted whole over a blurred copy
 * of themselves, while other photos are cropped to fill the page. Taps on any page call the single
 * listener set through setImageClickListener.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.weldelin.dabang.R
import com.weldelin.dabang.entities.RoomPhotosEntity
import com.weldelin.dabang.helper.GlideImageLoader

import jp.wasabeef.glide.transformations.BlurTransformation

class RoomPhotosAdapter(private val context: Context, resources: List<RoomPhotosEntity>) : CircularPagerAdapter<RoomPhotosEntity>(
    resources
) {
    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Placeholder and error both use image_placeholder, so a failed load looks the same as one
     * still in progress.
     */
    private val imageLoader: GlideImageLoader = GlideImageLoader(context).apply {
        setPlaceholder(R.drawable.image_placeholder)
        setError(R.drawable.image_placeholder)
    }

    /**
     * Defaults to a no-op, so taps made before a listener is set do nothing.
     */
    private var imageClickListener: () -> Unit = {}
    fun setImageClickListener(imageClickListener: () -> Unit) {
        this.imageClickListener = imageClickListener
    }

    /**
     * The page key is the inflated root view returned by instantiateItem, so a plain equality
     * check is enough to match it.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj as ConstraintLayout

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container as ViewPager
        container.removeView(obj as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View = inflater.inflate(R.layout.item_room_photo, container, false)
        view.findViewById<ImageView>(R.id.photoImageView)?.also { imageView ->
            val largeImageUrl = getItem(position)?.photoUrl?.large ?: ""
            // The callback receives the loaded image size. For example, 600 wide by 900 high
            // counts as portrait, while 900 by 600 or a square 800 by 800 goes to the cropping
            // branch.
            imageLoader.loadImageUrl(imageView, largeImageUrl) { imageWidth, imageHeight ->
                if (imageHeight > imageWidth)  {
                    /** set blur background for portrait photo **/
                    imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                    loadBlurBackground(
                        view.findViewById(R.id.photoBackgroundImageView),
                        largeImageUrl)
                } else {
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                }
            }
        }
        view.setOnClickListener { imageClickListener.invoke() }
        // The page must be added here and returned, because the ViewPager only shows views the
        // adapter adds to the container.
        container.addView(view)
        return view
    }

    private fun loadBlurBackground(view: ImageView, imageUrl: String?) {
        // Loads the same URL as a bitmap blurred with radius 25 into the background view behind
        // the fitted photo.
        Glide.with(context)
            .asBitmap()
            .load(imageUrl ?: "")
            .apply(RequestOptions.bitmapTransform(BlurTransformation(25)))
            .into(view)
    }
}
