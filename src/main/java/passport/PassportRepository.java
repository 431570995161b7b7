/*
 * Declares reading and saving the stored passport; the read returns an e_2, the save an a_2.
 */
package passport;

import com.ixmero.local.component.passport.model.PassportCache;

import rs.a_2;
import rs.e_2;

/**
 * The app's local store of the passport (kept in Room by PassportSourceImpl).
 */
public interface PassportRepository {
    e_2 getPassport();

    a_2 savePassport(PassportCache passport);
}
