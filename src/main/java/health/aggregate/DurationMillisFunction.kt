package health.aggregate

import java.time.Duration

/** Converts a millisecond count into a [Duration]. */
val durationFromMillis = EntityUpdateAdapter(Duration::ofMillis)

/** Converts a millisecond count into a [Duration]. */
val elapsedDurationFromMillis = EntityUpdateAdapter(Duration::ofMillis)
