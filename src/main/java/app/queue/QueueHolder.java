/*
 * Holds one ModelMapper, created with argument 1 when the holder is constructed.
 */
package app.queue;

import app.mapper3.ModelMapper;

public final class QueueHolder {
    public final ModelMapper queue = new ModelMapper(1);
}
