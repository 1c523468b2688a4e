/*
 * Packs several suspend bodies into one function object: each instance stores up to two captured
 * values and a case number, and invoke runs execute as a coroutine on the caller's continuation.
 * The case number picks a step run, a captured suspend call, a change event, a guarded preference
 * update, an actor queue drain, or a sink.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.ensureActive

/**
 * Several one-argument suspend blocks sharing one class; [caseIndex] selects the body.
 * The `completion` constructor argument is not used: a block runs on the continuation
 * passed to [invoke].
 */
class SuspendBlock : (Any?, Continuation<Any?>) -> Any? {
  val capturedA: Any?
  val caseIndex: Int
  val capturedB: Any?

  constructor(capturedA: Any?, capturedB: Any?, completion: Continuation<Any?>?, caseIndex: Int) {
    this.caseIndex = caseIndex
    this.capturedA = capturedA
    this.capturedB = capturedB
  }

  /**
   * Leaves capturedA null, so instances built here need a case that never reads it, meaning not 1
   * or 3.
   */
  constructor(capturedB: Any?, completion: Continuation<Any?>?, caseIndex: Int) {
    this.caseIndex = caseIndex
    this.capturedA = null
    this.capturedB = capturedB
  }

  /**
   * Starts without a dispatcher hop and returns either the result directly or the suspended
   * marker, after which completion is resumed later.
   */
  override fun invoke(arg: Any?, completion: Continuation<Any?>): Any? =
    suspend { execute(arg) }.startCoroutineUninterceptedOrReturn(completion)

  @Suppress("UNCHECKED_CAST")
  suspend fun execute(arg: Any?): Any? {
    when (caseIndex) {
      0 -> StepRunner.runAll(capturedB as List<Any?>, arg as StepTarget)
      1 -> return (capturedA as suspend (Any?) -> Any?)((capturedB as ValueBox).value)
      2 -> (capturedB as ChangeHandler).handle(arg as ChangeEvent)
      3 -> {
        val storage = capturedA as PreferenceStorage
        val editing = storage.editing
        check(editing.get() != true) {
          "Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. "
        }
        // The flag is set only after the check passes, and finally clears it even when update
        // throws, so a failed edit does not block later ones.
        editing.set(true)
        try {
          return storage.store.update(
            UpdateBlock(TransformBlock(capturedB as PreferenceEdit, null, 1), null, 1)
          ) as PreferenceSnapshot
        } finally {
          editing.set(false)
        }
      }
      4 -> {
        // Drains the queue one message at a time until no message is left pending.
        val actor = capturedB as MessageActor
        // At least one message must be pending; a count of 3 means three receives before the
        // decrement reaches zero.
        check(actor.remaining.value.get() > 0)
        do {
          actor.scope.ensureActive()
          actor.consumer.execute(actor.queue.receive())
        } while (actor.remaining.value.decrementAndGet() != 0)
      }
      else -> (capturedB as ValueSink).accept(arg)
    }
    return Unit
  }
}
