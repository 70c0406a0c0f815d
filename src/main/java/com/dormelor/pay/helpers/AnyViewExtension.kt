/*
 * Kotlin extension helpers for Android views: visibility properties, EditText checks and
 * listeners, Glide image loading, a scroll-to-bottom listener, a scroll view snapshot and button
 * styling. Three of the Glide loaders first call isValidContext, so their load is skipped once the
 * host Activity is finishing or destroyed; loadFile and loadUrl load without that check.
 * showMessageIfEmpty builds on isTextEmpty and showErrorMessage. setIsEnable only forwards to
 * toggleButton, so button style changes belong in toggleButton.
 */
package com.dormelor.pay.helpers

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ProgressBar
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.ui.asset.R
import com.weldelin.dabang.lib.ui.component.extension.toGlideUrl
import com.google.android.material.card.MaterialCardView
import java.io.File

/**
 * A null id leaves the background as it is. An id of zero or below clears it, so 0 can be passed
 * to mean no background.
 */
fun View.backgroundDrawableId(resId: Int?) {
    resId?.let {
        if (it > 0) {
            background = ContextCompat.getDrawable(context, it)
        } else {
            background = null
        }
    }
}

/**
 * Renders the whole scrolled content, not just the visible part, into a bitmap as tall as the
 * first child and as wide as the root view. The background, or white when there is none, is drawn
 * first so transparent content has something under it. A zero width or height makes createBitmap
 * throw, which is caught and gives null.
 */
fun NestedScrollView.getScreenShootImage(): Bitmap? {
    val totalHeight = this.getChildAt(0).height
    val totalWidth = this.rootView.width

    try {
        val bitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val background = this.background
        if (background != null) background.draw(canvas)
        else canvas.drawColor(Color.WHITE)
        this.draw(canvas)
        return bitmap
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return null
}

/**
 * Setting false makes the view VISIBLE, so it also undoes an earlier INVISIBLE.
 */
var View.isGone: Boolean
    get() = this.visibility == View.GONE
    set(value) {
        this.visibility = if (value) View.GONE else View.VISIBLE
    }

var View.isInvisible: Boolean
    get() = this.visibility == View.INVISIBLE
    set(value) {
        this.visibility = if (value) View.INVISIBLE else View.VISIBLE
    }

fun EditText.isTextEmpty(): Boolean {
    return this.text == null || this.text!!.isEmpty()
}

/**
 * Blank text always fails, but otherwise whitespace counts toward the length: "  a" with a minimum
 * of 3 passes.
 */
fun EditText.isTextReachedMinimumCharacter(minimalChar: Int): Boolean {
    return this.text != null && !this.text!!.isBlank() && this.text!!.toString().length >= minimalChar
}

fun ImageView.loadFile(file: File) {
    Glide.with(this.context).load(file)
        .into(this)
}

fun ImageView.loadImageBitmapWithPlaceHolder(
    photoBitmap: Bitmap?,
    idPlaceHolder: Int = R.drawable.ic_image_loading
) {
    if (!isValidContext()) return

    Glide.with(this.context).asBitmap().load(photoBitmap)
        .apply(RequestOptions().placeholder(idPlaceHolder))
        .into(this)
}

/**
 * onFinish gets true when the bitmap is ready and false when loading fails. Both listener
 * callbacks return false, so Glide still puts the bitmap or the error drawable into this view.
 */
fun ImageView.loadImageUrlWithError(
    photoUrl: String,
    @DrawableRes errorDrawableId: Int = R.drawable.ic_image_loading,
    onFinish: (Boolean) -> Unit = {}
) {
    if (!isValidContext()) return

    Glide.with(this.context).asBitmap().load(photoUrl.toGlideUrl())
        .apply(RequestOptions().error(errorDrawableId))
        .listener(object : RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>,
                isFirstResource: Boolean
            ): Boolean {
                onFinish(false)
                return false
            }

            override fun onResourceReady(
                resource: Bitmap,
                model: Any,
                target: Target<Bitmap>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                onFinish(true)
                return false
            }

        })
        .into(this)
}

fun ImageView.loadImageUrlWithPlaceHolder(
    photoUrl: String,
    idPlaceHolder: Int = R.drawable.ic_image_loading,
    isSkipCache: Boolean = false
) {
    if (!isValidContext()) return

    // A blank URL shows the placeholder drawable itself instead of starting a load. isSkipCache
    // only bypasses the memory cache; the disk cache is still used.
    if (photoUrl.isBlank()) {
        Glide.with(this.context).load(idPlaceHolder).into(this)
    } else {
        Glide.with(this.context).asBitmap().load(photoUrl.toGlideUrl())
            .skipMemoryCache(isSkipCache)
            .apply(RequestOptions().placeholder(idPlaceHolder))
            .into(this)
    }
}

fun ImageView.loadUrl(url: String?) {
    url?.let {
        Glide.with(this.context).load(url.toGlideUrl())
            .into(this)
    }
}

/**
 * Only a context that is itself an Activity is checked; any other context, including a wrapper
 * around an Activity, counts as valid. Starting a Glide load for a destroyed Activity throws,
 * which the callers avoid by checking first.
 */
fun ImageView.isValidContext(): Boolean {
    this.context ?: return false

    if (this.context is Activity) {
        val activity = this.context as Activity
        return !activity.isFinishing && !activity.isDestroyed
    }

    return true
}

/**
 * The callback receives the whole current text on each change. Every call adds another watcher, so
 * calling this twice gives two callbacks per edit.
 */
fun EditText.onTextChanged(onTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // unused
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChanged.invoke(s.toString())
        }

        override fun afterTextChanged(s: Editable?) {
            // unused
        }
    })
}

/**
 * Each side whose value is null keeps the card's current padding, and a null rectangle changes
 * nothing.
 */
fun MaterialCardView.setContentPadding(rect: Rectangle?) {
    rect?.let {
        setContentPadding(
            it.left?.value ?: this.contentPaddingLeft,
            it.top?.value ?: this.contentPaddingTop,
            it.right?.value ?: this.contentPaddingRight,
            it.bottom?.value ?: this.contentPaddingBottom
        )
    }
}

/**
 * compoundDrawables is ordered left, top, right, bottom, so only the left icon is replaced. The
 * other three are kept, but all four are set to their intrinsic bounds.
 */
fun Button.setLeftIcon(leftIcon: Int) {
    val drawables = compoundDrawables

    val iconTop = drawables[1]
    val iconRight = drawables[2]
    val iconBottom = drawables[3]

    this.setCompoundDrawablesWithIntrinsicBounds(
        ContextCompat.getDrawable(this.context, leftIcon),
        iconTop,
        iconRight,
        iconBottom
    )
}

/**
 * onReachBottom = when the list reaches its bottom point
 * onScrolling = called while the list is scrolling, even when it hasn't reached its bottom yet
 * */
fun NestedScrollView.setOnInfiniteScrollListener(
    onReachBottom: () -> Unit,
    onScrolling: ((scrollY: Int, bottomY: Int) -> Unit)? = null
) {
    // This replaces any scroll listener set earlier. bottomEdge is one pixel short of the last
    // scroll position: a child ending at 2000 in an 800-tall view gives 1199, so scrollY 1199
    // counts as the bottom. onReachBottom runs on every scroll event at or past that edge, so the
    // caller must handle repeated calls.
    this.setOnScrollChangeListener(
        NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val bottomEdge = (this.getChildAt(0).bottom - this.measuredHeight).minus(1)
            if (scrollY >= bottomEdge) onReachBottom()

            onScrolling?.invoke(scrollY, bottomEdge)
        })
}

fun EditText.setPriceRupiah(price: Int) {
    this.setText(price.toStringRupiah())
}

/**
 * Setting false uses GONE, so the view gives up its layout space; isInvisible is the property that
 * keeps it.
 */
var View.isVisible: Boolean
    get() = this.visibility == View.VISIBLE
    set(value) {
        this.visibility = if (value) View.VISIBLE else View.GONE
    }

/**
 * The message appears both as a toast and as the field's error indicator, which stays until error
 * is cleared.
 */
fun EditText.showErrorMessage(errorMessage: String) {
    this.context.showToast(errorMessage)
    this.error = errorMessage
}

/**
 * Only an empty field counts, so a field of spaces has its error cleared.
 */
fun EditText.showMessageIfEmpty(errorMessage: String) {
    if (this.isTextEmpty()) this.showErrorMessage(errorMessage)
    else this.error = null
}

/**
 * Sets isEnabled together with the matching look: the app-theme background with white text, or a
 * grey background with the alto text colour.
 */
fun Button.toggleButton(enable: Boolean) {
    this.isEnabled = enable
    if (enable) {
        this.setBackgroundResource(com.dormelor.pay.R.drawable.button_color_apptheme_mamipay)
        this.setTextColor(this.resources.getColor(com.weldelin.dabang.lib.core.ui.R.color.white))
    } else {
        this.setBackgroundResource(com.dormelor.pay.R.drawable.bg_button_grey_mamipay)
        this.setTextColor(this.resources.getColor(com.weldelin.dabang.lib.core.ui.R.color.alto))
    }
}

/**
 * The data-binding form of toggleButton: enabled buttons take the app colour, disabled ones grey.
 */
fun Button.setIsEnable(isEnable: Boolean) = toggleButton(isEnable)

fun ImageView.imageDrawable(@DrawableRes resId: Int) {
    setImageResource(resId)
}

/**
 * Java callers see this as showOrHide. false uses GONE, like isVisible.
 */
@JvmName("showOrHide")
fun View.setVisible(value: Boolean) {
    visibility = if (value) View.VISIBLE else View.GONE
}

// Binding adapter of the payment progress bar (fragment_payment_tenant): shows the paid share.
fun ProgressBar.setCurrentProgress(progress: Int) {
    this.progress = progress
}
