/*
 * Supplies SQL for send_beacon_log, the outgoing copy of beacon_log with an autoincrement _id
 * added as the first column.
 */
package jp.lanrador.data.store;

public class SendBeaconLogSchema {
  public static String createTable() {
    return "create table send_beacon_log( "
        + "_id integer primary key autoincrement,"
        + "upd text not null,"
        + "lanrador_id text not null,"
        + "rssi integer, "
        + "battery integer,"
        + "cl_nm text not null,"
        + "sended integer,"
        + "gps_latitude text not null,"
        + "gps_longitude text not null,"
        + "key_id text not null,"
        + "is_mst_exists text not null,"
        + "is_offline integer)";
  }

  /**
   * Removing the sqlite_sequence row makes SQLite number the next _id from the highest remaining
   * _id, or from 1 when the table is empty.
   */
  public static String resetSequence() {
    return "delete from sqlite_sequence where name='send_beacon_log';";
  }
}
