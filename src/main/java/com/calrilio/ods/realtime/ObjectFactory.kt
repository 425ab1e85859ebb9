/*
 * Combines many unrelated roles in one class, and the integer id given at construction picks what
 * several methods do. As a ViewModel factory it builds models through their no-argument
 * constructor, and as a result listener it logs profile-installer codes unless id is 18.
 * createTypeAdapter walks a type's raw class to choose a way of constructing it, sometimes
 * returning new ObjectFactory instances with ids 7 to 15, whose p() then creates the matching
 * empty collection. The companion adds stateless helpers for a sorted newline-separated suffix
 * table, protocol name lists, typefaces and the VM name.
 */
package com.calrilio.ods.realtime

import android.graphics.Typeface
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import d5.p_2

import androidx.compose.ui.graphics.Outline.Rectangle
import androidx.compose.ui.graphics.Outline
import f1.n0_2

import java.io.EOFException
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.nio.charset.StandardCharsets
import java.util.ArrayDeque
import java.util.Collections
import java.util.EnumMap
import java.util.EnumSet
import java.util.Queue
import java.util.SortedMap
import java.util.SortedSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ConcurrentNavigableMap
import java.util.concurrent.ConcurrentSkipListMap

import kotlin.reflect.KClass

import l2.k_2
import androidx.compose.ui.text.font.GenericFontFamily
import l2.o_2

import m7.j

import y6.y_2
import androidx.compose.ui.unit.LayoutDirection
import com.google.gson.internal.LinkedTreeMap
import androidx.compose.ui.unit.Density

/**
 * The id never changes after construction and decides what j, g, p and toString do.
 */
open class ObjectFactory(@JvmField val id: Int) :
    ViewModelProvider.Factory, p_2, n0_2, f4.e_2, o_2, l2.p_2 {

    constructor() : this(27) {
        k2.b_2()
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return create(modelClass)
    }

    /**
     * The other create overloads both end here. A model class without a declared no-argument
     * constructor fails with NoSuchMethodException, which is rethrown as a RuntimeException naming
     * the class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return try {
            modelClass.getDeclaredConstructor().newInstance()
        } catch (e: NoSuchMethodException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }
    }

    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        return create(modelClass.java, extras)
    }

    override fun j(resultCode: Int, reason: Any?) {
        when (id) {
            18 -> {}
            else -> {
                val tag = "ProfileInstaller"
                // Codes without a name here, such as 9, log an empty message.
                val message = when (resultCode) {
                    1 -> "RESULT_INSTALL_SUCCESS"
                    2 -> "RESULT_ALREADY_INSTALLED"
                    3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                    4 -> "RESULT_NOT_WRITABLE"
                    5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                    6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                    7 -> "RESULT_IO_EXCEPTION"
                    8 -> "RESULT_PARSE_EXCEPTION"
                    10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                    11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                    else -> ""
                }
                // Only the not-found, IO and parse codes are logged as errors. reason is then cast
                // to Throwable, so a non-null reason of another type throws ClassCastException.
                if (
                    resultCode == 6 ||
                    resultCode == 7 ||
                    resultCode == 8
                ) {
                    Log.e(tag, message, reason as Throwable?)
                } else {
                    Log.d(tag, message)
                }
            }
        }
    }

    override fun g() {
        when (id) {
            18 -> {}
            else -> Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
        }
    }

    private fun ignoreDiagnostic() {}

    private fun ignoreResult(code: Int, data: Any?) {}

    /**
     * Tries sources in a fixed order and returns the first one found: the EnumSet or EnumMap
     * creators, then a no-argument constructor of a concrete class, then a default collection or
     * map implementation, then whatever the checkInstantiable result yields. For example,
     * ArrayList has its own no-argument constructor and returns at the second step. The List
     * interface counts as abstract, so it skips that step and gets ObjectFactory(10), whose p()
     * makes an ArrayList.
     */
    fun createTypeAdapter(typeToken: i5.a_2<*>): p_2 {
        val factories = emptyList<Any>()
        val instanceCreators = Collections.emptyMap<Any?, Any?>()
        if (instanceCreators[typeToken.b] != null) {
            throw ClassCastException()
        }
        if (instanceCreators[typeToken.a] != null) {
            throw ClassCastException()
        }

        val type = typeToken.b
        val rawType = typeToken.a

        val specialConstructor =
            if (EnumSet::class.java.isAssignableFrom(rawType))
                d5.f_2(0, type)
            else if (rawType == EnumMap::class.java)
                d5.f_2(1, type)
            else
                null

        if (specialConstructor != null) {
            return specialConstructor
        }

        d5.d_2.f()

        // Interfaces also carry the abstract modifier, so they skip the constructor lookup.
        if (!Modifier.isAbstract(rawType.modifiers)) {
            val constructor = try {
                rawType.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                null
            }
            val errorText = constructor?.let {
                // If the constructor can't be made accessible, the failure text goes into d5.e_2
                // and is returned, rather than falling through to the collection defaults.
                try {
                    it.isAccessible = true
                    null
                } catch (e: Exception) {
                    "Failed making constructor '" + g5.c_2.b(it) +
                            "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " +
                            e.message + g5.c_2.e(e)
                }
            }
            val defaultConstructor: p_2? =
                if (constructor == null) null
                else if (errorText != null) d5.e_2(errorText, 1)
                else a5.b_2(10, constructor)

            if (defaultConstructor != null) {
                return defaultConstructor
            }
        }

        var defaultImplementation: p_2? = null

        // Sorted sets are tested before sets, and concurrent navigable maps before concurrent or
        // sorted maps, because the wider check would otherwise catch the narrower interface first.
        if (Collection::class.java.isAssignableFrom(rawType)) {
            defaultImplementation = if (SortedSet::class.java.isAssignableFrom(rawType)) {
                ObjectFactory(7)
            } else if (Set::class.java.isAssignableFrom(rawType)) {
                ObjectFactory(8)
            } else if (Queue::class.java.isAssignableFrom(rawType)) {
                ObjectFactory(9)
            } else {
                ObjectFactory(10)
            }
        } else if (Map::class.java.isAssignableFrom(rawType)) {
            defaultImplementation = if (ConcurrentNavigableMap::class.java.isAssignableFrom(rawType)) {
                ObjectFactory(11)
            } else if (ConcurrentMap::class.java.isAssignableFrom(rawType)) {
                ObjectFactory(12)
            } else if (SortedMap::class.java.isAssignableFrom(rawType)) {
                ObjectFactory(13)
            } else if (
                (type is ParameterizedType) &&
                !(
                        String::class.java.isAssignableFrom(
                            i5.a_2<Any>(type.actualTypeArguments[0]).a
                        )
                )
            ) {
                // Chosen only for a parameterized map whose key type isn't String. Raw maps and
                // String-keyed maps such as Map<String, Int> get 15, and so a LinkedTreeMap.
                ObjectFactory(14)
            } else {
                ObjectFactory(15)
            }
        }

        if (defaultImplementation != null) {
            return defaultImplementation
        }

        // Reached by interfaces and abstract classes that are neither collections nor maps. It is
        // also reached by concrete classes without a no-argument constructor, for which
        // checkInstantiable returns null.
        val error = checkInstantiable(rawType)

        return if (error != null) {
            d5.e_2(error, 0)
        } else {
            a5.b_2(9, rawType)
        }
    }

    /**
     * Ignores layoutDirection and density, so the shape depends on size alone.
     */
    override fun d(size: Long, layoutDirection: LayoutDirection, density: Density): Outline {
        return Rectangle(h6.a_2.f(0L, size))
    }

    /**
     * The requested family is created by its name.
     */
    override fun e(
        family: GenericFontFamily,
        fontWeight: k_2,
        style: Int
    ): Typeface {
        return createTypeface(
            family.name,
            fontWeight,
            style
        )
    }

    override fun f(
        fontWeight: k_2,
        style: Int
    ): Typeface {
        // A null family makes createTypeface use Typeface.DEFAULT as the base.
        return createTypeface(null, fontWeight, style)
    }

    // Creates the empty collection selected by [id].
    override fun p(): Any {
        // Ids outside 7 to 14, including 15, fall to LinkedTreeMap<Any?, Any?>(true).
        return when (id) {
            // Each id matches the interface chosen in createTypeAdapter: for example, 7 for
            // SortedSet gives a TreeSet and 13 for SortedMap gives a TreeMap.
            7 -> TreeSet<Any?>()
            8 -> LinkedHashSet<Any?>()
            9 -> ArrayDeque<Any?>()
            10 -> ArrayList<Any?>()
            11 -> ConcurrentSkipListMap<Any?, Any?>()
            12 -> ConcurrentHashMap<Any?, Any?>()
            13 -> TreeMap<Any?, Any?>()
            14 -> LinkedHashMap<Any?, Any?>()
            else -> LinkedTreeMap<Any?, Any?>(true)
        }
    }

    override fun toString(): String {
        // Ids 16 and 17 change only the text form; other ids keep the default identity string.
        return when (id) {
            16 -> Collections.emptyMap<Any?, Any?>().toString()
            17 -> "RectangleShape"
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        var sharedInstance: ObjectFactory? = null

        /**
         * Volatile, so a write from one thread is seen by reads on other threads.
         */
        @Volatile
        @JvmField
        var cachedInstance: ObjectFactory? = null

        // Binary search over the newline-delimited entries of [domainLabels] for the entry
        // equal to the labels of [rules] from index [exceptionRules] on, joined by dots.
        @JvmStatic
        fun lookupSuffixRule(
            domainLabels: ByteArray,
            rules: Array<ByteArray>,
            exceptionRules: Int
        ): String? {
            // The window is the byte range from rulesSearchIndex up to rulesSearchSize. Example:
            // with domainLabels "a\nb\nc\n" and rules [b], midpoint 3 is a newline and gives entry
            // "c". Because 'b' minus 'c' is negative, the window shrinks to 0..3. Midpoint 1 then
            // gives "b", which matches with nothing left on either side, so "b" is returned.
            var rulesSearchSize = domainLabels.size
            var rulesSearchIndex = 0

            while (rulesSearchIndex < rulesSearchSize) {
                // The midpoint may fall inside an entry, so the scan walks back to the preceding
                // newline, or to -1 before the first entry, then steps forward to the entry's
                // first byte.
                var ruleStart = (rulesSearchIndex + rulesSearchSize) / 2
                while (ruleStart > -1) {
                    if (domainLabels[ruleStart] == '\n'.code.toByte()) {
                        break
                    }
                    ruleStart--
                }

                // The forward scan stops only at a newline, so every entry, the last one included,
                // must end with '\n' and hold at least one byte.
                var labelDelimiterIndex = 1
                ruleStart++
                while (domainLabels[ruleStart + labelDelimiterIndex] != '\n'.code.toByte()) {
                    labelDelimiterIndex++
                }
                // Equals labelDelimiterIndex, the entry's length without its newline.
                val labelBytesLength = ruleStart + labelDelimiterIndex - ruleStart

                var compareResult = 0
                var labelIndex = exceptionRules
                var currentLabelIndex = 0
                var currentRuleByteIndex = 0
                var expectDot = false

                while (true) {
                    // Between labels a '.' is compared before the next label's bytes.
                    // currentRuleByteIndex was set to -1, so the increment after the dot lands on
                    // 0.
                    val byte = if (expectDot) {
                        expectDot = false
                        '.'.code
                    } else {
                        rules[labelIndex][currentRuleByteIndex].toInt() and 0xff
                    }

                    compareResult = byte - (domainLabels[ruleStart + currentLabelIndex].toInt() and 0xff)
                    if (compareResult != 0) {
                        break
                    }

                    currentLabelIndex++
                    currentRuleByteIndex++

                    if (currentLabelIndex == labelBytesLength) {
                        // Stops once the entry is used up, or further below once the last label is
                        // used up.
                        break
                    }

                    if (rules[labelIndex].size == currentRuleByteIndex) {
                        if (labelIndex == rules.size - 1) {
                            break
                        }
                        expectDot = true
                        labelIndex++
                        currentRuleByteIndex = -1
                    }
                }

                // A negative result means the key sorts before this entry, so the upper bound
                // moves to the newline before it. A positive result moves the lower bound past the
                // entry's newline.
                if (compareResult < 0) {
                    rulesSearchSize = ruleStart - 1
                } else if (compareResult > 0) {
                    rulesSearchIndex = ruleStart + labelDelimiterIndex + 1
                } else {
                    // On an equal prefix, the unmatched rule bytes are summed and compared with
                    // the entry bytes left. That comparison decides which side to search next, or
                    // that the entry is an exact match.
                    val rulesLeftToMatch = labelBytesLength - currentLabelIndex
                    var rulesLeftIndex = labelIndex
                    var pinnedRulesLeft = rules[rulesLeftIndex].size - currentRuleByteIndex

                    while (true) {
                        rulesLeftIndex++
                        if (rulesLeftIndex >= rules.size) {
                            break
                        } else {
                            pinnedRulesLeft += rules[rulesLeftIndex].size
                        }
                    }

                    if (pinnedRulesLeft < rulesLeftToMatch) {
                        rulesSearchSize = ruleStart - 1
                    } else if (pinnedRulesLeft > rulesLeftToMatch) {
                        rulesSearchIndex = ruleStart + labelDelimiterIndex + 1
                    } else {
                        return String(domainLabels, ruleStart, labelBytesLength, StandardCharsets.UTF_8)
                    }
                }
            }

            return null
        }

        @JvmStatic
        fun protocolNames(protocols: List<*>): ArrayList<Any?> {
            // Every element is cast to y_2, so other element types throw ClassCastException.
            // HTTP_1_0 entries are dropped and the rest keep their order, each mapped to its d
            // value.
            val nonHttp10Protocols = protocols.filter {
                (it as y_2) != y_2.HTTP_1_0
            }
            return nonHttp10Protocols
                .mapTo(ArrayList(nonHttp10Protocols.size)) { (it as y_2).d }
        }

        @JvmStatic
        fun checkInstantiable(rawType: Class<*>): String? {
            return when {
                // Tested before the abstract check because interfaces also carry the abstract
                // modifier and would otherwise get the abstract-class message.
                Modifier.isInterface(rawType.modifiers) -> {
                    "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. " +
                            "Interface name: ${rawType.name}"
                }
                Modifier.isAbstract(rawType.modifiers) -> {
                    "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. " +
                            "Class name: ${rawType.name}\n" +
                            "See https://github.com/google/gson/blob/main/Troubleshooting.md#r8-abstract-class"
                }
                else -> null
            }
        }

        // Each protocol name is written as a length byte followed by its UTF-8 bytes.
        @JvmStatic
        @Throws(EOFException::class)
        fun encodeProtocols(protocols: List<*>): ByteArray {
            val result = j()
            // Names come from protocolNames, so HTTP_1_0 is never written.
            for (protocol in protocolNames(protocols)) {
                protocol as String
                result.N(protocol.length)
                result.T(protocol)
            }
            return result.C(result.e)
        }

        @JvmStatic
        fun createTypeface(familyName: String?, fontWeight: k_2, style: Int): Typeface {
            // Shortcut for the plain case: style 0, weight k_2.f, and a family name that is null
            // or empty.
            if (style == 0 && fontWeight == k_2.f && (familyName == null || familyName.length == 0)) {
                return Typeface.DEFAULT
            }
            // An empty but non-null name still goes through Typeface.create by name. The weight
            // comes from fontWeight.d, and only style 1 requests italic.
            return Typeface.create(
                if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, 0),
                fontWeight.d,
                style == 1
            )
        }

        @JvmStatic
        fun isDalvik(): Boolean {
            // Also false when the property is unset, since the literal is compared against null.
            return "Dalvik" == System.getProperty("java.vm.name")
        }
    }
}
