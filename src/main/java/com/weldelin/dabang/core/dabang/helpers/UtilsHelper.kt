/*
 * Small Android helpers: turning a picked image Uri into a File, loading the bundled bold and
 * regular fonts, checking deep-link scheme strings, and running a Runnable after a delay.
 */
package com.weldelin.dabang.core.dabang.helpers

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import androidx.core.content.res.ResourcesCompat
import com.weldelin.dabang.lib.ui.asset.R
import com.weldelin.template.app.MediaHelper
import java.io.File

object UtilsHelper {

    /**
     * Uses the path from MediaHelper when it returns one, otherwise falls back to FileUtil.from.
     */
    fun getFileImageFromUri(fileUri: Uri, context: Context): File? {
        val imagePath = MediaHelper.setImageResourceFromGallery(context, fileUri)
        imagePath?.let {
            return File(it)
        }
        return FileUtil.from(context, fileUri)
    }

    fun getFontBold(context: Context): Typeface? {
        return ResourcesCompat.getFont(context, R.font.font_bold)
    }

    fun getFontRegular(context: Context): Typeface? {
        return ResourcesCompat.getFont(context, R.font.font_regular)
    }

    fun isEqualsWithValidScheme(scheme: String?): Boolean {
        return scheme != null && (scheme == "exampleapp" || scheme == "exampleapp")
    }

    /**
     * Prefix match, unlike the exact check above, so a scheme such as "dormelor2" also passes;
     * null gives false.
     */
    fun isStartWithValidScheme(scheme: String?): Boolean {
        return scheme != null && (scheme.startsWith("exampleapp") || scheme.startsWith("dormelor"))
    }

    /**
     * Handler() binds to the calling thread's Looper, so this must run on a thread that has one;
     * duration is in milliseconds.
     */
    fun makeHandler(duration: Long, runnable: Runnable) {
        Handler().postDelayed(runnable, duration)
    }
}
