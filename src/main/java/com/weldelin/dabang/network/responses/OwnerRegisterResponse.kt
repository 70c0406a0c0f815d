package com.weldelin.dabang.network.responses

import com.weldelin.template.network.responses.StatusResponse

/**
 * Status-only reply of the request that the matching sender or loader makes.
 */
class OwnerRegisterResponse : StatusResponse()
