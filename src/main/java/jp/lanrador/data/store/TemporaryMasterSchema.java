/*
 * Supplies the statement that drops temporary_master when upgrading from version 9.
 */
package jp.lanrador.data.store;

public class TemporaryMasterSchema {
	public static String dropTable(){
		return "drop table temporary_master";
	}
}
