/*
 * Generic single-method callback that receives an event value of type T, which may be null.
 */
package com.dormelor.pay.interfaces

interface EventListener<T> {
	fun onEvent(value: T?)
}
