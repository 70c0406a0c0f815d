/*
 * One FAQ variable: a key paired with a label and url, all optional.
 */
package com.weldelin.dabang.feature.mamiphoto.models

data class FAQVariableModel(
  val key: String? = null,
  val label: String? = null,
  val url: String? = null
)
