/*
 * Loads image URLs into ImageViews with Glide as bitmaps, using one RequestOptions object per
 * loader that starts with a placeholder and software-only bitmaps. The enable/set methods change
 * those options, so they must be called before loadImageUrl to affect a load. Both loadImageUrl
 * overloads report failed loads to analytics with the URL, the cause and the view id. The second
 * overload also hands the decoded width and height to a callback before it shows the bitmap.
 */
package com.weldelin.dabang.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.weldelin.dabang.R
import com.weldelin.template.app.GITApplication

class GlideImageLoader(mContext:Context) {



    /**
     * Shared by every load from this loader, so a corner or error image set once applies to all
     * later calls.
     */
    private lateinit var requestOptions : RequestOptions

    private val context:Context

    init {
        context = mContext
        requestOptions = RequestOptions()
        requestOptions.placeholder(R.drawable.ic_placeholder)
        // Keeps decoded bitmaps out of the hardware config, so their pixels stay readable in
        // software.
        requestOptions.disallowHardwareConfig()
    }

    /**
     * The radius is in pixels; enableRounded5Corner is the same call with 5.
     */
    fun enableRoundedCorner(corner:Int = 20){
        requestOptions.transform(RoundedCorners(corner))
    }

    fun enableRounded5Corner(){
        enableRoundedCorner(5)
    }

    fun setPlaceholder(placeholder:Int){
        requestOptions.placeholder(placeholder)
    }

    fun setError(errorImage:Int){
        requestOptions.error(errorImage)
    }

    fun loadImageUrl(imageTarget: ImageView, photoUrl:String){
        Glide.with(context)
                .asBitmap()
                .load(photoUrl)
                .apply(requestOptions)
                .listener(object : RequestListener<Bitmap> {
                    // Returning false lets Glide go on to its normal failure path, such as the
                    // error image; returning true, as when the analytics calls throw, marks the
                    // failure as handled.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                        try {
                            val gitApp = GITApplication()
                            gitApp.getFBaseAnalytics(context)
                            gitApp.sendEventToAnalytics("Glide_Failed_Load", photoUrl, "cause:$e, $isFirstResource", true)
                            gitApp.sendNewEventToFirebase("Glide_Failed_Load", imageTarget.id.toString() + " <> " + e, "url : $photoUrl")
                            return false
                        } catch (ex: Exception) {
                            return true
                        }

                    }

                    // False means the bitmap still goes on to the target.
                    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean) = false
                })
                .into(imageTarget)
    }

    fun loadImageUrl(imageTarget: ImageView, photoUrl:String, onSizeReady:(width:Int, height:Int) -> Unit){
        Glide.with(context)
                .asBitmap()
                .load(photoUrl)
                .apply(requestOptions)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                        try {
                            val gitApp = GITApplication()
                            gitApp.getFBaseAnalytics(context)
                            gitApp.sendEventToAnalytics("Glide_Failed_Load", photoUrl, "cause:$e, $isFirstResource", true)
                            gitApp.sendNewEventToFirebase("Glide_Failed_Load", imageTarget.id.toString() + " <> " + e, "url : $photoUrl")
                            return false
                        } catch (ex: Exception) {
                            return true
                        }

                    }

                    // False here passes the bitmap on to the custom target below, whose
                    // onResourceReady shows it.
                    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean) = false
                })
                .into(object : CustomViewTarget<ImageView, Bitmap>(imageTarget) {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // no-op
                    }

                    // The size callback runs before the bitmap is set, so the caller can resize
                    // the view first; e.g. an 800x600 image calls onSizeReady(800, 600).
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        onSizeReady(resource.width, resource.height)
                        imageTarget.setImageBitmap(resource)
                    }

                    // Shows the fixed ic_placeholder resource and ignores the placeholder drawable
                    // Glide passes, so setPlaceholder has no effect on this target.
                    override fun onResourceCleared(placeholder: Drawable?) {
                        imageTarget.setImageResource(R.drawable.ic_placeholder)
                    }

                    override fun onResourceLoading(placeholder: Drawable?) {
                        imageTarget.setImageResource(R.drawable.ic_placeholder)
                    }

                })
    }

}
