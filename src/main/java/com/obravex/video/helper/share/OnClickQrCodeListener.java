/*
 * Callback for a tapped invite QR code, given the link it encodes.
 */
package com.obravex.video.helper.share;

public interface OnClickQrCodeListener {
    void onClickQrCode(String url);
}
