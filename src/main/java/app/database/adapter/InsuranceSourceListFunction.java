/*
 * Picks one of three InsuranceSourceImpl list mappers by label and calls it with the stored source
 * and the argument as a List.
 */
package app.database.adapter;

import com.ixmero.database.source.InsuranceSourceImpl;

import java.util.List;

import ku.l_2;

public final class InsuranceSourceListFunction implements l_2 {
  public final int label;
  public final InsuranceSourceImpl source;

  public InsuranceSourceListFunction(InsuranceSourceImpl insuranceSourceImpl, int i) {
    this.label = i;
    this.source = insuranceSourceImpl;
  }

  @Override // ku.l_2
  public final Object invoke(Object obj) {
    Object mapInsurances;
    switch (this.label) {
      case 0:
        mapInsurances = InsuranceSourceImpl.mapInsurances(this.source, (List) obj);
        return mapInsurances;
      case 1:
        mapInsurances = InsuranceSourceImpl.mapAccompanies(this.source, (List) obj);
        return mapInsurances;
      // Labels 0 and 1 map insurances and accompanies. Label 2 and every other value reach
      // mapSingleInsurance, which still receives a List.
      default:
        mapInsurances = InsuranceSourceImpl.mapSingleInsurance(this.source, (List) obj);
        return mapInsurances;
    }
  }
}
