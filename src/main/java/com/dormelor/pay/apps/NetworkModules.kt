package com.dormelor.pay.apps

import org.koin.core.module.Module

/**
 * Koin modules MamiApp starts when the pay module runs as its own application. Its network layer
 * (NetworkApi / RemoteDataSource subclasses) is built directly by the view models, so no module
 * declares it; the view models themselves are in Modules.modules, which the app's AppModules loads.
 */
val networkModulesOnly: List<Module> = emptyList()
