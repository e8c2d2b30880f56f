/*
 * Holds public, mutable static settings: a millisecond interval, two string keys and seven integer
 * codes that any class may read or reassign.
 */
package com.Garlevan.Royal.Studio.potraitmodecamera.CommonDataUtils;

public class AppConstants {
    public static int adIntervalMillis = 72000000;
    public static String disableAdKey = "disable_ad";
    public static String disableAccountKey = "disable_account";
    public static int codeValue1 = 333, codeValue2 = 141, codeValue3 = 242, codeValue4 = 343, codeValue5 = 545, codeValue6 = 121, codeValue7 = 131;
}
