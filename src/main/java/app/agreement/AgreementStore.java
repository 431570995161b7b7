/*
 * Declares storage for an agreement cache that can be saved, read back and cleared.
 */
package app.agreement;

import com.ixmero.local.component.agreement.model.AgreementCache;

import rs.a_2;
import rs.e_2;

public interface AgreementStore {

    a_2 saveAgreement(AgreementCache cache);

    e_2 getAgreement();

    a_2 clear();
}
