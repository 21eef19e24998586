package com.qr.common.base;

/**
 * Marker for the data beans the app parses from JSON and stores; it declares no members.
 */
public interface IBaseInfo {
}
