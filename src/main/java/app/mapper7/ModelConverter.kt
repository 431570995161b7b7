package app.mapper7

import app.mapping5.EntityConverter

/**
 * EntityConverter under the name its other callers give it: the same conversions, picked by the
 * same numbers (21 consumes a Throwable, 22 and 23 dismiss a dialog, 24 to 27 are the iterator,
 * identity, null check and module setup, 28 and above the coupon conversions).
 */
class ModelConverter(type: Int) : EntityConverter(type)
