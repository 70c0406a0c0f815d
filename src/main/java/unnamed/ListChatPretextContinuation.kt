/*
 * Suspends to fetch the chat pretext list from the data source, passing 0.
 */
package unnamed

import com.weldelin.dabang.feature.chat.networks.remoteDataSource.DetailChannelDataSource

internal suspend fun listChatPretext(detailChannelDataSource: DetailChannelDataSource) = detailChannelDataSource.getListChatPretext(0)
