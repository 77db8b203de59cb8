package core

/** Held by the application; nothing reads it yet. */
class ExecutorHolder(val kind: Int)
