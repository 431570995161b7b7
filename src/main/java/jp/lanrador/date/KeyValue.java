/*
 * One request parameter, a key and its value, read directly by package code.
 */
package jp.lanrador.date;

/**
 * リクエストパラメータクラス
 */
public class KeyValue {
	String key;
	String value;

	public KeyValue(String key, String value) {
		this.key = key;
		this.value = value;
	}
}
