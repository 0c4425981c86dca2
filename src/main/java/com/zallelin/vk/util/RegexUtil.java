/*
 * Holds validation patterns for user input and a password check that first limits the length and
 * then applies the password pattern.
 */
package com.zallelin.vk.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtil {

    // 正则表达式
    public static final String REG_CHAR = "^[A-Za-z0-9\u4e00-\u9fa5]+$";// 只能有汉字，数字，字母
    /**
     * The alternation needs a letter directly next to a digit somewhere, which any mix of both
     * gives, so the string must contain at least one letter and one digit and nothing but ASCII
     * letters and digits.
     */
    public static final String REG_PWD = "^[A-Za-z0-9]*([A-Za-z]+[0-9]|[0-9]+[A-Za-z])+[A-Za-z0-9]*$";// 必须有数字和英文
    /**
     * Eleven digits in all: a two-digit prefix of 13, 15, 17 or 18 and then nine more. After 15
     * the third digit may not be 4.
     */
    public static final String REG_MOBILE = "^((13[0-9])|(17[0-9])|(15[^4,\\D])|(18[0-9]))\\d{8}$"; //手机号码
    public static final String REG_NAME = "[\u4e00-\u9fa5]{1,10}(?:\u00b7[\u4e00-\u9fa5]{1,10})*"; //汉字姓名，可含·



    /**
     * 判断密码是否符合制定规则
     * @param str
     * @return
     */
    public static boolean isOkPassword(String str) {

        // The length check runs before the regex, and 6 and 14 are both allowed. For example
        // "abc123" passes, while "abcdef" fails the pattern. A null str throws
        // NullPointerException.
        if (str.length() >= 6 && str.length() <= 14) { // 最少6位，最大14位
            Pattern pattern = Pattern.compile(REG_PWD);
            Matcher matcher = pattern.matcher(str);
            return matcher.matches();
        }
        return false;
    }
}
