/*
 * Maps every PrintingIxriTraData with owner.ixriTraMapper.mapPrintingIxriTra, keeping order and
 * size; id is never read.
 */
package ixritra.mapping

import com.ixmero.data.component.ixritra.entity.purchase.PrintingIxriTraData
import com.ixmero.domain.component.ixritra.entity.purchase.PrintingIxriTraEntity

class PrintingIxriTraListMapper(
	val owner: ImageUseCases,
	val id: Int
) : (List<PrintingIxriTraData>) -> List<PrintingIxriTraEntity> {
	override fun invoke(list: List<PrintingIxriTraData>): List<PrintingIxriTraEntity> {
		return list.map(owner.ixriTraMapper.mapPrintingIxriTra::invoke)
	}
}
