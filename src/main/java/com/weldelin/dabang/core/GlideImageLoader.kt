/*
 * Loads remote images into ImageViews through Glide, converting the URL with toGlideUrl and
 * loading it as a bitmap. One RequestOptions object per instance carries the defaults. The builder
 * methods change it in place and return the loader, so they must be called before loadImageUrl to
 * affect that load. Both load paths log failures to Firebase as an event with the view id, the
 * exception and the URL. The second path also draws into a custom target that reports the bitmap
 * size.
 */
package com.weldelin.dabang.core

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
import com.weldelin.dabang.lib.ui.asset.R
import com.weldelin.dabang.lib.ui.component.extension.toGlideUrl
import com.weldelin.template.app.GITApplication
import unnamed.LazyFactory

class GlideImageLoader(private val mContext: Context) {
    /**
     * Created lazily and then mutated by init and the builder methods; every later load from this
     * loader applies its current state.
     */
    private val requestOptions by LazyFactory.lazy {
        RequestOptions()
    }
    private val app by LazyFactory.lazy {
        GITApplication()
    }

    // Default options shared by every load: loading placeholder, no hardware bitmaps
    init {
        requestOptions.placeholder(R.drawable.ic_image_loading)
        requestOptions.disallowHardwareConfig()
    }

    fun loadImageUrl(imageTarget: ImageView, url: String?) {

        Glide.with(mContext).applyDefaultRequestOptions(requestOptions).asBitmap()
            .load(url.toGlideUrl())
            .listener(object : RequestListener<Bitmap?> {
                // Returning false lets Glide go on to the target's own failure handling, such as
                // showing the error drawable. If building or sending the event throws, true is
                // returned and that handling is skipped.
                override fun onLoadFailed(
                    glideException: GlideException?,
                    model: Any?,
                    target: Target<Bitmap?>,
                    isFirstResource: Boolean
                ): Boolean {

                    return try {
                        app.getFBaseAnalytics(mContext)
                        // With a view id of 2131 and a null exception, the from text is "2131 <>
                        // null".
                        val from = String.format(
                            FROM_EVENT_TO_FIREBASE,
                            imageTarget.id,
                            glideException
                        )
                        val value = String.format(VALUE_EVENT_TO_FIREBASE, url)
                        app.sendNewEventToFirebase(TAG_GLIDE_FAILED_LOAD, from, value)
                        false
                    } catch (e: Exception) {
                        true
                    }
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {

                    // False lets Glide deliver the bitmap to the ImageView as usual.
                    return false
                }
            })
            .into(imageTarget)
    }

    fun loadImageUrl(
        imageTarget: ImageView,
        url: String?,
        onSizeReady: (width: Int, height: Int) -> Unit
    ) {
        Glide.with(mContext).applyDefaultRequestOptions(requestOptions).asBitmap()
            .load(url.toGlideUrl())
            .listener(object : RequestListener<Bitmap?> {
                override fun onLoadFailed(
                    glideException: GlideException?,
                    model: Any?,
                    target: Target<Bitmap?>,
                    isFirstResource: Boolean
                ): Boolean {
                    return try {
                        val app  = GITApplication()
                        app.getFBaseAnalytics(mContext)
                        val from = String.format(
                            FROM_EVENT_TO_FIREBASE,
                            imageTarget.id,
                            glideException
                        )
                        val value = String.format(VALUE_EVENT_TO_FIREBASE, url)
                        app.sendNewEventToFirebase(TAG_GLIDE_FAILED_LOAD, from, value)
                        false
                    } catch (e: Exception) {
                        true
                    }
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

            }).into(object : CustomViewTarget<ImageView, Bitmap>(imageTarget) {
                override fun onLoadFailed(errorDrawable: Drawable?) {}
                override fun onResourceCleared(placeholder: Drawable?) {
                    // Both the cleared and the loading states set the loading icon directly and
                    // ignore the placeholder argument, so a drawable set through setPlaceholder is
                    // not used here.
                    imageTarget.setImageResource(R.drawable.ic_image_loading)
                }

                override fun onResourceLoading(placeholder: Drawable?) {
                    imageTarget.setImageResource(R.drawable.ic_image_loading)
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The size is that of the decoded and transformed bitmap, which may differ
                    // from the source file's size, and it is reported before the bitmap is set on
                    // the view.
                    onSizeReady(resource.width, resource.height)
                    imageTarget.setImageBitmap(resource)
                }

            })
    }

    /**
     * Glide keeps one bitmap transformation per options object, so this method and setRoundImage
     * replace each other and the last one called wins.
     */
    fun enableRoundedCorner(corner: Int = 20): GlideImageLoader {
        requestOptions.transform(RoundedCorners(corner))
        return this
    }


    fun enableRounded5Corner(): GlideImageLoader {
        enableRoundedCorner(5)
        return this
    }

    fun setPlaceholder(placeholder: Int): GlideImageLoader {
        requestOptions.placeholder(placeholder)
        return this
    }

    /**
     * The error image is shown when a load fails, except where the listener's catch branch returns
     * true.
     */
    fun setError(errorImage: Int): GlideImageLoader {
        requestOptions.error(errorImage)
        return this
    }

    fun setRoundImage(): GlideImageLoader {
        requestOptions.circleCrop()
        return this
    }

    companion object {
        const val TAG_GLIDE_FAILED_LOAD = "Glide_Failed_Load"
        const val FROM_EVENT_TO_FIREBASE = "%s <> %s"
        const val VALUE_EVENT_TO_FIREBASE = "url : %s"
    }
}
