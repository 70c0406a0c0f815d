/*
 * Bundles the reporter, the reported user, a statement list and a detail, all as
 * ReportStatementModel values.
 */
package com.weldelin.dabang.feature.chat.models

data class UserReportsModel(val userId: ReportStatementModel,val reportedUserId: ReportStatementModel,val statementsReport: List<ReportStatementModel>, val detailReport: ReportStatementModel)
