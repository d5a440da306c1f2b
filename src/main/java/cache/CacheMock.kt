/*
 * Keeps cache entries in memory, in a map taken from the config, under keys of the form namespace
 * + ":" + key. Each operation runs as a Later on the configured executor. Save stores the object
 * as is and ignores the serializer. Load casts the stored value back to T without checks.
 */
package cache

import cache.exceptions.CacheMissException
import java.util.concurrent.Executor
import koncurrent.Later
import koncurrent.later
import kotlinx.serialization.KSerializer

class CacheMock(val config: CacheMockConfig = CacheMockConfig.create()) : Cache {
	/**
	 * This is the config's own map object, so entries written here also show up in
	 * config.initialCache.
	 */
	private val cache:MutableMap<String, Any?> = config.initialCache

	private val executor: Executor
		get() = this.config.executor
	private val namespace: String
		get() = this.config.namespace

	/**
	 * Keys come back with the namespace prefix, e.g. "ns:user" for key "user".
	 */
	override fun keys(): Later<Set<String>> = executor.later { cache.keys }

	override fun size(): Later<Int> = executor.later { cache.size }

	override fun <T> save(key: String, obj: T, serializer: KSerializer<T>): Later<T> {
		return Later(executor) { resolve, _ ->
			this.cache[namespace + ":" + key] = obj
			resolve(obj)
		}
	}

	override fun <T: Any> load(key: String, serializer: KSerializer<T>): Later<T> {
		return Later(executor) { resolve, reject ->
			val obj = cache[namespace + ":" + key]
			@Suppress("UNCHECKED_CAST")
			if (obj != null) resolve(obj as T)
			else reject(CacheMissException(key))
		}
	}

	override fun remove(key: String): Later<Unit> = executor.later {
		val removed = cache.remove(namespace + ":" + key)
		if (removed != null) return@later Unit
		return@later null
	}

	override fun clear(): Later<Unit> = executor.later {
		cache.clear()
		return@later Unit
	}

	override fun toString(): String {
		return "CacheMock(namespace=${namespace})"
	}

}
