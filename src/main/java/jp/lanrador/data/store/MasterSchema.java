/*
 * Supplies the statement that drops the master table during database upgrades.
 */
package jp.lanrador.data.store;

public class MasterSchema {

    public static String dropTable(){
        return "drop table master";
    }
}
