/*
 * Gives callers a version name string and a flag for whether the owner is premium, without tying
 * them to a concrete source.
 */
package com.dormelor.pay.interfaces

interface TrackingDelegate {
	fun getDabangVersionName(): String
	fun isPremiumOwner(): Boolean
}
