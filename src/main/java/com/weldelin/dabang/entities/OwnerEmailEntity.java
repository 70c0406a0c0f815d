package com.weldelin.dabang.entities;

/**
 * Body of the owner email update.
 */
public class OwnerEmailEntity {
}
