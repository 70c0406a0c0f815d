/*
 * GET endpoints for bank data on the pay domain. Each nested subclass only selects which
 * authenticated path the shared path and header logic returns.
 */
package com.dormelor.pay.networks.apis

import com.weldelin.dabang.lib.core.network.NetworkApi
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod

open class BankApi : NetworkApi(ApiMethod.GET, SubDomainServer.MAMIPAY_DOMAIN) {

    private val _method: ApiMethod = ApiMethod.GET
    private var _path: String = ""

    override val method: ApiMethod
        get() = _method

    /**
     * Resolved on every read from the runtime subclass: BankListApi gives bank/list, BankCitiesApi
     * gives city/list, and a plain BankApi gives an empty path.
     */
    override var path: String
        get() = when(this) {
            is BankListApi -> super.generatePathForDormelorAuth("bank/list")
            is BankCitiesApi -> super.generatePathForDormelorAuth("city/list")
            else -> ""
        }
        set(value) {
            _path = value
        }

    /**
     * Rebuilt from generateAuthHeader on every read.
     */
    override var headers: Map<String, String>?
        get() = super.generateAuthHeader()
        set(value) {}


    class BankListApi: BankApi()
    class BankCitiesApi: BankApi()
}
