package jp.lanrador.sync;

import jp.lanrador.master.Master;
import jp.lanrador.master.LanraDorLog;

/**
 * 마스터 파트 요청 결과를 전달받는 리스너
 */
public interface ResultListener {

    /**
     * isOkay and status come from the request or from the local shortcut; master is null when no
     * master was found.
     */
    void onResult(boolean isOkay, String errorCode, int status, Master master, LanraDorLog part);
}
