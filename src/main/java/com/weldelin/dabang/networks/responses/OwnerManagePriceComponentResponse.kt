/*
 * Declares no fields of its own, so everything it carries comes from the template StatusResponse.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.template.network.responses.StatusResponse

class OwnerManagePriceComponentResponse : StatusResponse()
