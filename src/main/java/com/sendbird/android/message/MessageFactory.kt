/*
 * Builds the three concrete message kinds from server JSON, from received commands, from create
 * params and from existing messages being copied. The channel-URL overload of createMessage writes
 * channel fields into the JSON and passes its type string to the string-typed overload. The
 * command overload takes its type from the command and marks the result succeeded. The
 * string-typed overload resolves the message type and splits file payloads into single-file or
 * multiple-files messages. The remaining functions are thin constructor wrappers for pending,
 * copied and scheduled messages.
 */
package com.sendbird.android.message

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.getBooleanOrDefault
import com.sendbird.android.auth.internal.utils.getJsonArrayOrNull
import com.sendbird.android.auth.internal.utils.getStringOrNull
import com.sendbird.android.auth.network.commands.Command
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageType
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.MultipleFilesMessageCreateParams
import com.sendbird.android.params.ScheduledBaseMessageCreateParams
import com.sendbird.android.params.ScheduledFileMessageCreateParams
import com.sendbird.android.params.ScheduledUserMessageCreateParams
import com.sendbird.android.params.UserMessageCreateParams
import kotlin.jvm.JvmStatic

internal class MessageFactory {
    companion object {
        /**
         * Builds a pending UserMessage for targetChannel from this existing message through the
         * copy constructor. FileMessage and MultipleFilesMessage have matching overloads below.
         */
        internal fun UserMessage.createCopiedPendingMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            targetChannel: BaseChannel,
        ): UserMessage {
            return UserMessage(context, channelManager, targetChannel, this)
        }

        @JvmStatic
        internal fun createMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            obj: JsonObject,
            channelUrl: String,
            channelType: ChannelType?,
        ): BaseMessage? {
            // Mutates the caller's JsonObject so the constructors can read channel_url and
            // channel_type from the payload. A null channelType is written as the group value.
            obj.addProperty("channel_url", channelUrl)
            obj.addProperty("channel_type", channelType?.value ?: ChannelType.GROUP.value)
            // The return inside let exits the function with the typed overload's result, so a null
            // from that overload is returned without logging here. Only a missing type string
            // reaches the log below.
            return obj.getStringOrNull("type")
                ?.let { messageType -> return createMessage(context, channelManager, messageType, obj) }
                ?: run {
                    Logger.dev("createMessage() with unknown message type : $obj")
                    null
                }
        }

        @JvmSynthetic
        internal fun UserMessageCreateParams.createPendingMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            channel: BaseChannel,
        ): UserMessage {
            return UserMessage(context, channelManager, channel, this)
        }

        /**
         * Only a GroupChannel is accepted here, and the params subtype alone decides which message
         * class is built.
         */
        @JvmSynthetic
        fun createScheduledMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            channel: GroupChannel,
            params: ScheduledBaseMessageCreateParams,
        ): BaseMessage {
            // The when has no else branch, so it compiles only while
            // ScheduledBaseMessageCreateParams has just these two subtypes. Adding another subtype
            // requires a new branch.
            return when (params) {
                is ScheduledUserMessageCreateParams -> UserMessage(context, channelManager, channel, params)
                is ScheduledFileMessageCreateParams -> FileMessage(context, channelManager, channel, params)
            }
        }

        @JvmSynthetic
        internal fun FileMessage.createCopiedPendingMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            targetChannel: BaseChannel,
        ): FileMessage {
            return FileMessage(context, channelManager, targetChannel, this)
        }

        @JvmSynthetic
        internal fun FileMessageCreateParams.createPendingMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            channel: BaseChannel,
        ): FileMessage {
            return FileMessage(context, channelManager, channel, this)
        }

        @JvmSynthetic
        internal fun MultipleFilesMessage.createCopiedPendingMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            targetChannel: BaseChannel,
        ): MultipleFilesMessage {
            return MultipleFilesMessage(context, channelManager, targetChannel, this)
        }

        @JvmSynthetic
        internal fun MultipleFilesMessageCreateParams.createPendingMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            channel: BaseChannel,
        ): MultipleFilesMessage {
            return MultipleFilesMessage(context, channelManager, channel, this)
        }

        @JvmSynthetic
        internal fun createMessage(context: SendbirdContext, channelManager: ChannelManager, command: Command?): BaseMessage? {
            // Any command that is not a ReceiveSBCommand yields null. For one that is, the name of
            // its commandType serves as the message type string.
            return (command as? ReceiveSBCommand)?.let {
                createMessage(context, channelManager, command.commandType.name, command.json)?.apply {
                    // A message built from a received command is marked SUCCEEDED instead of
                    // keeping its default sending status.
                    sendingStatus = SendingStatus.SUCCEEDED
                }
            }
        }

        internal fun createMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            messageType: String,
            payload: JsonObject,
        ): BaseMessage? {
            // An unrecognised type string makes MessageType.from return null, which is logged and
            // discarded. Because the when has no else, every MessageType entry needs a branch.
            return MessageType.from(messageType)?.let { type ->
                when (type) {
                    MessageType.USER_MESSAGE -> UserMessage(context, channelManager, payload)
                    MessageType.FILE_MESSAGE -> {
                        val files = payload.getJsonArrayOrNull("files")
                        val isMultipleFilesMessage = payload.getBooleanOrDefault("is_multiple_files_message", false)
                        // Either signal alone selects MultipleFilesMessage: two files with the
                        // flag false, or one file with the flag true. A missing files array with
                        // no flag gives FileMessage.
                        if ((files?.size() ?: 0) >= 2 || isMultipleFilesMessage) {
                            MultipleFilesMessage(context, channelManager, payload)
                        } else {
                            FileMessage(context, channelManager, payload)
                        }
                    }
                    MessageType.ADMIN_MESSAGE -> AdminMessage(context, channelManager, payload)
                }
            } ?: run {
                Logger.dev("Discard a command: $messageType")
                null
            }
        }
    }
}
