/*
 * Holds one static local created by Locals.staticLocalOf from FactoryBuilder.INSTANCE, shared by
 * all users.
 */
package app.state;

import runtime.Locals;
import runtime.StaticLocal;

public abstract class ComposeDefaults {
    public static final StaticLocal defaultValue = Locals.staticLocalOf(FactoryBuilder.INSTANCE);
}
