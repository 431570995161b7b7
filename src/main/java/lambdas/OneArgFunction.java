package lambdas;

import kotlin.jvm.functions.Function1;

/**
 * A function of one argument (Kotlin's Function1 under the app's name).
 */
public interface OneArgFunction extends Function1 {
}
