/*
 * Wraps a finished HttpURLConnection and picks the stream to read. It uses the error stream when
 * the server supplied one, otherwise the input stream. For an application/zip content type, that
 * stream is opened as a ZipInputStream or through an InflaterInputStream, depending on zipEnabled.
 * The body can be read once: as text with readBody, as JSON with readJson on top of it, or raw
 * with getJsonReader or getZipStream. The consumed flag blocks raw access after the text is read
 * or close runs, and readBody and readJson disconnect when they finish.
 */
package jp.lanrador.date;

import android.util.JsonReader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipInputStream;

import org.json.JSONException;
import org.json.JSONObject;

import jp.lanrador.log.Logger2;

/**
 * HTTPレスポンスクラス
 */
public class HttpResponse {
	/**
	 * Captured in the constructor, so it stays readable after the connection is closed.
	 */
	public int responseCode;
	protected InputStream stream;
	/**
	 * Set only for an application/zip reply read with zipEnabled; in that case stream stays null.
	 */
	protected ZipInputStream zipStream;
	private HttpURLConnection connection;
	private String bodyText = null;
	private JSONObject json = null;
	private JsonReader jsonReader = null;
	/**
	 * Becomes true after readBody reads the text or close runs; raw stream access after that
	 * throws IllegalStateException.
	 */
	private boolean consumed = false;

	/**
	 * コンストラクタ
	 * @param conn conn
	 * @param zipEnabled zipEnabled
	 * @throws IOException IOException
	 */
	public HttpResponse(final HttpURLConnection conn, boolean zipEnabled) throws IOException {
		connection = conn;
		responseCode = conn.getResponseCode();

		// An error stream exists for an error status that has a body, and it takes priority so the
		// error text is read through the same methods.
		stream = conn.getErrorStream();
		if (stream == null) {
			String type = conn.getContentType();
			// A response with no Content-Type is read as a plain stream.
			type = "application/zip".equals(type)? "application/zip": null;
			if (type == null){
				stream = conn.getInputStream();
			} else {
				if (zipEnabled == true){
					zipStream = new ZipInputStream(conn.getInputStream());
				} else {
					// With zip handling off, an application/zip body is inflated as one zlib
					// stream rather than unpacked as an archive.
					stream = new InflaterInputStream(conn.getInputStream());
				}
			}
		}
	}

	private InputStream getStream() {
		if (consumed) {
			throw new IllegalStateException("Stream has already been consumed.");
		}
		return stream;
	}

	private void disconnectQuietly() {
		try {
			disconnect();
		} catch (Exception e) {
		}
	}

	/**
	 * リクエストのbodyを読み出す。
	 * @return bodyの中身
	 * @throws IOException IOException
	 */
	public String readBody() throws IOException {
		// The text is cached in bodyText, so later calls return it without touching the stream.
		// Each line gets a "\n", so a non-empty result ends with a line break. When the stream is
		// null, as in the zip case, null is returned, nothing is cached and the finally block
		// still disconnects.
		if (bodyText == null) {

			InputStream in = null;
			BufferedReader br = null;

			try {
				in = getStream();
				if (in == null) {
					return null;
				}
				br = new BufferedReader(new InputStreamReader(in, "UTF-8"));
				final StringBuilder sb = new StringBuilder();
				String line;
				while ((line = br.readLine()) != null) {
					sb.append(line).append("\n");
				}
				bodyText = sb.toString();
				in.close();
				consumed = true;
			} catch (IOException e) {
				throw new IOException(e.getMessage(), e);
			} finally {
				try {
					if (in != null) {
						in.close();
					}
				} catch (IOException e) {
				}
				try {
					if (br != null) {
						br.close();
					}
				} catch (IOException e) {
				}
				// Every attempt, whether it succeeds or fails, ends by disconnecting the
				// connection.
				disconnectQuietly();
			}

		}
		return bodyText;
	}

	/**
	 * jsonを読み出す。
	 * @return jsonの中身
	 * @throws IOException IOException
	 */
	public JSONObject readJson() throws IOException {
		if (this.json == null) {
			try {
				this.json = bodyText == null? new JSONObject(readBody()):new JSONObject(bodyText);
			} catch (JSONException e) {
				// The body text is added to the message when it is available, to show what failed
				// to parse.
				if (bodyText == null) throw new IOException(e.getMessage(), e);
				else throw new IOException(e.getMessage() + ":" + bodyText, e);
			} finally {
				disconnectQuietly();
			}
		}
		return json;
	}

	/**
	 * zipを読み出す。
	 * @return zip
	 */
	public ZipInputStream getZipStream() {
		if (consumed) {
			throw new IllegalStateException("Stream has already been consumed.");
		}
		return zipStream;
	}

	/**
	 * jsonreaderを読み出す。
	 * @return jsonreaderの中身
	 */
	public JsonReader getJsonReader() {
		if (consumed) {
			throw new IllegalStateException("Stream has already been consumed.");
		}
		// The reader is created once and reused, and it reads the raw stream directly, so it
		// replaces readBody rather than following it. An exception while creating it is logged and
		// leaves null to be returned.
		if (jsonReader == null) {
			try {
				jsonReader = new JsonReader(new InputStreamReader(stream, "UTF-8"));
			} catch (Exception e) {
				Logger2.log("", e);
			}
		}
		return jsonReader;
	}

	/**
	 * Closes whichever streams exist, without disconnecting, and marks the response as consumed.
	 */
	public void close() {
		if (stream != null) {
			try {
					stream.close();
			} catch (Exception e) {
				Logger2.log("", e);
			}
		}
		if (zipStream != null) {
			try {
				zipStream.close();
			} catch (Exception e) {
				Logger2.log("", e);
			}
		}
		consumed = true;
	}

	/**
	 * 接続を切る。
	 */
	public void disconnect() {
		// readBody and readJson also reach this through disconnectQuietly, which ignores any
		// exception.
		connection.disconnect();
	}
}
