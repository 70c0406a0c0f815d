/*
 * Holds one tutorial step; unlike the models above, every field is required and non-null.
 */
package com.weldelin.dabang.networks.responses.pots

data class POTSTutorialModel(
        val title: String,
        val description: String,
        val image: Int
)
