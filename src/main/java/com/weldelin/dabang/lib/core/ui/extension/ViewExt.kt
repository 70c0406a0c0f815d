/*
 * Kotlin extension helpers for Android views: they toggle visibility and enabled state, look up or
 * inflate views and view stubs, resolve colors, set margins and padding, widen touch areas, and
 * edit ConstraintLayout groups and constraints. The single-value and horizontal/vertical margin
 * and padding overloads call the four-side versions, where a null side keeps its current value.
 */
package com.weldelin.dabang.lib.core.ui.extension

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub

import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat

import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing

const val DIRECTION_SCROLL_DOWN_OR_RIGHT = 1
const val DIRECTION_SCROLL_UP_OR_LEFT = -1

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.disable() {
    isEnabled = false
}

fun View.enable() {
    isEnabled = true
}

/**
 * Gives null for a null receiver, a missing id, a view that is not a T, or any exception from the
 * lookup.
 */
inline fun <reified T : View> View?.findInflatedView(@IdRes inflatedId: Int): T? =
    try {
        this?.findViewById<View>(inflatedId)?.let {
            if (it is T) it else null
        }
    } catch (e: Exception) {
        null
    }

/**
 * If the id names a ViewStub that still has a parent, it inflates the stub. Otherwise, or if
 * inflation gives null, it looks the id up again, so a stub inflated earlier with the same id
 * returns its content view.
 */
inline fun <reified T : View> View?.inflateViewStub(@IdRes viewStubAndInflatedId: Int): T? =
    try {
        this?.findViewById<View>(viewStubAndInflatedId)?.let {
            (it as? ViewStub).safeInflate() ?: this.findViewById(viewStubAndInflatedId)
        } as? T
    } catch (e: Exception) {
        null
    }

/**
 * A ViewStub leaves its parent once inflated, and inflate() throws without a parent, so a null
 * parent yields null instead.
 */
fun ViewStub?.safeInflate(): View? =
    if (this?.parent != null) {
        inflate()
    }
    else {
        null
    }

/**
 * ContextCompat is used from API 23 onward; older devices fall back to Resources.getColor.
 */
fun Context.getColorId(
    colorId: Int
) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
    ContextCompat.getColor(this, colorId)
}
else {
    resources.getColor(colorId)
}

/**
 * attachToRoot is false, so the parent supplies layout params but the caller must add the view.
 */
fun ViewGroup.inflate(layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)

fun View.hideIf(block: () -> Boolean) {
    // The condition is evaluated only when the view is not already invisible; removeIf and showIf
    // work the same way for their states.
    if (visibility != View.INVISIBLE) {
        if (block()) {
            visibility = View.INVISIBLE
        }
    }
}

fun View.removeIf(block: () -> Boolean) {
    if (visibility != View.GONE) {
        if (block()) {
            visibility = View.GONE
        }
    }
}

fun View.showIf(condition: () -> Boolean) {
    if (visibility != View.VISIBLE) {
        if (condition()) {
            visibility = View.VISIBLE
        }
    }
}

fun View.setViewMargin(all: Spacing) = setViewMargin(
    left = all,
    top = all,
    right = all,
    bottom = all
)

fun View.setViewMargin(horizontal: Spacing, vertical: Spacing) = setViewMargin(
    left = horizontal,
    top = vertical,
    right = horizontal,
    bottom = vertical
)

/**
 * Does nothing unless layoutParams are MarginLayoutParams. Example: margins (4,4,4,4) with only
 * left set to a Spacing of value 8 become (8,4,4,4).
 */
fun View.setViewMargin(
    left: Spacing? = null,
    top: Spacing? = null,
    right: Spacing? = null,
    bottom: Spacing? = null
) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
        left?.value ?: (this.layoutParams as?ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
        top?.value ?: (this.layoutParams as?ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
        right?.value ?: (this.layoutParams as?ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
        bottom?.value ?: (this.layoutParams as?ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
    )
}

fun View.setViewMargin(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
        left ?: (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
        top ?: (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
        right ?: (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
        bottom ?: (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    )
}

fun View.setViewPadding(all: Spacing) = setViewPadding(
    left = all,
    top = all,
    right = all,
    bottom = all
)

fun View.setViewPadding(horizontal: Spacing, vertical: Spacing) = setViewPadding(
    left = horizontal,
    top = vertical,
    right = horizontal,
    bottom = vertical
)

/**
 * Each null side keeps its current padding; Int and Spacing versions behave alike.
 */
fun View.setViewPadding(
    left: Spacing? = null,
    top: Spacing? = null,
    right: Spacing? = null,
    bottom: Spacing? = null
) {
    setPadding(
        left?.value ?: paddingLeft,
        top?.value ?: paddingTop,
        right?.value ?: paddingRight,
        bottom?.value ?: paddingBottom,
    )
}

fun View.setViewPadding(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    setPadding(
        left ?: paddingLeft,
        top ?: paddingTop,
        right ?: paddingRight,
        bottom ?: paddingBottom
    )
}

/**
 * Posting to the parent defers the hit-rect read until after layout. Each value is added to its
 * edge, so hit rect (10,10,50,50) with 8 on every side becomes (18,18,58,58). The new
 * TouchDelegate replaces any delegate the parent already had.
 */
fun View.addTouchArea(
    rectangle: Rectangle?
) {
    val parent = parent
    (parent as? View)?.post {
        val rect = Rect()
        getHitRect(rect)
        rectangle?.let {
            rect.top += it.top?.value ?: 0
            rect.left += it.left?.value ?: 0
            rect.right += it.right?.value ?: 0
            rect.bottom += it.bottom?.value ?: 0
        }
        (parent as View).touchDelegate = TouchDelegate(rect, this)
    }
}

/**
 * Ids are resolved from rootView and missing views are skipped; a null listener clears every
 * referenced view's click listener.
 */
fun Group.setGroupClickListener(
    listener: ((View) -> Unit)? = null
) {
    referencedIds.forEach {
        rootView.findViewById<View>(it)?.setOnClickListener(listener?.let { l -> View.OnClickListener(l) })
    }
}

fun ConstraintLayout.setChildLayoutParams(
    block: ConstraintSet.() -> Unit
) {
    // Cloning first keeps the layout's existing constraints, so the block only changes what it
    // touches before applyTo writes them back.
    val set = ConstraintSet()
    set.clone(this)
    block(set)
    set.applyTo(this)
}

const val PERCENT_GUIDE_56 = 0.56
