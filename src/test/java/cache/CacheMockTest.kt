/*
 * Runs one save, load, remove and clear sequence against a default CacheMock and checks its
 * values, keys and failures.
 */
package cache

import cache.exceptions.CacheMissException
import kotlinx.serialization.builtins.serializer
import org.junit.Assert.*
import org.junit.Test

class CacheMockTest {
	@Test
	fun jobs() {
		val cache = CacheMock()
		val s = String.serializer()
		assertEquals("v", cache.save("k", "v", s).get())
		assertEquals("v", cache.load("k", s).get())
		// Expects stored keys to carry the default namespace and a colon.
		assertEquals(setOf("cache:k"), cache.keys().get())
		assertEquals(1, cache.size().get())
		cache.remove("k").get()
		// handle maps the failure to a value, so the missing-key error is checked without get
		// throwing.
		assertTrue(cache.load("k", s).handle { _, e -> e }.get() is CacheMissException)
		// This is checked without get, so the failure must already be settled when remove returns.
		assertTrue(cache.remove("k").isCompletedExceptionally)
		cache.save("a", "b", s).get()
		cache.clear().get()
		assertEquals(0, cache.size().get())
	}
}
