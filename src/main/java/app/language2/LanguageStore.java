/*
 * Contract with a getLanguage read and a saveLanguage write taking LanguageCache entries.
 */
package app.language2;

import com.ixmero.local.component.language.model.LanguageCache;

import java.util.List;

import rs.a_2;
import rs.e_2;

public interface LanguageStore {

    e_2 getLanguage();

    a_2 saveLanguage(List<LanguageCache> languageData);
}
