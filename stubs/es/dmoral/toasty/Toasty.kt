// Stand-in for Toasty (es.dmoral.toasty): the success toast is a plain Toast.
package es.dmoral.toasty

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

object Toasty {
    @JvmStatic
    fun success(context: Context, @StringRes message: Int, duration: Int): Toast =
        Toast.makeText(context, message, duration)
}
