// Stand-in for ShowcaseView (smartdevelop.ir.eram.showcaseviewlib): font helper; the library's bold
// font is not shipped, so the platform bold face stands in.
package smartdevelop.ir.eram.showcaseviewlib

import android.content.Context
import android.graphics.Typeface

object UtilsHelper {
    @JvmStatic
    fun getFontBold(context: Context): Typeface = Typeface.DEFAULT_BOLD
}
