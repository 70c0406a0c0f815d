package com.weldelin.dabang.entities;

/**
 * The call record created when a tenant calls an owner.
 */
public class CallResponseEntity {
}
