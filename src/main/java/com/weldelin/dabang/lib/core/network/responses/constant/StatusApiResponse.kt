/*
 * The three states a wrapped API response can be in.
 */
package com.weldelin.dabang.lib.core.network.responses.constant

enum class StatusApiResponse {
  LOADING, SUCCESS, ERROR
}
