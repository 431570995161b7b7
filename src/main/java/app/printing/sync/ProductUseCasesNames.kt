package app.printing.sync

import ixritra.mapper.IxriTraGateway
import ixritra.mapping.ProductUseCases

/*
 * ProductSaver's names for the parts of ProductUseCases: [gateway] is the printing photo store on
 * the device (its domain-to-data mapper is ProductUseCases.mapper).
 */

internal val ProductUseCases.gateway: IxriTraGateway
    get() = IxriTraGateway(cacheSource.dao)
