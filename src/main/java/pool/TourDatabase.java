/*
 * Stores up to capacity objects in one array, with size counting the filled slots from index 0.
 */
package pool;

/**
 * A fixed-capacity list of the curl mesh's vertices and buffers (TexturedQuadRenderer): add and get by
 * index, size settable to empty it, take() hands out the first element.
 */
public final class TourDatabase {
    public int size;
    private final Object[] items;

    public TourDatabase(int capacity) {
        items = new Object[capacity];
    }

    public void add(Object item) {
        items[size++] = item;
    }

    public Object get(int index) {
        return items[index];
    }

    public Object take() {
        Object first = items[0];
        // Needs size of at least 1. For example, [A, B, C] returns A and leaves [B, C] with size
        // 2, and the freed last slot is set to null.
        System.arraycopy(items, 1, items, 0, --size);
        items[size] = null;
        return first;
    }
}
