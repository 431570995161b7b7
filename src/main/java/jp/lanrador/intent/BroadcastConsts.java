/*
 * Holds the intent action string and extra key used for a time-change broadcast.
 */
package jp.lanrador.intent;

public class BroadcastConsts {
    public static final String DETECT_TIME_CHANGE_ACTION = "jp.lanrador.bleservice.intent.action.DETECT_TIME_CHANGE";
    public static final String DETECT_TIME_CHANGE_VALUE = "value";
}
