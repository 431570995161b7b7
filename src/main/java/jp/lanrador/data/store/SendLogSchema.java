/*
 * Supplies SQL for send_log, the outgoing copy of the log table with an autoincrement _id added
 * first, along with its sequence reset and column add.
 */
package jp.lanrador.data.store;

public class SendLogSchema {

  public static String createTable() {
    return "create table send_log( "
        + "_id integer primary key autoincrement,"
        + "upd text not null,"
        //1 upd 更新日時
        + "lanrador_id text not null,"
        //2 lanrador_id ビーコンID
        + "rssi integer, "
        //3 rssi 受信強度
        + "battery integer,"
        //4 battery バッテリー
        + "cl_nm text not null,"
        //5 cl_nm クライアント名
        + "sended integer,"
        + "gps_latitude text not null,"
        //7 gps_latitude 緯度
        + "gps_longitude text not null,"
        //8 gps_longitude 経度
        + "key_id text not null,"
        //9 key_id キーID
        + "is_mst_exists text not null,"
        //10 is_mst_exists Master存在フラグ
        + "is_offline integer)";
    //11 is_offline オフラインフラグ
  }

  /**
   * Clears this table's autoincrement counter; SendLogDao.resetSequences runs it.
   */
  public static String resetSequence() {
    return "delete from sqlite_sequence where name='send_log';";
  }

  /**
   * DbHelper uses this when upgrading from versions 6 to 9; existing rows get -1 from the default.
   */
  public static String addOfflineColumn() {
    return "alter table send_log add is_offline integer default -1";
  }
}
