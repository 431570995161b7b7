package status

import app.information.mapping.StatusMapper

/** The status remote side as FunctionDispatcher 2 reads it: [mapper] turns a BaseStatusResponse into BaseStatusData. */
class StatusHolder(val mapper: StatusMapper)
