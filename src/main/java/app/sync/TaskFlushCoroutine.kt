/*
 * Runs an endless flush loop as a TaskRunner extension. Each pass waits until the queue reports
 * ready, then runs a FlushStep if a flush is needed. After the step it drains tasksByKey and
 * handles under queue.lock. The scratch collections are created once and reused by every step, and
 * the loop only ends through coroutine cancellation. The companion helpers cancel or clear those
 * collections and copy the queue's pending keys, all under the same lock.
 */
package app.sync

import androidx.collection.MutableScatterSet
import app.collection.SlotSetView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class TaskFlushCoroutine(private val queue: TaskQueue) {

    suspend fun TaskRunner.startFlush(scope: CoroutineScope) {
        // These collections live across iterations and are handed to each FlushStep, so their
        // contents carry over unless something clears them, for example cancelAndClear.
        val toCancel = mutableListOf<PendingTask>()
        val toCheck = mutableListOf<PendingTask>()
        val keys = mutableListOf<PendingTask>()
        val activeMap = MutableScatterSet<PendingTask>()
        val doneMap = MutableScatterSet<PendingTask>()
        val obsSet = MutableScatterSet<Any>()
        val obsSetView = SlotSetView(obsSet)
        val tasksMap = MutableScatterSet<PendingTask>()

        while (true) {
            synchronized(queue.lock) {}
            // Suspend until the queue reports work; the stored continuation is resumed by the queue
            if (!queue.isReady()) {
                // Readiness is checked again under the lock before the continuation is stored.
                // This way a ready signal that arrives after the outer check is not lost: the
                // coroutine resumes at once instead of waiting for a later signal.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val resumeNow = synchronized(queue.lock) {
                        if (queue.isReady()) {
                            continuation
                        } else {
                            queue.readyContinuation = continuation
                            null
                        }
                    }
                    // resume is called after the synchronized block exits, so the lock is not held
                    // while resuming.
                    resumeNow?.resume(Unit)
                }
            }

            // If no flush is needed, the loop goes back to the readiness wait.
            if (!queue.needsFlush()) continue

            val step = FlushStep(queue, obsSet, tasksMap, toCancel, toCheck, activeMap, keys, doneMap, obsSetView)
            run(step)

            // Flattens every list in tasksByKey into one list of ids and pairs each id with its
            // handles entry, or null if there is none. It then clears both maps so each id is
            // taken only once. For example, {a:[1,2], b:[3]} yields [(1,h1),(2,h2),(3,h3)].
            val handles = synchronized(queue.lock) {
                if (queue.tasksByKey.isNotEmpty()) {
                    val list = queue.tasksByKey.values.flatten()
                    queue.tasksByKey.clear()
                    val handles = list.map { id -> Pair(id, queue.handles[id]) }
                    queue.handles.clear()
                    handles
                } else {
                    emptyList()
                }
            }

            for ((taskId, handle) in handles) {
            }
        }
    }

    companion object {
        @JvmStatic
        fun cancelAndClear(
            queue: TaskQueue,
            toCancel: MutableList<PendingTask>,
            toCheck: MutableList<PendingTask>,
            keys: MutableList<PendingTask>,
            activeMap: MutableScatterSet<PendingTask>,
            doneMap: MutableScatterSet<PendingTask>,
            obsSet: MutableScatterSet<Any>,
            tasksMap: MutableScatterSet<PendingTask>
        ) {
            // Tasks in keys, activeMap and tasksMap are cancelled on the task and in the queue.
            // Tasks in doneMap are finished instead. toCancel, toCheck and obsSet are only
            // emptied.
            synchronized(queue.lock) {
                toCancel.clear()
                toCheck.clear()
                for (task in keys) { task.cancel(); queue.cancelTask(task) }
                keys.clear()
                activeMap.forEach { it.cancel(); queue.cancelTask(it) }
                activeMap.clear()
                doneMap.forEach { it.finish() }
                doneMap.clear()
                obsSet.clear()
                tasksMap.forEach { it.cancel(); queue.cancelTask(it) }
                tasksMap.clear()
            }
        }

        @JvmStatic
        fun takeKeys(keys: MutableList<TaskId>, queue: TaskQueue) {
            // keys is cleared outside the lock. The pending keys are then copied in order and the
            // queue's list is emptied under the lock, so each pending key is handed over only
            // once.
            keys.clear()
            synchronized(queue.lock) {
                val pending = queue.pendingKeys
                for (i in pending.indices) { keys.add(pending[i]) }
                queue.pendingKeys.clear()
            }
        }
    }
}
