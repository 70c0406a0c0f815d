package com.weldelin.dabang.interfaces

/**
 * Paging state for lists loaded by limit and offset.
 */
interface LimitOffsetInterface {
    fun getLimit(): Int
    fun getOffset(): Int
    fun getPage(): Int
    fun getTotal(): Int
    fun getHasMore(): Boolean
    fun getNextPage(): Int
    fun getToast(): String
    fun getTotalStr(): Int
}
