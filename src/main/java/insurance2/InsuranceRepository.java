/*
 * Contract for insurance and accompany data. The reads, getInsurance with or without a string and
 * getAccompanies, return ObservableFactory. Saves and clears return SaveResult, and both save
 * methods take List<InsuranceCache>.
 */
package insurance2;

import com.ixmero.local.component.insurance.model.InsuranceCache;

import java.util.List;

import reactive.ObservableFactory;
import reactive.SaveResult;

public interface InsuranceRepository {
    ObservableFactory getInsurance();

    ObservableFactory getInsurance(String exchangeRefreshToken);

    SaveResult saveInsurance(List<InsuranceCache> list);

    SaveResult clear(String param);

    SaveResult updatePaymentStatus(String status);

    SaveResult removeInsurance(String response);

    ObservableFactory getAccompanies();

    SaveResult saveAccompanies(List<InsuranceCache> pairs);

    SaveResult clearAllAccompanies();

    SaveResult clearUnpaidInsurance();

    /**
     * Overloads clear(String), so the argument's type decides which one runs.
     */
    SaveResult clear(boolean isFamilySelected);

}
