package app.flow

import kotlin.coroutines.CoroutineContext

// Delegates every context operation to [delegate] while carrying [failure].
internal class FailedCoroutineContext(val failure: Throwable?, val delegate : CoroutineContext) : CoroutineContext by delegate
