/*
 * Checks password input. validatePassword returns the string "1" when the length is 6 to 16 and
 * doExcute finds both a letter and a digit; otherwise it returns an error message. isLetterDigit
 * requires both letters and digits and nothing else, and isPassword checks only emptiness and
 * length, showing a toast on failure.
 */
package com.pelvalin.model.pelvalin.utils.util;

import android.text.TextUtils;

import com.calnodor.light.utils.FCUtils;

public class PasswordValidate {
    /**
     * Example: "abc123" has length 6 and weight 2, so the result is "1"; "abcdefg" has weight 1
     * and gets the mixed-characters message. pwdStr must not be null.
     */
    public static String validatePassword(String pwdStr) {

            int length = pwdStr.length();
            if (length < 6 || length > 16) {
                return "用户密码为6~16字符";
            }
            int pwdWeight = doExcute(pwdStr);
            if (pwdWeight >= 2) {
                return "1";
            } else {
                return "密码为6~16字符，包含字母、数字或特殊字符";
            }


    }

    /**
     *
     * @param pwdStr    输入的密码
     * @return  不小于2:合法密码,否则不合法
     */
    public static int doExcute(String pwdStr) {
        int weight = 0;     //程序初始化一个密码强度为0
        for (int i = 0; i < pwdStr.length(); i++) {
            // Only ASCII letters A to Z and a to z count here.
            if (pwdStr.substring(i,i+1).matches("[A-Z]")||pwdStr.substring(i,i+1).matches("[a-z]")) {
                weight = 1;    //如果该字符是大小写英文，则将密码等级设为1
                System.out.println(pwdStr.substring(i,i+1));
                break;
            }
        }
        for (int i = 0; i < pwdStr.length(); i++) {
            if (pwdStr.substring(i,i+1).matches("[0-9]")) {
                weight += 1;    //如果匹配到数字，则密码等级+1
                break;
            }
        }

        //不足6位时固定返回1
        if (pwdStr.length()>=6){
            return weight;
        }else{
            return 1;
        }
    }

    public static boolean isLetterDigit(String str)
    {
        boolean isDigit = false;//定义一个boolean值，用来表示是否包含数字
        boolean isLetter = false;//定义一个boolean值，用来表示是否包含字母
        for (int i = 0; i < str.length(); i++)
        {   //用i循环从字符串中的第一个字符开始挨个读取
            if (Character.isDigit(str.charAt(i)))
            {   //如果是字符串中第i个位置的字符是数字，则将isDigit的值置为true
                isDigit = true;
            }
            if (Character.isLetter(str.charAt(i)))
            {
                isLetter = true;
            }
        }
        String regex = "^[a-zA-Z0-9]+$";//其他需要，直接修改正则表达式就好
        // Example: "abc123" gives true; "abc_12" fails the regex, and "123456" has no letter.
        return isDigit && isLetter && str.matches(regex);
    }

    /**
     * Character mix is not checked here. errorStr is the toast text used for empty input.
     */
    public static boolean isPassword(String password, String errorStr) {
        if (TextUtils.isEmpty(password)) {
            FCUtils.showToast(errorStr);
            return false;
        } else if (password.length() < 6) {
            FCUtils.showToast("密码至少6位");
            return false;
        } else if (password.length() > 16) {
            FCUtils.showToast("密码至多16位");
            return false;
        }
        return true;
    }
}
