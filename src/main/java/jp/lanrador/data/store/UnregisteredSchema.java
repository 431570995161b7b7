/*
 * Supplies the statement that drops unregistered during upgrades from versions 8 and 9.
 */
package jp.lanrador.data.store;

public class UnregisteredSchema {
    public static String dropTable(){
        return "drop table unregistered";
    }
}
