/*
 * After suspending for 500 milliseconds, posts the URI's terminate_kost query value, or null if it
 * is absent, to terminateKosName.
 */
package unnamed

import android.net.Uri
import com.weldelin.dabang.viewModels.MainViewModel
import kotlinx.coroutines.delay

class TerminateKosSetter(private val viewModel: MainViewModel, private val uri: Uri) {

    suspend fun set() {
        delay(500)
        viewModel.terminateKosName.postValue(uri.getQueryParameter("terminate_kost"))
    }
}
