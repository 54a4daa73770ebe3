@file:JvmName("Results")

package app.tasks

/** `Result` boxing for the Java use-case continuations: its constructor is private and `box-impl` has a hyphen. */
fun boxResult(raw: Any?): Any = Result.success(raw)
