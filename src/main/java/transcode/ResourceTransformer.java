/*
 * A single-method contract; implementations receive the load options along with the resource they
 * convert.
 */
package transcode;

import engine.Resource;
import options.LoadOptions;

/** Turns one loaded resource into another (ObjectWrapper: bitmap to drawable). */
public interface ResourceTransformer {
    Resource transform(Resource resource, LoadOptions options);
}
