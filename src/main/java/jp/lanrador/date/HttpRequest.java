package jp.lanrador.date;

import android.util.Base64;

import java.util.Map;

import org.json.JSONObject;

/**
 * HTTPリクエストクラス
 */
public class HttpRequest {

	private final HttpMethod method;
	private String url;
	private JSONObject body;
	private String authorization;
    private Map<String, String> headers;

	public HttpRequest(HttpMethod method, String url, KeyValue[] parameters, String authorization, Map<String, String> headers, JSONObject body) {
		super();
		this.method = method;
		this.authorization = authorization;
        this.headers = headers;
		// Parameters become a query string only for methods other than POST; a POST ignores them
		// and sends just the body.
		if ((method == HttpMethod.POST) || (parameters == null) || (parameters.length == 0)) {
			this.url = url;
		} else {
			StringBuilder sb = new StringBuilder(url);
			sb.append("?");
			sb.append(HttpRequestUtil.buildQueryString(parameters));
			this.url = sb.toString();
		}
		this.body = body;
	}

	public HttpMethod getMethod() {
		return method;
	}

	public synchronized String getUrl() {
		return url;
	}

	public JSONObject getBody() {
		return body;
	}

	/**
	 * 認証ヘッダの作成
	 * @return Authorization
	 */
	public String getAuthorization() {
		if (authorization == null) {
			return null;
		} else {
			// Each call Base64-encodes the stored credentials with the platform default charset;
			// NO_WRAP: a trailing newline is not allowed in a header value.
			return "Basic " + Base64.encodeToString(authorization.getBytes(), Base64.NO_WRAP);
		}
	}

    /**
     * 追加するヘッダ情報のmap
     * @return headers
     */
    public Map<String, String> getHeaders() {
        return headers;
    }

	/**
	 * HTTPリクエストメソッド
	 */
	public enum HttpMethod {GET, POST, DELETE, HEAD, PUT
	}
}
