package com.teldevel.shoppingguide.util;

import java.text.DecimalFormat;

/**
 * 价格格式化
 */
public class PriceFormatUtil {

    /** Two decimals at most, no trailing zeros: 9.90 shows as 9.9, 10.00 as 10. */
    public static String formatPrice(double price) {
        return new DecimalFormat("0.##").format(price);
    }

    public static int toInt(float value) {
        return Math.round(value);
    }
}
