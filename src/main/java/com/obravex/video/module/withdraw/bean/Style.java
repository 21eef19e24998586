package com.obravex.video.module.withdraw.bean;

import com.qr.common.base.IBaseInfo;

//常见支付类
public class Style implements IBaseInfo {
    //key 1 邮箱 2 姓名 3 开户行 4 cpf
    /**
     * key : 1
     * prompt : Insira e-mail de Mercado Pago
     * prompt_list : Login Mercado Pago
     * prompt_sub : Se você tiver uma conta MercadoPago, informe o e-mail da sua conta
     */

    public int key;
    /**
     * WithdrawConfirmDialogCommon uses prompt_list as the label before the bank text. When it is
     * empty, only the bank text is shown.
     */
    public String prompt;
    public String prompt_list;
    public String prompt_sub;
}
