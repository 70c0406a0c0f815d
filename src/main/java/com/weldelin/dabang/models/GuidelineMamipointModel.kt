/*
 * Holds a title and a description, both defaulting to empty strings.
 */
package com.weldelin.dabang.models

data class GuidelineMamipointModel(
		var description: String? = "",
		var title: String? = ""
)
