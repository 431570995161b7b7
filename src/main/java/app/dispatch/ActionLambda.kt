/*
 * Bundles many unrelated zero-argument actions into one Function0 class, and the integer kind
 * decides which body invoke runs. Twenty kinds fetch an object the same way: they take a
 * ViewModelStore from an owner reached through the argument, read the receiver fragment's default
 * creation extras, take the result of com.bumptech.glide.c_2.D for the receiver, and hand the
 * class, store and extras to qw.a_2.a. The other kinds walk node collections through reset, run
 * and check passes, build a preferences DataStore file path, remove a listener under a lock, or
 * force a Koin instance factory to create its value. Receiver and argument must match the types
 * each kind casts them to.
 */
package app.dispatch

import android.content.Context
import androidx.compose.ui.platform.y_2
import androidx.lifecycle.ViewModelStoreOwner
import app.insurance.ui.DependencyProvider
import app.insurance.ui.InsurancePaymentFragment
import app.injection.ResolverLambda
import app.language.LanguagesSettingFragment
import app.listeners.TourCodeFragment
import app.search.SearchFragment
import app.search.SearchFragmentProvider
import app.spot.ActivityProvider
import app.spot.HostActivityProvider
import app.spot.StampFragment
import app.spot.StoryFragment
import app.tour.bridge.WifiModule
import app.tutorial2.WalkthroughFragment
import app.agreement.ui.AgreementViewModel
import app.insurance.viewmodel.InsuranceViewModel
import app.dispatch2.SearchKeywordStateViewModel
import app.dispatch2.SearchKeywordViewModel
import com.ixmero.presentation.component.tour.viewmodel.TourViewModel
import com.ixmero.spottour.ui.home.fragment.drawer.SideNavFragment
import com.ixmero.spottour.ui.home.fragment.home.HomeFragment
import com.ixmero.spottour.ui.menus.notification.fragment.NotificationFragment
import detail.viewmodel.TourDetailViewModel
import gps.GpsViewModel
import home.fragment.lambda.HomeFragmentServiceProvider
import app.language.presentation.LanguageViewModel
import notification.ui.NotificationFragmentProvider
import notification.viewmodel.NotificationViewModel
import offline.OfflineSyncViewModel
import purchase.viewmodel.PurchaseHistoryViewModel
import purchase.viewmodel.PurchaseRecordViewModel
import ui.purchasehistory.PurchaseHistoryFragment
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.ObjectRef
import s0.l0_2
import s0.q
import s0.t0
import s0.u0_2
import s0.v_2
import s0.x_2

/**
 * Zero-argument lambda bodies sharing one class; [kind] selects which body runs.
 */
class ActionLambda(
    val receiver: Any,
    val kind: Int,
    val argument: Any,
) : Lambda<Any?>(0), kotlin.jvm.functions.Function0<Any?> {
    /**
     * Secondary form that fixes kind at 19, the chain-walking branch, and takes the q node before
     * the ObjectRef, the reverse of the primary order.
     */
    constructor(
        argument: q, receiver: ObjectRef<*>,
    ) : this(receiver, 19, argument)

    /**
     * Each branch is an expression whose value invoke returns; branches that only act end in Unit.
     * A receiver or argument of the wrong class throws ClassCastException when that branch runs,
     * not when the lambda is built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        // Writes node.j() into the shared ObjectRef so that whoever holds the same ref can read
        // the value after invoke returns; the lambda itself yields Unit.
        0 -> {
            val node = argument as g0.i_2
            val ref = receiver as ObjectRef<Any?>
            ref.element = node.j()
            Unit
        }
        // The store comes from the fragment held in the argument's b_3 field, while the extras and
        // the D value come from the receiver, so two separate references feed the same call.
        1 -> {
            val owner = argument as y_2
            val fragment = owner.b_3 as TourCodeFragment
            val store = fragment.viewModelStore
            val target = receiver as TourCodeFragment
            val defaults = target.defaultViewModelCreationExtras
            val deps = com.bumptech.glide.c_2.D(target)
            qw.a_2.a(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TourViewModel::class.java),
                store, defaults, null, deps, null
            )
        }
        // Same shape as kind 1, for LanguagesSettingFragment and LanguageViewModel.
        2 -> {
            val owner = argument as y_2
            val fragment = owner.b_3 as LanguagesSettingFragment
            val store = fragment.viewModelStore
            val target = receiver as LanguagesSettingFragment
            val defaults = target.defaultViewModelCreationExtras
            val deps = com.bumptech.glide.c_2.D(target)
            qw.a_2.a(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LanguageViewModel::class.java),
                store, defaults, null, deps, null
            )
        }
        // The store owner here is the provider's fragment, not the receiver.
        3 -> {
            val provider = argument as NotificationFragmentProvider
            val owner = provider.fragment
            val store = owner.viewModelStore
            val target = receiver as NotificationFragment
            val defaults = target.defaultViewModelCreationExtras
            val deps = com.bumptech.glide.c_2.D(target)
            qw.a_2.a(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NotificationViewModel::class.java),
                store, defaults, null, deps, null
            )
        }
        // Asks for the same NotificationViewModel class as kind 3, but from a SideNavFragment's
        // store.
        4 -> {
            val owner = argument as y_2
            val fragment = owner.b_3 as SideNavFragment
            val store = fragment.viewModelStore
            val target = receiver as SideNavFragment
            val defaults = target.defaultViewModelCreationExtras
            val deps = com.bumptech.glide.c_2.D(target)
            qw.a_2.a(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NotificationViewModel::class.java),
                store, defaults, null, deps, null
            )
        }
        // The store comes from whatever provider.invoke() returns, cast to ViewModelStoreOwner,
        // rather than from provider.fragment as in kinds 6 to 11; a result that is not a
        // ViewModelStoreOwner throws ClassCastException.
        5 -> {
            val provider = argument as HomeFragmentServiceProvider
            val owner = provider.invoke() as ViewModelStoreOwner
            val store = owner.viewModelStore
            val target = receiver as HomeFragment
            val defaults = target.defaultViewModelCreationExtras
            val deps = com.bumptech.glide.c_2.D(target)
            qw.a_2.a(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchKeywordStateViewModel::class.java),
                store, defaults, null, deps, null
            )
        }
        // Kinds 6 to 11 are identical apart from the class literal, so adding another class for
        // HomeFragment means copying one of them under a new kind number.
        6 -> {
            val provider = argument as HomeFragmentServiceProvider
            val owner = provider.fragment
            val store = owner.viewModelStore
            val target = receiver as HomeFragment
            val defaults = target.defaultViewModelCreationExtras
            val deps = com.bumptech.glide.c_2.D(target)
            qw.a_2.a(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OfflineSyncViewModel::class.java),
                store, defaults, null, deps, null
            )
        }
        7 -> {
            val provider = argument as HomeFragmentServiceProvider
            val owner = provider.fragment
            val store = owner.viewModelStore
            val target = receiver as HomeFragment
            val defaults = target.defaultViewModelCreationExtras
            val deps = com.bumptech.glide.c_2.D(target)
            qw.a_2.a(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PurchaseRecordViewModel::class.java),
                store, defaults, null, deps, null
            )
        }
        8 -> {
            val provider = argument as HomeFragmentServiceProvider
            val owner = provider.fragment
            val store = owner.viewModelStore
            val target = receiver as HomeFragment
            val defaults = target.defaultViewModelCreationExtras
            val deps = com.bumptech.glide.c_2.D(target)
            qw.a_2.a(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TourViewModel::class.java),
                store, defaults, null, deps, null
            )
        }
        9 -> {
            val provider = argument as HomeFragmentServiceProvider
            val owner = provider.fragment
            val store = owner.viewModelStore
            val target = receiver as HomeFragment
            val defaults = target.defaultViewModelCreationExtras
            val deps = com.bumptech.glide.c_2.D(target)
            qw.a_2.a(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TourDetailViewModel::class.java),
                store, defaults, null, deps, null
            )
        }
        10 -> {
            val provider = argument as HomeFragmentServiceProvider
            val owner = provider.fragment
            val store = owner.viewModelStore
            val target = receiver as HomeFragment
            val defaults = target.defaultViewModelCreationExtras
            val deps = com.bumptech.glide.c_2.D(target)
            qw.a_2.a(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(InsuranceViewModel::class.java),
                store, defaults, null, deps, null
            )
        }
        11 -> {
            val provider = argument as HomeFragmentServiceProvider
            val owner = provider.fragment
            val store = owner.viewModelStore
            val target = receiver as HomeFragment
            val defaults = target.defaultViewModelCreationExtras
            val deps = com.bumptech.glide.c_2.D(target)
            qw.a_2.a(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GpsViewModel::class.java),
                store, defaults, null, deps, null
            )
        }
        // Kinds 12 and 13 split the same way as 5 and 6: kind 12 asks for the store of the
        // provider's invoked result, kind 13 for that of provider.owner.
        12 -> {
            val provider = argument as SearchFragmentProvider
            val owner = provider.invoke() as ViewModelStoreOwner
            val store = owner.viewModelStore
            val target = receiver as SearchFragment
            val defaults = target.defaultViewModelCreationExtras
            val deps = com.bumptech.glide.c_2.D(target)
            qw.a_2.a(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchKeywordStateViewModel::class.java),
                store, defaults, null, deps, null
            )
        }
        13 -> {
            val provider = argument as SearchFragmentProvider
            val owner = provider.owner
            val store = owner.viewModelStore
            val target = receiver as SearchFragment
            val defaults = target.defaultViewModelCreationExtras
            val deps = com.bumptech.glide.c_2.D(target)
            qw.a_2.a(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchKeywordViewModel::class.java),
                store, defaults, null, deps, null
            )
        }
        // The store owner is the ResolverLambda's instance, which must be a
        // PurchaseHistoryFragment or the cast throws.
        14 -> {
            val owner = (argument as ResolverLambda).instance as PurchaseHistoryFragment
            val store = owner.viewModelStore
            val target = receiver as PurchaseHistoryFragment
            val defaults = target.defaultViewModelCreationExtras
            val deps = com.bumptech.glide.c_2.D(target)
            qw.a_2.a(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PurchaseHistoryViewModel::class.java),
                store, defaults, null, deps, null
            )
        }
        // Kinds 15 and 17 take the WifiModule class from the store of an invoked provider result,
        // while kinds 16 and 18 take TourViewModel from the provider's fragment or owner.
        15 -> {
            val provider = argument as ActivityProvider
            val owner = provider.invoke() as ViewModelStoreOwner
            val store = owner.viewModelStore
            val target = receiver as StampFragment
            val defaults = target.defaultViewModelCreationExtras
            val deps = com.bumptech.glide.c_2.D(target)
            qw.a_2.a(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WifiModule::class.java),
                store, defaults, null, deps, null
            )
        }
        16 -> {
            val provider = argument as ActivityProvider
            val owner = provider.fragment
            val store = owner.viewModelStore
            val target = receiver as StampFragment
            val defaults = target.defaultViewModelCreationExtras
            val deps = com.bumptech.glide.c_2.D(target)
            qw.a_2.a(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TourViewModel::class.java),
                store, defaults, null, deps, null
            )
        }
        17 -> {
            val provider = argument as HostActivityProvider
            val owner = provider.invoke() as ViewModelStoreOwner
            val store = owner.viewModelStore
            val target = receiver as StoryFragment
            val defaults = target.defaultViewModelCreationExtras
            val deps = com.bumptech.glide.c_2.D(target)
            qw.a_2.a(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WifiModule::class.java),
                store, defaults, null, deps, null
            )
        }
        18 -> {
            val provider = argument as HostActivityProvider
            val owner = provider.owner
            val store = owner.viewModelStore
            val target = receiver as StoryFragment
            val defaults = target.defaultViewModelCreationExtras
            val deps = com.bumptech.glide.c_2.D(target)
            qw.a_2.a(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TourViewModel::class.java),
                store, defaults, null, deps, null
            )
        }
        // Delivers the ObjectRef's element to matching nodes of the argument's H chain; if the
        // flag check fails, nothing is visited and the branch just returns Unit.
        19 -> run {
            val chain = (argument as q).H
            val ref = receiver as ObjectRef<*>
            // Only walk the chain when some node carries the 8 flag
            if (((chain.f as e0.c_2).c and 8) != 0) {
                // Walks from chain.e along the d links until null. Each node whose b_3 has bit 8
                // set and which is a t0 gets b called with ref.element cast to w0.f; other nodes
                // are passed over.
                var node: e0.c_2? = chain.e as u0_2
                while (node != null) {
                    if ((node.b_3 and 8) != 0) {
                        var current: e0.c_2? = node
                        while (current != null) {
                            if (current is t0) current.b(ref.element as w0.f)
                            current = null
                        }
                    }
                    node = node.d
                }
            }
            Unit
        }
        // Runs four passes over the same vector from streamer.x.a.n(), with the argument's E().b()
        // between the second and third. Every pass uses do-while behind a count check, so an empty
        // vector skips it, and the !! on o throws if any node lacks one.
        20 -> run {
            val streamer = receiver as v_2
            val ref = streamer.x
            // Resets the i counter on x before the passes start.
            ref.i = 0
            val vector = ref.a.n()
            val count = vector.c
            // Saves each h into g and sets h to Int.MAX_VALUE as a marker; an i of 2 becomes 3.
            // The third pass relies on this to find nodes that E().b() never reassigned.
            if (count > 0) {
                val items = vector.a
                var i = 0
                do {
                    val placeable = (items[i] as q).I.o!!
                    placeable.g = placeable.h
                    placeable.h = Int.MAX_VALUE
                    if (placeable.i == 2) placeable.i = 3
                    i++
                } while (i < count)
            }
            // Calls p on every node before the argument's E().b() runs.
            val pass = streamer.x
            val nodes = pass.a.n()
            val n2 = nodes.c
            if (n2 > 0) {
                val arr = nodes.a
                var i = 0
                do {
                    val placeable = (arr[i] as q).I.o!!
                    placeable.p()
                    i++
                } while (i < n2)
            }
            (argument as s0.h_2).E().b()
            // Calls z only on nodes whose h still holds the marker but whose g differs. Example: g
            // 5, h left at MAX_VALUE, so z runs. If E().b() set h to 7, z does not run because h
            // is not MAX_VALUE. If h was already MAX_VALUE before the reset, g equals h and z does
            // not run either.
            val nodes2 = pass.a.n()
            val n3 = nodes2.c
            if (n3 > 0) {
                val items = nodes2.a
                var i = 0
                do {
                    val placeable = (items[i] as q).I.o!!
                    val prev = placeable.g
                    val curr = placeable.h
                    if (prev != curr && curr == Int.MAX_VALUE) placeable.z()
                    i++
                } while (i < n3)
            }
            // p is called twice per node; only the object returned by the first call has its c
            // field set to false.
            val nodes3 = pass.a.n()
            val n4 = nodes3.c
            if (n4 > 0) {
                val items2 = nodes3.a
                var i = 0
                do {
                    val lp = (items2[i] as q).I.o!!
                    val lines = lp.p()
                    lp.p()
                    lines.c = false
                    i++
                } while (i < n4)
            }
            Unit
        }
        // Same four-pass pattern as kind 20, on coord.y, with the non-null n member instead of o
        // and k instead of i for the 2-to-3 step.
        21 -> run {
            val coord = receiver as x_2
            val ref = coord.y
            // Resets y's j counter before the passes.
            ref.j = 0
            val v1 = ref.a.n()
            val n1 = v1.c
            if (n1 > 0) {
                val items = v1.a
                var i = 0
                do {
                    val lp = (items[i] as q).I.n
                    lp.g = lp.h
                    lp.h = Int.MAX_VALUE
                    if (lp.k == 2) lp.k = 3
                    i++
                } while (i < n1)
            }
            val y2 = coord.y
            val v2 = y2.a.n()
            val n2 = v2.c
            if (n2 > 0) {
                val items = v2.a
                var i = 0
                do {
                    val lp = (items[i] as q).I.n
                    lp.p()
                    i++
                } while (i < n2)
            }
            // The E().b() call comes from the argument's H.c cast to s0.i_2, and it runs after the
            // reset and p passes and before the check pass.
            val parent = (argument as q).H.c as s0.i_2
            parent.E().b()
            val n3 = y2.a
            val v3 = n3.n()
            val n4 = v3.c
            // Compares each saved g with n.k(). On a mismatch it calls x and then p on the
            // collection y.a, then calls z when k() is now Int.MAX_VALUE. Example: g 4 and k() 4
            // does nothing, while g 4 and k() MAX_VALUE runs x, p and z.
            if (n4 > 0) {
                val a3 = v3.a
                var i = 0
                do {
                    val n = a3[i] as q
                    val lp = n.I.n
                    if (lp.g != n.k()) {
                        n3.x()
                        n3.p()
                        val nk = n.k()
                        if (nk == Int.MAX_VALUE) n.I.n.z()
                    }
                    i++
                } while (i < n4)
            }
            // Same double p call as kind 20's last pass, clearing c on the first result.
            val v5 = y2.a.n()
            val n5 = v5.c
            if (n5 > 0) {
                val a5 = v5.a
                var i = 0
                do {
                    val n = (a5[i] as q).I.n
                    val lines = n.p()
                    n.p()
                    lines.c = false
                    i++
                } while (i < n5)
            }
            Unit
        }
        // Passes the argument to the receiver's Q and returns Unit whatever Q returns.
        22 -> run { (receiver as l0_2).Q(argument as i0.d_2); Unit }
        // Returns the result of the static sw.a_2.b, with the receiver and argument as its two
        // inputs.
        23 -> sw.a_2.b(receiver as sw.a_2, argument as ru.d_2)
        // Builds, without creating anything on disk, the preferences DataStore file under the
        // app's files directory. For a name of "settings" the result is
        // filesDir/datastore/settings.preferences_pb. It always goes through applicationContext,
        // so an activity-level receiver resolves to the same directory.
        24 -> {
            val applicationContext = receiver as Context
            val name = (argument as t2.b).a
            val fileName = "$name.preferences_pb"
            File(applicationContext.applicationContext.filesDir, "datastore/$fileName")
        }
        // Hands each of the first r.a entries of r.b_3 to the argument's u in index order; when
        // r.a is zero, nothing is called.
        25 -> run {
            val r = receiver as v.c_2
            val items = r.b_3
            for (i in 0 until r.a) {
                val item = items[i]
                (argument as u.y_2).u(item)
            }
            Unit
        }
        // Removes the listener while holding tracker.c. tracker.d() runs only when this removal
        // both succeeded and left the set empty. Removing an absent listener, a second removal of
        // the same one, or a removal that leaves others registered does nothing more.
        26 -> run {
            val tracker = (receiver as u5.d_2).a
            val listener = argument as u5.b<Any?>
            synchronized(tracker.c) {
                if (tracker.d.remove(listener) && tracker.d.isEmpty()) {
                    tracker.d()
                }
            }
            Unit
        }
        // Asks for PurchaseRecordViewModel, the class kind 7 asks for from HomeFragment, but from
        // the payment fragment's store.
        27 -> {
            val provider = argument as DependencyProvider
            // DependencyProvider keeps no owner: the fragment's own store, as Koin's default owner.
            val owner = receiver as InsurancePaymentFragment
            val store = owner.viewModelStore
            val target = receiver as InsurancePaymentFragment
            val defaults = target.defaultViewModelCreationExtras
            val deps = com.bumptech.glide.c_2.D(target)
            qw.a_2.a(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PurchaseRecordViewModel::class.java),
                store, defaults, null, deps, null
            )
        }
        // The store owner is the invoked ResolverLambda's result, while the extras come from the
        // receiver WalkthroughFragment.
        28 -> {
            val provider = argument as ResolverLambda
            val owner = provider.invoke() as ViewModelStoreOwner
            val store = owner.viewModelStore
            val target = receiver as WalkthroughFragment
            val defaults = target.defaultViewModelCreationExtras
            val deps = com.bumptech.glide.c_2.D(target)
            qw.a_2.a(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AgreementViewModel::class.java),
                store, defaults, null, deps, null
            )
        }
        else -> {
            // Every kind not matched above, including negative values, lands here, so an
            // unexpected kind is treated as a Koin factory request instead of failing.
            val instanceFactory = receiver as yw.c_2<*>
            // Create the value only once (Koin's own check and create; its value field is private)
            val koin = argument as l1.d_2
            @OptIn(org.koin.core.annotation.KoinInternalApi::class)
            val context = org.koin.core.instance.InstanceContext(koin.logger, koin.scopeRegistry.rootScope)
            // The value returned by get is dropped and the branch yields Unit; a later call finds
            // isCreated true and skips creation.
            if (!instanceFactory.isCreated()) instanceFactory.get(context)
            Unit
        }
    }
}
