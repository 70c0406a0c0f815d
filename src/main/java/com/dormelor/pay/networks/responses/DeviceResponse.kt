/*
 * Describes one registered device as the server returns it: its token, model and platform details,
 * app version and install counters, login state and record timestamps.
 */
package com.dormelor.pay.networks.responses

data class DeviceResponse(
    val id: Long,
    val mamipayUserID: Any? = null,
    val deviceToken: String,
    val email: String,
    val model: String,
    val identifier: String,
    val uuid: String,
    val platform: String,
    val platformVersionCode: Long,
    val appNotifToken: Any? = null,
    val appVersionCode: Long,
    val appInstallCount: Long,
    val appUpdateCount: Long,
    val isDeviceLastLogin: Long,
    val loginStatus: String,
    val createdAt: String,
    val updatedAt: String,
    val deletedAt: Any? = null
)
