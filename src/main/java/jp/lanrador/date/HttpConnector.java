/*
 * Sends one HttpRequest over HttpURLConnection and wraps the reply in an HttpResponse. execute
 * opens a connection instrumented for Firebase Performance with the shared timeouts and copies the
 * authorization and extra headers. For POST it writes the JSON body either raw or
 * deflate-compressed, depending on the header values. The connection and response stay in fields,
 * so disconnect can release both after the caller has read the reply. Errors inside execute are
 * logged, and a bare IOException is thrown only when no response object was created.
 */
package jp.lanrador.date;

import android.content.Context;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import jp.lanrador.log.Logger2;

/**
 * Httpリクエスト用のコネクタ
 */
public class HttpConnector {

	/**
	 * Kept after execute so disconnect can release it; each execute call replaces it.
	 */
	private HttpURLConnection connection;
	private HttpResponse response = null;

	public HttpConnector(Context con) {
	}

	/**
	 * Url絡みの設定をし、URLConnectionを返します。
	 * @param url URL
	 * @return URLConnection
	 * @throws IOException IOException
	 */
	private HttpURLConnection openConnection2(final String url) throws IOException
	{
		// Wraps the plain connection so Firebase Performance records the request, then applies the
		// 10-second connect and read timeouts from HttpRequestUtil.
		HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
		connection.setConnectTimeout(HttpRequestUtil.HTTP_CONNECT_TIME_OUT);
		connection.setReadTimeout(HttpRequestUtil.HTTP_READ_TIME_OUT);
		return connection;
	}

	/**
     * Httpリクエストの実行
     * @param httpRequest httpRequest
     * @param zipEnabled　ZIPのレスポンスをZipInputStreamで読むか
     * @return HttpResponse
     * @throws IOException IOException
     */
	public HttpResponse execute(final HttpRequest httpRequest, boolean zipEnabled) throws IOException {
		OutputStream os = null;
		try {
			connection = openConnection2(httpRequest.getUrl());
			connection.setDoInput(true);
			// Headers must be set before getOutputStream is called below, because a connection
			// that has started no longer accepts request properties.
			setRequestHeaders(httpRequest, connection);

			connection.setRequestMethod(httpRequest.getMethod().name());

			if (httpRequest.getMethod() == HttpRequest.HttpMethod.POST) {
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");

				String message = null;
				message = ((httpRequest.getBody()).toString());

				boolean isGzip = false;
				// Any extra header whose value contains "gzip", under any key, switches the body
				// to compressed mode.
				if (httpRequest.getHeaders() != null){
					for (String key : httpRequest.getHeaders().keySet()) {
						String value = httpRequest.getHeaders().get(key);
						if ((value != null) && value.contains("gzip")){
							isGzip = true;
							break;
						}
					}
				}

				// Gzipのバイト列を送る場合
				if (isGzip){
					connection.setUseCaches(false);
					// HttpRequestUtil.compress deflates the UTF-8 body, and its exact length is
					// declared up front with fixed-length streaming.
					byte[] gzip = HttpRequestUtil.compress(message.getBytes("UTF-8"));
					connection.setFixedLengthStreamingMode(gzip.length);
					connection.setRequestProperty("Connection", "close");
					os = connection.getOutputStream();
					BufferedOutputStream buf = new BufferedOutputStream(os);
					int gzipLeft = gzip.length;
					byte[] writeBuffer = new byte[gzipLeft >= HttpRequestUtil.BUFFER_SIZE ? HttpRequestUtil.BUFFER_SIZE : gzipLeft];
					int count = 0;
					// Copies the compressed bytes into a chunk buffer and writes each full chunk
					// of BUFFER_SIZE bytes; for example, 2500 bytes go out as 1024 and 1024 here,
					// and the last 452 go out in the write below.
					for (int i = 0; i < gzip.length; i++) {
						writeBuffer[count++] = gzip[i];
						gzipLeft--;
						if (count >= HttpRequestUtil.BUFFER_SIZE) {
							buf.write(writeBuffer, 0, count);
							writeBuffer = new byte[gzipLeft - HttpRequestUtil.BUFFER_SIZE >= HttpRequestUtil.BUFFER_SIZE ? HttpRequestUtil.BUFFER_SIZE : gzipLeft];
							count = 0;
						}
					}
					// Writes the final partial chunk; nothing is left when the length is an exact
					// multiple of BUFFER_SIZE.
					if (count != 0) {
						buf.write(writeBuffer, 0, count);
					}
					buf.flush();
					buf.close();

				} else {
					// Gzipを使わない場合
					byte[] bytes = message.getBytes("UTF-8");
					// Without compression, the exact byte count is sent as Content-Length.
					connection.setRequestProperty("Content-Length", Integer.toString(bytes.length));
					os = connection.getOutputStream();

					os.write(bytes);
					os.flush();
				}

				if (os!=null) {
					os.close();
				}
			}
			// The response is built before the status check, so its body can become the exception
			// message below.
			response = new HttpResponse(connection, zipEnabled);
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				// A non-200 status uses the body as the message, but the catch only logs it, so
				// the response built above is still returned. readBody has then cached the text
				// and consumed the stream.
				throw new IOException(response.readBody());
			}
		}catch(Exception e){
			Logger2.logError("", e);
		}
		// This is reached only when an error happened before the response object was created, for
		// example when connecting failed.
		if (response == null){
			throw new IOException();
		}
		return response;
	}

	/**
	 * Either part may be absent, for example before execute runs or after it fails early.
	 */
	public void disconnect() throws IOException {
		if (connection != null) {
			connection.disconnect();
		}
		if (response != null) {
			response.disconnect();
		}
	}

	/**
	 * リクエストヘッダを設定します。
	 * @param httpRequest httpRequest
	 * @param connection URLConnection
	 */
	private void setRequestHeaders(final HttpRequest httpRequest, final HttpURLConnection connection) {
		// getAuthorization returns the Basic value built from the stored credentials, or null when
		// none were given.
		if (httpRequest.getAuthorization() != null) {
			connection.addRequestProperty("Authorization", httpRequest.getAuthorization());
		}
		if (httpRequest.getHeaders() != null){
			// addRequestProperty appends rather than replaces, so a key that is already set keeps
			// both values.
			for (String key : httpRequest.getHeaders().keySet()) {
				connection.addRequestProperty(key, httpRequest.getHeaders().get(key));
			}
		}
	}
}
