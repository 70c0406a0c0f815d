/*
 * A common status envelope with a success flag, an optional issue, and metadata that defaults to
 * an empty instance.
 */
package com.weldelin.dabang.lib.core.network.responses

import com.weldelin.dabang.lib.core.network.responses.entity.IssueEntity
import com.weldelin.dabang.lib.core.network.responses.entity.MetaEntity

open class StatusResponse {
  var status: Boolean = false
  var issue: IssueEntity? = null
  var meta: MetaEntity = MetaEntity()
}
