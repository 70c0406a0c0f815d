/*
 * Forwards to the view model's suspending isSSPlusActive() check and returns its result as Any?.
 */
package unnamed

import com.weldelin.dabang.feature.myKos.viewModels.MyKosBillDetailViewModel

suspend fun billDetailSSPlus(viewModel: MyKosBillDetailViewModel): Any? =
    viewModel.isSSPlusActive()
