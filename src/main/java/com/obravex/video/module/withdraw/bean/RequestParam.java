/*
 * Plain value holder for a type, an item id, a cash string and four account text fields (email,
 * payee, bankStr, cpf). The all-args constructor copies each argument into the field of the same
 * name, and the no-arg one leaves all fields at Java defaults.
 */
package com.obravex.video.module.withdraw.bean;

import com.qr.common.base.IBaseInfo;

public class RequestParam implements IBaseInfo {
    public int type;
    public int itemId;
    public String cash;

    //电子邮箱
    public String email;
    //姓名
    public String payee;
    //开户行
    public String bankStr;
    //cpf
    public String cpf;

    public RequestParam() {
    }

    public RequestParam(int type, int itemId, String cash, String email, String payee, String bankStr, String cpf) {
        this.type = type;
        this.itemId = itemId;
        this.cash = cash;
        this.email = email;
        this.payee = payee;
        this.bankStr = bankStr;
        this.cpf = cpf;
    }
}
