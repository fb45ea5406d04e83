package Y0

typealias a_2 = androidx.work.impl.utils.taskexecutor.TaskExecutor
