package com.weldelin.dabang.lib.core.network.responses.entity

class MetaEntity(
  var responseCode: Int? = null,
  var message: String? = null,
  var code: Int? = null,
  val nextPageUrl: String? = null,
  val total: Int? = null,
) {
  /** Area grouping of a search page, sent back with the next page's filters. */
  var groupingCityAreaSubareaId: String? = null

  /**
   * A missing code counts as not failed; only a present non-200 code fails.
   */
  fun isFailedMetaCode(): Boolean {
    return code != null && code != 200
  }
}
