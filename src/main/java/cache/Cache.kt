/*
 * Declares an asynchronous keyed store where every operation returns a Later, and values are
 * serialized with kotlinx serializers.
 */
package cache

import koncurrent.Later
import kotlinx.serialization.KSerializer

interface Cache {
	fun keys(): Later<Set<String>>
	fun size(): Later<Int>
	fun <T> save(key: String, obj: T, serializer: KSerializer<T>): Later<T>
	fun <T: Any> load(key: String, serializer: KSerializer<T>): Later<T>
	fun remove(key: String): Later<Unit>
	fun clear(): Later<Unit>
}
