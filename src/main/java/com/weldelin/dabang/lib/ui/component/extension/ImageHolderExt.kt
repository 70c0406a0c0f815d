/*
 * Image view helpers that load a URL through Glide with default headers and a loading placeholder,
 * and that fix a square size either by min/max bounds or through layout params.
 */
package com.weldelin.dabang.lib.ui.component.extension

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.weldelin.dabang.lib.ui.asset.R
import unnamed.DefaultHeaders

fun ImageView.loadUrl(url: String?) {
    // A null URL skips the load completely, and the current drawable stays as it is.
    url?.let {
        Glide.with(context).load(it.toGlideUrl()).placeholder(R.drawable.ic_image_loading).into(this)
    }
}

fun AppCompatImageView.setSize(size: Int) {
    minimumWidth = size
    minimumHeight = size
    maxWidth = size
    maxHeight = size
}

fun AppCompatImageView.setSizeWithLayoutParams(size: Int){
    // Does nothing if the view has no layout params yet.
    layoutParams?.run {
        width = size
        height = size
    }
}

fun String?.toGlideUrl(): GlideUrl? {
    // Both null and blank input give null, e.g. "  " turns into null instead of a GlideUrl.
    return if (this.isNullOrBlank()) {
        null
    } else {
        GlideUrl(this, DefaultHeaders())
    }
}
