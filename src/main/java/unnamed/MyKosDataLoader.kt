/*
 * Loads the kos contract and the menu in parallel on the IO dispatcher and publishes each result
 * to the view model. Both states start as LOADING, then each moves to SUCCESS with its data
 * stored, or to ERROR, on its own, so one failed request does not hide the other's result.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.feature.myKos.networks.remoteDataSource.MyKosV3DataSource
import com.weldelin.dabang.lib.ui.component.enums.UIViewState
import com.weldelin.dabang.viewModels.myKos.MyKosViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class MyKosDataLoader(
    private val viewModel: MyKosViewModel,
    private val scope: CoroutineScope
) {
    suspend fun load() {
        viewModel.kosState.postValue(UIViewState.LOADING)
        viewModel.menuState.postValue(UIViewState.LOADING)

        val kosContractDeferred = scope.async(CoroutineHelper.ioDispatcher) {
            MyKosV3DataSource().getMyKos()
        }

        val menuDeferred = scope.async(CoroutineHelper.ioDispatcher) {
            MyKosMenuFetcher()(this)
        }

        // Both deferreds are started before either is awaited, so the two requests overlap and the
        // wait is roughly that of the slower one.
        val kosAsnwer = kosContractDeferred.await()
        val menuAnswer = menuDeferred.await()

        if (kosAsnwer != null && kosAsnwer.error == null) {
            viewModel.kosResponse = kosAsnwer
            viewModel.kosState.postValue(UIViewState.SUCCESS)
        } else {
            viewModel.kosState.postValue(UIViewState.ERROR)
        }

        if (menuAnswer != null && menuAnswer.error == null) {
            viewModel.menu = menuAnswer.menus
            viewModel.menuState.postValue(UIViewState.SUCCESS)
        } else {
            viewModel.menuState.postValue(UIViewState.ERROR)
        }

        // A single toast is posted if either response carries this exact error text, even when
        // both do.
        if (kosAsnwer?.error == "Whoops ada masalah, coba beberapa saat lagi" || menuAnswer?.error == "Whoops ada masalah, coba beberapa saat lagi") {
            viewModel.toastCVMessage.postValue("Whoops ada masalah, coba beberapa saat lagi")
        }
    }
}
