package app.order

import app.mapper2.IxriTraMapper

/** The order remote side as SingleMapperFunction 22 reads it: [mapper].orderMapper maps the answer's order. */
class OrderService(val mapper: IxriTraMapper = IxriTraMapper())
