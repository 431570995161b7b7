package app.listmapper

/** A list mapper: [itemMapper] converts one element (DialogActionHandler 3 maps a list with it). */
class EntityListMapper(val itemMapper: (Any?) -> Any?)
