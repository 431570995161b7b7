package parsing

/**
 * The whole string, trimmed, as a whole number, or null when it is not one (so callers fall back
 * to their default).
 */
fun String.parseInteger(): Int? = trim().toIntOrNull()
