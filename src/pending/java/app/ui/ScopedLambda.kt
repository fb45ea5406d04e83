/*
 * Runs one single-argument action chosen by site, using two captured values, closure and source,
 * whose types depend on the site. Site 0 turns a list index into a key, site 1 closes and drains
 * an actor's channel, and site 2 fills navigation pop options. Sites 3 and 4 return EffectDisposer
 * objects, site 5 completes a future from a finished Deferred, and any other site describes a
 * constrainAs modifier to the inspector.
 */
package app.ui

import M4.w_2

import X.K_2
import X.V_2

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.InspectorInfo

import app.navigation2.EffectDisposer

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.Deferred

import androidx.navigation.NavOptionsBuilder
import r0.u
import androidx.navigation.NavHostController

class ScopedLambda(
    private val site: Int,
    private val closure: Any?,
    private val source: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // a holds Unit; branches return it, and the drain loop uses it as a non-null marker that
        // keeps it going.
        val a = Unit
        return when (site) {
            // Takes the element of source at the index, throwing if the index is out of range, and
            // passes it to the closure. With NavigationLambda(0) the key is that category's query.
            0 -> {
                val index = (p1 as Number).toInt()
                (closure as NavigationLambda).invoke((source as List<*>)[index])
            }
            1 -> {
                val cause = p1 as Throwable?
                (closure as w_2).invoke(cause)
                val actor = source as V_2
                // Closing first with the cause means the loop below ends once the buffered
                // elements run out.
                actor.c.close(cause)
                // Hand every element still queued to the undelivered-element handler
                var delivered: Unit?
                do {
                    // getOrNull is null for an empty or closed channel, which ends the loop.
                    val element = actor.c.tryReceive().getOrNull()
                    if (element != null) {
                        K_2.e.invoke(element, cause)
                        delivered = a
                    } else {
                        delivered = null
                    }
                } while (delivered != null)
                a
            }
            2 -> {
                val options = p1 as NavOptionsBuilder
                val builder = options.a
                builder.e = 0
                builder.f = 0
                val destination = closure as u
                // Only a destination of type r0.w_2 gets a pop target. Any other destination
                // returns Unit with just the two builder fields reset to 0.
                if (destination is r0.w_2) {
                    val iterator = I4.n_2.w(r0.b_2.l, destination).iterator()
                    val navController = source as NavHostController
                    var ancestor: u
                    var current: u?
                    // Pops up to the graph's start destination unless the hierarchy contains the current parent
                    do {
                        // When no ancestor matches, the start destination is resolved, and field l
                        // of the last element of its sequence becomes options.c.
                        if (!iterator.hasNext()) {
                            val graph = navController.c
                                ?: throw IllegalStateException("You must call setGraph() before calling getGraph()")
                            val start = graph.e(graph.p_2, true)
                            val startIterator = I4.n_2.w(r0.b_2.m, start).iterator()
                            // An empty start sequence throws here, just as Sequence.last would.
                            if (!startIterator.hasNext()) {
                                throw NoSuchElementException("Sequence is empty.")
                            }
                            var last = startIterator.next()
                            while (startIterator.hasNext()) {
                                last = startIterator.next()
                            }
                            options.c = (last as u).l
                            options.e = false
                            options.f = true
                            return a
                        }
                        ancestor = iterator.next() as u
                        // Each pass compares the next ancestor with field h of the controller's
                        // current destination. A match leaves the loop and returns without
                        // changing options.
                        current = navController.e()
                    } while (ancestor != current?.h)
                }
                a
            }
            3 -> EffectDisposer(1, closure as s0.j, source as androidx.navigation.NavBackStackEntry)
            4 -> {
                val entry    = closure as androidx.navigation.NavBackStackEntry
                val list     = source as SnapshotStateList<*>
                val observer = androidx.core.view.l_2(3, list, entry)
                // The observer is registered on the entry before the disposer is built, and the
                // disposer receives that same observer.
                entry.n.a(observer)
                EffectDisposer(2, entry, observer)
            }
            5 -> {
                val cause = p1 as Throwable?
                val completer = closure as v.h_2
                // A CancellationException cancels the future, any other cause goes to j, and a
                // null cause passes the Deferred's result to i. Every path sets d, and it clears
                // a, b and c only when the future accepts the outcome.
                if (cause != null) {
                    if (cause is CancellationException) {
                        completer.d = true
                        val future = completer.b
                        if (future != null && future.h.cancel(true)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    } else {
                        completer.d = true
                        val future = completer.b
                        if (future != null && future.h.j(cause)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    }
                } else {
                    // getCompleted throws unless source has already completed, so this branch
                    // relies on being run after completion.
                    val completed = (source as Deferred<*>).getCompleted()
                    completer.d = true
                    val future = completer.b
                    if (future != null && future.h.i(completed)) {
                        completer.a = null
                        completer.b = null
                        completer.c = null
                    }
                }
                a
            }
            else -> {
                // Names the modifier constrainAs and records its ref and constrainBlock for the
                // inspector.
                val info = p1 as InspectorInfo
                info.name = "constrainAs"
                info.properties.set("ref", closure as w.b_2)
                info.properties.set("constrainBlock", source as (Any?) -> Any?)
                a
            }
        }
    }
}
