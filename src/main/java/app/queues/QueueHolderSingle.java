/*
 * Holds one ModelMapper, created with argument 4 when the holder is constructed.
 */
package app.queues;

import app.mapper3.ModelMapper;

public final class QueueHolderSingle {
    public final ModelMapper queue = new ModelMapper(4);
}
