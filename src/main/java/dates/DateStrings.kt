package dates

/**
 * The date part of a server date-time as "yyyy/MM/dd": "2026-01-05 00:00:00" gives "2026/01/05";
 * a text that is already a date keeps its form with "-" turned into "/".
 */
val String.dateString: String
    get() = substringBefore(' ').replace('-', '/')
