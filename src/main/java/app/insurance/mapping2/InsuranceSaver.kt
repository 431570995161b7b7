/*
 * Gives InsuranceMapper's steps the API, repository holder and mapper, and saves entities by
 * mapping each back to data, converting the list through repository.second and saving it through
 * repository.first.
 */
package app.insurance.mapping2

import app.insurance.mapping.InsuranceApi
import app.database.InsuranceRepositoryHolder
import app.insurance.InsuranceMapper
import com.ixmero.domain.component.insurance.entity.InsuranceEntity

class InsuranceSaver(
    val api: InsuranceApi,
    val repository: InsuranceRepositoryHolder,
    val mapper: InsuranceMapper,
) {

    fun saveInsurances(insuranceEntity: List<InsuranceEntity>): rs.a_2 {
        val list = insuranceEntity.map { InsuranceMapper.toInsuranceData(it) }
        val converted = repository.second.convert(list)
        return repository.first.saveInsurance(converted)
    }

}
