package com.weldelin.dabang.lib.core.network.v3

import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod

/**
 * Base of the v3 data sources: a request to "api/v3" of the server the subdomain type names
 * (the main server unless told otherwise), answered as a v3 ApiResponse.
 */
open class RemoteDataSource(
    method: ApiMethod = ApiMethod.GET,
    typeSubDomain: SubDomainServer = SubDomainServer.DORMELOR_DOMAIN
) : NetworkApi(method, typeSubDomain)
