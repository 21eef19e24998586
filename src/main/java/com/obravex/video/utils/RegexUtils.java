package com.obravex.video.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Format checks for the withdrawal account forms. Each check takes the trimmed input and returns
 * false for null or empty text. Only the format is checked, not whether the account exists.
 */
public class RegexUtils {

    /**
     * local@domain.tld, with a top-level domain of at least two letters.
     */
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    /**
     * Digits only: no sign, spaces or separators.
     */
    private static final Pattern NUM = Pattern.compile("^[0-9]+$");

    /**
     * A Brazilian CPF (11 digits, 123.456.789-09) or CNPJ (14 digits, 12.345.678/0001-95), either
     * as plain digits or with the usual punctuation.
     */
    private static final Pattern CPF = Pattern.compile("^([0-9]{11}|[0-9]{3}\\.[0-9]{3}\\.[0-9]{3}-[0-9]{2}|[0-9]{14}|[0-9]{2}\\.[0-9]{3}\\.[0-9]{3}/[0-9]{4}-[0-9]{2})$");

    /**
     * A PIX random key (EVP): a UUID in 8-4-4-4-12 hexadecimal groups, in either case.
     */
    private static final Pattern EVP = Pattern.compile("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$");

    /**
     * A person's name: starts with a letter of any alphabet, then letters, spaces, dots, hyphens
     * or apostrophes. Digits and other symbols are rejected.
     */
    private static final Pattern NAME = Pattern.compile("^\\p{L}[\\p{L} .'-]*$");

    public static boolean checkEmail(String email) {
        return matches(EMAIL, email);
    }

    public static boolean checkNum(String num) {
        return matches(NUM, num);
    }

    public static boolean checkCPF(String cpf) {
        return matches(CPF, cpf);
    }

    public static boolean checkEVP(String evp) {
        return matches(EVP, evp);
    }

    public static boolean checkName(String name) {
        return matches(NAME, name);
    }

    /**
     * A numeric id or an email address, for accounts that accept either.
     */
    public static boolean checkNumAndEmail(String account) {
        return checkNum(account) || checkEmail(account);
    }

    private static boolean matches(Pattern pattern, String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        return pattern.matcher(text).matches();
    }
}
