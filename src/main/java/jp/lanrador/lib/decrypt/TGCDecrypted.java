/*
 * Mutable holder for decrypted data strings, key date strings and a decryption key, stored without
 * validation.
 */
package jp.lanrador.lib.decrypt;

import java.util.List;

public class TGCDecrypted {
    private List<String> decryptData;
    /**
     * Unlike the other fields this one is package-private, so code in this package may bypass the
     * accessors.
     */
    String decryptKey;
    private List<String> keyDate;

    public List<String> getDecryptData() {
        return this.decryptData;
    }

    public void setDecryptData(List<String> decryptData) {
        this.decryptData = decryptData;
    }

    public void setKeyDate(List<String> keyDate) {
        this.keyDate = keyDate;
    }

    public List<String> getKeyDate() {
        return this.keyDate;
    }

    public String getDecryptKey() {
        return this.decryptKey;
    }

    public void setDecryptKey(String decryptKey) {
        this.decryptKey = decryptKey;
    }
}
