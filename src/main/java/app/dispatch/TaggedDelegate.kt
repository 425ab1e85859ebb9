/*
 * Wraps one value per instance and picks its behaviour from an integer kind set by the constructor
 * that built it. Each constructor stores a value in delegate, such as a map, a state flow, a
 * Parcel, a converter, a spring spec or an order service. Most methods cast delegate straight to
 * the type they expect, so a method only works on an instance built for the matching kind;
 * convert, collect and get also branch on kind. Callers must pick the constructor that fits the
 * methods they will call, because delegate is shared mutable state that every method reads.
 * Companion functions page through the order service held by a repository instance and map each
 * item into OngoingOrder values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.dispatch

import android.content.Context
import android.os.Parcel
import android.util.SparseArray
import android.widget.EditText
import android.widget.TextView
import androidx.datastore.core.Data
import androidx.datastore.core.DataStore
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.UnInitialized
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.Strictness
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.calrilio.ods.network.DeliveryPageDto
import com.calrilio.ods.network.OngoingPageDto
import com.calrilio.ods.network.OrderService
import com.calrilio.ods.network.unwrap
import java.util.Optional
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.internal.SafeCollector
import okhttp3.ResponseBody
import app.login.OngoingOrder
import retrofit2.Converter
import app.auth.Session
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.viewsintegration.EmojiTextViewHelper
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatSpringSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.ui.unit.Density
import androidx.compose.runtime.State

/**
 * Holder whose behaviour is selected by [kind]; [delegate] carries the wrapped value for that kind.
 */
@Suppress("UNCHECKED_CAST")
class TaggedDelegate : Flow<Any?>, Converter<ResponseBody, Any?>, s.q_2, s.l1_2<AnimationVector>, DataStore<Any?>, v3.i_2 {

    /**
     * Set exactly once by every constructor; convert, collect and get switch on it, and the other
     * methods assume delegate already holds the type that this kind's constructor put there, so a
     * mismatch ends in a ClassCastException.
     */
    @JvmField
    val kind: Int

    /**
     * Public and mutable; it stays null only when the (kind, marker) constructor is used.
     */
    @JvmField
    var delegate: Any? = null

    constructor(kind: Int, delegate: Any?) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * The marker flag is never read and delegate is left null.
     */
    constructor(kind: Int, marker: Boolean) {
        this.kind = kind
    }

    /**
     * Chooses a default value by kind: kind 10 gets an access-ordered LinkedHashMap (third
     * argument true) and kind 13 a state flow that starts at UnInitialized, which tryUpdate and
     * currentState rely on. Any kind not listed, for example 3, falls to a SparseArray with
     * capacity 10.
     */
    constructor(kind: Int) {
        this.kind = kind
        delegate = when (kind) {
            6 -> p.x_2<Any?, Any?>()
            10 -> LinkedHashMap<Any?, Any?>(0, 0.75f, true)
            12 -> AtomicInteger(0)
            13 -> MutableStateFlow<androidx.datastore.core.State<*>>(UnInitialized)
            16 -> p.l_2<r1.s_2>()
            28 -> c7.o_2(b7.e_2.h)
            else -> SparseArray<Any?>(10)
        }
    }

    constructor(density: Density) {
        kind = 15
        delegate = r.y_2(r.c0_2.a, density)
    }

    /**
     * The Gson instance is not kept; only the adapter is stored, and convert reads it for every
     * kind other than 8.
     */
    constructor(gson: Gson, adapter: TypeAdapter<*>) {
        kind = 9
        delegate = adapter
    }

    /**
     * With n time points there are n - 1 segments, and segment i runs from timePoints[i] to
     * timePoints[i + 1], taking start values from values[i] and end values from values[i + 1];
     * arcModes needs at least n - 1 entries and values at least n.
     */
    constructor(arcModes: IntArray, timePoints: FloatArray, values: Array<FloatArray>) {
        kind = 17
        val segmentCount = timePoints.size - 1
        val arcs = arrayOfNulls<Array<s.r_2?>>(segmentCount)
        // Both start at 1 and carry over between segments, so an unlisted mode reuses the previous
        // arcMode. For example, arcModes [3, 3, 0] give arcMode 2, then 1, then 3, with
        // verticalMode left at 1.
        var verticalMode = 1
        var arcMode = 1
        for (i in 0 until segmentCount) {
            when (arcModes[i]) {
                0 -> arcMode = 3
                1 -> {
                    verticalMode = 1
                    arcMode = verticalMode
                }
                2 -> {
                    verticalMode = 2
                    arcMode = verticalMode
                }
                3 -> {
                    // alternates between the two vertical modes
                    verticalMode = if (verticalMode != 1) 1 else 2
                    arcMode = verticalMode
                }
                4 -> arcMode = 4
                5 -> arcMode = 5
            }
            val points = values[i]
            // Counts coordinate pairs, halving the size and rounding up; four values give two
            // pairs.
            val pairCount = points.size / 2 + points.size % 2
            val segment = arrayOfNulls<s.r_2>(pairCount)
            for (j in 0 until pairCount) {
                // Pair j reads entries 2j and 2j + 1 from both this segment's and the next
                // segment's value arrays.
                val offset = j * 2
                segment[j] = s.r_2(
                    arcMode,
                    timePoints[i],
                    timePoints[i + 1],
                    values[i][offset],
                    values[i][offset + 1],
                    values[i + 1][offset],
                    values[i + 1][offset + 1]
                )
            }
            arcs[i] = segment
        }
        delegate = arcs
    }

    constructor(view: TextView) {
        kind = 26
        delegate = EmojiTextViewHelper(view)
    }

    constructor(editText: EditText) {
        kind = 25
        delegate = o7.r0_2(editText)
    }

    /**
     * Keeps the application context rather than the given one, so a short-lived context such as an
     * Activity is not held.
     */
    constructor(context: Context) {
        kind = 24
        delegate = context.applicationContext
    }

    /**
     * collect runs this block as the flow body for kind 22.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) {
        kind = 22
        delegate = block
    }

    /**
     * With a threshold this uses l1.g_2; without one it builds a kind-19 holder whose get returns
     * a FloatSpringSpec with threshold 0.01. Either result is wrapped in k.e_2, which a, b, d, l
     * and n forward to.
     */
    constructor(dampingRatio: Float, stiffness: Float, visibilityThreshold: AnimationVector?) {
        kind = 21
        val animations: s.l1_2<AnimationVector> = if (visibilityThreshold != null) {
            l1.g_2(dampingRatio, stiffness, visibilityThreshold)
        } else {
            TaggedDelegate(dampingRatio, stiffness)
        }
        delegate = k.e_2<AnimationVector>(animations)
    }

    constructor(dampingRatio: Float, stiffness: Float) {
        kind = 19
        delegate = FloatSpringSpec(dampingRatio, stiffness, 0.01f)
    }

    /**
     * Used on kind 6. It walks the map's metadata one long per group of eight slots, reading the
     * low byte for each slot and shifting right by 8; a byte below 128 marks a slot to inspect. A
     * value identical to scope is dropped with map.h, and a p.a0_2 value is dropped when
     * scopes.g() returns true after scopes.j(scope).
     */
    fun removeScope(scope: Any?) {
        val map = delegate as p.x_2<Any?, Any?>
        val metadata = map.a
        // A metadata array shorter than two longs means no group is walked.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var groupIndex = 0
            while (true) {
                var group = metadata[groupIndex]
                // skip groups whose slots are all empty or deleted
                if (((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // Gives 8 for every group before lastIndex and 7 for the group at lastIndex.
                    // For example, with lastIndex 2, groups 0 and 1 scan eight slots and group 2
                    // scans seven.
                    val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        if ((group and 0xffL) < 128L) {
                            val index = (groupIndex shl 3) + slot
                            val value = map.c[index]
                            val matches = if (value is p.a0_2<*>) {
                                val scopes = value as p.a0_2<Any?>
                                scopes.j(scope)
                                scopes.g()
                            } else {
                                value === scope
                            }
                            if (matches) {
                                map.h(index)
                            }
                        }
                        group = group shr 8
                    }
                    // Only the group at lastIndex scans fewer than eight slots, so this ends the
                    // walk right after it.
                    if (slotCount != 8) {
                        return
                    }
                }
                // Also ends the walk when the final group was skipped by the test above.
                if (groupIndex == lastIndex) {
                    return
                }
                groupIndex++
            }
        }
    }

    /**
     * Retries through compareAndSet until no other writer has changed the cached value between the
     * read and the write. ReadException and UnInitialized are always replaced. Data is replaced
     * only by a strictly higher version: with cached version 3, a new state of version 3 keeps the
     * cached one. Final is never replaced.
     */
    fun tryUpdate(newState: androidx.datastore.core.State<*>) {
        val cache = delegate as MutableStateFlow<androidx.datastore.core.State<*>>
        do {
            val cached = cache.value
            val updated = when (cached) {
                is ReadException<*>, UnInitialized -> newState
                is Data<*> -> if (newState.version > cached.version) newState else cached
                is Final<*> -> cached
            }
        } while (!cache.compareAndSet(cached, updated))
    }

    /**
     * a, b, d, l and n forward only to the k.e_2 value built by the kind-21 constructor.
     */
    override fun a(): Boolean = (delegate as k.e_2<AnimationVector>).a()

    override fun b(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long =
        (delegate as k.e_2<AnimationVector>).b(initialValue, targetValue, initialVelocity)

    /**
     * The transform is wrapped in u3.c_2 before the wrapped DataStore receives it.
     */
    override suspend fun updateData(transform: suspend (t: Any?) -> Any?): Any? =
        (delegate as DataStore<Any?>).updateData(u3.c_2(transform, null, 0) as suspend (Any?) -> Any?)

    override fun d(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector =
        (delegate as k.e_2<AnimationVector>).d(playTimeNanos, initialValue, targetValue, initialVelocity)

    /**
     * Kind 8 wraps the inner converter's result in Optional, so a null result becomes
     * Optional.empty(). Other kinds read JSON with the stored TypeAdapter and reject trailing
     * content: a body of {"a":1} {} throws JsonIOException after the first object. Only this
     * second path closes the body, and it does so even when reading throws.
     */
    override fun convert(value: ResponseBody): Any? {
        when (kind) {
            8 -> return Optional.ofNullable((delegate as Converter<ResponseBody, *>).convert(value))
            else -> {
                val jsonReader = JsonReader(value.charStream())
                jsonReader.strictness = Strictness.LEGACY_STRICT
                try {
                    val result = (delegate as TypeAdapter<*>).read(jsonReader)
                    if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                        throw JsonIOException("JSON document was not fully consumed.")
                    }
                    return result
                } finally {
                    value.close()
                }
            }
        }
    }

    /**
     * The index is ignored; kind 19 yields its spring spec, and any other kind casts delegate the
     * same way.
     */
    override fun get(index: Int): FloatAnimationSpec = when (kind) {
        19 -> delegate as FloatSpringSpec
        else -> delegate as FloatAnimationSpec
    }

    override val data: Flow<Any?>
        get() = (delegate as DataStore<Any?>).data

    /**
     * Core size 0, at most one thread, and core timeout allowed, so the single loader thread exits
     * after 15 idle seconds. The executor itself is handed to the o7.l_2 task along with the
     * callback.
     */
    override fun h(loaderCallback: EmojiCompat.MetadataRepoLoaderCallback) {
        val threadFactory = v3.a_2("EmojiCompatInitializer")
        val executor = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque<Runnable>(), threadFactory)
        executor.allowCoreThreadTimeOut(true)
        executor.execute(o7.l_2(this, loaderCallback, executor, 2))
    }

    override fun l(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector =
        (delegate as k.e_2<AnimationVector>).l(playTimeNanos, initialValue, targetValue, initialVelocity)

    /**
     * Kind 4 collects the wrapped flow through n5.d_2 around the collector. Other kinds run the
     * stored block on a SafeCollector tied to the caller's coroutine context, and
     * releaseIntercepted runs in finally whether the block returns or throws.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            4 -> (delegate as Flow<Any?>).collect(n5.d_2(collector, 0))
            else -> {
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    (delegate as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }

    override fun n(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector =
        (delegate as k.e_2<AnimationVector>).n(initialValue, targetValue, initialVelocity)

    /**
     * Used on kind 6. A key holds one scope until a second, distinct scope arrives, and then a
     * p.a0_2 holds both; adding the same instance again keeps the single value. A negative result
     * from map.d means the key is absent, and its inverse is the slot to fill: -6 writes key and
     * value at 5.
     */
    fun add(key: Any?, scope: Any?) {
        val map = delegate as p.x_2<Any?, Any?>
        val index = map.d(key)
        val isNew = index < 0
        val existing = if (isNew) null else map.c[index]
        var value = scope
        if (existing != null) {
            value = if (existing is p.a0_2<*>) {
                (existing as p.a0_2<Any?>).a(scope)
                existing
            } else if (existing !== scope) {
                val scopes = p.a0_2<Any?>()
                scopes.a(existing)
                scopes.a(scope)
                scopes
            } else {
                existing
            }
        }
        if (isNew) {
            val insertIndex = index.inv()
            map.b[insertIndex] = key
            map.c[insertIndex] = value
            return
        }
        map.c[index] = value
    }

    fun writeByte(value: Byte) {
        (delegate as Parcel).writeByte(value)
    }

    fun writeFloat(value: Float) {
        (delegate as Parcel).writeFloat(value)
    }

    /**
     * Writes a type byte of 1 or 2 for the two listed type values and 0 otherwise. The float from
     * s2.m_2.c follows whenever the type is not 0, so a reader takes the byte first.
     */
    fun writeTextUnit(textUnit: Long) {
        val type = s2.m_2.b(textUnit)
        var typeCode = 0
        if (!s2.n_2.a(type, 0L)) {
            if (s2.n_2.a(type, 4294967296L)) {
                typeCode = 1
            } else if (s2.n_2.a(type, 8589934592L)) {
                typeCode = 2
            }
        }
        writeByte(typeCode.toByte())
        if (!s2.n_2.a(s2.m_2.b(textUnit), 0L)) {
            writeFloat(s2.m_2.c(textUnit))
        }
    }

    /**
     * Reads the kind-13 flow's current value without suspending.
     */
    fun currentState(): androidx.datastore.core.State<*> = (delegate as MutableStateFlow<androidx.datastore.core.State<*>>).value

    /**
     * If emojiCompat.b() returns 1, a fixed true state comes back at once. Otherwise a false
     * mutable state is returned, after it has been passed with this holder to o2.g_2 and
     * registered through emojiCompat.g.
     */
    fun fontLoadState(): State<Boolean> {
        val emojiCompat = v3.j.a()
        if (emojiCompat.b() == 1) {
            return o2.k_2(true)
        }
        val loaded = app.runtime.ComposeRuntime.mutableStateOf(false, m0.t0_2.i)
        emojiCompat.g(o2.g_2(loaded, this))
        return loaded
    }

    /**
     * Any exception thrown while loading comes back as a failed Result instead of escaping to the
     * caller.
     */
    suspend fun loadOrders(shop: Session): Result<List<OngoingOrder>> = runCatching {
        coroutineScope(b0.s0_2(this, shop, null, 8) as suspend CoroutineScope.() -> List<OngoingOrder>)
    }

    /**
     * Does nothing when manager.r is null. Otherwise it clears y and z and recurses into every
     * non-null fragment from manager.c.o(), so nested managers at every depth are reached.
     */
    fun noteStateNotSaved() {
        val manager = (delegate as z3.f_2).f
        if (manager.r != null) {
            manager.y = false
            manager.z = false
            for (fragment in manager.c.o()) {
                if (fragment != null) {
                    // Each fragment hands the notice on to its own child manager.
                    TaggedDelegate(kind, z3.f_2(fragment.u)).noteStateNotSaved()
                }
            }
        }
    }

    /**
     * Used on kind 16, where delegate holds the data saved from the previous event for each
     * pointer id. A pointer with no saved entry reports its current time and position as the
     * previous ones and previous down as false. After each change is built, a pointer whose e is
     * true is saved for the next event, and any other pointer's entry is removed. For example, id
     * 7 going down shows previous down false, and on the next event it shows true.
     */
    fun produce(event: d0.r_2, positionCalculator: y1.q_2): o7.r0_2 {
        val previousData = delegate as p.l_2<r1.s_2>
        val pointers = event.e as List<*>
        val changes = p.l_2<r1.r_2>(pointers.size)
        val size = pointers.size
        for (index in 0 until size) {
            val pointer = pointers[index] as r1.t_2
            val id = pointer.a
            val slot = q.a_2.b(previousData.e, previousData.g, id)
            // A slot whose value is p.m_2.a counts as no entry.
            val stored = if (slot < 0 || previousData.f[slot] === p.m_2.a) null else previousData.f[slot]
            val previous = stored as r1.s_2?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (previous == null) {
                previousTime = pointer.b
                previousPosition = pointer.d
                previousDown = false
            } else {
                previousTime = previous.a
                previousDown = previous.c
                // The saved position came from pointer.c and passes through positionCalculator.D,
                // while the no-entry case uses pointer.d as it stands.
                previousPosition = positionCalculator.D(previous.b)
            }
            val pointerId = pointer.a
            changes.c(
                pointerId,
                r1.r_2(
                    pointerId, pointer.b, pointer.d, pointer.e, pointer.f, previousTime, previousPosition,
                    previousDown, pointer.g, pointer.i, pointer.j, pointer.k
                )
            )
            val down = pointer.e
            if (down) {
                previousData.c(id, r1.s_2(pointer.b, pointer.c, down))
            } else {
                previousData.d(id)
            }
        }
        return o7.r0_2(9, changes, event)
    }

    /**
     * Returns true only when scope was found under key. A p.a0_2 value drops the key only if j
     * reported true and g() then returns true. A single value is compared with ==, not by identity
     * as removeScope does.
     */
    fun remove(key: Any?, scope: Any?): Boolean {
        val map = delegate as p.x_2<Any?, Any?>
        val value = map.e(key)
        if (value != null) {
            if (value is p.a0_2<*>) {
                val scopes = value as p.a0_2<Any?>
                val removed = scopes.j(scope)
                if (removed && scopes.g()) {
                    map.g(key)
                }
                return removed
            }
            if (value == scope) {
                map.g(key)
                return true
            }
        }
        return false
    }

    companion object {
        /**
         * Serves both as the requested page size and as the test for the last page.
         */
        private const val PAGE_SIZE = 100

        @JvmStatic
        suspend fun fetchOngoingOrders(repository: TaggedDelegate, shopId: String): List<OngoingOrder> {
            val orders = ArrayList<OngoingOrder>()
            var pageNumber = 1
            while (true) {
                val service = repository.delegate as OrderService
                val params = mapOf(
                    "shop_id" to shopId,
                    "page_num" to pageNumber,
                    "page_size" to PAGE_SIZE,
                    "order_status" to listOf("to_accept", "ongoing"),
                    "statuses" to listOf("UNPAID")
                )
                val page = unwrap(service.ongoing(params)) as OngoingPageDto
                val items = page.items ?: emptyList()
                val mapped = ArrayList<OngoingOrder>()
                for (dto in items) {
                    var order: OngoingOrder? = null
                    val orderId = dto.orderId?.takeIf { !it.isBlank() }
                    if (orderId != null) {
                        val status = dto.status?.takeIf { !it.isBlank() }
                        if (status != null) {
                            order = OngoingOrder(
                                orderId, dto.createAt ?: 0L, status, dto.orderType, dto.pickupCode,
                                dto.tableNumber, dto.mealPrepareStatus, dto.fulfillmentStatus, false
                            )
                        }
                    }
                    if (order != null) {
                        mapped.add(order)
                    }
                }
                orders.addAll(mapped)
                pageNumber++
                // a short page is the last one
                if (items.size != PAGE_SIZE) {
                    return orders
                }
            }
        }

        @JvmStatic
        suspend fun fetchDeliveryOrders(repository: TaggedDelegate, shopId: String): List<OngoingOrder> {
            val orders = ArrayList<OngoingOrder>()
            val seenAnchors = LinkedHashSet<String>()
            var anchorId = ""
            while (true) {
                if (!seenAnchors.add(anchorId)) {
                    throw IllegalStateException("Repeated delivery anchor")
                }
                val service = repository.delegate as OrderService
                val params = mapOf(
                    "shop_id" to shopId,
                    "anchor_id" to anchorId,
                    "page_size" to PAGE_SIZE,
                    "platform_list" to listOf("all"),
                    "is_only_thirdparty" to true,
                    "status_list" to listOf("to_accept", "upcoming", "preparing", "ready", "out_of_delivery")
                )
                val page = unwrap(service.deliveries(params)) as DeliveryPageDto
                val items = page.items ?: emptyList()
                val mapped = ArrayList<OngoingOrder>()
                for (dto in items) {
                    var order: OngoingOrder? = null
                    val orderId = dto.orderId?.takeIf { !it.isBlank() }
                    if (orderId != null) {
                        val status = dto.status?.takeIf { !it.isBlank() }
                        if (status != null) {
                            // There is no pickup code here, and the third-party flag comes from
                            // the item, while the ongoing path always passes false.
                            order = OngoingOrder(
                                orderId, dto.orderAt ?: 0L, status, dto.deliveryMethod, null,
                                dto.mealNumber, dto.mealPrepareStatus, dto.fulfillmentStatus, dto.thirdParty
                            )
                        }
                    }
                    if (order != null) {
                        mapped.add(order)
                    }
                }
                orders.addAll(mapped)
                // a blank anchor marks the last page
                anchorId = page.anchorId ?: ""
                if (anchorId.isBlank()) {
                    return orders
                }
            }
        }
    }
}
