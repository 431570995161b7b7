/*
 * Realm model with a spot id and an int division. The public getters and setters go through the
 * realmGet$ and realmSet$ accessors instead of the fields, because on a managed object Realm's
 * proxy subclass overrides those accessors to read and write the database.
 */
package jp.lanrador.realm;

import io.realm.RealmObject;

/**
 * The id division of a spot, stored per spot id by RealmManager.saveDivisions.
 */
public class SpotDivision extends RealmObject {
    protected String spotid;
    protected int division;

    public String getSpotid() {
        return realmGet$spotid();
    }

    public void setSpotid(String spotid) { realmSet$spotid(spotid); }

    public int getDivision() {
        return realmGet$division();
    }

    public void setDivision(int division) { realmSet$division(division); }

    public String realmGet$spotid() {
        return this.spotid;
    }

    public void realmSet$spotid(String value) {
        this.spotid = value;
    }

    public int realmGet$division() {
        return this.division;
    }

    public void realmSet$division(int value) {
        this.division = value;
    }
}
