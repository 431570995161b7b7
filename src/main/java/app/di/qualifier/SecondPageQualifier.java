/*
 * Qualifier matching the first-page one, except that its MapperFunction is created with 4.
 */
package app.di.qualifier;

import app.location.mapper.MapperFunction;
import qualifier.Qualifier;

public final class SecondPageQualifier implements Qualifier {

    public final MapperFunction pageMapper = new MapperFunction(4);
}
