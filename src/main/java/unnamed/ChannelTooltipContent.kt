package unnamed

/**
 * DelayedFileSendRunnable 3 and 6 build this with (kind, binding, title, message, host):
 * DescriptionBinding, whose kind 4 is the chat room's tooltip over bottomInfoView (kind 6, the chat list's, stays
 * out with GroupListChannelAction).
 */
internal typealias ChannelTooltipContent = DescriptionBinding
