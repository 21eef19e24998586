/*
 * Colour schemes that the invite help and QR code dialogs can use.
 */
package com.obravex.video.helper.share;

public enum InviteHelpDialogTheme {
    THEME_Main,
    THEME_RED
}
