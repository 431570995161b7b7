/*
 * Mutable holder for three text values filled through setters; every field is null until set, and
 * no setter checks its value.
 */
package jp.lanrador.master;

/**
 * A spot's custom id as read from the server, keyed by spot id and entity number, before it is
 * stored as a SpotCustomId.
 */
public class SpotRecord {
    private String spotId;
    private String entityNumber;
    private String customId;

    public String getSpotId() {
        return spotId;
    }

    public void setSpotId(String spotId) {
        this.spotId = spotId;
    }

    public String getEntityNumber() {
        return entityNumber;
    }

    public void setEntityNumber(String entityNumber) {
        this.entityNumber = entityNumber;
    }

    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }
}
