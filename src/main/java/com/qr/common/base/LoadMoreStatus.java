package com.qr.common.base;

/**
 * Result of loading a following page of a paged list.
 */
public enum LoadMoreStatus {
    OK,
    NO_DATA,
    ERROR
}
