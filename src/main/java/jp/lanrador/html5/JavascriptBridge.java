/*
 * Connects a WebView's JavaScript to native code. The constructor enables JavaScript, reads a
 * bridge script from a classpath resource and installs a ForwardingWebViewClient and a
 * JsBridgeChromeClient that share one JsExecutor built here. Through that executor the clients can
 * inject the script, run JavaScript and dispatch calls to handlers registered by name. Native
 * events go the other way: each notify method builds a handlerName/data map, escapes its JSON into
 * a single-quoted string literal and posts a call to TGCJavascriptBridge._handleMessageFromNative.
 * Every evaluation except evaluateScriptOn goes through mainHandler, on the looper of the thread
 * that built the bridge.
 */
package jp.lanrador.html5;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.text.StringBuilders;

@SuppressLint("SetJavaScriptEnabled")
public class JavascriptBridge {
	private final int bridgeVersion = 194;
	private WebView webView;
	private ForwardingWebViewClient webViewClient;
	private JsBridgeChromeClient chromeClient;
	/**
	 * Filled by registerHandler and read by the executor's dispatchHandler.
	 */
	private Map<String, JsCallback> handlers = new HashMap<String, JsCallback>();
	/**
	 * Full script text, empty if the resource could not be read, in which case injection is
	 * skipped.
	 */
	private String bridgeScript;
	/**
	 * A no-argument Handler binds to the constructing thread's looper, so that thread must have
	 * one.
	 */
	private Handler mainHandler = new Handler();
	private BridgeReadyListener readyListener;

	public static JavascriptBridge create(
			final WebView webView,
			BridgeReadyListener readyListener) {
		return new JavascriptBridge(webView, readyListener);
	}

	private JavascriptBridge(
			WebView webView,
			BridgeReadyListener readyListener) {
		// Read synchronously on the constructing thread before any client is installed.
		bridgeScript = loadBridgeScript();
		this.readyListener = readyListener;
		this.webView = webView;
		this.webView.getSettings().setJavaScriptEnabled(true);
		JsExecutor jsExecutor = createJsExecutor();
		chromeClient = new JsBridgeChromeClient(jsExecutor);
		webViewClient = new ForwardingWebViewClient(jsExecutor);
		this.webView.setWebChromeClient(chromeClient);
		this.webView.setWebViewClient(webViewClient);
	}

	// API

	public void setWebViewClient(WebViewClient webViewClient) {
		if (this.webViewClient == null) {
			return;
		}

		// The WebView keeps the forwarding client; the app's client only gets forwarded callbacks,
		// and passing null restores default behaviour.
		this.webViewClient.setDelegate(webViewClient);
	}

	public void setChromeClient(WebChromeClient chromeClient) {
		if (this.chromeClient == null) {
			return;
		}

		this.chromeClient.setDelegate(chromeClient);
	}

	/**
	 * A second registration under the same name replaces the first.
	 */
	public void registerHandler(String handlerName, JsCallback callback) {
		handlers.put(handlerName, callback);
	}

	public void notifyDidDiscovered(String arg1) {
		// Each notify method sends its event name as handlerName and its argument as data;
		// notifyChangeState("on") sends handlerName changeState with data on.
		this.sendEvent("didDiscovered", arg1);
	}

	public void notifyDidFailedWithError(String arg1) {
		this.sendEvent("didFailedWithError", arg1);
	}

	public void notifyDidScanned(String arg1) {
		this.sendEvent("didScanned", arg1);
	}

	public void notifyDidScannedStrengthOrder(String arg1) {
		this.sendEvent("didScannedStrengthOrder", arg1);
	}

	public void notifyChangeState(String arg1) {
		this.sendEvent("changeState", arg1);
	}

	// API

	// Util

	private void injectBridgeScript() {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				// With an empty script, neither injection nor the ready callback happens; the
				// listener is only called with true from here.
				if (!TextUtils.isEmpty(bridgeScript)) {
					evaluateScriptOn(JavascriptBridge.this, bridgeScript);

					if (readyListener != null) {
						readyListener.onBridgeInjected(true);
					}
				}
			}
		});
	}

	@TargetApi(19)
	private boolean evaluateJavascript(String js) {
		// No result callback, so the script's value is dropped; the method reports true whatever
		// happens.
		webView.evaluateJavascript(js, null);
		return true;
	}

	private void evaluateMessage(Map<String, String> message) {
		// Escapes the JSON so it survives inside a single-quoted JS string. Backslashes go first
		// so the ones added later are not doubled; then come quotes, line breaks, form feed and
		// U+2028/U+2029, which end a line in JavaScript source. A data value a'b becomes
		// \"data\":\"a\'b\".
		String mes = StringBuilders.concatThreeStrings
				("TGCJavascriptBridge._handleMessageFromNative('",
						new JSONObject(message).toString()
								.replace("\\", "\\\\")
								.replace("\"", "\\\"")
								.replace("'", "\\'")
								.replace("\n", "\\n")
								.replace("\r", "\\r")
								.replace("\f", "\\f")
								.replace("\u2028", "\\u2028")
								.replace("\u2029", "\\u2029"),
						"');");
		// Runs later on mainHandler, not during this call.
		postEvaluate(mes);
	}

	private void postEvaluate(final String js) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				evaluateScriptOn(JavascriptBridge.this, js);
			}
		});
	}

	private void postMessage(final Map<String, String> message) {
		evaluateMessage(message);
	}

	private String loadBridgeScript() {
		BufferedReader reader = null;
		StringBuilder sb = new StringBuilder();
		try {
			// The resource name is resolved relative to this class's package; an IOException
			// part-way returns the lines read so far.
			InputStream is = FirebasePerfUrlConnection.openStream
					(getClass().getResource("WebViewTGCJavascriptBridge.js"));
			reader = new BufferedReader(
					new InputStreamReader(is));
			String str;
			while ((str = reader.readLine()) != null) {
				// readLine strips terminators, so each line, including the last, gets a newline
				// back.
				sb.append(str).append("\n");
			}
		} catch (IOException ignored) {
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException ignored) {
				}
			}
		}

		return sb.toString();
	}

	private void sendHandlerMessage(String handlerName, String data) {
		Map<String, String> message = new HashMap<String, String>();
		message.put("handlerName", handlerName);
		message.put("data", data);

		postMessage(message);
	}

	private void sendEvent(String event, String data) {
		sendHandlerMessage(event, data);
	}

	private JsExecutor createJsExecutor() {
		return new JsExecutor() {
			@Override
			public void injectBridge() {
				injectBridgeScript();
			}

			@Override
			public void executeJs(String js) {
				// Goes through postEvaluate, so the script runs later on mainHandler.
				evaluateScript(JavascriptBridge.this, js);
			}

			@Override
			public void dispatchHandler(String handlerName, Object... param) {
				// Unknown names and null callbacks are ignored; the callback runs on whichever
				// thread calls dispatchHandler.
				if (handlers != null && handlers.containsKey(handlerName)) {
					JsCallback callback = handlers.get(handlerName);
					if (callback != null) {
						callback.invoke(param);
					}
				}
			}
		};
	}

	// Util

	// Static

	public static void injectBridgeFor(JavascriptBridge javascriptBridge) {
		javascriptBridge.injectBridgeScript();
	}

	public static void evaluateScript(JavascriptBridge javascriptBridge,
	                                  String js) {
		javascriptBridge.postEvaluate(js);
	}

	public static boolean evaluateScriptOn(JavascriptBridge javascriptBridge,
	                                       String js) {
		// Evaluates at once on the calling thread, unlike evaluateScript, which posts.
		return javascriptBridge.evaluateJavascript(js);
	}

	public static Map getHandlers(JavascriptBridge javascriptBridge) {
		// Returns the live map, so changes made through it affect dispatch.
		return javascriptBridge.handlers;
	}

	public static String getBridgeScript(JavascriptBridge javascriptBridge) {
		return javascriptBridge.bridgeScript;
	}

	public static BridgeReadyListener getReadyListener(JavascriptBridge javascriptBridge) {
		return javascriptBridge.readyListener;
	}

	// Static
}
