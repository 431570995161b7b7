/*
 * Holds up to five untyped slots (owner, first, second, third, fourth) plus a fixed kind tag, and
 * each constructor fills them for one separate job: describing a font query, keeping a saved queue
 * of topic operations, tracking pending layout nodes, building an HTTP request, drawing a circular
 * reveal, caching assets, or supplying and sending transport events. Each method casts the slots
 * back to the types its own constructor stored, so it works only on a holder built by the matching
 * constructor; on any other holder the first cast throws ClassCastException. No method changes
 * kind, and only toString reads it.
 */
package app.multi

import android.content.SharedPreferences
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import app.render.content.HeadersBuilder
import app.text.StringBuilders
import com.google.android.gms.internal.measurement.h4
import supply.ValueSupplier
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor
import runtime.TransportRuntime
import work.Scheduler
import clock.Clock
import uptime.UptimeClock
import support.Marker
import inject.DependencyProvider
import scheduling.SchedulerFactory
import jp.lanrador.log.Logger2
import geometry.ScaleUtils
import okhttp3.HttpUrl
import http.HttpUrlBuilder
import okhttp3.RequestBody
import methods.HttpMethodUtils
import validation.HeaderChecks
import reveal.GestureView
import reveal.ZoomPosition
import event.EventBuilder
import event.EventStore
import event.EncodedPayload
import event.TransportComponents
import transport.Encoding
import transport.PayloadTransformer
import transport.SendCallback
import transport.TransportEvent
import node.LayoutNode

class MultiHolder : ValueSupplier {

	/**
	 * What each slot holds depends on the constructor: first is, for example, the HTTP method for
	 * the request builder, the preferences key for the topic queue, or the drawn view for the
	 * reveal.
	 */
	@JvmField
	var first: Any? = null
	@JvmField
	var second: Any? = null
	@JvmField
	var third: Any? = null
	@JvmField
	var owner: Any? = null
	@JvmField
	var fourth: Any? = null
	/**
	 * Set once by the private constructor; only the value 1 changes toString, and both the Boolean
	 * and the no-argument constructors use 9.
	 */
	@JvmField
	val kind: Int

	private constructor(kind: Int) { this.kind = kind
	}

	/**
	 * The slots used by get() and sendEvent() are filled here exactly as passed, with kind chosen
	 * by the caller.
	 */
	constructor(owner: Any?, first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) : this(kind) {
		this.owner = owner
		this.first = first
		this.second = second
		this.third = third
		this.fourth = fourth
	}

	constructor(flag: Boolean) : this(9)

	/**
	 * The joined key in fourth separates the three parts with dashes, so authority "a", package
	 * "b" and query "c" give "a-b-c".
	 */
	public constructor(authority: String, packageA: String, queries: List<List<ByteArray>>, query: String)
			: this(1) {
		this.first = authority
		this.second = packageA
		this.owner = query
		third = queries
		fourth = StringBuilders.concatFiveStrings(authority, "-", packageA, "-", query)
	}

	/**
	 * Only sets up an empty queue; createTopicQueue reads the saved items, with first as the
	 * preferences key and second as the item separator.
	 */
	constructor(preferences: SharedPreferences?, executor: ScheduledThreadPoolExecutor?) : this(0) {
		third = ArrayDeque<String>()
		owner = preferences
		first = "topic_operation_queue"
		second = ","
		fourth = executor
	}

	/**
	 * The three sets hold pending nodes, and fourth is the callback that addPending hands to owner
	 * when the first node becomes pending.
	 */
	constructor(owner: androidx.compose.ui.platform.l_2) : this(3) {
		this.owner = owner
		first = LinkedHashSet<LayoutNode>()
		second = LinkedHashSet<LayoutNode>()
		third = LinkedHashSet<LayoutNode>()
		fourth = androidx.compose.ui.platform.y_2(this, 14)
	}

	constructor(layout: MotionLayout) : this(8) {
		first = ArrayList<Any>()
		fourth = ArrayList<Any>()
		owner = layout
	}

	/**
	 * The delegate is stored twice, as a ViewGroup in owner and as a View in first;
	 * setWillNotDraw(false) lets the view's drawing run, and the paint starts transparent, so draw
	 * skips the overlay until setColor gives it a visible alpha.
	 */
	constructor(delegate: GestureView) : this(5) {
		owner = delegate as ViewGroup
		val view = delegate as View
		first = view
		view.setWillNotDraw(false)
		Path()
		Paint(7)
		val paint = Paint(1)
		second = paint
		paint.color = 0
	}

	// Schedules the owner's callback once, when the first node becomes pending across all three sets.
	fun addPending(list: LinkedHashSet<LayoutNode>, layoutNode: LayoutNode) {
		// add returns false for a node already in the set, so a duplicate never triggers the
		// callback; if the sets held 0, 0 and 0 before, the total is now 1 and the callback runs,
		// while later adds make it 2 or more.
		if (list.add(layoutNode)) {
			val size = (first as LinkedHashSet<*>).size +
					(second as LinkedHashSet<*>).size +
					(third as LinkedHashSet<*>).size
			if (size == 1) {
				(owner as androidx.compose.ui.platform.l_2).invoke(fourth as androidx.compose.ui.platform.y_2)
			}
		}
	}

	/**
	 * The URL in owner stays null until setUrl is called, and buildRequest throws until then; the
	 * method defaults to GET with no body.
	 */
	constructor() : this(9) {
		this.fourth = LinkedHashMap<Any, Any>()
		first = "GET"
		second = HeadersBuilder(3)
	}

	/**
	 * Asset access in fourth exists only when the callback is a View; otherwise a warning is
	 * logged and fourth stays null.
	 */
	constructor(callback: Drawable.Callback) : this(4) {
		owner = h4(12, false)
		second = HashMap<Any, Any>()
		third = HashMap<Any, Any>()
		first = ".ttf"

		when (callback) {
			is View -> {
				fourth = callback.context.assets
			}
			else -> {
				Logger2.warning("LottieDrawable must be inside of a view for images to work.")
				fourth = null
			}
		}
	}

	/**
	 * Appends the value, so earlier values under the same name are kept; setHeader replaces them.
	 */
	fun addHeader(name: String, value: String) {
		val headers = second as HeadersBuilder
		headers.add(name, value)
	}

	/**
	 * Both checks run before anything is removed, so if either throws, the existing headers stay
	 * as they were.
	 */
	fun setHeader(name: String, value: String) {
		val headers = second as HeadersBuilder
		HeaderChecks.checkName(name)
		HeaderChecks.checkValue(value, name)
		headers.removeAll(name)
		headers.addLenient(name, value)
	}

	fun buildRequest(): androidx.appcompat.widget.x_2 {
		val url = owner as HttpUrl?
		if (url == null) {
			throw IllegalStateException(
				"url == null"
			)
		}
		val method = first as String?
		val headers = (second as HeadersBuilder).build()
		val body = third as RequestBody?
		val map = fourth as LinkedHashMap<Any?, Any?>
		// The tags are copied and wrapped as read-only, so later setTypedValue calls do not change
		// a request that was already built.
		val tags: Map<Any?, Any?> = if (map.isEmpty()) {
			emptyMap()
		} else {
			Collections.unmodifiableMap(LinkedHashMap(map))
		}
		return androidx.appcompat.widget.x_2(url, method, headers, body, tags)
	}

	/**
	 * Only a kind 1 holder prints its fields; one certificate list holding one certificate appends
	 * [ "<base64>" ], encoded with flag 0, the default encoding.
	 */
	override fun toString(): String {
		if (kind != 1) {
			return super.toString()
		} else {
			val stringBuilder = StringBuilder()
			stringBuilder.append(
				"FontRequest {mProviderAuthority: $first" +
						", mProviderPackage: $second" +
						", mQuery: $owner" +
						", mCertificates:"
			)
			val list = third as List<List<ByteArray>>
			var i = 0
			while (i < list.size) {
				stringBuilder.append(" [")
				val list2 = list[i]
				var j = 0
				while (j < list2.size) {
					stringBuilder.append(" \"")
					stringBuilder.append(Base64.encodeToString(list2[j], 0))
					stringBuilder.append("\"")
					j++
				}
				stringBuilder.append(" ]")
				i++
			}
			stringBuilder.append("}")
			stringBuilder.append("mCertificatesArray: 0")
			return stringBuilder.toString()
		}
	}

	/**
	 * True only when the content is opaque and the reveal has no position or is marked complete
	 * with the maximum radius.
	 */
	val isAtRest: Boolean
		get() {
			if ((owner as GestureView).isContentOpaque()) {
				val info = this.position
				if (info == null || info.radius == Float.MAX_VALUE) {
					return true
				}
			}
			return false
		}

	/**
	 * The content is drawn first, then the colored overlay, then the image centered on the reveal
	 * center; with center (100, 80) and image bounds 40 by 20, the canvas moves by (80, 70) and
	 * then moves back so later drawing is not offset.
	 */
	fun draw(canvas: Canvas) {
		val info = this.position
		val atRest = info == null || info.radius == Float.MAX_VALUE
		val paint = second as Paint
		val delegate = owner as ViewGroup
		val view = first as View
		if (!atRest) {
			(delegate as GestureView).drawContent(canvas)
			if (Color.alpha(paint.color) != 0) {
				canvas.drawRect(0F, 0F, view.width.toFloat(), view.height.toFloat(), paint)
			}
		} else {
			(delegate as GestureView).drawContent(canvas)
			if (Color.alpha(paint.color) != 0) {
				canvas.drawRect(0F, 0F, view.width.toFloat(), view.height.toFloat(), paint)
			}
		}
		val drawable = fourth as Drawable?
		if (drawable != null && this.position != null) {
			val bounds = drawable.bounds
			val dx = this.position!!.centerX - bounds.width() / 2.0F
			val dy = this.position!!.centerY - bounds.height() / 2.0F
			canvas.translate(dx, dy)
			(fourth as Drawable).draw(canvas)
			canvas.translate(-dx, -dy)
		}
	}

	/**
	 * Returns a copy the caller can change freely; the maximum-radius marker is replaced by the
	 * real distance to the view's farthest corner.
	 */
	fun copyPosition(): ZoomPosition? {
		val current = this.position
		if (current == null) {
			return null
		}
		val copy = ZoomPosition(current)
		if (copy.radius == 3.4028235E38F) {
			val view = first as View
			copy.radius = ScaleUtils.distanceToFurthestCorner(copy.centerX, copy.centerY,
					view.width, view.height)
		}
		return copy
	}

	private val position: ZoomPosition?
		get() {
			return third as ZoomPosition?
		}

	/**
	 * Values are copied into a ZoomPosition the holder owns, so later changes the caller makes to
	 * its own object have no effect.
	 */
	fun setPosition(value: ZoomPosition?) {
		val view = first as View
		if (value == null) {
			third = null
		} else {
			val current = third as ZoomPosition?
			if (current == null) {
				third = ZoomPosition(value)
			} else {
				current.centerX = value.centerX
				current.centerY = value.centerY
				current.radius = value.radius
			}
			// A radius that already reaches the farthest corner means the reveal is complete.
			if (value.radius + 1.0E-4f >=
					ScaleUtils.distanceToFurthestCorner(value.centerX, value.centerY, view.width, view.height)) {
				(third as ZoomPosition).radius = Float.MAX_VALUE
			}
		}
		// Redraws after every change, including clearing.
		view.invalidate()
	}

	/**
	 * Each call builds a new runtime, reading executor, clock, scheduler, uptime clock and marker
	 * from their providers in that order.
	 */
	public override fun get(): Any? {
		return TransportRuntime(
				(owner as DependencyProvider<*>).get() as Executor,
				(first as DependencyProvider<*>).get() as Clock,
				(second as SchedulerFactory).get() as Scheduler,
				(third as DependencyProvider<*>).get() as UptimeClock,
				(fourth as DependencyProvider<*>).get() as Marker)
	}

	/**
	 * A blank method throws IllegalArgumentException; POST, PUT, PATCH, PROPPATCH and REPORT need
	 * a body, and any other method with a body must pass permitsRequestBody.
	 */
	fun setMethod(method: String, body: RequestBody?) {
		require(method.length > 0) {
			"method.isEmpty() == true"
		}
		if (body == null) {
			if (method == "POST" || method == "PUT" || method == "PATCH" || method == "PROPPATCH"
					|| method == "REPORT") {

				throw IllegalArgumentException(
					StringBuilders.concatThreeStrings("method ", method, " must have a request body.")
				)
			}
		} else if (!HttpMethodUtils.permitsRequestBody(method)) {
			throw IllegalArgumentException(
				StringBuilders.concatThreeStrings("method ", method, " must not have a request body.")
			)
		}
		first = method
		third = body
	}

	fun setUrl(url: String) {
		val str = when {
			url.startsWith("ws:", ignoreCase = true) -> {
				"http:" + url.substring(3)
			}
			url.startsWith("wss:", ignoreCase = true) -> {
				"https:" + url.substring(4)
			}
			else -> url
		}
		val httpUrlBuilder = HttpUrlBuilder()
		httpUrlBuilder.parse(null, str)
		val url = httpUrlBuilder.build()
		owner = url
	}

	/**
	 * transportName and transformer are checked and throw NullPointerException with their names;
	 * owner and fourth are required too, through the !! operators.
	 */
	fun sendEvent(transportEvent: TransportEvent,
			callback: SendCallback) {
		val context = owner as EventStore?
		val transportName = first as String?
		if (transportName == null) {
			throw NullPointerException("Null transportName")
		}
		val transformer = third as PayloadTransformer?
		if (transformer == null) {
			throw NullPointerException("Null transformer")
		}
		val encoding = second as Encoding?
		val transportComponents = fourth as TransportComponents?
		val transportContext = context!!.withPriority(transportEvent.priority)
		// The event is stamped with the wall-clock and uptime times from the components, and its
		// payload is the transformer's output bytes tagged with the encoding.
		val eventInternal = EventBuilder().also {

			it.extras = HashMap()
			it.eventMillis = transportComponents!!.eventClock.getTime()
			it.uptimeMillis = transportComponents.uptimeClock.getTime()
			it.transportName = transportName
			it.payload = EncodedPayload(encoding, transformer.apply(transportEvent.payload)
					as ByteArray)
			it.eventCode = null
			val productData = transportEvent.productData
			if (productData != null) {
				it.productId = productData.productId
			}
		}.build()

		val runtime = transportComponents!!.runtime as TransportRuntime
		// The finished event goes to the runtime's executor as a task, so the callback is not
		// called by sendEvent itself.
		val task = androidx.camera.core.processing.g_2(runtime, transportContext, callback, eventInternal, 2)
		runtime.executor.execute(task)
	}

	/**
	 * An alpha of 0 hides the overlay rectangle in draw.
	 */
	fun setColor(i: Int) {
		(second as Paint).color = i
		(first as View).invalidate()
	}

	fun setImage(drawable: android.graphics.drawable.Drawable?) {
		fourth = drawable
		(first as View).invalidate()
	}

	/**
	 * A null value removes the entry for that type; otherwise type.cast throws ClassCastException
	 * if the value is not an instance of type.
	 */
	fun setTypedValue(value: Any?, type: Class<*>) {
		if (value == null) {
			(fourth as LinkedHashMap<Any, Any>).remove(type)
		} else {
			if ((fourth as LinkedHashMap<Any, Any>).isEmpty()) {
				fourth = LinkedHashMap<Any, Any>()
			}

			with(fourth as LinkedHashMap<Any, Any>) {

				val cast = type.cast(value)!!
				put(type, cast)
			}
		}
	}

	companion object {
		/**
		 * The saved string must contain the separator to load at all; "a,b," splits into "a", "b"
		 * and "", and the empty piece is skipped, so two items are queued.
		 */
		@JvmStatic
		fun createTopicQueue(
				sharedPreferences: SharedPreferences?,
				executor: ScheduledThreadPoolExecutor?): MultiHolder {
			val holder = MultiHolder(sharedPreferences, executor)

			// The lock is the deque itself, so other code that locks the same deque cannot see it
			// while it is cleared and refilled.
			synchronized(holder.third as ArrayDeque<String>) {
				(holder.third as ArrayDeque<String>).clear()
				val string = (holder.owner as SharedPreferences).getString(holder.first as String?, "")
				if (TextUtils.isEmpty(string) || !string!!.contains(holder.second as String)) {
					return holder
				}
				val split = string.split(holder.second as String)
				if (split.size == 0) {
					Log.e("FirebaseMessaging",
							"Corrupted queue. Please check the queue contents and item separator provided")
				}
				for (item in split) {
					if (!TextUtils.isEmpty(item)) {
						(holder.third as ArrayDeque<String>).add(item)
					}
				}
			}

			return holder
		}
	}
}
