/*
 * Read-only paging values: eight properties that an implementer exposes.
 */
package com.weldelin.dabang.interfaces

interface LimitOffsetInterface {
    val limit: Int
    val offset: Int
    val page: Int
    val total: Int
    val hasMore: Boolean
    val nextPage: Int
    val toast: String
    val totalStr: Int
}
