/*
 * View helpers for RecyclerView load-more, reflective ViewBinding inflation and Glide image
 * loading. The option-based loader checks isValidContext first and falls back to the placeholder
 * for blank URLs; the other two loaders skip both steps.
 */
package com.weldelin.dabang.core.mamipay.helpers

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.weldelin.dabang.lib.ui.asset.R
import com.weldelin.dabang.lib.ui.component.extension.toGlideUrl

/**
 * Fires when the last visible position plus threshold reaches the total item count; with 20 items,
 * threshold 5 and last visible 15, 20 <= 20 fires.
 */
fun RecyclerView.infiniteScrollListener(threshold: Int, loadMoreListener: (offset: Int) -> Unit) {
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Despite its name this holds the adapter's total item count, not the count on screen.
            val visibleItemCount = (recyclerView.layoutManager?.itemCount ?: 0)
            val lastVisibleItemPosition = when (recyclerView.layoutManager) {
                is GridLayoutManager -> (recyclerView.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
                is LinearLayoutManager -> (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                else -> 0
            }

            if (visibleItemCount <= lastVisibleItemPosition + threshold) {
                // Runs on every scroll event while the condition holds and passes the vertical
                // delta, not an item offset, so callers must guard against repeated loads.
                loadMoreListener.invoke(dy)
            }
        }
    })
}

/**
 * Reified T lets the code reach the static inflate(LayoutInflater, ViewGroup, boolean) that
 * generated binding classes expose; invoke gets null as receiver because that method is static.
 */
inline fun <reified T : ViewBinding> inflateBinding(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean = false,
): T {
    return T::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    ).invoke(null, inflater, parent, attachToParent) as T
}

/**
 * Non-Activity contexts count as valid; an Activity is valid only while neither finishing nor
 * destroyed.
 */
fun ImageView.isValidContext(): Boolean {
    return when {
        this.context == null -> false
        this.context is Activity -> {
            val activity: Activity = context as Activity
            val isActivityFinished: Boolean = activity.isFinishing
            val isActivityDestroyed: Boolean = activity.isDestroyed
            !(isActivityFinished || isActivityDestroyed)
        }
        else -> true
    }
}

/**
 * Loads as a bitmap with a placeholder and no context check, unlike
 * loadImageUrlWithPlaceHolderWithOption.
 */
fun ImageView.loadImageUrlWithPlaceHolder(photoUrl: String, idPlaceHolder: Int = R.drawable.ic_basic_social_dormelor) {
    Glide.with(context)
        .asBitmap()
        .load(photoUrl.toGlideUrl())
        .apply(RequestOptions().placeholder(idPlaceHolder))
        .into(this)
}

/**
 * use dontTransform() to prevent glide resize
 */
fun ImageView.loadImageUrlWithPlaceHolderOriginalSize(photoUrl: String, idPlaceHolder: Int = R.drawable.ic_basic_social_dormelor) {
    Glide.with(context)
        .asBitmap()
        .load(photoUrl.toGlideUrl())
        .apply(RequestOptions().placeholder(idPlaceHolder))
        .dontTransform()
        .into(this)
}

fun ImageView.loadImageUrlWithPlaceHolderWithOption(
    photoUrl: String,
    idPlaceHolder: Int = R.drawable.ic_image_loading,
    diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC,
    isSkipCache: Boolean = false,
) {
    // Glide.with throws on a destroyed activity, so the load is skipped instead.
    if (!isValidContext())
        return

    // Blank url: show only the placeholder
    if (photoUrl.isBlank()) {
        Glide.with(context)
            .load(idPlaceHolder)
            .into(this)
        return
    }

    // isSkipCache true bypasses the memory cache, while diskCacheStrategy controls disk caching on
    // its own.
    Glide.with(context)
        .asBitmap()
        .load(photoUrl.toGlideUrl())
        .diskCacheStrategy(diskCacheStrategy)
        .skipMemoryCache(isSkipCache)
        .apply(RequestOptions().placeholder(idPlaceHolder))
        .into(this)
}
