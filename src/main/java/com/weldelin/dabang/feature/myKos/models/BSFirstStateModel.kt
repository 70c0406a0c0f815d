package com.weldelin.dabang.feature.myKos.models

/**
 * First state of the booking status section, as the remote configuration gives it.
 */
class BSFirstStateModel
