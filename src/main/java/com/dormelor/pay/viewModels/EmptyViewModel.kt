/*
 * Declares a view model with no members beyond its MamiViewModel base.
 */
package com.dormelor.pay.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel

class EmptyViewModel : MamiViewModel()
