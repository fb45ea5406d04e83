/*
 * Declares an abstract class whose subclasses must supply a set of flag setters, refresh and
 * reset, input filtering, ready and failure callbacks, and attachment to a session client, with no
 * shared state. Its companion holds stateless static helpers: reflective module loading, array
 * range helpers, null and negative argument checks, edge-effect calls gated on API level 31, and
 * parsers for keyed constraint data. Constraint parsing starts at applyConstraintSetEntry, which
 * looks up the widget by id and passes each key to applyConstraintProperty. Keys that method does
 * not list fall through to applyAnchorProperty, and "width" and "height" go through parseDimension
 * and parseDimensionString. Horizontal sides and RTL bias depend on the scene's flag b, held
 * locally as isLtr.
 */
package app.compose

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.InputFilter
import android.widget.EdgeEffect
import androidx.constraintlayout.core.parser.CLParsingException
import java.lang.reflect.InvocationTargetException
import session.lifecycle.SessionLifecycleClient

/**
 * Every instance method is abstract, so a concrete subclass must implement all of them; the
 * companion members are static and need no instance.
 */
abstract class AppBarSections {

    /**
     * Each setter takes a single flag and has no default body, so how each flag is stored or shown
     * is decided entirely by the subclass.
     */
    abstract fun setActive(active: Boolean)

    abstract fun setChecked(checked: Boolean)

    abstract fun setSelected(selected: Boolean)

    abstract fun setVisible(visible: Boolean)

    abstract fun refresh()

    abstract fun reset()

    /**
     * The filters come back as a return value, so a caller should use the returned array rather
     * than rely on the argument being changed.
     */
    abstract fun filterInput(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun onReady()

    abstract fun onFailure(error: Throwable)

    abstract fun attach(client: SessionLifecycleClient)

    companion object {
        const val DEFAULT_MODE = 0
        const val DEFAULT_STATE = 0

        // This method cannot return normally: a missing class, a failed construction and a
        // successful construction each end in an exception.
        @JvmStatic
        fun loadGlideModule(moduleClassName: String) {
            // A class that cannot be found becomes an IllegalArgumentException, with the
            // ClassNotFoundException kept as its cause.
            val clazz = try {
                Class.forName(moduleClassName)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }
            // Construction needs an accessible no-argument constructor, and each of the four
            // reflective failures is sent to reportModuleError.
            val module: Any? = try {
                clazz.getDeclaredConstructor().newInstance()
            } catch (e: InstantiationException) {
                // reportModuleError throws on every call, so the null after it only gives the
                // catch branch a value of the expression's type.
                reportModuleError(clazz, e)
                null
            } catch (e: IllegalAccessException) {
                reportModuleError(clazz, e)
                null
            } catch (e: NoSuchMethodException) {
                reportModuleError(clazz, e)
                null
            } catch (e: InvocationTargetException) {
                reportModuleError(clazz, e)
                null
            }
            // Every instantiated module is rejected.
            throw RuntimeException("Expected instanceof GlideModule, but found: $module")
        }

        // Wraps the reflective exception as the cause of a RuntimeException whose message names
        // the class, so the original stack trace is kept.
        @JvmStatic
        fun reportModuleError(clazz: Class<*>, e: ReflectiveOperationException) {
            throw RuntimeException("Unable to instantiate GlideModule implementation for $clazz", e)
        }

        // Sets slots fromIndex up to but not including toIndex to null. With fromIndex >= toIndex
        // nothing happens, and an index outside the array throws ArrayIndexOutOfBoundsException.
        // Example: on an array of five, clearRange(1, 3) clears indexes 1 and 2 only.
        @JvmStatic
        fun <E> Array<E?>.clearRange(fromIndex: Int, toIndex: Int) {
            for (index in fromIndex until toIndex) {
                this[index] = null
            }
        }

        // Four receiver subtypes are mapped: two map to fixed instances, W3.m_2 passes its a and b
        // together with glideRequestType, and W3.j passes only a and b. Any other subtype throws
        // NoWhenBranchMatchedException.
        @JvmStatic
        fun W3.n_2.toRequestState(glideRequestType: Z3.s_2): Z3.i_2 {
            return when (this) {
                is W3.l_2 -> Z3.g_2.a
                is W3.k_2 -> Z3.f_2.a
                is W3.m_2 -> Z3.h_2(a, b, glideRequestType)
                is W3.j -> Z3.e_2(a, b)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // Reads an int marker first: nonzero hands the same parcel to the creator, and zero
        // returns null without reading anything more. The writing side must put the marker
        // immediately before the object, or later reads drift.
        @JvmStatic
        fun parcelableOrNull(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
            return if (parcel.readInt() != 0) {
                creator.createFromParcel(parcel)
            } else {
                null
            }
        }

        // Runs every collected clean-up action; the first failure is rethrown with later ones suppressed.
        @JvmStatic
        suspend fun runWithCleanUps(actions: List<*>, initializer: X.k_2) {
            // The list is filled by collectCleanUps from inside the callback given to
            // initializer.a, and the loop below runs over whatever was added by the time that call
            // returns.
            val cleanUps = ArrayList<suspend () -> Unit>()
            initializer.a { current ->
                collectCleanUps(actions, cleanUps, current)
            }
            // Every clean-up runs even after one fails. Example: with three clean-ups where the
            // first and third throw, the first error is thrown at the end and carries the third as
            // suppressed.
            var failure: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    if (failure == null) {
                        failure = e
                    } else {
                        failure.addSuppressed(e)
                    }
                }
            }
            failure?.let { throw it }
        }

        // Compares n array slots starting at start with the list's elements using equals, and
        // returns false at once on a size mismatch. n of 0 with an empty list gives true, and
        // start + n past the array end throws.
        @JvmStatic
        fun rangeEquals(
            array: Array<Any?>,
            start: Int,
            n: Int,
            collection: List<*>
        ): Boolean {
            if (n != collection.size) return false
            for (i in 0 until n) {
                if (array[start + i] != collection[i]) return false
            }
            return true
        }

        @JvmStatic
        fun rangeToString(
            array: Array<Any?>,
            start: Int,
            n: Int,
            owner: n4.i_2
        ): String {
            // n * 3 + 2 is only a starting capacity, and the builder grows as needed; n = 2 starts
            // at 8.
            val stringBuilder = StringBuilder(n * 3 + 2)
            stringBuilder.append("[")
            // With n of 0 the range is empty and the result is "[]". The identity check prints a
            // placeholder for the owner, so a collection holding itself does not call its own
            // toString.
            for (index in 0..n - 1) {
                if (index > 0) {
                    stringBuilder.append(", ")
                }
                val obj = array[start + index]
                if (obj === owner) {
                    stringBuilder.append("(this Collection)")
                } else {
                    stringBuilder.append(obj)
                }
            }
            stringBuilder.append("]")
            return stringBuilder.toString()
        }

        @JvmStatic
        fun requireEntryNotNull(key: Any?, value: Any?) {
            // The key is checked first, so an entry with both sides null reports the key. The
            // capacities 24 and 26 are the exact lengths of the fixed text. Example: a null key
            // with value 5 gives "null key in entry: null=5".
            if (key == null) {
                val valueText = value.toString()
                throw NullPointerException(
                    StringBuilder(valueText.length + 24).append("null key in entry: null=").append(valueText).toString()
                )
            }
            if (value == null) {
                val keyText = key.toString()
                throw NullPointerException(
                    StringBuilder(keyText.length + 26).append("null value in entry: ").append(keyText).append("=null").toString()
                )
            }
        }

        @JvmStatic
        fun requireNonNegative(value: Int, name: String) {
            if (value < 0) {
                throw IllegalArgumentException(
                    StringBuilder(name.length + 40).append(name).append(" cannot be negative but was: ").append(value).toString()
                )
            }
        }

        @JvmStatic
        fun <E : Enum<E>> entriesOf(entries: Array<E>): u4.b_2<E> = u4.b_2(entries)

        // On API 31 and later the distance comes from U.c_2.b; on older releases 0.0 is returned
        // without touching the effect.
        @JvmStatic
        fun edgeEffectDistance(effect: EdgeEffect): Float {
            if (Build.VERSION.SDK_INT >= 31) {
                return U.c_2.b(effect)
            }
            return 0.0f
        }

        // On API 31 and later the result is whatever U.c_2.c returns. Older releases call U.b_2.a
        // and return deltaDistance unchanged, so callers get the full input delta back.
        @JvmStatic
        fun pullEdgeEffect(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            if (Build.VERSION.SDK_INT >= 31) {
                return U.c_2.c(effect, deltaDistance, displacement)
            }
            U.b_2.a(effect, deltaDistance, displacement)
            return deltaDistance
        }

        @JvmStatic
        @Throws(CLParsingException::class)
        fun applyChainStyle(
            orientation: Int,
            widget: w.q_2,
            type: v1.c_2,
            value: A.a_2
        ) {
            // Orientation 0 reads widget.e(1) as C.h_2, and any other value reads widget.e(2) as
            // C.i_2. A stored object of another type throws ClassCastException.
            val chainWidget: C.c_2 = if (orientation == 0) {
                widget.e(1) as C.h_2
            } else {
                widget.e(2) as C.i_2
            }

            // Only an A.a_2 at index 1 is used; any other value returns without changes. Each
            // entry is passed to chainWidget.q in index order, and an empty entry list returns
            // before any parameters are read.
            when (val rawValue = value.h(1)) {
                is A.a_2 -> {
                    if (rawValue.k.size < 1) return
                    repeat(rawValue.k.size) { idx ->
                        chainWidget.q(rawValue.o(idx))
                    }
                    // Parameters are read only when value holds more than two entries and index 2
                    // is an A.g_2; otherwise the method stops after adding the chain members.
                    if (value.k.size > 2) {
                        val params = value.h(2) as? A.g_2 ?: return
                        // The cast throws ClassCastException if s() returns something other than
                        // an ArrayList.
                        for (key in params.s() as ArrayList<String>) {
                            if (key == "style") {
                                val styleElement = params.i(key)
                                // An A.a_2 with two or more entries gives the style name at index
                                // 0 and writes index 1 into n0; any other element is read as a
                                // plain string. Example: ["packed", 0.3] sets t0 to PACKED and n0
                                // to the value read from index 1.
                                val style = if (styleElement is A.a_2 && styleElement.k.size > 1) {
                                    val styleName = styleElement.o(0)
                                    chainWidget.n0 = styleElement.j(1)
                                    styleName
                                } else {
                                    styleElement.b()
                                }

                                // Any name other than "packed" or "spread_inside", including an
                                // unknown one, selects SPREAD.
                                when (style) {
                                    "packed" -> chainWidget.t0 = B.i_2.PACKED
                                    "spread_inside" -> chainWidget.t0 = B.i_2.SPREAD_INSIDE
                                    else -> chainWidget.t0 = B.i_2.SPREAD
                                }
                            } else {
                                // Every non-style key is handled as an anchor on the chain object
                                // itself, using the same rules as a single widget.
                                applyAnchorProperty(params, chainWidget, key, type, widget)
                            }
                        }
                    }
                }
                else -> return
            }
        }

        @JvmStatic
        @Throws(CLParsingException::class)
        fun applyConstraintSetEntry(
            motionScene: w.q_2,
            constraints: v1.c_2,
            id: String,
            constraint: A.g_2
        ) {
            // d0 and e0 get a B.f_2 built from B.f_2.i only when they are null, so values already
            // present are kept. A later "width" or "height" key replaces them.
            val widget = motionScene.b(id)
            val wrap = B.f_2.i
            if (widget.d0 == null) {
                widget.d0 = B.f_2(wrap)
            }

            if (widget.e0 == null) {
                widget.e0 = B.f_2(wrap)
            }

            // Keys are applied in the order s() returns them, and later keys overwrite fields
            // written by earlier ones. For example, "hBias" and "hRtlBias" both write h.
            for (key in constraint.s() as ArrayList<String>) {
                applyConstraintProperty(constraint, widget, key, constraints, motionScene)
            }
        }

        @JvmStatic
        @Throws(CLParsingException::class)
        fun applyConstraintProperty(
            constraint: A.g_2,
            widget: B.b_2,
            key: String,
            constraints: v1.c_2,
            motionScene: w.q_2
        ) {
            // Each key updates one group of fields, and any key not listed falls through to
            // applyAnchorProperty. In every centering key, the target "parent" resolves to
            // motionScene.b(0) and any other id goes to motionScene.b by name.
            when (key) {
                "centerVertically" -> {
                    val targetId = constraint.p(key)
                    val target = if (targetId == "parent") motionScene.b(0) else motionScene.b(targetId)
                    widget.p(target)
                    widget.e(target)
                }
                "center" -> {
                    val targetId = constraint.p(key)
                    val target = if (targetId == "parent") motionScene.b(0) else motionScene.b(targetId)
                    widget.o(target)
                    widget.i(target)
                    widget.p(target)
                    widget.e(target)
                }
                "custom" -> {
                    // A non-A.g_2 value returns at once. A.e_2 entries go into i0, which is
                    // created on first use, and A.h_2 entries are parsed as colours into h0;
                    // entries of other types are ignored.
                    val value = constraint.n(key)
                    if (value !is A.g_2) return
                    for (propertyName in value.s() as ArrayList<String>) {
                        val attrValue = value.i(propertyName)
                        if (attrValue is A.e_2) {
                            val propertyValue = attrValue.c()
                            if (widget.i0 == null) {
                                widget.i0 = HashMap()
                            }
                            widget.i0[propertyName] = propertyValue
                        } else if (attrValue is A.h_2) {
                            // A six-digit "#RRGGBB" gets "FF" in front before parsing. For
                            // example, "#336699" becomes 0xFF336699, which is 4281558681 as a Long
                            // and -13408615 after toInt. Text without "#" leaves -1 and is
                            // skipped, and non-hex digits throw NumberFormatException.
                            val colorString = attrValue.b()
                            var color: Long = -1
                            if (colorString.startsWith("#")) {
                                var hexString = colorString.substring(1)
                                if (hexString.length == 6) {
                                    hexString = "FF" + hexString
                                }
                                color = java.lang.Long.parseLong(hexString, 16)
                            }
                            if (color != -1L) {
                                widget.h0[propertyName] = color.toInt()
                            }
                        }
                    }
                }
                "rotationX" -> {
                    // The rotation, pivot, scale, weight, bias and alpha keys store the value from
                    // constraints.j directly; the translation keys below also pass it through
                    // motionScene.a.d.
                    widget.z = constraints.j(constraint.i(key))
                }
                "rotationY" -> {
                    widget.A = constraints.j(constraint.i(key))
                }
                "rotationZ" -> {
                    widget.B_3 = constraints.j(constraint.i(key))
                }
                "translationX" -> {
                    widget.C = motionScene.a.d(constraints.j(constraint.i(key)))
                }
                "translationY" -> {
                    widget.D = motionScene.a.d(constraints.j(constraint.i(key)))
                }
                "translationZ" -> {
                    widget.E = motionScene.a.d(constraints.j(constraint.i(key)))
                }
                "height" -> {
                    // "height" and "width" replace the e0 and d0 defaults set by
                    // applyConstraintSetEntry with the result of parseDimension.
                    widget.e0 = parseDimension(constraint, key, motionScene, motionScene.a)
                }
                "motion" -> {
                    // A non-A.g_2 value returns. Otherwise a fresh z.a_2 is built with arrays of
                    // 10, 10, 10, 10, 5 and 5 slots and zero counters, and each recognised key is
                    // recorded on it. Unrecognised keys are skipped.
                    val motion = constraint.i(key) as? A.g_2 ?: return
                    val motionEntry = z.a_2()
                    motionEntry.a = IntArray(10)
                    motionEntry.b = IntArray(10)
                    motionEntry.c = 0
                    motionEntry.d = IntArray(10)
                    motionEntry.e = FloatArray(10)
                    motionEntry.f = 0
                    motionEntry.g = IntArray(5)
                    motionEntry.h = arrayOfNulls(5)
                    motionEntry.i = 0

                    for (motionKey in motion.s() as ArrayList<String>) {
                        when (motionKey) {
                            "stagger" -> motionEntry.a(motion.k(motionKey), 600)
                            "easing" -> motionEntry.c(603, motion.p(motionKey))
                            "quantize" -> {
                                // The array form reads up to three entries by position, so a
                                // shorter array records only the leading ones. A non-array value
                                // is read through d().
                                val value2 = motion.i(motionKey)
                                if (value2 is A.a_2) {
                                    val arraySize = value2.k.size
                                    if (arraySize > 0) {
                                        motionEntry.b(610, value2.l(0))
                                        if (arraySize > 1) {
                                            motionEntry.c(611, value2.o(1))
                                            if (arraySize > 2) {
                                                motionEntry.a(value2.j(2), 602)
                                            }
                                        }
                                    }
                                } else {
                                    val intElement = motion.i(motionKey)
                                    if (intElement == null) {
                                        throw CLParsingException("no int found for key <$motionKey>, found [${intElement!!.e()}] : $intElement", motion)
                                    }
                                    motionEntry.b(610, intElement.d())
                                }
                            }
                            "pathArc" -> {
                                // Only the six listed names are accepted, and the stored value is
                                // the name's position. "flip" stores 3; an unknown name is printed
                                // to standard error and nothing is recorded.
                                val pathArcValue = motion.p(motionKey)
                                val pathArcValues = arrayOf("none", "startVertical", "startHorizontal", "flip", "below", "above")
                                var pathArcIndex = -1
                                for (i in pathArcValues.indices) {
                                    if (pathArcValues[i] == pathArcValue) {
                                        pathArcIndex = i
                                        break
                                    }
                                }
                                if (pathArcIndex == -1) {
                                    System.err.println("0 pathArc = '$pathArcValue'")
                                } else {
                                    motionEntry.b(607, pathArcIndex)
                                }
                            }
                            "relativeTo" -> motionEntry.c(605, motion.p(motionKey))
                        }
                    }
                }
                "pivotX" -> {
                    widget.x = constraints.j(constraint.i(key))
                }
                "pivotY" -> {
                    widget.y = constraints.j(constraint.i(key))
                }
                "scaleX" -> {
                    widget.G = constraints.j(constraint.i(key))
                }
                "scaleY" -> {
                    widget.H = constraints.j(constraint.i(key))
                }
                "hRtlBias" -> {
                    // When motionScene.b is false the bias is mirrored, and when it is true it is
                    // kept. Example: 0.3 becomes 0.7 when the flag is false. The value goes into
                    // the same h that "hBias" writes.
                    val bias = constraints.j(constraint.i(key))
                    widget.h = if (!motionScene.b) 1.0f - bias else bias
                }
                "vWeight" -> {
                    widget.g = constraints.j(constraint.i(key))
                }
                "alpha" -> {
                    widget.F = constraints.j(constraint.i(key))
                }
                "hBias" -> {
                    widget.h = constraints.j(constraint.i(key))
                }
                "vBias" -> {
                    widget.i = constraints.j(constraint.i(key))
                }
                "width" -> {
                    widget.d0 = parseDimension(constraint, key, motionScene, motionScene.a)
                }
                "hWeight" -> {
                    widget.f = constraints.j(constraint.i(key))
                }
                "centerHorizontally" -> {
                    val targetId = constraint.p(key)
                    val target = if (targetId == "parent") motionScene.b(0) else motionScene.b(targetId)
                    widget.o(target)
                    widget.i(target)
                }
                "visibility" -> {
                    when (constraint.p(key)) {
                        "invisible" -> {
                            widget.I = 4
                            widget.F = 0f
                        }
                        "gone" -> widget.I = 8
                        "visible" -> widget.I = 0
                    }
                }
                else -> {
                    applyAnchorProperty(constraint, widget, key, constraints, motionScene)
                }
            }
        }

        @JvmStatic
        @Throws(CLParsingException::class)
        fun applyAnchorProperty(
            constraint: A.g_2,
            widget: B.b_2,
            key: String,
            constraints: v1.c_2,
            motionScene: w.q_2
        ) {
            // There are two forms. An array with at least two entries gives the target id, the
            // target side, an optional margin at index 2 and an optional gone margin at index 3. A
            // plain string gives only a target id, and this method returns when neither form is
            // present.
            val isLtr = motionScene.b
            val anchorElement = constraint.n(key)
            val anchor = if (anchorElement is A.a_2) anchorElement else null
            if (anchor != null && anchor.k.size > 1) {
                val target = anchor.o(0)
                val anchor2 = anchor.m(1)
                val str: String? = if (anchor2 is A.h_2) anchor2.b() else null
                var circularDistance = 0f
                // Both margins default to 0 and pass through motionScene.a.d. Example: ["parent",
                // "top", 16] takes its margin from 16 and keeps the gone margin at 0.
                val mMargin: Float = if (anchor.k.size > 2) {
                    motionScene.a.d(constraints.j(anchor.m(2)))
                } else 0f
                val mGoneMargin: Float = if (anchor.k.size > 3) {
                    motionScene.a.d(constraints.j(anchor.m(3)))
                } else 0f

                val targetAnchor = if (target == "parent") {
                    motionScene.b(0)
                } else {
                    motionScene.b(target)
                }

                // The key names the widget's side and str names the target's side. Each pair sets
                // j0 and links one field to the target, except bottom-to-bottom and top-to-top,
                // which reuse widget.e and widget.p.
                when (key) {
                    "baseline" -> when (str!!) {
                        "baseline" -> {
                            motionScene.a(widget.a)
                            motionScene.a(targetAnchor.a)
                            widget.j0 = 15
                            widget.X = targetAnchor
                        }
                        "bottom" -> {
                            motionScene.a(widget.a)
                            widget.j0 = 17
                            widget.Z = targetAnchor
                        }
                        "top" -> {
                            motionScene.a(widget.a)
                            widget.j0 = 16
                            widget.Y = targetAnchor
                        }
                    }
                    "circular" -> {
                        // Here index 1 is read as an angle, not as a side name. The distance at
                        // index 2 is optional and defaults to 0, and the widget's a0 is set from
                        // widget.j on the target.
                        val angle = constraints.j(anchor.h(1))
                        if (anchor.k.size > 2) {
                            circularDistance = motionScene.a.d(constraints.j(anchor.m(2)))
                        }
                        widget.a0 = widget.j(targetAnchor)
                        widget.b0 = angle
                        widget.c0 = circularDistance
                        widget.j0 = 20
                    }
                    "bottom" -> when (str!!) {
                        "baseline" -> {
                            motionScene.a(targetAnchor.a)
                            widget.j0 = 14
                            widget.W = targetAnchor
                        }
                        "bottom" -> widget.e(targetAnchor)
                        "top" -> {
                            widget.j0 = 12
                            widget.U = targetAnchor
                        }
                    }
                    "top" -> when (str!!) {
                        "baseline" -> {
                            motionScene.a(targetAnchor.a)
                            widget.j0 = 11
                            widget.T = targetAnchor
                        }
                        "bottom" -> {
                            widget.j0 = 10
                            widget.S = targetAnchor
                        }
                        "top" -> widget.p(targetAnchor)
                    }
                    "end", "left", "right", "start" -> {
                        // Horizontal sides are resolved to left or right by the layout direction.
                        val sourceIsLeft = when (key) {
                            "end" -> !isLtr
                            "left" -> true
                            "right" -> false
                            else -> isLtr
                        }
                        // Any target side not matched, including "left", counts as left. Example:
                        // with isLtr false, key "start" and target "end" give sourceIsLeft false
                        // and targetIsLeft true, so j0 becomes 3 and L holds the target.
                        val targetIsLeft = when (str!!) {
                            "end" -> !isLtr
                            "right" -> false
                            "start" -> isLtr
                            else -> true
                        }
                        if (sourceIsLeft) {
                            if (targetIsLeft) {
                                widget.j0 = 1
                                widget.J = targetAnchor
                            } else {
                                widget.j0 = 2
                                widget.K = targetAnchor
                            }
                        } else if (targetIsLeft) {
                            widget.j0 = 3
                            widget.L = targetAnchor
                        } else {
                            widget.j0 = 4
                            widget.M = targetAnchor
                        }
                    }
                }
                // Margins are applied after the link is set. This runs for every key, including a
                // "baseline" pairing that matched nothing, and l must return an object that n can
                // be called on.
                widget.l(mMargin).n(mGoneMargin)
            } else {
                // The string form links a side to the same side of the target, matching the array
                // form with equal source and target. Only the five keys below act, and others such
                // as "left" do nothing here.
                val anchor5 = constraint.q(key) ?: return
                val targetAnchor = if (anchor5 == "parent") {
                    motionScene.b(0)
                } else {
                    motionScene.b(anchor5)
                }

                when (key) {
                    "baseline" -> {
                        motionScene.a(widget.a)
                        motionScene.a(targetAnchor.a)
                        widget.j0 = 15
                        widget.X = targetAnchor
                    }
                    "bottom" -> widget.e(targetAnchor)
                    "end" -> if (isLtr) {
                        widget.j0 = 4
                        widget.M = targetAnchor
                    } else {
                        widget.j0 = 1
                        widget.J = targetAnchor
                    }
                    "top" -> widget.p(targetAnchor)
                    "start" -> if (isLtr) {
                        widget.j0 = 1
                        widget.J = targetAnchor
                    } else {
                        widget.j0 = 4
                        widget.M = targetAnchor
                    }
                }
            }
        }

        @JvmStatic
        @Throws(CLParsingException::class)
        fun parseDimension(
            constraint: A.g_2,
            key: String,
            motionScene: w.q_2,
            referenceWidget: N2.u
        ): B.f_2 {
            // The result defaults to B.f_2.b(0). A string goes through parseDimensionString, and a
            // number goes through referenceWidget.d and then motionScene.c. An A.g_2 object may
            // give "value", "min" and "max", and any other element type keeps the default.
            val element = constraint.i(key)
            var dimension = B.f_2.b(0)

            if (element is A.h_2) {
                dimension = parseDimensionString(element.b())
            } else if (element is A.e_2) {
                dimension = B.f_2.b(motionScene.c(referenceWidget.d(constraint.k(key))))
            } else if (element is A.g_2) {
                val content = element.q("value")
                if (content != null) {
                    dimension = parseDimensionString(content)
                }
                // A numeric "min" is applied only when its converted value is zero or more. Any
                // string "min" sets a to -2.
                val widthValue = element.n("min")
                if (widthValue != null) {
                    if (widthValue is A.e_2) {
                        val minValue = motionScene.c(referenceWidget.d(widthValue.c()))
                        if (minValue >= 0) {
                            dimension.a = minValue
                        }
                    } else if (widthValue is A.h_2) {
                        dimension.a = -2
                    }
                }
                // A numeric "max" is written only when b is already zero or more. A string "max"
                // changes f and b only when g is set, which parseDimensionString does for percent
                // and ratio text.
                val maxValue = element.n("max")
                if (maxValue != null) {
                    if (maxValue is A.e_2) {
                        val max = motionScene.c(referenceWidget.d(maxValue.c()))
                        if (dimension.b >= 0) {
                            dimension.b = max
                        }
                    } else if (maxValue is A.h_2) {
                        val wrap = B.f_2.i
                        if (dimension.g) {
                            dimension.f = wrap
                            dimension.b = Int.MAX_VALUE
                        }
                    }
                }
            }
            return dimension
        }

        @JvmStatic
        fun parseDimensionString(str: String): B.f_2 {
            // Keywords pick fixed kinds, and other text keeps B.f_2.b(0) unless it is a percent or
            // contains a colon. "12.5%" stores 0.125 in c, sets g and zeroes b, while "16:9" is
            // kept whole in e with f set to spread. Text like "abc%" throws NumberFormatException.
            var dimension = B.f_2.b(0)
            val spread = B.f_2.j
            val wrap = B.f_2.i
            when (str) {
                "preferWrap" -> dimension = B.f_2.c(wrap)
                "parent" -> dimension = B.f_2(B.f_2.k)
                "spread" -> dimension = B.f_2.c(spread)
                "wrap" -> dimension = B.f_2(wrap)
                else -> if (str.endsWith("%")) {
                    val percent = java.lang.Float.parseFloat(str.substring(0, str.indexOf('%'))) / 100f
                    dimension = B.f_2(B.f_2.l)
                    dimension.c = percent
                    dimension.g = true
                    dimension.b = 0
                } else if (str.contains(":")) {
                    dimension = B.f_2(B.f_2.m)
                    dimension.e = str
                    dimension.f = spread
                    dimension.g = true
                }
            }
            return dimension
        }

        @JvmStatic
        @Throws(CLParsingException::class)
        fun applyGuidelineParams(
            orientation: Int,
            state: w.q_2,
            id: String,
            element: A.g_2
        ) {
            // state.d runs for the id before reference.c is cast to C.g_2, and a non-guideline
            // object there throws ClassCastException. Orientation 0 forces isLtr to true, so
            // "start" and "end" then ignore state.b.
            val keys = element.s()
            val reference = state.b(id)
            if (orientation == 0) {
                state.d(0, id)
            } else {
                state.d(1, id)
            }
            val isLtr = state.b || orientation == 0
            val guideline = reference.c as C.g_2
            var isPercent = false
            var fromStart = true
            var position = 0.0f
            // For position and side, the last matching key wins. isPercent is never cleared once
            // set, so a later absolute key only overwrites position and side.
            for (key in keys as ArrayList<String>) {
                when (key) {
                    "percent" -> {
                        val value = element.n(key)
                        val percentArray = if (value is A.a_2) value else null
                        if (percentArray != null) {
                            // An array of one or no entries marks the guideline as percent but
                            // keeps the earlier position and side. An unknown side name at index 0
                            // leaves fromStart as it was.
                            if (percentArray.k.size <= 1) {
                                isPercent = true
                                continue
                            }
                            val side = percentArray.o(0)
                            position = percentArray.j(1)
                            when (side) {
                                "end" -> fromStart = !isLtr
                                "left" -> fromStart = true
                                "right" -> fromStart = false
                                "start" -> fromStart = isLtr
                            }
                        } else {
                            position = element.k(key)
                            fromStart = true
                        }
                        isPercent = true
                    }
                    "end" -> {
                        position = state.a.d(element.k(key))
                        fromStart = !isLtr
                    }
                    "left" -> {
                        position = state.a.d(element.k(key))
                        fromStart = true
                    }
                    "right" -> {
                        position = state.a.d(element.k(key))
                        fromStart = false
                    }
                    "start" -> {
                        position = state.a.d(element.k(key))
                        fromStart = isLtr
                    }
                }
            }
            // A percent guideline clears d and e and stores the fraction in f, or 1 minus it from
            // the end, so 0.25 from the end becomes 0.75. An absolute one converts position with
            // guideline.a.c into d from the start or e from the end, and sets f to 0.
            if (isPercent) {
                if (fromStart) {
                    guideline.d = -1
                    guideline.e = -1
                    guideline.f = position
                } else {
                    guideline.d = -1
                    guideline.e = -1
                    guideline.f = 1.0f - position
                }
            } else if (fromStart) {
                guideline.d = guideline.a.c(position)
                guideline.e = -1
                guideline.f = 0.0f
            } else {
                guideline.d = -1
                guideline.e = guideline.a.c(position)
                guideline.f = 0.0f
            }
        }
    }
}
