package app.executor

/** The thread executor under the name the use-case base classes give it. */
typealias ThreadExecutor = ActionCallback

/** The post-execution thread under the name some use cases give it. */
typealias PostExecutionThread = ErrorHandler
