/*
 * Mutable document details; every field is nullable and defaults to null.
 */
package com.weldelin.dabang.feature.chat.models

data class DocumentModel(
    var extension: String? = null,
    var originalFilename: String? = null,
    var size: Long? = null,
    var url: String? = null,
)
