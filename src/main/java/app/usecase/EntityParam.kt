package app.usecase

/**
 * Parameter map plus flags for forced update and whether status is needed.
 */
data class EntityParam(
    val param: Map<String, String>,
    val forceUpdate: Boolean,
    val isNeedStatus: Boolean
)
