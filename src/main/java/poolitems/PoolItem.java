package poolitems;

/**
 * An instance that can be handed back to an ObjectPool for reuse.
 */
public interface PoolItem {
}
