package unnamed

import android.text.Html
import android.text.Spanned

/**
 * HTML parsing with the API 24 flags; callers check the level first.
 */
object HtmlTextHelper {

    fun fromHtml(text: String): Spanned = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
}
