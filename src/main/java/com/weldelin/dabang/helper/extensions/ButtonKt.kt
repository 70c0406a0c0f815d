/*
 * Styles a Button from a ThemeEntity, falling back to "-" text, white text and size 12 sp when
 * those fields are null; the background changes only when a colour is given.
 */
package com.weldelin.dabang.helper.extensions

import android.widget.Button
import androidx.core.content.ContextCompat
import com.weldelin.dabang.R
import com.weldelin.dabang.entities.helper.ThemeEntity

fun Button.applyTheme(themeEntity: ThemeEntity) {
    text = themeEntity.text ?: "-"
    setTextColor(themeEntity.textColor ?: ContextCompat.getColor(context, R.color.white))
    setTextSize(themeEntity.textSize.let { it ?: 12F })
    themeEntity.backgroundColor?.run {
        setBackgroundColor(this)
    }
}
