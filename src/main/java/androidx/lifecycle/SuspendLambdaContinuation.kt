/*
 * Runs many separate suspend lambda bodies through one continuation class. The switchIndex value
 * picks which body runs, and label records where a suspended body resumes. A call to invoke goes
 * through create, which builds a fresh instance carrying the same captures, and then starts
 * invokeSuspend at label 0. Each body sets label just before a suspending call, so the next resume
 * with that call's result enters the matching branch. Calling resume on an instance that was never
 * started, or at a label its body does not handle, throws IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package androidx.lifecycle

import app.auth.Session
import app.data.selectAppearance
import app.data.selectLanguage
import app.ui.k1_2
import app.ui.q1_2
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import m0.d1_2
import m0.l1_2
import app.settings.AppearanceSetting
import app.settings.Language
import v.o1_2
import app.login.LoginError
import app.login.LoginUiState
import app.login.LoginViewModel
import app.login.BoardViewModel
import y1.r1_2
import p6.join
import p6.coroutineScope
import p6.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.ensureActive
import r1.awaitPointerEventScope
import s6.emit
import w.emit
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.channels.ProducerScope
import app.runtime.ComposeRuntime
import app.runtime.withFrameNanos
import kotlinx.coroutines.Job
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * Several suspend lambda bodies merged into one class; [switchIndex] selects the body,
 * [receiver] holds the lambda's argument or first capture and [captured] its other capture.
 */
class SuspendLambdaContinuation : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the current body. A fresh instance starts at 0, and each body moves it
     * forward right before it suspends. Any value a body's when does not list makes invokeSuspend
     * throw "call to 'resume' before 'invoke' with coroutine".
     */
    @JvmField
    var label: Int = 0

    /**
     * Set once per instance. It picks both the invokeSuspend branch and the constructor shape that
     * create uses. Values 0 to 28 have their own branches, and any other value runs the final else
     * body; create maps such a value to 29.
     */
    @JvmField
    val switchIndex: Int

    /**
     * Mutable because create assigns the invocation argument to it after construction. Body 17
     * writes its scope back here before each delay, and body 21 keeps its consumer here across a
     * suspension and then clears it to null.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * The second capture. It is never reassigned, so every copy made by create shares the same
     * object.
     */
    @JvmField
    val captured: Any?

    constructor(block: Function2<*, *, *>, holder: q3.c_2, continuation: Continuation<*>?) :
        super(2, continuation as Continuation<Any?>?) {
        // This constructor always produces body 20. The block goes into receiver and the holder
        // into captured, and body 20 later calls the block with the holder's b.
        switchIndex = 20
        receiver = block
        captured = holder
    }

    constructor(receiver: Any?, captured: Any?, continuation: Continuation<*>?, switchIndex: Int) :
        super(2, continuation as Continuation<Any?>?) {
        // Two-capture form. create uses it to copy both receiver and captured from the template
        // for the bodies listed in its second branch.
        this.switchIndex = switchIndex
        this.receiver = receiver
        this.captured = captured
    }

    constructor(captured: Any?, continuation: Continuation<*>?, switchIndex: Int) :
        super(2, continuation as Continuation<Any?>?) {
        // receiver stays null here. create fills it with the invocation argument for
        // argument-taking bodies, while body 21 leaves it null until it stores its consumer.
        this.switchIndex = switchIndex
        this.captured = captured
    }

    /**
     * The template instance is never run itself: create makes a copy, so the template's label
     * stays at 0 and it can be invoked again. p2 must be the completion continuation, because the
     * cast to Continuation fails on any other value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = create(p1, p2 as Continuation<*>) as SuspendLambdaContinuation
        return when (switchIndex) {
            // these bodies never complete, so the caller always sees a suspension
            5, 6 -> {
                // The value of this first step is dropped, but an exception thrown by the body
                // still reaches the caller.
                lambda.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            else -> lambda.invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * In the new instance label starts at 0. For argument-taking bodies, value becomes receiver.
     * For example, a template with switchIndex 3 created with a PointerInputScope yields a copy
     * whose receiver is that scope and whose captured is the template's captured.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = when (switchIndex) {
            // bodies that take the invocation argument as their receiver
            0, 1, 3, 8, 9, 10, 13, 17, 19, 24, 25, 26, 27, 28 ->
                SuspendLambdaContinuation(captured, completion, switchIndex).also { it.receiver = value }
            // bodies with two captures
            2, 4, 5, 6, 7, 11, 12, 14, 15, 16, 18, 22, 23 ->
                SuspendLambdaContinuation(receiver, captured, completion, switchIndex)
            // Body 20 is rebuilt through the two-argument constructor, which sets switchIndex to
            // 20 on its own.
            20 -> SuspendLambdaContinuation(receiver as Function2<*, *, *>, captured as q3.c_2, completion)
            // Body 21 ignores the invocation argument, so its receiver starts out null.
            21 -> SuspendLambdaContinuation(captured, completion, 21)
            else -> SuspendLambdaContinuation(captured, completion, 29).also { it.receiver = value }
        }
        return lambda as Continuation<Unit>
    }

    /**
     * In every body the label-0 branch calls result.getOrThrow first, so a start with a failed
     * result throws at once. A resume at label 1 rethrows any failure of the awaited call before
     * the body's remaining steps run.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (switchIndex) {
            // Runs the captured block with the receiver scope as its argument. The block's result
            // is dropped, and the body returns Unit.
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = receiver as CoroutineScope
                        val block = captured as Function2<Any?, Any?, Any?>
                        label = 1
                        // If the block finishes without suspending, control falls out of the when
                        // and returns Unit straight away.
                        if (block.invoke(scope, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Builds a handler from the captured object and runs e0_2, made from the pointer
            // scope, o1_2.a and that handler, inside coroutineScope. The body ends when that scope
            // completes.
            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pointerScope = receiver as PointerInputScope
                        val handler = b0.v_2(captured as f0.m0_2, 1)
                        label = 1
                        val defaults = o1_2.a
                        val outcome = coroutineScope(e0_2(pointerScope, defaults, handler, null, 9), this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Collects the receiver flow into a collector that wraps the captured object. The body
            // returns Unit once collection ends.
            2 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val flow = receiver as Flow<Any?>
                        val collector = b4.a_2(captured as l1_2, 1)
                        label = 1
                        if (s6.b0_2.j(flow, collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Passes the pointer scope and a handler built from the captured object to g7.d_2.l,
            // and finishes after that call returns.
            3 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pointerScope = receiver as PointerInputScope
                        val handler = c0.a_2(captured as c0.c_2, null)
                        label = 1
                        if (g7.d_2.l(pointerScope, handler, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Works in two phases. First it waits for one frame from the frame clock found in this
            // coroutine's context, running frameAction. Then, from label 1, it falls through to
            // the code below the when, which collects the flow from receiver.i().
            4 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val frameAction = d0.a_2.e
                        label = 1
                        if (ComposeRuntime.frameClock(context).withFrameNanos(m0.v0_2(frameAction, 0), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        // A resume after the collection throws KotlinNothingValueException instead of returning, so
                        // this body never reaches Unit past label 2.
                        throw KotlinNothingValueException()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // When i() returns null the body ends right after the frame phase, and no
                // collection starts.
                val flow = (receiver as d0.d_2).i() ?: return Unit
                val collector = d0.b_2(0, captured as d0.r_2)
                // label is set to 2 before the collection starts, so any resume after it enters
                // the branch that throws.
                label = 2
                s6.b0_2.j(flow, collector, this)
                return COROUTINE_SUSPENDED
            }
            // Before the loop starts, any previous job is cancelled and then joined, so toggling
            // begins only after that job has finished. One full cycle takes 1000 ms: on at 0 ms,
            // off at 500 ms, on again at 1000 ms.
            5 -> {
                // toggles the indicator between 1 and 0 every 500 ms and resets it to 0 when stopped
                val indicator = captured as d0.k_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // A null receiver means there is no earlier job, and control goes straight
                        // to the loop.
                        val previousJob = receiver as Job?
                        if (previousJob != null) {
                            label = 1
                            previousJob.cancel(null)
                            val joined = previousJob.join(this)
                            if (joined === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> result.getOrThrow()
                    // This is a resume after the on-phase delay. The body turns the indicator off
                    // and starts the off-phase delay at label 3; if that delay does not suspend,
                    // control drops into the loop, which turns the indicator on again.
                    2 -> {
                        try {
                            result.getOrThrow()
                            indicator.b.g(0.0f)
                            label = 3
                            if (delay(500L, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (error: Throwable) {
                            indicator.b.g(0.0f)
                            throw error
                        }
                    }
                    // This is a resume after the off-phase delay. Control falls into the loop,
                    // which turns the indicator back on.
                    3 -> {
                        try {
                            result.getOrThrow()
                        } catch (error: Throwable) {
                            indicator.b.g(0.0f)
                            throw error
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Every exception from the loop, cancellation from delay included, resets the
                // indicator to 0 before it propagates.
                try {
                    do {
                        indicator.b.g(1.0f)
                        label = 2
                        if (delay(500L, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        indicator.b.g(0.0f)
                        label = 3
                    } while (delay(500L, this) !== COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
                } catch (error: Throwable) {
                    indicator.b.g(0.0f)
                    throw error
                }
            }
            // Hands the receiver state and the captured object to r1_2.a. That call's return value
            // is not checked, so step 0 always reports a suspension.
            6 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val state = receiver as d0.s_2
                        val other = captured as e0_2
                        label = 1
                        r1_2.a(state, other, this)
                        return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        result.getOrThrow()
                        // A resume at label 1 always throws KotlinNothingValueException, so body 6 ends only by
                        // exception.
                        throw KotlinNothingValueException()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Starts an animation on holder.e whose argument is the negative of its current b. For
            // example, b = 12.5 passes -12.5. Only after that call returns, or resumes
            // successfully, does the body set holder.c.a to false and run the captured Runnable. A
            // failed resume throws at getOrThrow and skips both steps.
            7 -> {
                val holder = receiver as d2.c_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val animation = holder.e
                        label = 1
                        val outcome = animation.b(0.0f - animation.b, this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                holder.c.a.setValue(false)
                (captured as Runnable).run()
                return Unit
            }
            // Runs the handler inside the pointer scope's awaitPointerEventScope. The handler is
            // f0.w_2 built from the captured function with a third argument of 0.
            8 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pointerScope = receiver as PointerInputScope
                        val handler = f0.w_2(captured as Function1<*, *>, null, 0)
                        label = 1
                        if (pointerScope.awaitPointerEventScope(handler, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Runs k1_2, built from the pointer scope and the captured handler, inside
            // coroutineScope, and returns Unit when it completes.
            9 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pointerScope = receiver as PointerInputScope
                        val handler = captured as q1_2
                        label = 1
                        val outcome = coroutineScope(k1_2(pointerScope, handler, null), this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Collects owner.q.a into a collector built from the captured owner and the receiver
            // scope. The collection call's result is not checked: step 0 always returns
            // COROUTINE_SUSPENDED, and a later resume at label 1 ends the body with Unit.
            10 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = receiver as CoroutineScope
                        val owner = captured as i0.p_2
                        val flow = owner.q.a
                        val collector = f0.c0_2(2, owner, scope)
                        label = 1
                        s6.b0_2.j(flow, collector, this)
                        return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Animates the animatable held in the receiver's c to 0.0f using the captured spec,
            // and finishes when that animation call returns.
            11 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val animatable = (receiver as c7.e_2).c as s.c_2
                        val spec = captured as AnimationSpec<Any?>
                        label = 1
                        if (s.c_2.b(animatable, 0.0f, spec, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Collects the source's interactions into d0.b_2 with a first argument of 1. Body 4
            // uses 0 and body 14 uses 2. As in body 10, step 0 always returns COROUTINE_SUSPENDED.
            12 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val interactions = (receiver as MutableInteractionSource).interactions
                        val collector = d0.b_2(1, captured as w0.p_2)
                        label = 1
                        s6.b0_2.j(interactions, collector, this)
                        return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Same shape as body 3, but the handler is f0.w_2 built from the captured object with
            // a third argument of 1.
            13 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pointerScope = receiver as PointerInputScope
                        val handler = f0.w_2(captured as b0.k0_2, null, 1)
                        label = 1
                        if (g7.d_2.l(pointerScope, handler, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Same shape as body 12, but d0.b_2 is given 2 and the captured d1_2.
            14 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val interactions = (receiver as MutableInteractionSource).interactions
                        val collector = d0.b_2(2, captured as d1_2)
                        label = 1
                        s6.b0_2.j(interactions, collector, this)
                        return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Writes the captured appearance setting into the settings data store through an edit
            // built by selectAppearance. The body finishes when store.c returns.
            15 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val settingsRepository = (receiver as BoardViewModel).settings
                        val setting = captured as AppearanceSetting
                        label = 1
                        val store = m3.d_2(settingsRepository.dataStore)
                        val edit = selectAppearance(setting)
                        val outcome = store.c(u3.c_2(edit, null, 1), this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Saves the language the same way body 15 saves the appearance. The locale is applied
            // only after the write returns; a failed write throws at getOrThrow and leaves the
            // locale unchanged.
            16 -> {
                val language = captured as Language
                val viewModel = receiver as BoardViewModel
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val settingsRepository = viewModel.settings
                        label = 1
                        val store = m3.d_2(settingsRepository.dataStore)
                        val edit = selectLanguage(language)
                        val outcome = store.c(u3.c_2(edit, null, 1), this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // apply the saved language as the application locale
                i.o_2.k(e3.f_2.a(language.tag))
                return Unit
            }
            // No refresh request is made at the start; the first one comes after the first 30000
            // ms delay. If the scope stays active for 95 s, requests go out at 30, 60 and 90 s.
            17 -> {
                val scope: CoroutineScope
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        scope = receiver as CoroutineScope
                    }
                    // This is a resume after a delay. The body issues the request that follows the
                    // delay here, then checks isActive again in the loop below.
                    1 -> {
                        scope = receiver as CoroutineScope
                        result.getOrThrow()
                        (captured as BoardViewModel).refresher.request()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // refresh every 30 seconds while the scope is active
                while (scope.isActive) {
                    // The scope is stored back into receiver before each suspension, so the
                    // label-1 branch can recover it.
                    receiver = scope
                    label = 1
                    if (delay(30000L, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    (captured as BoardViewModel).refresher.request()
                }
                return Unit
            }
            // Logs in with the account and password from the captured state, then updates the
            // login state from the Result that repository.login returns.
            18 -> {
                val viewModel = receiver as LoginViewModel
                val loginOutcome: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = viewModel.repository
                        val state = captured as LoginUiState
                        val username = state.account
                        val password = state.password
                        label = 1
                        // The call's Result is unwrapped to its raw value, which is either the
                        // session or a failure holder. A suspension skips the unwrapping.
                        loginOutcome = (suspend { repository.login(username, password) }).startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
                            .let { if (it === COROUTINE_SUSPENDED) it else (it as Result<*>).value }
                        if (loginOutcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                        // The first getOrThrow rethrows an exception thrown by the login call
                        // itself. The second unwraps the Result the call produced.
                        loginOutcome = (result.getOrThrow() as Result<*>).value
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // On success the raw value is the Session. Loading is cleared first, and only then
                // is onLoggedIn called.
                if (loginOutcome !is Result.Failure) {
                    val account = loginOutcome as Session
                    viewModel.uiState.update { it.copy(loading = false) }
                    viewModel.onLoggedIn(account)
                }
                // Wrapping the raw value in a Result again recovers the failure's exception, and a
                // success yields null. So exactly one of the two state updates runs. An
                // IOException maps to NETWORK, and any other exception maps to INVALID_ACCOUNT.
                val error = Result<Any?>(loginOutcome).exceptionOrNull()
                if (error != null) {
                    viewModel.uiState.update {
                        it.copy(
                            loading = false,
                            error = if (error is IOException) LoginError.NETWORK else LoginError.INVALID_ACCOUNT,
                        )
                    }
                }
                return Unit
            }
            // Passes the captured list and the receiver api to h6.a_2.k, and returns Unit once
            // that call returns.
            19 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val api = receiver as q3.i_2
                        val list = captured as List<*>
                        label = 1
                        if (h6.a_2.k(list, api, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Unlike the other bodies, this one returns the block's own result rather than Unit.
            // The block is called with the holder's b and this continuation. A direct return or a
            // resumed value at label 1 becomes the lambda's result.
            20 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val block = receiver as Function2<Any?, Any?, Any?>
                        val value = (captured as q3.c_2).b
                        label = 1
                        return block.invoke(value, this)
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // The AtomicInteger at actor.g.e must be positive on entry, otherwise the body throws
            // "Check failed.". Each handled message decrements it, and the body returns Unit once
            // it reaches 0. For example, a count of 3 handles three messages, going 2, 1, 0, and
            // then stops.
            21 -> {
                // drains the channel, handing each message to the consumer until no work is left
                val actor = captured as k.e_2<*>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        if (((actor.g as m3.d_2).e as AtomicInteger).get() <= 0) {
                            throw IllegalStateException("Check failed.")
                        }
                    }
                    // This is a resume that carries the received message. The consumer kept in
                    // receiver across the suspension is cleared before it is called with that
                    // message.
                    1 -> {
                        val consumer = receiver as Function2<Any?, Any?, Any?>
                        result.getOrThrow()
                        receiver = null
                        label = 2
                        if (consumer.invoke(result.getOrThrow(), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        if (((actor.g as m3.d_2).e as AtomicInteger).decrementAndGet() == 0) {
                            return Unit
                        }
                    }
                    // This is a resume after the consumer finished with a message. The message is
                    // counted here before the loop fetches the next one.
                    2 -> {
                        result.getOrThrow()
                        if (((actor.g as m3.d_2).e as AtomicInteger).decrementAndGet() == 0) {
                            return Unit
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (true) {
                    (actor.d as CoroutineScope).coroutineContext.ensureActive()
                    val consumer = actor.e as Function2<Any?, Any?, Any?>
                    val channel = actor.f as r6.c_2
                    receiver = consumer
                    label = 1
                    // The value from channel.g is the message passed to the consumer. If it
                    // suspends, the next resume arrives at label 1 carrying that value.
                    val message = channel.g(this)
                    if (message === COROUTINE_SUSPENDED) {
                        // Breaking out returns COROUTINE_SUSPENDED below. The loop resumes through
                        // the label-1 or label-2 branch.
                        break
                    }
                    receiver = null
                    label = 2
                    if (consumer.invoke(message, this) === COROUTINE_SUSPENDED) {
                        break
                    }
                    if (((actor.g as m3.d_2).e as AtomicInteger).decrementAndGet() == 0) {
                        return Unit
                    }
                }
                return COROUTINE_SUSPENDED
            }
            // Emits the captured Interaction into the receiver's interaction source, and returns
            // Unit after the emit returns. Body 23 runs identical steps.
            22 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val interactions = receiver as MutableInteractionSource
                        val interaction = captured as Interaction
                        label = 1
                        if (interactions.emit(interaction, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Same steps as body 22.
            23 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val interactions = receiver as MutableInteractionSource
                        val interaction = captured as Interaction
                        label = 1
                        if (interactions.emit(interaction, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Builds onStart from the captured state, onEnd with b0.c_2(26, state) and a tracker
            // from the pointer scope. It then runs b0.t_2 with all of them inside coroutineScope.
            24 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pointerScope = receiver as PointerInputScope
                        val state = captured as t.o_2
                        label = 1
                        val onStart = t.n_2(state, null)
                        val onEnd = b0.c_2(26, state)
                        o1_2.a
                        val tracker = v.k0_2(pointerScope)
                        val outcome = coroutineScope(b0.t_2(pointerScope, onStart, onEnd, tracker, null), this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Same shape as body 3, with the handler being f0.w_2 built from the captured t.e_2
            // with a third argument of 3 replaced by 2.
            25 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pointerScope = receiver as PointerInputScope
                        val handler = f0.w_2(captured as t.e_2, null, 2)
                        label = 1
                        if (g7.d_2.l(pointerScope, handler, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Lets the captured source fill the receiver producer scope through source.a, and ends
            // when that call returns.
            26 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val producer = receiver as ProducerScope<Any?>
                        val source = captured as t6.e_2
                        label = 1
                        if (source.a(producer, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Lets the captured source write into the receiver collector through source.d, and
            // ends when that call returns.
            27 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val collector = receiver as FlowCollector<Any?>
                        val source = captured as t6.f_2
                        label = 1
                        if (source.d(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Emits the invocation argument, which may be null, into the captured collector, and
            // returns Unit after the emit.
            28 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val value = receiver
                        val collector = captured as FlowCollector<Any?>
                        label = 1
                        if (collector.emit(value, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pointerScope = receiver as PointerInputScope
                        val onGesture = u.c_2(0, captured as u.k_2)
                        label = 1
                        val outcome = g7.d_2.l(pointerScope, f0.w_2(onGesture, null, 3), this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
