/*
 * Exposes Glide's LoadPath constructor under a short name. The raw list is cast to
 * List<DecodePath>, and all arguments go to the superclass.
 */
package dj;

import androidx.core.util.Pools;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import java.util.List;

/** Glide's LoadPath under its short name: the decode paths from one data class to a transcoded class. */
public class x_2 extends LoadPath {
    @SuppressWarnings("unchecked")
    public x_2(Class dataClass, Class resourceClass, Class transcodeClass, List decodePaths, Pools.Pool listPool) {
        // The cast is unchecked, so a list holding other element types passes here and fails only
        // when Glide reads its elements.
        super(dataClass, resourceClass, transcodeClass, (List<DecodePath>) decodePaths, listPool);
    }
}
