/*
 * Empty view model for the broadcast-sent success screen.
 */
package com.weldelin.dabang.feature.broadcastChat.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel

class SuccessScreenSendBCViewModel : MamiViewModel()
