package com.rentevik.reachview3

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * An event loop with a task queue (_queue: null, one Runnable, a yg3 queue or the closed marker)
 * and a queue of delayed tasks.
 */
abstract class xf3 : EventLoopBase() {
    @Volatile
    @JvmField
    var _queue: Any? = null

    @Volatile
    @JvmField
    var _delayed: Any? = null

    var isCompleted = false

    /** A task to run at nanoTime. */
    class a(@JvmField val nanoTime: Long, @JvmField val block: Runnable) : Runnable {
        override fun run() = block.run()
    }

    /** The delayed tasks, earliest first. */
    class b {
        @JvmField
        var _size = 0

        private val tasks = ArrayList<a>()

        fun c(index: Int): a {
            val task = tasks.removeAt(index)
            _size = tasks.size
            return task
        }
    }

    /**
     * Runs one queued task. Returns 0 when a task ran, Long.MAX_VALUE when there was none.
     */
    fun p0(): Long {
        if (runNextTask()) return 0L
        while (true) {
            val queue = _queue ?: return Long.MAX_VALUE
            if (queue is yg3<*>) {
                val task = queue.poll() as Runnable? ?: return Long.MAX_VALUE
                task.run()
                return 0L
            }
            if (queue === zf3.b) return Long.MAX_VALUE
            if (h.compareAndSet(this, queue, null)) {
                (queue as Runnable).run()
                return 0L
            }
        }
    }

    /**
     * Hands a delayed task of a finished loop to the default dispatcher, to run at its time.
     */
    @OptIn(DelicateCoroutinesApi::class)
    fun k0(now: Long, task: a) {
        val delayMillis = maxOf(0L, (task.nanoTime - now) / 1_000_000L)
        GlobalScope.launch(Dispatchers.Default) {
            delay(delayMillis)
            task.run()
        }
    }

    companion object {
        @JvmField
        val h: AtomicReferenceFieldUpdater<xf3, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(xf3::class.java, Any::class.java, "_queue")
    }
}
