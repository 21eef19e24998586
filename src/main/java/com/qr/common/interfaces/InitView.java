/*
 * Setup contract where init() is required and setListeners() defaults to doing nothing.
 */
package com.qr.common.interfaces;

public interface InitView {

    void init();

    default void setListeners() {

    }
}
