package com.weldelin.dabang.sendbird

import android.content.Context
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.utils.logIfDebug
import com.sendbird.android.GroupChannel
import com.sendbird.android.GroupChannelListQuery.Order
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException
import com.sendbird.android.User

object SendBirdUtils {
    private lateinit var appContext: Context
    private lateinit var dabangApp: DabangApp

    fun init(context: Context, dabangApp: DabangApp): SendBirdUtils {
        appContext = context
        this.dabangApp = dabangApp
        return this
    }

    fun updateCurrentUserProfile(userName: String? = null, profilePhoto: String? = null, result: (se: SendBirdException?) -> Unit) {
        ConnectionManager.connectSendbird(dabangApp.currentUserId.toString(), object : SendBird.ConnectHandler {
            override fun onConnected(user: User?, e: SendBirdException?) {

                SendBird.updateCurrentUserInfo(userName, profilePhoto, object : SendBird.UserInfoUpdateHandler {
                    override fun onUpdated(e: SendBirdException?) {
                        result(e)
                    }
                })
            }
        })
    }

    fun registerPushTokenUser(notificationToken: String, result: (status: SendBird.PushTokenRegistrationStatus?, e: SendBirdException?) -> Unit) {
        val userIdUser = dabangApp.currentUserId
        val accessToken = dabangApp.sessionManager.sendbirdToken
        if (accessToken.isNullOrBlank()) {
            result(null, SendBirdException("Access Token Invalid", 400302))
            return
        }

        ConnectionManager.connectSendbird(userIdUser.toString(), object : SendBird.ConnectHandler {
            override fun onConnected(user: User?, e: SendBirdException?) {
                if (e == null) {
                    SendBird.registerPushTokenForCurrentUser(notificationToken, object : SendBird.RegisterPushTokenWithStatusHandler {
                        override fun onRegistered(status: SendBird.PushTokenRegistrationStatus?, e: SendBirdException?) {
                            SendBirdUtils.logIfDebug("Check Register pushtoken $notificationToken ... $e")
                            if (e == null) {
                                DabangApp.sessionManager.isNotificationRegisteredSendbird = true
                            }
                            result(status, e)
                        }
                    })

                    SendBird.setPushTriggerOption(SendBird.PushTriggerOption.ALL, object : SendBird.SetPushTriggerOptionHandler {
                        override fun onResult(e: SendBirdException?) {}
                    })

                }
            }
        })
    }

    private fun unregisterPushToken(function: (SendBirdException?) -> Unit) {
        SendBird.unregisterPushTokenForCurrentUser(DabangApp.sessionManager.notifToken, object : SendBird.UnregisterPushTokenHandler {
            override fun onUnregistered(e: SendBirdException?) {
                function.invoke(e)
            }
        })
    }

    @JvmStatic
    fun logoutSendBird(result: (e: SendBirdException?) -> Unit) {
        ConnectionManager.connectSendbird(dabangApp.currentUserId.toString(), object : SendBird.ConnectHandler {
            override fun onConnected(user: User?, e: SendBirdException?) {
                if (e == null) {
                    unregisterPushToken {
                        SendBird.disconnect(object : SendBird.DisconnectHandler {
                            override fun onDisconnected() {
                            }
                        })
                        result(it)
                    }
                } else {
                    SendBirdUtils.logIfDebug("Terjadi kesalahan ketika logout $e")
                }
            }
        })
    }

    fun getTotalUnreadMessage(result: (unread: Int, se: SendBirdException?) -> Unit) {
        ConnectionManager.connectSendbird(dabangApp.currentUserId.toString(), object : SendBird.ConnectHandler {
            override fun onConnected(user: User?, e: SendBirdException?) {
                if (ConnectionManager.isSendbirdConnected()) {
                    SendBird.getTotalUnreadChannelCount(object : GroupChannel.GroupChannelTotalUnreadChannelCountHandler {
                        override fun onResult(unread: Int, e: SendBirdException?) {
                            result(unread, e)
                        }
                    })
                }
            }
        })
    }

    /**
     * Returns the index of a channel based on the channel's position in the list and the current query order of
     * the group channel list.
     *
     * @param channels The channel list to check
     * @param targetChannel The target channel to determine the index of
     * @param order The order constant for the sort order of channels
     * @return Index of the channel
     */
    @JvmStatic
    fun findIndexOfChannel(channels: List<GroupChannel>, targetChannel: GroupChannel, order: Order): Int {
        if (channels.isEmpty()) {
            return 0
        }

        val originalIndex = channels.size

        for (i in channels.indices) {
            val channel = channels[i]
            if (channel.url == targetChannel.url) {
                return i
            }

            if (compareChannels(targetChannel, channel, order) < 0) {
                return i
            }
        }

        return originalIndex
    }

    /**
     * Compares two channels according to the given order. If the target channel is satisfied to be placed before the
     * compared channel, this method returns a negative number.
     *
     * @param targetChannel The target channel to determine the location
     * @param comparedChannel The compared channel to determine the location
     * @param order The order constant for the sort order of channels
     * @return Determine the location of the target channel
     */
    private fun compareChannels(targetChannel: GroupChannel, comparedChannel: GroupChannel, order: Order): Int {
        return when(order) {
            Order.CHRONOLOGICAL -> {
                var dateA = targetChannel.createdAt
                var dateB = comparedChannel.createdAt

                if (dateA > dateB)
                    -1
                else if (dateA < dateB)
                    1
                else
                    0
            }
            Order.LATEST_LAST_MESSAGE -> {
                val messageA = targetChannel.lastMessage
                val messageB = comparedChannel.lastMessage

                var dateA = if (messageA != null) messageA.createdAt else targetChannel.createdAt
                var dateB = if (messageB != null) messageB.createdAt else comparedChannel.createdAt

                if (dateA > dateB)
                    -1
                else if (dateA < dateB)
                    1
                else
                    0
            }
            Order.CHANNEL_NAME_ALPHABETICAL -> {
                val nameA = targetChannel.name
                val nameB = comparedChannel.name
                nameA.compareTo(nameB)
            }
            else -> 0
        }
    }
}
