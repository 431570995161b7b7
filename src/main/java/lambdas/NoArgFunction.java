package lambdas;

import kotlin.jvm.functions.Function0;

/**
 * A function of no arguments (Kotlin's Function0 under the app's name).
 */
public interface NoArgFunction extends Function0 {
}
