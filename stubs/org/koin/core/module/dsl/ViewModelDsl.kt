// Stand-in for the Koin 4.x names org.koin.core.module.dsl.viewModel and viewModelOf, handed on to
// the served koin-android 3.5.6 (org.koin.androidx.viewmodel.dsl).
package org.koin.core.module.dsl

import androidx.lifecycle.ViewModel
import org.koin.core.definition.Definition
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.dsl.viewModel as androidViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf as androidViewModelOf

inline fun <reified T : ViewModel> Module.viewModel(
    qualifier: Qualifier? = null,
    noinline definition: Definition<T>,
): KoinDefinition<T> = androidViewModel(qualifier, definition)

inline fun <reified R : ViewModel> Module.viewModelOf(crossinline constructor: () -> R): KoinDefinition<R> =
    androidViewModelOf(constructor)
