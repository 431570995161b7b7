/*
 * Pairs a spot id with an idDiv value. idDiv starts at -1, which SyncResponse treats as unset.
 */
package jp.lanrador.master;

public class UnusableId {
    private String spotId;
    private int idDiv = -1;

    public String getSpotId(){
        return spotId;
    }

    public void setIdDiv(int idDiv){
        this.idDiv = idDiv;
    }

    public void setSpotId(String spotId){
        this.spotId = spotId;
    }

    public int getIdDiv() {
        return idDiv;
    }
}
