/*
 * One Robolectric test runs each withdraw-account validator in RegexUtils against accepted and
 * rejected samples. A plain Application replaces the app's own, so none of its startup code runs.
 */
package com.obravex.video.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The account formats the withdraw form checks before it sends anything. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RegexUtilsTest {

    @Test
    public void withdrawAccountFormats() {
        assertTrue(RegexUtils.checkCPF("123.456.789-09"));
        // Besides the punctuated 11-digit form, a bare 14-digit string is also accepted.
        assertTrue(RegexUtils.checkCPF("12345678000195"));
        // Missing the last two digits and the dash fails.
        assertFalse(RegexUtils.checkCPF("123.456.789"));

        assertTrue(RegexUtils.checkEVP("123e4567-E89b-12d3-a456-426614174000"));
        // Hyphens are required, while mixed letter case is allowed.
        assertFalse(RegexUtils.checkEVP("123e4567e89b12d3a456426614174000"));

        assertTrue(RegexUtils.checkEmail("ana.silva@mail.com.br"));
        assertFalse(RegexUtils.checkEmail("ana@mail"));

        assertTrue(RegexUtils.checkName("José d'Ávila-Souza"));
        assertFalse(RegexUtils.checkName("Ana 2"));

        assertTrue(RegexUtils.checkNum("0912345678"));
        assertFalse(RegexUtils.checkNum("+55 11"));
        // Null gives false rather than throwing.
        assertFalse(RegexUtils.checkNum(null));

        assertTrue(RegexUtils.checkNumAndEmail("ana@mail.com"));
        assertFalse(RegexUtils.checkNumAndEmail("ana"));
    }
}
