/*
 * Opens a URI in the browser from a coroutine: the URI's string form is passed through
 * convertSchemeToLink, and the result goes to the view model's openBrowser.
 */
package unnamed

import android.net.Uri
import com.weldelin.dabang.core.utils.convertSchemeToLink
import com.weldelin.dabang.viewModels.MainViewModel
import kotlinx.coroutines.CoroutineScope

class MainViewModelOpenUriCoroutine(
    val model: MainViewModel,
    val uri: Uri
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val url = uri.toString()
        val convertedUrl = url.convertSchemeToLink()
        model.openBrowser(convertedUrl)
    }
}
