package wifi

import app.repository.TicketRepository
import app.wifi.mapping.WifiInfoMappers

/**
 * The Wi-Fi remote source of ServiceClientHolder: the server API (through [ticketRepository]) that
 * the Wi-Fi use cases call (getWifiInfo, getWi2Info, setWifiLog), and the response mappers.
 */
class WifiConnection(val ticketRepository: TicketRepository) : WifiInfoMappers()
