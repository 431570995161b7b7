/*
 * Mutable holder for a text value and two string lists, spot IDs and entity numbers; each getter
 * returns the reference last set, or null before it is set.
 */
package jp.lanrador.codec;

import java.util.List;

public class TagPayload {

    private List<String> spotIds;

    private List<String> entityNumbers;

    String text;

    public List<String> getSpotIds() {
        return this.spotIds;
    }

    public List<String> getEntityNumbers() {
        return this.entityNumbers;
    }

    public void setText(String paramString) {
        this.text = paramString;
    }

    public void setEntityNumbers(List<String> paramList) {
        this.entityNumbers = paramList;
    }

    public void setSpotIds(List<String> paramList) {
        this.spotIds = paramList;
    }

    public String getText() {
        return this.text;
    }
}
