/*
 * Pairs a language's display name with its code for one row of the language picker.
 */
package com.obravex.video.module.mine.settings;

import com.qr.common.base.IBaseInfo;

public class LanguageBean implements IBaseInfo {
    public String name;
    public String code;

    public LanguageBean(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
