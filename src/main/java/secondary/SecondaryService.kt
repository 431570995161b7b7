/*
 * converter is built once per instance as EntityConverter kind 17 and used as a plain function.
 */
package secondary

import app.mapping5.EntityConverter

/**
 * The GPS-log side of ServicePair: [converter] maps a stored GpsLogCache to its GpsLogData
 * (FunctionDispatcher 17 maps the stored list with it).
 */
class SecondaryService {
    val converter: (Any?) -> Any? = EntityConverter(17)
}
