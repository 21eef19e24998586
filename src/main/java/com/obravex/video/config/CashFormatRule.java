/*
 * One locale's rule for showing coins as money, parsed from the money_format_list array.
 * MoneyRatioUtils keys these rules by language and reads them to format coin counts.
 */
package com.obravex.video.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.qr.common.base.IBaseInfo;

public class CashFormatRule implements IBaseInfo {

  /**
   * coin2money puts the symbol after the amount only for 1; any other value puts it before.
   */
  @Expose
  @SerializedName("currency_location") // 0前缀，1后缀
  public int currencyLocation;

  @Expose
  @SerializedName("decimal_separator") // 小数分隔
  public String decimalSeparator;

  @Expose
  @SerializedName("language")// 语言id
  public int language;

  @Expose
  @SerializedName("money_decimal") //  金额小数点保留位数
  public int moneyDecimal;

  @Expose
  @SerializedName("money_emoji") // 货币符号
  public String moneyEmoji;

  @Expose
  @SerializedName("ratios")
  public int ratios; //  金币与货币的兑换比例

  @Expose
  @SerializedName("thousands_separator") // 千位分割符
  public String thousandsSeparator;

}
