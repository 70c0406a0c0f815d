package com.weldelin.dabang.entities;

/**
 * The chat user of the user reply.
 */
public class UserChatEntity {
}
