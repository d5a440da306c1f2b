// Stand-in for koncurrent: only what CacheMock calls.
package koncurrent

import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor

class Later<T>(executor: Executor, block: ((T) -> Unit, (Throwable) -> Unit) -> Unit) : CompletableFuture<T>() {
	init {
		executor.execute { block({ complete(it) }, { completeExceptionally(it) }) }
	}
}

fun <T> Executor.later(block: () -> T?) = Later<T>(this) { resolve, reject ->
	block()?.let(resolve) ?: reject(NoSuchElementException())
}
