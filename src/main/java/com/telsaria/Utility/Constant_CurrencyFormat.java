package com.telsaria.Utility;

import java.util.Locale;

/**
 * Formats rupee amounts with Indian digit grouping: the last three digits, then groups of two,
 * e.g. 1234567 gives 12,34,567.
 */
public class Constant_CurrencyFormat {

    // Two decimals, e.g. 1234567.891 gives "12,34,567.89".
    public static String format(double amount) {
        return rupeeFormat(String.format(Locale.US, "%.2f", amount));
    }

    // Regroups typed text, dropping the commas it already has. A typed decimal part is kept as is.
    public static String rupeeFormat(String amount) {
        String plain = amount.replaceAll(",", "");
        String sign = plain.startsWith("-") ? "-" : "";
        plain = plain.substring(sign.length());
        int point = plain.indexOf('.');
        String whole = point < 0 ? plain : plain.substring(0, point);
        String fraction = point < 0 ? "" : plain.substring(point);

        StringBuilder grouped = new StringBuilder();
        int end = whole.length();
        int size = 3;
        while (end > size) {
            grouped.insert(0, "," + whole.substring(end - size, end));
            end -= size;
            size = 2;
        }
        grouped.insert(0, whole.substring(0, end));
        return sign + grouped + fraction;
    }
}
