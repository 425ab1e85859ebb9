/*
 * Holds either a proxy list for a network address or the background tint state of a View,
 * depending on which constructor is used. Every method except hasNext works in view mode. In view
 * mode, combinedRoutes holds the tint that comes from a background resource, and
 * supportBackgroundTint holds a tint set directly. combinedRoutesIterator is a scratch holder.
 * Every setter ends in applySupportBackgroundTint, which passes the chosen holder, the background
 * and the view's drawable state to s_2.d.
 */
package net.dortavo

import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import i3.e0_2
import i3.o0_2
import java.net.Proxy
import m.j1_2
import m.q2_2
import m.s_2
import t5.t_2
import okhttp3.Call

/**
 * Shares its fields between two uses: choosing the proxies of a route, and tinting the background of a view.
 */
class BackgroundTintHelper {

    /**
     * In route mode this is the index of the next proxy, starting at 0. In view mode it is the
     * background resource id, or -1 when there is none.
     */
    var nextRouteIndex: Int
    val view: Any
    /**
     * Holds the NetworkTracker in route mode and the result of s_2.a() in view mode. Tint lookups
     * cast it to s_2 and lock on it.
     */
    val mInternalBackgroundTint: Any?
    var combinedRoutes: Any? = null
    /**
     * Set only through the two setSupport methods, which create it on first use and never reset it
     * to null.
     */
    var supportBackgroundTint: Any? = null
    /**
     * In route mode this is the ArrayList that hasNext checks. In view mode it is a q2_2 created
     * once and reset on each call to applySupportBackgroundTint.
     */
    var combinedRoutesIterator: Any? = null

    /**
     * Chooses proxies in this order: the address's own proxy if set; NO_PROXY when the URI has no
     * host; otherwise the selector's list, falling back to NO_PROXY when that list is null or
     * empty.
     */
    constructor(address: y6.a_2, routeDatabase: NetworkTracker, callHandle: Call) {
        view = address
        mInternalBackgroundTint = routeDatabase
        combinedRoutes = t_2.d
        // supportBackgroundTint keeps t_2.d even after combinedRoutes is replaced by the proxy
        // list below.
        supportBackgroundTint = combinedRoutes
        combinedRoutesIterator = ArrayList<Any>()
        val requestUrl: y6.r_2 = address.i
        val exchangeProxy: Proxy? = address.g
        val proxies: List<*>
        if (exchangeProxy != null) {
            proxies = g7.l_2.D(exchangeProxy)
        } else {
            val uri = requestUrl.i()
            if (uri.host == null) {
                proxies = z6.b_2.k(Proxy.NO_PROXY)
            } else {
                val list: List<Proxy>? = address.h.select(uri)
                proxies = if (list != null && !list.isEmpty()) {
                    z6.b_2.v(list)
                } else {
                    z6.b_2.k(Proxy.NO_PROXY)
                }
            }
        }
        combinedRoutes = proxies
        nextRouteIndex = 0
    }

    /**
     * View mode starts with no resource id (-1) and no tint holders.
     */
    constructor(view: View) {
        nextRouteIndex = -1
        this.view = view
        mInternalBackgroundTint = s_2.a()
    }

    /**
     * Does nothing when the view has no background. If combinedRoutes holds a tint and e0_2.g or
     * e0_2.h returns non-null for the view, those values are copied into the scratch holder and
     * applied. Otherwise the support tint wins, then the internal tint. For example, with only a
     * resource tint set, both e0_2 calls returning null and no support tint, combinedRoutes is
     * applied.
     */
    fun applySupportBackgroundTint() {
        val view = this.view as View
        val viewBackground = view.background
        if (viewBackground != null) {
            if ((combinedRoutes as q2_2?) != null) {
                if ((combinedRoutesIterator as q2_2?) == null) {
                    combinedRoutesIterator = q2_2(0)
                }

                val tintInfo = combinedRoutesIterator as q2_2
                // All four slots are reset so values from an earlier call don't carry into this
                // one.
                tintInfo.c = null
                tintInfo.b = false
                tintInfo.d = null
                tintInfo.a = false
                val weakViewMap = o0_2.a

                val backgroundTintList = e0_2.g(view)
                if (backgroundTintList != null) {
                    tintInfo.b = true
                    tintInfo.c = backgroundTintList
                }

                val backgroundTintMode = e0_2.h(view)
                if (backgroundTintMode != null) {
                    tintInfo.a = true
                    tintInfo.d = backgroundTintMode
                }

                if (tintInfo.b || tintInfo.a) {
                    s_2.d(viewBackground, tintInfo, view.drawableState)
                    return
                }
            }
            val supportTint = supportBackgroundTint as q2_2?
            if (supportTint != null) {
                s_2.d(viewBackground, supportTint, view.drawableState)
                return
            }
            val internalTint = combinedRoutes as q2_2?
            if (internalTint != null) {
                s_2.d(viewBackground, internalTint, view.drawableState)
            }
        }
    }

    fun getSupportBackgroundTintList(): ColorStateList? {
        val supportTint = supportBackgroundTint as q2_2?
        if (supportTint != null) {
            return supportTint.c as ColorStateList?
        }
        return null
    }

    fun getSupportBackgroundTintMode(): PorterDuff.Mode? {
        val supportTint = supportBackgroundTint as q2_2?
        if (supportTint != null) {
            return supportTint.d as PorterDuff.Mode?
        }
        return null
    }

    /**
     * Returns whether there are more items.
     */
    operator fun hasNext(): Boolean {
        // Route mode only. Returns true while the index is below the proxy count or the extra list
        // has entries; with two proxies, index 2 and an empty list, it returns false.
        return nextRouteIndex < (combinedRoutes as List<*>).size ||
            !(combinedRoutesIterator as ArrayList<*>).isEmpty()
    }

    /**
     * Reads indexes 0, 1 and 2 of h.a_2.y. Index 0 is a resource id whose tint, looked up under
     * the s_2 lock, becomes the internal tint. Index 1 goes to e0_2.q, and index 2 goes through
     * j1_2.b to e0_2.r.
     */
    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val view = this.view as View
        val context = view.context
        val attrIds = h.a_2.y
        val obtainStyledAttributes = c4.d_2.F(context, attrs, attrIds, defStyleAttr)
        val typedArray = obtainStyledAttributes.c as TypedArray
        o0_2.g(view, view.context, attrIds, attrs, obtainStyledAttributes.c as TypedArray, defStyleAttr)
        try {
            if (typedArray.hasValue(0)) {
                nextRouteIndex = typedArray.getResourceId(0, -1)
                val drawableManager = mInternalBackgroundTint as s_2
                val viewContext = view.context
                val resId = nextRouteIndex
                val tintList: ColorStateList? = synchronized(drawableManager) {
                    drawableManager.a.f(viewContext, resId)
                }
                if (tintList != null) {
                    setInternalBackgroundTint(tintList)
                }
            }
            if (typedArray.hasValue(1)) {
                e0_2.q(view, obtainStyledAttributes.t(1))
            }
            if (typedArray.hasValue(2)) {
                e0_2.r(view, j1_2.b(typedArray.getInt(2, -1), null))
            }
        } finally {
            // Runs in finally, so it is reached even if reading an attribute throws.
            obtainStyledAttributes.N()
        }
    }

    /**
     * Forgets the resource id and the internal tint. applySupportBackgroundTint then runs twice:
     * once inside setInternalBackgroundTint and once here.
     */
    fun clearBackgroundResource() {
        nextRouteIndex = -1
        setInternalBackgroundTint(null)
        applySupportBackgroundTint()
    }

    /**
     * A missing manager, or a resource with no tint, clears the internal tint.
     */
    fun applyBackgroundResource(resId: Int) {
        nextRouteIndex = resId
        val drawableManager = mInternalBackgroundTint as s_2?
        val tintList: ColorStateList?
        if (drawableManager != null) {
            val context = (view as View).context
            tintList = synchronized(drawableManager) {
                drawableManager.a.f(context, resId)
            }
        } else {
            tintList = null
        }
        setInternalBackgroundTint(tintList)
        applySupportBackgroundTint()
    }

    /**
     * Null drops the internal holder. A non-null tint reuses or creates the holder, sets its list
     * and flag, and leaves its mode slot unchanged.
     */
    fun setInternalBackgroundTint(tint: ColorStateList?) { // tint could be null
        if (tint != null) {
            if ((combinedRoutes as q2_2?) == null) {
                combinedRoutes = q2_2(0)
            }
            val currentTintInfo = combinedRoutes as q2_2
            currentTintInfo.c = tint
            currentTintInfo.b = true
        } else {
            combinedRoutes = null
        }
        applySupportBackgroundTint()
    }

    /**
     * Updates only the list slot of the shared holder, so an earlier mode is kept. Null is stored
     * and flagged as set; it does not clear the holder.
     */
    fun setSupportBackgroundTintList(tint: ColorStateList?) {
        if ((supportBackgroundTint as q2_2?) == null) {
            supportBackgroundTint = q2_2(0)
        }
        val tintInfo = supportBackgroundTint as q2_2
        tintInfo.c = tint
        tintInfo.b = true
        applySupportBackgroundTint()
    }

    /**
     * Updates only the mode slot, keeping any earlier list. As with the list setter, null is
     * stored as a value.
     */
    fun setSupportBackgroundTintMode(tintMode: PorterDuff.Mode?) { // tintMode could be null
        if ((supportBackgroundTint as q2_2?) == null) {
            supportBackgroundTint = q2_2(0)
        }
        val tintInfo = supportBackgroundTint as q2_2
        tintInfo.d = tintMode
        tintInfo.a = true
        applySupportBackgroundTint()
    }
}
