/*
 * A Retrofit callback that turns the photo-book upload's answer into one ValueBox on the view
 * model's live data: the parsed JSON on success, a failure otherwise.
 */
package app.callback

import app.ixritra.IxriTraViewModel3
import app.logging2.DefaultApiError
import app.logging2.ValueBox
import app.logging2.toFailure
import com.google.gson.Gson
import com.ixmero.presentation.component.ixritra.model.photobookstatus.UploadZipResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * The set_ixritra upload's answer, posted to the view model's upload response: the JSON body as an
 * UploadZipResponse (IxriTraDetailActivity reads result / err_msg), or the failure.
 */
class UploadZipCallback(private val viewModel: IxriTraViewModel3) : Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val body = response.body()
        // A successful response without a body, such as a 204, also takes the failure branch.
        if (response.isSuccessful && body != null) {
            // use closes the body after Gson has read it, even when parsing throws.
            val result = body.use { Gson().fromJson(it.charStream(), UploadZipResponse::class.java) }
            // postValue works from any thread, so the thread Retrofit calls back on does not
            // matter.
            viewModel._uploadResponseLive.postValue(ValueBox(DefaultApiError(result)))
        } else {
            // HttpException keeps the status code and the Response for toFailure.
            viewModel._uploadResponseLive.postValue(ValueBox(HttpException(response).toFailure()))
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // Network errors and cancelled calls arrive here.
        viewModel._uploadResponseLive.postValue(ValueBox(t.toFailure()))
    }
}
