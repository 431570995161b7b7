package jp.lanrador.bleservice;

import java.util.List;

/**
 * コールバックを受け取るためのListener
 */
public interface TGCScanListener {

    /**
     * Called with a single LanraDor even though the parameter is named as a list.
     */
    void didDiscoverdLanrador(LanraDor lanradorList);

    /**
     * スキャン中に{@link LanraDor}を取得したときに呼び出される
     *
     * @param lanradorList スキャン時に得られたTagcast一覧
     */
    void didScannedTagcasts(List<LanraDor> lanradorList);

    /**
     * スキャン中に{@link LanraDor}を取得したときに呼び出される<br>
     * 受信強度の大きい順にソートされ格納される
     *
     * @param lanradorList スキャン時に得られたTagcastの一覧
     */
    void didScannedStrengthOrderTagcasts(List<LanraDor> lanradorList);


    /**
     * {@link TGCState}が変わった時に呼び出されるメソッド
     *
     * @param state 変更された現在のステート
     */
    void changeState(TGCState state);


    /**
     * エラーが発生した際に呼び出される
     *
     * @param error 現在起きているエラー
     */
    void didFailWithError(TGCErrorCode error);


}
