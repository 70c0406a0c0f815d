/*
 * Status response for a vacancy application, holding a list of message strings.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.template.network.responses.StatusResponse

class VacancyApplyResponse(var messages: List<String>) : StatusResponse()
