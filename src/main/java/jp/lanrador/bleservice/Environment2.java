/*
 * Lists three execution-environment constants, PRODUCTION, STAGING and DEV, with no behaviour.
 */
package jp.lanrador.bleservice;

/**
 * 実行環境の設定用列挙型
 */
public enum Environment2 {
	PRODUCTION,
	STAGING,
	DEV
}
