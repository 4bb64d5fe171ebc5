/*
 * Base for nodes attached to a job, whose f() detaches the node from that job. f() reads j.d() in
 * a retry loop. When the value is this node itself, it is swapped for kg3.b by compare-and-set,
 * and a failed swap re-reads and retries. When the value is a different cg3 whose b() is non-null,
 * the node unlinks itself from a lock-free linked list. Any other value ends the call with no
 * change.
 */
package com.rentevik.reachview3

abstract class JobNode<out J : gg3>(
    @JvmField val job: J
) : gf3(), uf3, cg3 {

    override fun f() {
        val j = (job as JobSupport)
        while (true) {
            val n = j.d()
            if (n !is JobNode<*>) {
                if (n !is cg3) return
                if (n.b() != null) {
                    // the job keeps its nodes in a list: unlink this node from it
                    var next: Any?
                    var nextNode: LockFreeLinkedListNode
                    var removed: Removed?
                    do {
                        // The first step marks this node: its next reference is replaced by a
                        // Removed wrapper of the successor, retrying until the compare-and-set
                        // succeeds. A wrapper already cached on the successor is reused rather
                        // than allocated again.
                        next = e()
                        // If the reference is already a Removed marker or this node itself, the
                        // node is already marked and nothing is left to do.
                        if (next is Removed || next === this) return
                        nextNode = next as LockFreeLinkedListNode
                        removed = nextNode._removedRef as Removed?
                        if (removed == null) {
                            removed = Removed(nextNode)
                            LockFreeLinkedListNode.g.lazySet(nextNode, removed)
                        }
                    } while (!LockFreeLinkedListNode.e.compareAndSet(this, next, removed))
                    var prev = this.j()
                    var succ = (_next as Removed).a
                    // The second step splices the marked node out. succ skips forward past
                    // successors that are themselves marked, prev backs up past marked
                    // predecessors, and then prev's next is switched from this node to succ.
                    while (true) {
                        var last: LockFreeLinkedListNode? = null
                        while (true) {
                            val succNext = succ.e()
                            if (succNext is Removed) {
                                succ.j()
                                succ = succNext.a
                                continue
                            }
                            val prevNext = prev.e()
                            if (prevNext is Removed) {
                                if (last != null) {
                                    prev.j()
                                    LockFreeLinkedListNode.e.compareAndSet(last, prev, prevNext.a)
                                    prev = last
                                    break
                                }
                                prev = vg3.a(prev._prev)
                                continue
                            }
                            if (prevNext !== this) {
                                val prevNextNode = prevNext as LockFreeLinkedListNode
                                if (prevNextNode !== succ) {
                                    last = prev
                                    prev = prevNextNode
                                    continue
                                }
                            } else if (!LockFreeLinkedListNode.e.compareAndSet(prev, this, succ)) {
                                continue
                            }
                            nextNode.c(vg3.a(_prev), null)
                            return
                        }
                    }
                }
                return
            }
            if (n !== this) return
            // the job's state is this single node: replace it
            if (JobSupport.e.compareAndSet(j, n, kg3.b))
                return
        }
    }

    override fun a(): Boolean = true

    override fun b(): lg3? = null
}
