/*
 * Counts users of an event loop in one Long: confined users add 1 and unconfined users add 1 shl
 * 32, so both counts share a single field. When a decrement drops the total to zero and
 * isShutdownRequested is set, the loop is marked completed, its task queue is sealed, queued tasks
 * are run, and delayed tasks are handed to k0. A separate power-of-two ring buffer holds
 * unconfined tasks: dispatchUnconfined appends to it and runNextTask pops from it.
 */
package com.rentevik.reachview3

abstract class EventLoopBase : jf3() {
    /** Number of users of this loop; unconfined users are counted in the upper 32 bits. */
    var unconfinedUseCount = 0L

    fun incrementUseCount(unconfined: Boolean) {
        unconfinedUseCount = useCountDelta(unconfined) + unconfinedUseCount
        // Only a confined increment sets the flag that later enables the shutdown path in
        // decrementUseCount.
        if (!unconfined) isShutdownRequested = true
    }

    fun decrementUseCount(unconfined: Boolean) {
        unconfinedUseCount -= useCountDelta(unconfined)
        // Any user still counted, confined or unconfined, keeps the loop alive.
        if (unconfinedUseCount > 0) return

        // Reaching here with a nonzero count means the count went negative.
        if (of3.a && unconfinedUseCount != 0L) throw AssertionError()

        if (isShutdownRequested) {
            val loop = this as xf3
            pg3.a.set(null)
            loop.isCompleted = true
            if (of3.a && !loop.isCompleted) throw AssertionError()

            // Close the task queue so that it accepts no more tasks
            while (true) {
                val queue = loop._queue
                if (queue == null) {
                    // A null queue is swapped for the zf3.b marker; a failed compare-and-set means
                    // another thread changed it, so the loop retries.
                    if (!xf3.h.compareAndSet(loop, null, zf3.b)) continue
                } else if (queue is yg3<*>) {
                    queue.c()
                } else if (queue !== zf3.b) {
                    // A single pending Runnable is moved into a new yg3 before the swap, so it is
                    // not lost.
                    val core = yg3<Runnable>(8, true)
                    core.b(queue as Runnable)
                    if (!xf3.h.compareAndSet(loop, queue, core)) continue
                }
                break
            }

            // Run the remaining tasks
            while (loop.p0() <= 0L) {
            }

            // Hand the remaining delayed tasks over to the loop
            val now = System.nanoTime()
            while (true) {
                // The loop returns when no delayed structure exists and breaks when it is empty.
                val delayed = loop._delayed as xf3.b? ?: return
                val task = synchronized(delayed) {
                    // Removes the element at index 0 under the structure's own lock.
                    if (delayed._size > 0) delayed.c(0) else null
                } as xf3.a? ?: break
                loop.k0(now, task)
            }
        }
    }

    /**
     * Example: one confined and two unconfined users give 1 + 2 × 4294967296 = 8589934593.
     */
    fun useCountDelta(unconfined: Boolean) = if (unconfined) 1L shl 32 else 1L

    /** True while at least one unconfined user is counted. */
    val isUnconfinedLoopActive: Boolean get() = unconfinedUseCount >= useCountDelta(true)

    var delayedQueue: rg3<sf3<*>>? = null

    var isShutdownRequested = false

    /**
     * The mask arithmetic assumes the buffer length is a power of two, and doubling keeps it one.
     */
    fun dispatchUnconfined(task: sf3<*>) {
        var queue = delayedQueue
        if (queue == null) {
            queue = rg3()
            delayedQueue = queue
        }
        val elements = queue.a
        val tail = queue.c
        elements[tail] = task
        // Example with length 8: tail 7 gives (7 and 8) = 0, so the index wraps to the front.
        queue.c = (elements.size - 1) and (tail + 1)
        val head = queue.b
        // The ring buffer is full: double its capacity
        if (queue.c == head) {
            val size = elements.size
            val grown = arrayOfNulls<Any>(size shl 1)
            // The slots from head to the end go first and the slots before head follow them, so
            // the copy stays in FIFO order starting at index 0 and tail points to the first free
            // slot, size.
            elements.copyInto(grown, startIndex = head)
            val current = queue.a
            val currentHead = queue.b
            current.copyInto(grown, destinationOffset = current.size - currentHead, endIndex = currentHead)
            queue.a = grown
            queue.b = 0
            queue.c = size
        }
    }

    fun runNextTask(): Boolean {
        // Returns false when no buffer was ever created or when head equals tail.
        val queue = delayedQueue ?: return false
        val head = queue.b
        val task = if (head == queue.c) {
            null
        } else {
            val elements = queue.a
            val element = elements[head]
            // The slot is cleared so the buffer no longer holds a reference to the task.
            elements[head] = null
            queue.b = (head + 1) and (elements.size - 1)
            element as sf3<*>
        }
        return (task ?: return false).run {
            run(); true
        }
    }
}
