/*
 * Adds no behaviour of its own, so it acts exactly like p0_2 built with the same source, mapper
 * and kind.
 */
package bt;

import io.reactivex.rxjava3.core.ObservableSource;

/**
 * RxJava 3's map operator on an Observable (see {@link bt.p0_2}): each item of {@code source}
 * goes through {@code mapper}; {@code kind} is the shrinker's merge tag.
 */
public class MappingSingle extends bt.p0_2 {
    public MappingSingle(ObservableSource<?> source, Object mapper, int kind) {
        super(source, mapper, kind);
    }
}
