package com.qr.common.base;

/**
 * Marker for plain view-holder objects that keep the views of a row; it declares no members.
 */
public interface IBaseHolder {
}
