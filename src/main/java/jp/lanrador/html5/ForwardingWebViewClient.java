/*
 * Wraps an optional app-supplied WebViewClient. Each callback is forwarded to that client, or to
 * the WebViewClient defaults when none is set. It adds one behaviour of its own. onPageStarted
 * marks a load as pending, and the first onPageFinished after that runs a probe script through the
 * JsExecutor to report whether the page defines TGCJavascriptBridge. Each callback reads the
 * delegate afresh, so setDelegate can swap it at any time.
 */
package jp.lanrador.html5;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ForwardingWebViewClient extends WebViewClient {
  /**
   * App-supplied client; when null, most callbacks fall back to WebViewClient's own behaviour, but
   * page start, page finish and load errors then do nothing further.
   */
  private WebViewClient delegate;
  private JsExecutor jsExecutor;
  /**
   * Set by onPageStarted and consumed by the next onPageFinished, so the probe runs at most once
   * per started load even if finish is reported more than once.
   */
  private boolean pageLoadPending;

  public ForwardingWebViewClient(JsExecutor jsExecutor) {
    this.jsExecutor = jsExecutor;
  }

  public void setDelegate(WebViewClient delegate) {
    this.delegate = delegate;
  }

  // WebViewClient

  @Override
  public void doUpdateVisitedHistory(WebView webView, String s, boolean b) {
    if (delegate == null) {
      super.doUpdateVisitedHistory(webView, s, b);
    } else {
      delegate.doUpdateVisitedHistory(webView, s, b);
    }
  }

  @Override
  public void onFormResubmission(WebView webView, Message message, Message message1) {
    if (delegate == null) {
      super.onFormResubmission(webView, message, message1);
    } else {
      delegate.onFormResubmission(webView, message, message1);
    }
  }

  @Override
  public void onLoadResource(WebView webView, String s) {
    if (delegate == null) {
      super.onLoadResource(webView, s);
    } else {
      delegate.onLoadResource(webView, s);
    }
  }

  @Override
  public void onPageFinished(WebView webView, String s) {
    // With no executor the flag is never cleared; the probe is skipped, but the delegate is still
    // told.
    if (jsExecutor != null && pageLoadPending) {
      pageLoadPending = false;
      // The alert text is 'TGCJavascriptBridge:true' when the global is missing and
      // 'TGCJavascriptBridge:false' when it exists; with the executor JavascriptBridge builds,
      // executeJs posts the script to its handler instead of running it here.
      jsExecutor.executeJs("window.alert('TGCJavascriptBridge:' + (typeof TGCJavascriptBridge === 'undefined'));");
    }

    // The delegate hears about the finish after the probe has been queued.
    if (delegate != null) {
      delegate.onPageFinished(webView, s);
    }
  }

  @Override
  public void onPageStarted(WebView webView, String s, Bitmap favicon) {
    // Arms the probe for the following onPageFinished, before the delegate is told.
    pageLoadPending = true;
    if (delegate != null) {
      delegate.onPageStarted(webView, s, favicon);
    }
  }

  @Override
  public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
    // No super call here, so without a delegate load errors go no further.
    if (delegate != null) {
      delegate.onReceivedError(webView, errorCode, description, failingUrl);
    }
  }

  @Override
  public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String s, String s1) {
    if (delegate == null) {
      super.onReceivedHttpAuthRequest(webView, httpAuthHandler, s, s1);
    } else {
      delegate.onReceivedHttpAuthRequest(webView, httpAuthHandler, s, s1);
    }
  }

  @Override
  public void onReceivedLoginRequest(WebView webView, String s, String s1, String s2) {
    if (delegate == null) {
      super.onReceivedLoginRequest(webView, s, s1, s2);
    } else {
      delegate.onReceivedLoginRequest(webView, s, s1, s2);
    }
  }

  @Override
  public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
    if (delegate == null) {
      super.onReceivedSslError(webView, sslErrorHandler, sslError);
    } else {
      delegate.onReceivedSslError(webView, sslErrorHandler, sslError);
    }
  }

  @Override
  public void onScaleChanged(WebView webView, float oldScale, float newScale) {
    if (delegate == null) {
      super.onScaleChanged(webView, oldScale, newScale);
    } else {
      delegate.onScaleChanged(webView, oldScale, newScale);
    }
  }

  @Override
  @Deprecated
  public void onTooManyRedirects(WebView webView, Message cancelMsg, Message continueMsg) {
    if (delegate == null) {
      super.onTooManyRedirects(webView, cancelMsg, continueMsg);
    } else {
      delegate.onTooManyRedirects(webView, cancelMsg, continueMsg);
    }
  }

  @Override
  public void onUnhandledKeyEvent(WebView webView, KeyEvent keyEvent) {
    if (delegate == null) {
      super.onUnhandledKeyEvent(webView, keyEvent);
    } else {
      delegate.onUnhandledKeyEvent(webView, keyEvent);
    }
  }

  @Override
  public WebResourceResponse shouldInterceptRequest(WebView webView, String s) {
    // A null response from either path lets the WebView load the resource itself.
    return delegate == null ? super.shouldInterceptRequest(webView, s)
                            : delegate.shouldInterceptRequest(webView, s);
  }

  @Override
  public boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
    return delegate == null ? super.shouldOverrideKeyEvent(webView, keyEvent)
                            : delegate.shouldOverrideKeyEvent(webView, keyEvent);
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView webView, String s) {
    // Returning true stops the WebView from loading the URL; the base WebViewClient returns false.
    return delegate == null ? super.shouldOverrideUrlLoading(webView, s)
                            : delegate.shouldOverrideUrlLoading(webView, s);
  }
}
