/*
 * Gathers text style resource IDs under one object, so views can apply a text appearance by a
 * readable name. Each constant maps to exactly one style in the library's R class. The styles
 * cover display, heading, title, body, label, caption, button and link levels.
 */
package com.weldelin.dabang.lib.core.ui.foundation.typography

import androidx.annotation.StyleRes
import com.weldelin.dabang.lib.core.ui.R
import kotlin.jvm.JvmField

object Typography {
    @StyleRes
    @JvmField
    val DISPLAY = R.style.Display

    @StyleRes
    @JvmField
    val HEADING_1 = R.style.Heading1

    @StyleRes
    @JvmField
    val HEADING_2 = R.style.Heading2

    @StyleRes
    @JvmField
    val HEADING_3 = R.style.Heading3

    @StyleRes
    @JvmField
    val HEADING_4 = R.style.Heading4

    @StyleRes
    @JvmField
    val HEADING_5 = R.style.Heading5

    @StyleRes
    @JvmField
    val HEADING_6 = R.style.Heading6

    @StyleRes
    @JvmField
    val TITLE_1 = R.style.Title1

    @StyleRes
    @JvmField
    val TITLE_2 = R.style.Title2

    @StyleRes
    @JvmField
    val TITLE_3 = R.style.Title3

    @StyleRes
    @JvmField
    val TITLE_4 = R.style.Title4

    @StyleRes
    @JvmField
    val BODY_BLOG = R.style.BodyBlog

    @StyleRes
    @JvmField
    val BODY_1 = R.style.Body1

    @StyleRes
    @JvmField
    val BODY_2 = R.style.Body2

    @StyleRes
    @JvmField
    val BODY_3 = R.style.Body3

    @StyleRes
    @JvmField
    val BODY_4 = R.style.Body4

    @StyleRes
    @JvmField
    val LABEL_1 = R.style.Label1

    @StyleRes
    @JvmField
    val LABEL_2 = R.style.Label2

    @StyleRes
    @JvmField
    val LABEL_2_ITALIC = R.style.Label2Italic

    @StyleRes
    @JvmField
    val LABEL_4_ITALIC = R.style.Label4Italic

    @StyleRes
    @JvmField
    val CAPTION_1 = R.style.Caption1

    @StyleRes
    @JvmField
    val CAPTION_2 = R.style.Caption2

    @StyleRes
    @JvmField
    val BUTTON_1 = R.style.Button1

    @StyleRes
    @JvmField
    val BUTTON_2 = R.style.Button2

    @StyleRes
    @JvmField
    val BUTTON_3 = R.style.Button3

    @StyleRes
    @JvmField
    val LINK_1 = R.style.Link1

    @StyleRes
    @JvmField
    val LINK_2 = R.style.Link2

    @StyleRes
    @JvmField
    val LINK_3 = R.style.Link3
}
