/*
 * Immutable wrapper for one boolean, isShow, with data-class equality and copy.
 */
package com.weldelin.dabang.entities

data class LoadingPojo(val isShow: Boolean)
