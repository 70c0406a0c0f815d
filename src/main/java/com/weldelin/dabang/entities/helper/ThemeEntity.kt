/*
 * Collects optional text, colour, size, background and height settings. The private constructor
 * means the nested Builder is the only way to create one. Each setter writes into one instance
 * held by the builder and returns the builder so calls can be chained. String and resource
 * overloads convert their input to the numeric form and delegate to the base setter. Properties
 * never set stay null.
 */
package com.weldelin.dabang.entities.helper

import android.content.Context
import android.graphics.Color
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.weldelin.dabang.helper.extensions.getColorFromAttr

data class ThemeEntity private constructor(var text: String?=null,
                       var textColor: Int?=null,
                       var textSize: Float?=null,
                       var backgroundColor: Int?=null,
                       var height: Float?=null) {

    class Builder() {
        /**
         * Each Builder creates one instance, and build hands out this same object, so setter calls
         * made after build also change it.
         */
        private var entity: ThemeEntity = ThemeEntity()


        fun setText(text: String?): Builder {
            entity.text = text
            return this
        }

        fun setTextColor(color: Int): Builder {
            entity.textColor = color
            return this
        }

        /**
         * Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException for
         * strings it cannot parse.
         */
        fun setTextColor(hexColor: String): Builder {
            return setTextColor(Color.parseColor(hexColor))
        }

        fun setTextColor(context: Context, @ColorRes colorId: Int): Builder {
            return setTextColor(ContextCompat.getColor(context, colorId))
        }

        fun setTextSize(textSize: Float): Builder {
            entity.textSize = textSize
            return this
        }

        /**
         * toFloat throws NumberFormatException for non-numeric text; for example, "12.5" becomes
         * 12.5f.
         */
        fun setTextSize(textSize: String): Builder {
            return setTextSize(textSize.toFloat())
        }

        fun setBackgroundColor(color: Int): Builder {
            entity.backgroundColor = color
            return this
        }

        fun setBackgroundColor(hexColor: String): Builder {
            return setBackgroundColor(Color.parseColor(hexColor))
        }

        fun setBackgroundColor(context: Context, @ColorRes colorId: Int): Builder {
            return setBackgroundColor(ContextCompat.getColor(context, colorId))
        }

        fun setBackgroundAttr(context: Context, @AttrRes attr: Int): Builder {
            return setBackgroundColor(context.getColorFromAttr(attr))
        }

        fun setHeight(height: Float): Builder {
            entity.height = height
            return this
        }

        fun setHeight(height: String): Builder {
            return setHeight(height.toFloat())
        }

        fun build(): ThemeEntity {
            return entity
        }
    }
}
