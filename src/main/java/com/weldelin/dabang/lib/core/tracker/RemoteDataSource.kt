/*
 * Extends AnalyticApi with GET as the default method; @JvmOverloads also gives Java callers a
 * no-argument constructor.
 */
package com.weldelin.dabang.lib.core.tracker

import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod

open class RemoteDataSource @JvmOverloads constructor(method: ApiMethod = ApiMethod.GET) : AnalyticApi(method)
