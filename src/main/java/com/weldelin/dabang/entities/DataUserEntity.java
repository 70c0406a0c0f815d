package com.weldelin.dabang.entities;

/**
 * A text item of the user profile reply.
 */
public class DataUserEntity {
}
