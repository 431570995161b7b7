/*
 * Keeps a registry of scopes for one Koin container, indexed by qualifier and by string id, and
 * puts a root scope in it at construction, named "_root_" under both keys.
 */
package di.scope

import org.koin.core.qualifier.StringQualifier as QualifierKey
import org.koin.core.Koin as KoinContainer
import org.koin.core.scope.Scope as KoinScope
import java.util.concurrent.ConcurrentHashMap

class DefaultQualifiers(val koin: KoinContainer) {

	val scopeIds = HashSet<QualifierKey>()
	val scopesById = ConcurrentHashMap<String, KoinScope>()
	val rootScope = KoinScope(rootQualifier, "_root_", true, koin)

	init {
		// The root scope is registered as soon as the registry exists.
		scopeIds.add(rootQualifier)
		// The key matches the root scope's id, so a lookup by "_root_" returns rootScope.
		scopesById["_root_"] = rootScope
	}

	companion object {
		@JvmField
		val rootQualifier = QualifierKey("_root_")
	}
}
