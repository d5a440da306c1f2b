/*
 * Exception whose message names the key that was missing.
 */
package cache.exceptions

class CacheMissException(key: String) : Exception("Cache miss: $key")
