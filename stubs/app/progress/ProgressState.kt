package app.progress

/** Stand-in for an unidentified library's progress state, as DelegatingAdapter's progress holder keeps it. */
sealed class ProgressState(val progress: Int)

object Idle : ProgressState(0)

class Stopped(progress: Int) : ProgressState(progress)

class Running(progress: Int) : ProgressState(progress)

class Completed(progress: Int) : ProgressState(progress)
