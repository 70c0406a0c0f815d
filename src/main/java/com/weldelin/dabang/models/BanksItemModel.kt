/*
 * Open bank record whose code, name and id default to null; the deposit model subclasses it.
 */
package com.weldelin.dabang.models

open class BanksItemModel(
    val bankCode: String?=null,
    val bankName: String?=null,
    val id: Int?=null,
)
