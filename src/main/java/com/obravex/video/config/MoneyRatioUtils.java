/*
 * Turns coin counts into localized currency strings. It uses per-language rules that
 * SystemConfigUtils passes in through listConvertMap. The rules live in one static map shared by
 * all callers, so a new config replaces every earlier rule.
 */
package com.obravex.video.config;

import android.text.TextUtils;

import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.utils.ListUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.List;

public class MoneyRatioUtils {
  private static HashMap<Integer, CashFormatRule> ruleMap = new HashMap<>();

  /**
   * Returns early on an empty list, which keeps the earlier rules. A repeated language keeps the
   * later rule.
   */
  public static void listConvertMap(List<CashFormatRule> rules) {
    if (ListUtils.isEmpty(rules)) return;
    if (ruleMap ==null){
      ruleMap = new HashMap<>();
    }
    ruleMap.clear();
    for (CashFormatRule rule : rules) {
      ruleMap.put(rule.language, rule);
    }
  }

  public static int getGoldCashIdrRatio(){
    return getRatioByUserLanguage(UserInfoHelper.getUserInfoBean().language);
  }

  /**
   * Returns 0 when no rule exists for the language.
   */
  private static int getRatioByUserLanguage(int language) {
    CashFormatRule rule = ruleMap.get(language);
    if (rule != null) return rule.ratios;
    return 0;
  }

  public static String coin2money(String coin,int language) {
    if (ruleMap == null) return "***";
    CashFormatRule rule = ruleMap.get(language);
    // "***" marks a missing rule or a ratio that is not positive; this also keeps the division
    // below from dividing by zero.
    if (rule == null || rule.ratios <=0) return "***";

    if (TextUtils.isEmpty(coin)){
      coin = "0";
    }

    // A non-numeric coin throws NumberFormatException here and is not caught; empty or null coin
    // was turned into zero above.
    BigDecimal bigDecimal = new BigDecimal(coin);
    BigDecimal decimal = bigDecimal.divide(new BigDecimal(rule.ratios), rule.moneyDecimal, RoundingMode.FLOOR);
    // Example: coin "1234567", ratios 100, moneyDecimal 2 gives 12345.67 and pattern ",##0.00";
    // with separators "," and ".", currencyLocation 0 and symbol "$", the result is "$12.345,67".
    StringBuilder formatDecimal = new StringBuilder(",##0");
    // 判断保留几位
    if (rule.moneyDecimal> 0){
      formatDecimal.append(".");
      for (int i = 0; i < rule.moneyDecimal; i++) {
        formatDecimal.append("0");
      }
    }

    // 小数分隔、千位分割符、小数位保留、货币前缀/后缀
    DecimalFormatSymbols symbols = new DecimalFormatSymbols();
    // Only the first character of each separator string is used, and an empty string falls back to
    // the default shown.
    symbols.setDecimalSeparator(TextUtils.isEmpty(rule.decimalSeparator) ? '.' :rule.decimalSeparator.charAt(0));
    symbols.setGroupingSeparator(TextUtils.isEmpty(rule.thousandsSeparator) ? ',':rule.thousandsSeparator.charAt(0));

    DecimalFormat format = new DecimalFormat(formatDecimal.toString());
    format.setDecimalFormatSymbols(symbols);
    format.setRoundingMode(RoundingMode.FLOOR);
    String resultMoney = format.format(decimal.doubleValue());

    return rule.currencyLocation == 1 ? resultMoney + rule.moneyEmoji :
        rule.moneyEmoji + resultMoney;
  }
}
