package frames

import android.view.Window

/** The window's frame-metrics listener. */
typealias FrameListener = Window.OnFrameMetricsAvailableListener
