package dates

/**
 * An insurance start date as "yyyy/MM/dd": "20260105" gives "2026/01/05" (start_dt comes as "yyyyMMdd", the form
 * InputInfoClickHandler and NotificationDetailActivity read it in); any other text is kept.
 */
val String.dateString: String
    get() = if (length == 8) "${substring(0, 4)}/${substring(4, 6)}/${substring(6)}" else this
