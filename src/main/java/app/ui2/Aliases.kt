package app.ui2

/** The decompiled names of the executor and the report callback that LockedQueue is given. */
typealias UiExecutor = java.util.concurrent.Executor
typealias ReportCallback = () -> Unit
