package com.qr.common.base;

/**
 * Result of loading the first page of a paged list.
 */
public enum PageLoadStatus {
    OK,
    NO_DATA,
    ERROR
}
