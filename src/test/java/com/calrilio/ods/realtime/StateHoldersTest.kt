package com.calrilio.ods.realtime

import android.graphics.Typeface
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

class PlainModel : ViewModel()
class ArgModel(val x: Int) : ViewModel()

// Job 16: the state holders and small factories of ObjectFactory.
@RunWith(RobolectricTestRunner::class)
class StateHoldersTest {
    @Test
    fun viewModelFactoryNeedsNoArgumentConstructor() {
        val factory = ObjectFactory(0)
        assertTrue(factory.create(PlainModel::class.java) is PlainModel)
        assertTrue(runCatching { factory.create(ArgModel::class.java) }.exceptionOrNull()!!.cause is NoSuchMethodException)
    }

    @Test
    fun profileInstallerResultsAreLogged() {
        val io = IOException("disk")
        ObjectFactory(0).onResultReceived(1, null)
        ObjectFactory(0).onResultReceived(7, io)
        ObjectFactory(18).onResultReceived(2, null)
        ObjectFactory(0).onDiagnosticReceived(1, null)
        val logs = ShadowLog.getLogsForTag("ProfileInstaller")
        assertEquals(listOf("RESULT_INSTALL_SUCCESS", "RESULT_IO_EXCEPTION", "DIAGNOSTIC_PROFILE_IS_COMPRESSED"), logs.map { it.msg })
        assertSame(io, logs[1].throwable)
    }

    @Test
    fun rectangleShapeAndTypefaces() {
        val shape = ObjectFactory(17)
        assertEquals(Outline.Rectangle(Rect(0f, 0f, 3f, 4f)), shape.createOutline(Size(3f, 4f), LayoutDirection.Rtl, Density(2f)))
        assertEquals("RectangleShape", shape.toString())
        assertSame(Typeface.DEFAULT, shape.f(k_2.f, 0))
        assertEquals("serif", shadowOf(shape.e(FontFamily.Serif, k_2(700), 1)).fontDescription.familyName)
        assertEquals(false, ObjectFactory.isDalvik())
    }
}
