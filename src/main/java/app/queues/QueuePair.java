/*
 * Holds two separate ModelMappers, created with arguments 2 and 3, owned by each holder.
 */
package app.queues;

import app.mapper3.ModelMapper;

public final class QueuePair {
    public final ModelMapper queueA = new ModelMapper(2);
    public final ModelMapper queueB = new ModelMapper(3);
}
