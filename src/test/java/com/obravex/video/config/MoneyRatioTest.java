/*
 * Exercises MoneyRatioUtils.coin2money against the money-format rules in the system config loaded
 * from the StubServer, and against rule lists set directly through listConvertMap. The rules live
 * in static state, so each test loads the config first, and the after-hook reloads it to undo any
 * rules a test replaced.
 */
package com.obravex.video.config;

import static org.junit.Assert.assertEquals;

import com.obravex.video.Backend;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Coins shown as money by the server's per-language rules (config.money_format_list). */
@RunWith(RobolectricTestRunner.class)
public class MoneyRatioTest {

    @BeforeClass
    public static void server() {
        Backend.server();
    }

    /**
     * Reloads the server's rules because listConvertMap leaves its own rules in place for later
     * tests.
     */
    @After
    public void reload() throws InterruptedException {
        loadConfig();
    }

    /** With the server's rules, prefix/suffix, separators and decimals follow the user's language. */
    @Test
    public void serverRulesFormatPerLanguage() throws Exception {
        loadConfig();
        assertEquals("$12,345.67", MoneyRatioUtils.coin2money("123456789", 1));
        assertEquals("Rp1.234.567", MoneyRatioUtils.coin2money("1234567", 3));
        assertEquals("1.000₫", MoneyRatioUtils.coin2money("1000", 2));
        assertEquals("123 456,78₽", MoneyRatioUtils.coin2money("12345678", 14));
    }

    /** Rules: amounts round down, an empty balance is 0, no rule or a zero ratio gives "***", an empty list keeps the rules. */
    @Test
    public void roundsDownAndMasksWithoutARule() throws Exception {
        loadConfig();
        assertEquals("$1.23", MoneyRatioUtils.coin2money("12349", 1));
        assertEquals("$0.00", MoneyRatioUtils.coin2money("", 1));
        assertEquals("***", MoneyRatioUtils.coin2money("100", 99));

        CashFormatRule rp = rule(3, 100, 2, "Rp", 0, ".", ",");
        CashFormatRule zero = rule(7, 0, 2, "$", 0, ",", ".");
        MoneyRatioUtils.listConvertMap(List.of(rp, zero));
        // Traced: 123456 coins / ratio 100 = 1234.56 with two decimals, "." for thousands, "," for
        // decimals, and location 0 putting "Rp" in front.
        assertEquals("Rp1.234,56", MoneyRatioUtils.coin2money("123456", 3));
        // A ratio of 0 masks the amount instead of dividing by it.
        assertEquals("***", MoneyRatioUtils.coin2money("123456", 7));
        assertEquals("***", MoneyRatioUtils.coin2money("123456", 1)); // replaced, not merged
        MoneyRatioUtils.listConvertMap(List.of());
        assertEquals("Rp1.234,56", MoneyRatioUtils.coin2money("123456", 3));
    }

    private static CashFormatRule rule(int language, int ratios, int decimals, String emoji, int location, String thousands, String decimal) {
        CashFormatRule r = new CashFormatRule();
        r.language = language;
        r.ratios = ratios;
        r.moneyDecimal = decimals;
        r.moneyEmoji = emoji;
        r.currencyLocation = location;
        r.thousandsSeparator = thousands;
        r.decimalSeparator = decimal;
        return r;
    }

    private static void loadConfig() throws InterruptedException {
        // Clearing the cached config first makes the await wait for a fresh answer rather than
        // return at once.
        SystemConfigUtils.config = null;
        SystemConfigUtils.request();
        Backend.await(() -> SystemConfigUtils.config != null);
    }
}
