/*
 * Runs one resumption of a dispatched coroutine as a scheduler task. Subclasses supply the pending
 * state and a continuation that must be a DispatchedContinuation. run installs the coroutine's
 * thread context around the resume and restores it afterwards, even if the resume throws. The
 * continuation resumes with the cause of a FailedState, with the job's cancellation exception when
 * the job is no longer active, or with the value from takeResult. Errors thrown while resuming or
 * while finishing the task context are combined and reported through handleFatalException.
 */
package com.rentevik.reachview3

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

abstract class CoroutineDispatchTask<in T>(
    @JvmField
    var resumeMode: Int
) : SchedulerTask() {
    abstract fun getState(): Any?

    abstract fun getContinuation(): Continuation<T>

    open fun onCancellation(
        o: Any?,
        e: Throwable?
    ) {
    }

    @Suppress("UNCHECKED_CAST")
    open fun <T> takeResult(o: Any?): T = o as T

    @Suppress("UNCHECKED_CAST")
    final override fun run() {
        val task = taskContext
        var fatalException: Throwable? = null
        try {
            // If getContinuation returns anything other than a DispatchedContinuation, this cast
            // throws, and the error is reported as fatal instead of escaping run.
            val delegate = getContinuation() as DispatchedContinuation<T>
            val continuation = delegate.continuation
            with(continuation) {
                val context = context

                val state = getState()

                val oldValue = ThreadContextUtils.updateThreadContext(context, delegate.threadContextState)
                val exception: Throwable?
                try {
                    exception = (state as? FailedState)?.cause

                    val job = if (CommonFunctions.isCancellableMode(resumeMode)) context[CoroutineJob.KEY] else null
                    // A FailedState takes priority: the job's cancellation is checked only in
                    // cancellable resume modes, and only when the state holds no exception.
                    if (exception == null && job != null && !job.isActive) {
                        val cause = job.getCancellationException()
                        onCancellation(state, cause)
                        resumeWithException(StackTraceRecovery.recoverStackTrace(cause, this))
                    } else {
                        if (exception != null) {
                            resumeWithException(StackTraceRecovery.recoverStackTrace(exception, this))
                        } else {
                            resume(takeResult(state))
                        }
                    }
                } finally {
                    ThreadContextUtils.restoreThreadContext(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            fatalException = e
        } finally {
            // The task context is always finished; its failure is reported together with the task's own one.
            val result = runCatching { task.afterTask() }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }

    fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        // Nothing is reported when both the resume and the task-context finish succeeded. When
        // both failed, the finish error is attached as suppressed to the resume error, which
        // becomes the cause.
        if (exception === null && finallyException === null) return
        if (exception !== null && finallyException !== null) {
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException
        val reason = FatalCoroutineError("Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers", cause!!)
        CommonFunctions.handleCoroutineException(getContinuation().context, reason)
    }
}
