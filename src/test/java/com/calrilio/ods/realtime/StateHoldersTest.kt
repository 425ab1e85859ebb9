/*
 * Tests a group of small state holders and factories that TaggedDelegate and ObjectFactory build
 * from an integer tag, under Robolectric so that Parcel, View, DataStore files and fonts work on
 * the JVM. Each test builds its holder with a tag, drives it with a short series of calls and
 * checks the state after each step. The file-level suppressions let the tests reach internal
 * members and cast to the generic types inside the delegate field. The tests share only the
 * application context, and the emoji test resets EmojiCompat before it ends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.calrilio.ods.realtime

import android.graphics.Typeface
import android.os.Parcel
import android.view.View
import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.emoji2.text.EmojiCompat
import app.dispatch.TaggedDelegate
import app.ui.util.ComposeHelpers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit.SECONDS
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.ViewModel
import l2.k_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.IOException

/**
 * Has only the implicit no-argument constructor, so the factory test expects ObjectFactory(0) to
 * build it.
 */
class PlainModel : ViewModel()
/**
 * Its only constructor takes an Int, so the factory test uses it to make the no-argument lookup
 * fail.
 */
class ArgModel(val x: Int) : ViewModel()

// TaggedDelegate's state holders and ObjectFactory's small factories.
@RunWith(RobolectricTestRunner::class)
class StateHoldersTest {
    /**
     * Robolectric's application, which supplies the Context for View, the font loader and the
     * DataStore file in filesDir.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun cacheTakesOnlyHigherVersions() {
        // Tag 13 gives a holder for DataStore states that accepts an update according to its
        // version.
        val cache = TaggedDelegate(13)
        // Each state is offered in turn, and the current state is recorded as its value or its
        // class name. The third Data argument is the version. Data version 2 replaces the
        // ReadException. Data versions 2 and 1 are not higher than 2, so the value stays 1. Data
        // version 3 is accepted and gives 4. Final then replaces it, and Data with version 9 is
        // still ignored, so Final is terminal.
        val seen = listOf(ReadException<Int>(Exception(), 0), Data(1, 1, 2), Data(2, 2, 2), Data(3, 3, 1), Data(4, 4, 3), Final<Int>(Exception()), Data(5, 5, 9))
            .map { cache.tryUpdate(it); cache.currentState().let { s -> (s as? Data<*>)?.value ?: s.javaClass.simpleName } }
        assertEquals(listOf("ReadException", 1, 1, 1, 4, "Final", "Final"), seen)
    }

    @Test
    fun blockShiftAndByteEscapes() {
        // A 16-byte block whose first two bytes have only their high bit set and whose last byte
        // is 1.
        val block = ByteArray(16).also { it[0] = 0x80.toByte(); it[1] = 0x80.toByte(); it[15] = 1 }
        // A one-bit left shift carries each byte's top bit into the byte before it, so byte 0
        // becomes 1 from byte 1's high bit. The bit shifted out of byte 0 changes byte 15 from
        // 0x02 to 0x85.
        assertEquals(listOf<Byte>(1) + ByteArray(14).toList() + 0x85.toByte(), ComposeHelpers.leftShiftBlock(block).toList())
        // With no carry out of byte 0, byte 15 is only shifted, so 1 becomes 2.
        assertEquals(2.toByte(), ComposeHelpers.leftShiftBlock(ByteArray(16).also { it[15] = 1 })[15])
        // A 15-byte block is rejected with IllegalArgumentException.
        assertTrue(runCatching { ComposeHelpers.leftShiftBlock(ByteArray(15)) }.exceptionOrNull() is IllegalArgumentException)
        val bytes = com.google.crypto.tink.shaded.protobuf.i_2(byteArrayOf(97, 10, 39, 34, 11, 1, -1))
        // Printable bytes pass through, while newline, both quotes and vertical tab get backslash
        // escapes. Other bytes become three-digit octal: 1 becomes \001 and -1 (0xFF) becomes
        // \377.
        assertEquals("a\\n\\'\\\"\\v\\001\\377", ComposeHelpers.escapeBytes(bytes))
    }

    @Test
    fun scopeMapHoldsScopesPerKey() {
        // Tag 6 gives a holder that maps each key to one or more scopes.
        val scopes = TaggedDelegate(6)
        scopes.add("k", "a")
        scopes.add("k", "b")
        scopes.add("j", "a")
        // Removing a present key and scope pair returns true, and the same removal again returns
        // false.
        assertEquals(true to false, scopes.remove("k", "a") to scopes.remove("k", "a"))
        // Removing scope b everywhere leaves key k with no scopes, so the lookups below expect
        // null for k and a for j.
        scopes.removeScope("b")
        val map = scopes.delegate as p.x_2<Any?, Any?>
        assertEquals(null to "a", map.e("k") to map.e("j"))
    }

    @Test
    fun arcsParcelsPointersAndFlows() = runBlocking {
        // Four segment codes, five times and five points give four rows of one arc each. The codes
        // 3, 3, 0, 3 are expected to give modes 2, 1, 3, 2, so the same code can give different
        // modes depending on its position.
        val arcs = TaggedDelegate(intArrayOf(3, 3, 0, 3), floatArrayOf(0f, 1f, 2f, 3f, 4f), Array(5) { floatArrayOf(it * 1f, 1f) })
        assertEquals(listOf(2, 1, 3, 2), (arcs.delegate as Array<Array<s.r_2>>).map { it.single().mode })
        val parcel = Parcel.obtain()
        // Tag 1 writes text units into the parcel. The high 32 bits of the Long pick the type byte
        // and the low bits carry the float's raw bits, so 1 and then 12f are written. The value 0
        // writes only a 0 byte, with no float.
        TaggedDelegate(1, parcel).run { writeTextUnit((1L shl 32) or 12f.toRawBits().toLong()); writeTextUnit(0L) }
        // Rewinds the parcel so that reading starts at the first byte written.
        parcel.setDataPosition(0)
        assertEquals(listOf<Any>(1.toByte(), 12f, 0.toByte(), 0), listOf(parcel.readByte(), parcel.readFloat(), parcel.readByte(), parcel.dataAvail()))
        // Tag 16 gives a holder that remembers each pointer's last time and pressed state from one
        // event to the next.
        val pointers = TaggedDelegate(16)
        // Builds an event for pointer 1 with the given time and pressed flag, passes it through
        // the holder and returns that pointer's single change.
        val change = { time: Long, down: Boolean -> (pointers.produce(d0.r_2(time, listOf(r1.t_2(1, time, 7, 7, down, 1f, 1, false, emptyList<Any>(), 0, 7)), null),
            y1.q_2(View(context))).a as p.l_2<r1.r_2>).f[0] as r1.r_2 }
        // The first change has no history, so its previous values are its own time 5 and not
        // pressed. The second sees 5 and pressed. After the release at 9 the press at 12 again
        // reports its own time and not pressed.
        assertEquals(listOf(5L, false, 5L, true, 12L, false), listOf(change(5, true), change(9, false), change(12, true)).flatMap { listOf(it.previousUptimeMillis, it.previousPressed) })
        // The block-built flow emits 1 and 2, tag 4 wraps flowOf(3), and both lists are joined.
        assertEquals(listOf<Any?>(1, 2, 3), TaggedDelegate { emit(1); emit(2) }.toList() + TaggedDelegate(4, flowOf(3)).toList())
        val key = intPreferencesKey("n")
        // Tag 0 wraps a preferences DataStore that keeps its data in a file in the app's files
        // directory.
        val store = TaggedDelegate(0, PreferenceDataStoreFactory.create { File(context.filesDir, "t.preferences_pb") })
        // updateData applies the transform to the current preferences and stores the result, so
        // data.first() then reads 7.
        store.updateData { (it as Preferences).toMutablePreferences().apply { this[key] = 7 } }
        assertEquals(7, (store.data.first() as Preferences)[key])
    }

    @Test
    fun emojiLoaderFailsWithoutFontProvider() {
        // Completed from onFailed so that the test can wait on the loader, which finishes on
        // another thread.
        val failed = CompletableFuture<Throwable?>()
        // Robolectric has no font provider, so the loader is expected to fail with a
        // RuntimeException within five seconds.
        TaggedDelegate(context).h(object : EmojiCompat.MetadataRepoLoaderCallback() {
            override fun onLoaded(metadataRepo: androidx.emoji2.text.MetadataRepo) {}
            override fun onFailed(throwable: Throwable?) { failed.complete(throwable) }
        })
        assertTrue(failed.get(5, SECONDS) is RuntimeException)
        // With EmojiCompat set up on this loader, the font load state is expected to report false.
        EmojiCompat.init(object : EmojiCompat.Config(TaggedDelegate(context)) {})
        assertEquals(false, TaggedDelegate(context).fontLoadState().value)
        // Resets the EmojiCompat singleton so that later tests do not see this configuration.
        EmojiCompat.reset(null)
        // Both managers start with their flags set, and the parent reaches the child through a
        // fragment in its store.
        val child = z3.f_2.Manager(z3.f_2.Store()).apply { r = this; y = true; z = true }
        val manager = z3.f_2.Manager(z3.f_2.Store().apply { active += z3.f_2.Fragment(child) }).apply { r = this; y = true; z = true }
        // Tag 5 is expected to clear the flags on the manager and on the child that it reaches
        // through the active fragment.
        TaggedDelegate(5, z3.f_2(manager)).noteStateNotSaved()
        assertEquals(listOf(false, false, false, false), listOf(manager.y, manager.z, child.y, child.z))
    }
    @Test
    fun viewModelFactoryNeedsNoArgumentConstructor() {
        // Tag 0 gives a ViewModel factory that calls the class's no-argument constructor.
        val factory = ObjectFactory(0)
        assertTrue(factory.create(PlainModel::class.java) is PlainModel)
        // A class with no such constructor fails with an exception whose cause is
        // NoSuchMethodException.
        assertTrue(runCatching { factory.create(ArgModel::class.java) }.exceptionOrNull()!!.cause is NoSuchMethodException)
    }

    @Test
    fun profileInstallerResultsAreLogged() {
        val io = IOException("disk")
        // Each call logs under the ProfileInstaller tag, and result 1 logs as
        // RESULT_INSTALL_SUCCESS.
        ObjectFactory(0).onResultReceived(1, null)
        // The IOException goes into the log entry and is checked by identity below.
        ObjectFactory(0).onResultReceived(7, io)
        // Tag 18 writes no ProfileInstaller entry for result 2, so only three messages appear.
        ObjectFactory(18).onResultReceived(2, null)
        // Diagnostic code 1 logs as DIAGNOSTIC_PROFILE_IS_COMPRESSED.
        ObjectFactory(0).onDiagnosticReceived(1, null)
        val logs = ShadowLog.getLogsForTag("ProfileInstaller")
        assertEquals(listOf("RESULT_INSTALL_SUCCESS", "RESULT_IO_EXCEPTION", "DIAGNOSTIC_PROFILE_IS_COMPRESSED"), logs.map { it.msg })
        assertSame(io, logs[1].throwable)
    }

    @Test
    fun rectangleShapeAndTypefaces() {
        // Tag 17 acts as a rectangle shape and also gives typeface helpers.
        val shape = ObjectFactory(17)
        // The outline covers the whole size from the origin, and RTL layout and density 2 do not
        // change it.
        assertEquals(Outline.Rectangle(Rect(0f, 0f, 3f, 4f)), shape.createOutline(Size(3f, 4f), LayoutDirection.Rtl, Density(2f)))
        assertEquals("RectangleShape", shape.toString())
        // This lookup is expected to return the platform's Typeface.DEFAULT object itself.
        assertSame(Typeface.DEFAULT, shape.f(k_2.f, 0))
        // The serif family is expected to create a typeface whose family name is serif.
        assertEquals("serif", shadowOf(shape.e(FontFamily.Serif, k_2(700), 1)).fontDescription.familyName)
        // Robolectric runs on the JVM, so the Dalvik check reports false.
        assertEquals(false, ObjectFactory.isDalvik())
    }
}
