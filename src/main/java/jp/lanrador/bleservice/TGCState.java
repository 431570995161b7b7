/*
 * States of the scanning service manager, plus a static helper that returns each state's constant
 * name as text.
 */
package jp.lanrador.bleservice;

/**
 * The enumeration of Lanrador service state. <br/>
 * <p>
 * <br/>
 * スキャンサービスの状態を表す列挙型
 */
public enum TGCState {
    TGCLanradorManagerStateStopped,
    TGCLanradorManagerStateSuspend,
    TGCLanradorManagerStateWaiting,
    TGCLanradorManagerStateStarting,
    TGCLanradorManagerStatePreparing,
    TGCLanradorManagerStatePrepared,
    TGCLanradorManagerStateMaintenance,

    /**
     * The lone semicolon ends the constant list; new constants go above it.
     */
    ;


    /**
     * Returns the constant name for each state. A null argument throws NullPointerException at the
     * switch, because there is no null check as in TGCType.
     */
    public static String toString(TGCState state) {
        switch (state) {
            case TGCLanradorManagerStateStopped:
                return "TGCLanradorManagerStateStopped";
            case TGCLanradorManagerStateSuspend:
                return "TGCLanradorManagerStateSuspend";
            case TGCLanradorManagerStateWaiting:
                return "TGCLanradorManagerStateWaiting";
            case TGCLanradorManagerStateStarting:
                return "TGCLanradorManagerStateStarting";
            case TGCLanradorManagerStatePreparing:
                return "TGCLanradorManagerStatePreparing";
            case TGCLanradorManagerStatePrepared:
                return "TGCLanradorManagerStatePrepared";
            case TGCLanradorManagerStateMaintenance:
                return "TGCLanradorManagerStateMaintenance";
        }
        return null;
    }


}
