package app.data.repository;

import u3.a_2;
import u3.b;
import du.c_2;

/**
 * Loads and saves data through suspending calls that take a continuation.
 */
public interface DataSourceFactory {
    EntityConverter getConverter();

    Object loadData(a_2 request, c_2 continuation);

    Object saveData(b data, c_2 continuation);
}
