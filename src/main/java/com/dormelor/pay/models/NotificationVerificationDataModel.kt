/*
 * Holds a notification's body and title, both nullable and without defaults.
 */
package com.dormelor.pay.models

data class NotificationVerificationDataModel(
        val body: String?,
        val title: String?
)
