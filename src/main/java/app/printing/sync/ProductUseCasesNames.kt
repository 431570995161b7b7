package app.printing.sync

import com.ixmero.data.component.ixritra.entity.printing.PrintingPhotoData
import ixritra.mapper.IxriTraGateway
import ixritra.mapping.ProductUseCases

/*
 * ProductSaver's names for the parts of ProductUseCases: [mapper] is its domain-to-data mapper and
 * [gateway] the printing photo store on the device.
 */

internal val ProductUseCases.mapper: ProductUseCases.DataMapper
    get() = dataMapper

internal fun ProductUseCases.DataMapper.mapToDataEntityList(list: List<*>): List<PrintingPhotoData> = mapPhotos(list)

internal val ProductUseCases.gateway: IxriTraGateway
    get() = IxriTraGateway(cacheSource.dao)
