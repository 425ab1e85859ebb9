/*
 * Exercises two paths: response bodies read through TaggedDelegate into a UserDto, an Optional of
 * one, or a parse failure; and ObjectFactory's choice of how to instantiate a requested Type,
 * compared with the concrete classes and error messages Gson uses. make wraps the Type in i5.a_2,
 * builds a fresh ObjectFactory(0), asks it for an adapter and calls construct(), so each case runs
 * lookup and instantiation together.
 */
package app.dispatch

import com.calrilio.ods.network.UserDto
import com.calrilio.ods.realtime.ObjectFactory
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.MalformedJsonException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.InputStream
import java.lang.reflect.Type
import java.util.ArrayDeque
import java.util.EnumSet
import java.util.Optional
import java.util.Queue
import java.util.SortedMap
import java.util.SortedSet
import java.util.Stack
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ConcurrentNavigableMap
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.TimeUnit

/**
 * Has no no-argument constructor, yet the cases below still expect construct() to hand back a
 * Point.
 */
class Point(val x: Int)
/**
 * Its no-argument constructor always throws, so construction must wrap the failure with the
 * constructor's name and keep the error as the cause.
 */
class Throwing { init { error("boom") } }

// Response bodies through TaggedDelegate's converters; Gson's constructor choice (ObjectFactory.createTypeAdapter, checkInstantiable, p() kinds 7-15).
@RunWith(RobolectricTestRunner::class)
class JsonConversionTest {
    private fun make(type: Type) = ObjectFactory(0).createTypeAdapter(i5.a_2<Any>(type)).construct()

    @Test
    fun bodiesConvertToAnnotatedDtos() {
        val gson = Gson()
        val user = TaggedDelegate(gson, gson.getAdapter(UserDto::class.java))
        // The keys are in snake case, so the equality below only holds if UserDto's fields read
        // these names.
        val json = """{"user_id":"u","shop_id":"s","shop_name":"n"}"""
        assertEquals(UserDto("u", "s", "n"), user.convert(json.toResponseBody()))
        // Kind 8 wraps the user converter: an object body is expected as Optional.of, and the
        // literal null as Optional.empty.
        val optional = TaggedDelegate(8, user)
        assertEquals(Optional.of(UserDto("u", "s", "n")) to Optional.empty<Any>(),
            optional.convert(json.toResponseBody()) to optional.convert("null".toResponseBody()))
        // A second value after the object must fail the read with MalformedJsonException instead
        // of returning the first object.
        val trailing = runCatching { user.convert("$json {}".toResponseBody()) }.exceptionOrNull()
        assertTrue(trailing is MalformedJsonException)
    }

    @Test
    fun constructorChoiceFollowsGsonOrder() {
        // EnumSet needs its element type, which only the parameterized TypeToken carries.
        assertTrue(make(object : TypeToken<EnumSet<TimeUnit>>() {}.type) is EnumSet<*>)
        // mapOf keeps insertion order, so keys and values line up in the comparison below; the two
        // Map types differ only in key type, with String keys expecting Gson's LinkedTreeMap and
        // Int keys a LinkedHashMap.
        val cases = mapOf(Stack::class.java to Stack::class.java, SortedSet::class.java to TreeSet::class.java,
            Set::class.java to LinkedHashSet::class.java, Queue::class.java to ArrayDeque::class.java,
            Collection::class.java to ArrayList::class.java, ConcurrentNavigableMap::class.java to ConcurrentSkipListMap::class.java,
            ConcurrentMap::class.java to ConcurrentHashMap::class.java, SortedMap::class.java to TreeMap::class.java,
            object : TypeToken<Map<Int, String>>() {}.type to LinkedHashMap::class.java,
            object : TypeToken<Map<String, Int>>() {}.type to LinkedTreeMap::class.java, Point::class.java to Point::class.java)
        assertEquals(cases.values.toList(), cases.keys.map { make(it).javaClass })
        // The cast fails the test if nothing is thrown, or anything other than a JsonIOException.
        val refusal = { type: Type -> runCatching { make(type) }.exceptionOrNull() as JsonIOException }
        assertTrue(refusal(Runnable::class.java).message!!.startsWith("Interfaces can't be instantiated"))
        assertTrue(refusal(InputStream::class.java).message!!.startsWith("Abstract classes can't be instantiated"))
        val failed = runCatching { make(Throwing::class.java) }.exceptionOrNull()!!
        assertEquals("Failed to invoke constructor 'app.dispatch.Throwing()' with no args" to "boom", failed.message to failed.cause?.message)
    }
}
