package apiclient

import android.os.Looper
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.internal.StatusExceptionMapper

/** Play services' client settings with the given failure mapper and callback looper. */
fun ApiSettings(mapper: StatusExceptionMapper, looper: Looper): GoogleApi.Settings =
    GoogleApi.Settings.Builder().setMapper(mapper).setLooper(looper).build()
