/*
 * Data holder wrapping an optional contract model, which stays null when none is given.
 */
package com.dormelor.pay.models

data class AcceptBookingModel (
	val contract: ContractAcceptBookingModel? = null
)
