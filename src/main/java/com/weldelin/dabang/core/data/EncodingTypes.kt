/*
 * Maps an encoding choice to its lowercase charset name in format.
 */
package com.weldelin.dabang.core.data

enum class EncodingTypes(val format: String) {
	UTF_8("utf-8")
}
