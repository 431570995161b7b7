/*
 * Runs a suspending block as a pull iterator. hasNext resumes the step stored in d until the block
 * yields or ends. yield stores a value and parks the block in d. next hands the value out and
 * clears it. The class is also the block's completion, so its resumeWith marks the end. d must
 * hold the block's first step before the first hasNext.
 */
package uu

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The iterator of Kotlin's sequence builder (`iterator { ... }`) under the app's name: the block
 * runs as a coroutine with this as receiver and completion, d holds the step to resume, and each
 * yield hands one value to next().
 */
class k_2 : Iterator<Any?>, Continuation<Unit> {
    private var state = NOT_READY
    private var nextValue: Any? = null

    /** The coroutine step that produces the next value. */
    @JvmField
    var d: Continuation<Unit>? = null

    override fun hasNext(): Boolean {
        while (true) {
            when (state) {
                NOT_READY -> {}
                READY -> return true
                DONE -> return false
                else -> throw IllegalStateException("Unexpected state of the iterator: $state")
            }
            // FAILED marks a resume in progress. If the block throws, the exception leaves through
            // hasNext and the state stays FAILED, so a later hasNext throws IllegalStateException
            // instead of resuming a spent step.
            state = FAILED
            val step = d!!
            d = null
            step.resumeWith(Result.success(Unit))
        }
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        state = NOT_READY
        val result = nextValue
        nextValue = null
        return result
    }

    /** Hands [value] to the iterator and suspends until the next value is asked for. */
    suspend fun yield(value: Any?) {
        nextValue = value
        state = READY
        // The parked continuation goes into d so the next hasNext can continue the block after
        // this yield.
        return suspendCoroutineUninterceptedOrReturn { c ->
            d = c
            COROUTINE_SUSPENDED
        }
    }

    override fun resumeWith(result: Result<Unit>) {
        result.getOrThrow()
        state = DONE
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    private companion object {
        const val NOT_READY = 0
        const val READY = 2
        const val DONE = 4
        const val FAILED = 5
    }
}
