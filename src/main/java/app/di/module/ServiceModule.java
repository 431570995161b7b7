/*
 * Eagerly builds two providers when constructed: a DialogActionHandler given this module and 7,
 * and a MapperFunction given 5.
 */
package app.di.module;

import app.dialog2.DialogActionHandler;
import app.location.mapper.MapperFunction;

public final class ServiceModule {

    public final DialogActionHandler serviceProvider = new DialogActionHandler(this, 7);
    public final MapperFunction spotMapperProvider = new MapperFunction(5);
}
