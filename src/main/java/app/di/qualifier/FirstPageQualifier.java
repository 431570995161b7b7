/*
 * Qualifier that carries its own MapperFunction, created with 3 for each instance.
 */
package app.di.qualifier;

import app.location.mapper.MapperFunction;
import qualifier.Qualifier;

public final class FirstPageQualifier implements Qualifier {

    public final MapperFunction pageMapper = new MapperFunction(3);
}
