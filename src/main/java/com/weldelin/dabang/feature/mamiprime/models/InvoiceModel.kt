/*
 * Holds an invoice url, which may be null but must be passed explicitly.
 */
package com.weldelin.dabang.feature.mamiprime.models

data class InvoiceModel(

	val url: String?
)
