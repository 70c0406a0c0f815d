/*
 * Extension functions and top-level helpers for Android views. They toggle visibility, set text,
 * images and margins, build a layered shadow background and a list divider, attach tooltip, price
 * and switch listeners, and drive a progress bar. Most helpers change their receiver at once. The
 * listener helpers only register callbacks, which run later on taps, text edits or switch changes.
 * generateBoundaryLocation turns a two-point coordinate list into map bounds. No state is kept
 * between calls.
 */
package com.weldelin.dabang.helper.extensions

import com.weldelin.dabang.core.ui.LoadingView
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.weldelin.dabang.helper.PriceTextWatcher
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.snackbar.Snackbar

import unnamed.MiscHelpers
import unnamed.SwitchCheckedListener
import com.weldelin.dabang.core.dabang.helpers.MamiTooltip

/**
 * Snackbar.make looks upward from this view for a parent to attach to, so the view must be in a
 * window hierarchy.
 */
fun View.showSnackBar(message: String, duration: Int = Snackbar.LENGTH_SHORT) {
    Snackbar.make(this, message, duration).show()
}

fun ImageView.imageResource(
    resId: Int,
){
    this.setImageResource(resId)
}

fun TextView.textResource(
    resId: Int,
) {
    // Ids above zero are looked up as string resources. Zero or a negative id shows "-" instead,
    // so textResource(0) sets the text to "-".
    if (resId > 0) {
        this.text = this.resources?.getString(resId)
    } else {
        this.text = "-"
    }
}

/** Binding adapter of the room-availability screen: the loading overlay's background colour. */
fun LoadingView.putBackgroundColor(color: Int) = setLoadingBackgroundColor(color)

/**
 * setGone(true) and setVisible(false) both give GONE. setInvisible keeps the view's layout space
 * while it is hidden.
 */
fun View.setGone(value: Boolean) {
    visibility = if (value) View.GONE else View.VISIBLE
}

fun View.setVisible(value: Boolean) {
    visibility = if (value) View.VISIBLE else View.GONE
}

fun View.setInvisible(value: Boolean) {
    visibility = if (value) View.INVISIBLE else View.VISIBLE
}

fun View.isVisible() = visibility == View.VISIBLE

fun View.isGone() = visibility == View.GONE

fun View.isInvisible() = visibility == View.INVISIBLE

fun View.setMarginsView(
    left: Int,
    top: Int,
    right: Int,
    bottom: Int
) {
    // The cast needs the view's params to be LinearLayout.LayoutParams, which normally means its
    // parent is a LinearLayout; other params throw ClassCastException. Assigning layoutParams back
    // makes the view request a layout, so the new margins take effect.
    val params = layoutParams as LinearLayout.LayoutParams
    params.setMargins(left, top, right, bottom)
    layoutParams = params
}

/**
 * Builds a layered shadow background with rounded corners and an optional stroke.
 */
fun View.shadowMedium(
    cornerRadius: CornerRadius = CornerRadius.NONE,
    @ColorInt backgroundColor: Int = ColorPalette.WHITE,
    strokeColor: Int? = null
) {
    // Eight equal values, one x and y radius for each of the four corners, shared by every layer
    // below.
    val roundRectCorner = FloatArray(8) { cornerRadius.value.toFloat() }

    val shape1 = ShapeDrawable()
    shape1.shape = MiscHelpers.tintedRoundRect(R.color.layer2_background, shape1.paint, roundRectCorner, null, null)

    // Each later shape is built from the one before through paddedShape, then given its own tinted
    // round rect, from layer2 up to layer8 background colours.
    val shape2 = MiscHelpers.paddedShape(1, shape1, dp(1), dp(1), dp(1))
    shape2.shape = MiscHelpers.tintedRoundRect(R.color.layer4_background, shape2.paint, roundRectCorner, null, null)

    val shape3 = MiscHelpers.paddedShape(1, shape2, 0, 0, 0)
    shape3.shape = MiscHelpers.tintedRoundRect(R.color.layer6_background, shape3.paint, roundRectCorner, null, null)

    val shape4 = MiscHelpers.paddedShape(1, shape3, 0, 0, 0)
    shape4.shape = MiscHelpers.tintedRoundRect(R.color.layer8_background, shape4.paint, roundRectCorner, null, null)
    // In LayerDrawable's default nested padding mode, this dp(1) padding insets the layers after
    // shape4, which here is only the fill.
    shape4.setPadding(dp(1), dp(1), dp(1), dp(1))

    val pictureDrawable = GradientDrawable()
    pictureDrawable.setColor(backgroundColor)

    // The stroke is 1 dp wide and is added only when a colour is passed.
    if (strokeColor != null) {
        pictureDrawable.setStroke(dp(1), strokeColor)
    }

    @Suppress("deprecation")
    pictureDrawable.cornerRadius = cornerRadius.value.toFloat()

    // LayerDrawable draws in array order, so the fill is painted last, on top of the four shadow
    // shapes.
    val drawables = arrayOf<Drawable>(
        shape1,
        shape2,
        shape3,
        shape4,
        pictureDrawable
    )

    background = LayerDrawable(drawables)
}

fun View.buildTooltipButton(
    activity: Activity,
    message: String,
    backgroundIdView: Int = 0,
    arrowColorId: Int = 0,
    padding: Float = 12.0f,
) {
    // A new tooltip is built on every tap; nothing is shown while one is already showing.
    setOnClickListener {
        val mamiTooltip = MamiTooltip(activity).targetView(this).message(message)
            .animation(false)
            .padding(padding)
            .arrowColor(arrowColorId)
        // If build() returns null, the tap does nothing. The background view is set just before
        // show().
        mamiTooltip.build()?.let { simpleTooltip ->
            if (!simpleTooltip.isShowing) {
                mamiTooltip.setBackgroundMainView(backgroundIdView)
                mamiTooltip.show()
            }
        }
    }
}

/**
 * Builds map bounds from two [longitude, latitude] points, or null when they are invalid.
 */
fun generateBoundaryLocation(listLocation: List<List<Double>>?): LatLngBounds? {
    // A null list gives null bounds.
    listLocation ?: return null

    // Expects at least two points with two values each. Point 0 becomes the southwest corner and
    // point 1 the northeast corner.
    val latMax = listLocation[1][1]
    val lngMax = listLocation[1][0]

    val latMin = listLocation[0][1]
    val lngMin = listLocation[0][0]

    val highBound = LatLng(latMax, lngMax)
    val lowBound = LatLng(latMin, lngMin)

    // LatLngBounds throws IllegalArgumentException when the southwest latitude is above the
    // northeast one, as with latitudes 5.0 and -6.0. That case returns null.
    return try {
        LatLngBounds(lowBound, highBound)
    } catch (e: IllegalArgumentException) {
        null
    }
}

/**
 * Current text of the field.
 */
val EditText.displayValue: String? get() = this.text.toString()

/**
 * Sets the text of the field.
 */
fun EditText.setDisplayValue(
    value: String?,
) = setText(value)

/**
 * A null value from the watcher reaches the listener as "0". addTextChangedListener adds a watcher
 * rather than replacing one, so calling this twice leaves two watchers on the same field.
 */
fun EditText.setRupiahTextWatcher(listener: (String) -> Unit) {
    this.addTextChangedListener(
        PriceTextWatcher(
            this, "#,###",
            object : EventListener<String> {
                override fun onEvent(value: String?) {
                    listener.invoke(value ?: "0")
                }
            }
        )
    )
}

fun Switch.onCheckedListener(
    view: View,
    listener: (Boolean) -> Unit
) {
    // A switch holds only one checked-change listener, so this replaces any listener set earlier.
    this.setOnCheckedChangeListener(
        SwitchCheckedListener(
            listener,
            view,
            this,
            1
        )
    )
}

/**
 * The bar is made visible on every call. Max is set before progress, so progress is clamped
 * against the new max.
 */
fun ProgressBar.setStateProgressBar(currentStatus: Int, currentMax: Int? = null) {
    visibility = View.VISIBLE
    currentMax?.let {
        // For zero or a negative max, return@let leaves the old max in place. For example, (0, 10)
        // sets max to 10 and leaves progress unchanged.
        max = if (currentMax.takeIf { status -> status > 0 } != null) currentMax else return@let
    }

    // Progress changes only when it is above zero and is never reset to 0. For example, (5, -1)
    // keeps the old max and sets progress to 5.
    currentStatus.takeIf { status -> status > 0 }?.let { progress = currentStatus }
}

/**
 * Divider between the rows of a vertical list: a line of very_light_pink_two, heightDp high.
 */
fun getLineVeryLightPinkTwoDivider(context: Context, heightDp: Int): RecyclerView.ItemDecoration {
    val line = GradientDrawable().apply {
        setColor(ContextCompat.getColor(context, com.weldelin.dabang.R.color.very_light_pink_two))
        // DividerItemDecoration takes the line thickness from the drawable's intrinsic height. The
        // width of 0 is not used for vertical lists.
        setSize(0, heightDp.dp())
    }
    return DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply { setDrawable(line) }
}
