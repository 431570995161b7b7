/*
 * A Qualifier implementation that holds no state and adds no members.
 */
package app.di.qualifier;

import qualifier.Qualifier;

public final class DefaultQualifier implements Qualifier {
}
