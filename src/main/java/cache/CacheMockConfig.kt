/*
 * Bundles an executor, a namespace string and starting entries, all defaulted.
 */
package cache

import java.util.concurrent.Executor

class CacheMockConfig(
	val executor: Executor = Executor { it.run() },
	val namespace: String = "cache",
	val initialCache: MutableMap<String, Any?> = mutableMapOf()
) {
	companion object {
		fun create() = CacheMockConfig()
	}
}
