/*
 * Holds optional header title, subtitle and icon strings, each defaulting to null.
 */
package com.weldelin.dabang.models.home

data class HomePageHeaderConfigModel (
    val title: String? = null,
    val subtitle: String? = null,
    val icon: String? = null,
)
