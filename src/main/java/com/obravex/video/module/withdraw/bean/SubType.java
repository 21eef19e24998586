package com.obravex.video.module.withdraw.bean;

import com.qr.common.base.IBaseInfo;

//常见支付类
public class SubType implements IBaseInfo {

    /**
     * code : ABC
     * text : Argentina - Banco de la Nación Argentina
     * uid : 2181
     * payee :
     * payee_document_id :
     * email :
     * payment_type : 0
     */

    public String code;
    /**
     * Display label for the bank or operator, shown by OperatorAdapter and in the confirm dialogs'
     * bank line.
     */
    public String text;
    public int uid;
    public String payee;
    public String payee_document_id;
    public String email;
    public int payment_type;
}
