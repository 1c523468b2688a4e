/*
 * Hosts a remote session's full-screen view: a SurfaceView that the native side renders into, plus
 * a cursor, a key bar, a hidden text input, stacked status texts, a toolbar and an optional
 * on-screen game pad. Touch, key, gamepad and mouse input is converted to density-independent
 * units and sent through Native calls keyed by the session handle. The flags those calls return
 * drive haptics, the soft keyboard and pad editing. applyConfig is rerun with host JSON to
 * relabel, switch input mode, restore the saved view and build or tear down the pad. updateFocus
 * derives an inactive state from the surface, window focus and suspension, and pollRumble drains
 * native rumble events after most input steps.
 */
package unnamed

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.app.AlertDialog
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import kotlin.math.max
import kotlin.math.min
import org.json.JSONArray
import org.json.JSONObject
import ru.galmetia.session.Native

/**
 * handle identifies the native session and is passed to every Native call made here. config is
 * applied once from init, and later updates arrive through applyConfig.
 */
internal class OverlayView(
    @JvmField val activity: Activity,

    @JvmField val handle: Long,
    config: JSONObject,
    val callback: ActionContinuation
) : FrameLayout(activity), SurfaceHolder.Callback {

    /**
     * Every coordinate sent to Native is divided by this value. For example, a touch at x=540 px
     * on a 3.0 density screen is sent as 180.
     */
    val density: Float = resources.displayMetrics.density
    @JvmField val surfaceView: SurfaceView = SurfaceView(activity)
    val cursorView: CursorView = CursorView(activity, density)
    val bottomBar: KeyBarView = KeyBarView(activity, handle, density)
    /**
     * This 1x1 view is the soft-keyboard target. Flag 1 from applyTouchResult shows or hides the
     * keyboard on it.
     */
    @JvmField val hiddenInput: InputView = InputView(activity, TextInputClient(this, 0))

    /**
     * These four status texts share their styling through createStatsView. layoutStatusTexts
     * stacks them in the order reconnecting, denied, stats, hint.
     */
    @JvmField val statsView: TextView = createStatsView()
    val hintView: TextView = createStatsView()
    val deniedView: TextView = createStatsView()
    val reconnectingView: TextView = createStatsView()
    /**
     * Native.link fills this array in tick. Index 0 is fps, 1 is rtt, 2 is kbps, 3 is the path
     * code and 4 is the level shown on the toolbar pill.
     */
    val statsValues: DoubleArray = DoubleArray(5)

    @JvmField val windowControl: WindowControlHolder = WindowControlHolder(activity.window, activity.window.decorView)
    @JvmField var texts: JSONObject = JSONObject()
    var hostOs: Int = -1
    val axisBuffer: FloatArray = FloatArray(17)
    var insets: SafeArea = SafeArea.EMPTY
    @JvmField var look: Double = 2.0
    @JvmField var soundOn: Boolean = true
    /**
     * pollRumble reads this buffer as records of four longs, so one poll holds at most 8 events.
     */
    val rumbleBuffer: LongArray = LongArray(32)

    /**
     * The value is fixed at construction. It is true for the television UI mode or the leanback
     * feature, and it selects the TV branches in input dispatch, tick, menus and layout.
     */
    @JvmField val tvMode: Boolean =
        (resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION ||
            activity.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
    /**
     * A value of -1 means no mouse is being tracked. cancelMouse restores -1, and sendMouse
     * replaces the id when a different device sends input.
     */
    @JvmField var mouseDeviceId: Int = -1
    @JvmField val gamepad: GamepadInputHandler = GamepadInputHandler(activity, HostCallbacks(22, this))
    val rumble: RumbleManager = RumbleManager(activity, TextInputClient(this, 1), TextInputClient(this, 2))
    @JvmField val frameCallback: SessionFrameCallback = SessionFrameCallback(this)
    @JvmField val lifecycleCallbacks: SessionFocusHandler = SessionFocusHandler(this)
    @JvmField val dispatchCallback: SessionBackCallback = SessionBackCallback(this)

    lateinit var bar: RemoteToolbar

    @JvmField var gameJson: JSONObject? = null
    @JvmField var padActive: Boolean = false
    var buttonsAway: Boolean = false
    @JvmField var closing: Boolean = false
    var suspended: Boolean = false
    @JvmField var destroyed: Boolean = false
    @JvmField var detached: Boolean = false
    var inactive: Boolean = false
    var polling: Boolean = false
    var mouseFracX: Float = 0f
    var mouseFracY: Float = 0f
    var mouseButtons: Int = 0
    var mouseHeld: Boolean = false
    @JvmField var menuDialog: ViewerMenuDialog? = null
    /**
     * Bit 1 is the left thumbstick button and bit 2 the right one. When both are held (value 3)
     * the TV menu opens.
     */
    @JvmField var dpadBits: Int = 0
    /**
     * This holds the key code of the last fresh DOWN among the menu keys, so the menu opens only
     * on the UP of that same key.
     */
    var pressedKey: Int = 0
    var menuRequested: Boolean = false
    /**
     * The latency counters are filled by recordDispatch and are logged and reset at most every 5 s
     * in tick on TV.
     */
    var sampleCount: Int = 0
    var osTimeSum: Long = 0L
    var dispatchTimeSum: Long = 0L
    var maxOsTime: Long = 0L
    var lastStatsTime: Long = 0L
    /**
     * 0 means touch and 1 means touchpad. Native.mode receives it through getMode.
     */
    var inputMode: Int = 0
    @JvmField var showStats: Boolean = false
    @JvmField var hideKeys: Boolean = false
    @JvmField var lockedOrientation: Boolean = false
    var cardsShown: Boolean = false
    @JvmField var disconnectDialog: AlertDialog? = null
    @JvmField var surfaceReady: Boolean = false
    @JvmField var controllerConnected: Boolean = false
    @JvmField var gameOfferShown: Boolean = false

    // Stream size packed as (width << 16) | height, 0 when unknown.
    var surfaceSize: Int = 0
    /**
     * If bottomOffset is positive it takes precedence over bottomAnchored in layoutBottomBar, and
     * applyInsets reports it to the native side.
     */
    var bottomAnchored: Boolean = false
    var bottomOffset: Float = 0f
    var keyboardHeight: Int = 0
    /**
     * 0 means unlocked, 1 portrait and 2 landscape. The value is set from the restored view in
     * applyConfig.
     */
    var lockOrientation: Int = 0
    /**
     * This flag makes the saved view scale, centre and lock restore at most once per OverlayView.
     */
    var viewApplied: Boolean = false
    @JvmField var padView: PadOverlayView? = null

    /**
     * Children are added in drawing order, so the cursor, key bar and status texts sit above the
     * video. The toolbar is built only after them, and applyConfig runs last because it reads the
     * lateinit bar.
     */
    init {
        setBackgroundColor(Color.BLACK)
        keepScreenOn = true
        isFocusable = true
        isFocusableInTouchMode = true
        surfaceView.holder.addCallback(this)
        addView(surfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(cursorView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(hiddenInput, LayoutParams(1, 1))

        bottomBar.visibility = GONE
        // The key bar starts hidden. layoutBottomBar alone decides when it shows and where it
        // sits.
        addView(bottomBar, LayoutParams(LayoutParams.MATCH_PARENT, (bottomBar.heightDp * density).toInt(), Gravity.TOP))

        for (v in listOf(reconnectingView, deniedView, statsView, hintView)) {
            addView(v, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }

        bar = RemoteToolbar(activity, this, handle, density, this, tvMode)
        ViewInsets.setListener(this, InsetsListener(10, this))
        applyConfig(config)
    }

    /**
     * The pointer is converted to dp and time is in seconds. onTouchEvent uses action 0 for down,
     * 1 for move and 2 for up, and the returned flags go straight to applyTouchResult.
     */
    fun sendTouch(event: MotionEvent, time: Double, index: Int, action: Int) {
        applyTouchResult(
            Native.touch(handle, event.getPointerId(index), action, event.getX(index) / density, event.getY(index) / density, time)
        )
    }

    // Flags returned by the native side: 1 toggles the keyboard, 2 and 4 request haptics,
    // 8 hides the pad, 0x10 returns dragged keys, 0x20 opens the editor for the hit element.
    fun applyTouchResult(flags: Int) {
        // Rumble is polled first so that the rumble state read below is current before deciding on
        // haptics.
        pollRumble()
        val rumbleTarget = Native.rumbleTarget(handle)
        // Click haptics are used only when the native side reports no rumble target (0) and no
        // active rumble session holds an effect with a non-zero id.
        val useHaptics = if (rumbleTarget == 0L) {
            val session = rumble.state.activeSession as RumbleSession?
            val effect = session?.effect
            effect == null || effect.id == 0L
        } else {
            false
        }

        if (useHaptics && (flags and 2) != 0) {
            performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        }
        // Flag 1 toggles the keyboard based on hiddenInput.shown. Hiding it hands focus back to
        // this view so later keys reach dispatchKeyEvent.
        if ((flags and 1) != 0) {
            val input = hiddenInput
            val shown = input.shown
            val manager = input.inputMethodManager
            if (shown) {
                manager.hideSoftInputFromWindow(input.windowToken, 0)
                input.clearFocus()
                requestFocus()
            } else {
                input.requestFocus()
                manager.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
            }
        }
        if (useHaptics && (flags and 4) != 0) {
            performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
        }
        // Flag 8 hides the pad only once; the hiddenByPerson and destroyed checks stop repeats. It
        // marks the pad away natively, fades the buttons and shows a panel with "back", plus
        // "never" when an exe name is set, then reports the "hide" action.
        if ((flags and 8) != 0) {
            val pad = padView
            if (pad != null) {
                val padHandle = pad.handle
                if (!pad.hiddenByPerson && !pad.destroyed) {
                    pad.hiddenByPerson = true
                    Native.padAway(padHandle, true)
                    pad.animateButtonsOut(true, FadeCallback())
                    val buttons = arrayListOf(pad.createActionButton(pad.localString("back"), false, PadMenuAction(pad, 0)))
                    if (pad.exeName.length > 0) {
                        buttons.add(pad.createActionButton(pad.localString("never"), true, PadMenuAction(pad, 1)))
                    }
                    pad.showActionPanel(pad.localString("hidden"), buttons, 0L)
                    Native.gameAction(padHandle, "hide")
                }
            }
        }
        // Flag 0x10 sends displaced keys home. Each key with a non-zero offset and no running
        // animation gets a scaled 200 ms ease from its current offset, and keys already animating
        // are left alone.
        if ((flags and 0x10) != 0) {
            val pad = padView
            if (pad != null) {
                val now = SystemClock.uptimeMillis()
                for (button in pad.keys) {
                    if ((button.offsetX != 0f || button.offsetY != 0f) && button.animation == null) {
                        button.animation = ButtonAnimation(
                            button.alpha, button.scale, button.offsetX, button.offsetY, now, pad.scaledDuration(200L), PadOverlayView.EASE_IN_OUT_INTERPOLATOR
                        )
                    }
                }
            }
        }
        // padEditHit returns an element index and fills hit with part, x and y. getOrNull yields
        // null for an out-of-range index, so nothing opens in that case.
        if ((flags and 0x20) != 0) {
            val pad = padView
            if (pad != null) {
                val hit = DoubleArray(3)
                val elem = pad.elements.getOrNull(Native.padEditHit(pad.handle, hit)) as JSONObject?
                if (elem != null) {
                    var id = elem.optString("id")
                    val part = hit[0].toInt()
                    val x = hit[1].toFloat()
                    val y = hit[2].toFloat()
                    // Kind 3 opens the group editor at the hit point, and every other kind edits
                    // one element. Kind 4 gets a part suffix of 0 to 3: part 2 on id "x" gives
                    // "x.2", and part 7 falls back to "x.0".
                    if (elem.optInt("kind") != 3) {
                        if (elem.optInt("kind") == 4) {
                            id = "$id.${if (part >= 0 && part < 4) part else 0}"
                        }
                        pad.showPopupMenu(x, y, EditElementAction(pad, id))
                        return
                    }
                    pad.showPopupMenu(x, y, EditGroupAction(pad, id, x, y))
                }
            }
        }
    }

    /**
     * Each view starts hidden, in white 13sp text on black at alpha 153 of 255 (about 60%), with
     * 12 dp horizontal and 4 dp vertical padding.
     */
    fun createStatsView(): TextView {
        return TextView(activity).apply {
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            setBackgroundColor(Color.argb(153, 0, 0, 0))
            val hPad = (12f * density).toInt()
            val vPad = (4f * density).toInt()
            setPadding(hPad, vPad, hPad, vPad)
            visibility = GONE
        }
    }

    fun applyConfig(obj: JSONObject) {
        // A recovery-only update touches just the reconnecting text. It reuses labels from the
        // previous full config and returns before anything else changes.
        val recoveryOnly = obj.optBoolean("recoveryOnly", false)
        val reconnecting = reconnectingView

        if (recoveryOnly) {
            val showReconnect = obj.optBoolean("reconnecting", false)
            reconnecting.text = texts.optString("reconnecting", "")
            reconnecting.visibility = if (showReconnect) VISIBLE else GONE
            layoutStatusTexts()
            return
        }

        // The labels are replaced wholesale. A config without "texts" empties every label, since
        // each lookup below falls back to "".
        texts = obj.optJSONObject("texts") ?: JSONObject()

        // hostOs stays -1 until set elsewhere, and the key bar is given 0 in that case.
        val os = if (hostOs < 0) 0 else hostOs
        bottomBar.hostOs = os
        bottomBar.labels = texts
        bottomBar.rebuildButtons()

        // A missing or unknown mode keeps the previous inputMode, but the mode is still resent to
        // the native side.
        val mode = obj.optString("mode")
        if (mode == "touchpad") {
            inputMode = 1
        } else if (mode == "touch") {
            inputMode = 0
        }

        Native.mode(handle, getMode())

        // Sound changes only when the key is present, so partial configs keep the current setting.
        if (obj.has("sound")) {
            soundOn = obj.optBoolean("sound", true)
            Native.sound(handle, soundOn, false)
        }

        val toolbar = bar
        val barTexts = AppInstanceStore(texts)
        val logo = obj.optJSONObject("logo")
        toolbar.labels = barTexts
        val pill = toolbar.pill
        pill.setLogo(logo)
        pill.contentDescription = toolbar.labels.getStringOrEmpty("more")
        val tvItem = toolbar.handle
        // The TV menu item is relabelled only when its text actually differs, which keeps its
        // content description in step with the label.
        if (tvItem != null) {
            val label = toolbar.labels.getStringOrEmpty("tvMenu")
            val labelView = tvItem.label
            if (labelView.text.toString() != label) {
                labelView.text = label
                tvItem.contentDescription = label
            }
        }
        toolbar.updateLabels()

        val deniedText = texts.optString("controlDenied", "")
        deniedView.text = deniedText

        val reconnectingVal = obj.optBoolean("reconnecting", false)
        reconnecting.text = texts.optString("reconnecting", "")
        reconnecting.visibility = if (reconnectingVal) VISIBLE else GONE
        layoutStatusTexts()

        // Cards are posted at most once per view and never on TV.
        if (!tvMode && obj.optBoolean("cards", false) && !cardsShown) {
            cardsShown = true
            post(TickTask(27, this))
        }

        val viewObj = obj.optJSONObject("view")
        // With fit false and scale 0, the fit value is still forced to true, because a scale of
        // zero or less cannot be restored.
        if (!tvMode && viewObj != null && !viewApplied) {
            viewApplied = true
            val scale = viewObj.optDouble("scale", 0.0)
            val fit = viewObj.optBoolean("fit", true) || scale <= 0.0
            val cx = viewObj.optDouble("cx", 0.0)
            val cy = viewObj.optDouble("cy", 0.0)
            Native.restore(handle, fit, scale, cx, cy)

            val lockStr = viewObj.optString("lock")
            val lockMode = when (lockStr) {
                "portrait" -> 1
                "landscape" -> 2
                else -> 0
            }
            Native.lock(handle, lockMode)
            lockedOrientation = lockMode != 0
            lockOrientation = lockMode
            // Orientation is requested only for a lock. An unlocked restore leaves the current
            // request alone.
            if (lockMode != 0) {
                updateOrientation()
            }
        }

        if (!tvMode) {
            val gameObj = obj.optJSONObject("game")
            // The pad state is captured before any change, so updateOrientation runs only when the
            // pad turns on or off, not on every config.
            val isPadVisible = padActive

            if (gameObj != null) {
                var padOverlayView = padView
                // A new pad is inserted at the toolbar anchor's index, which keeps the toolbar
                // drawn above it. Later configs reuse the same pad.
                if (padOverlayView == null) {
                    val relayout = PadChangeListener { relayoutBar() }
                    padOverlayView = PadOverlayView(activity, handle, density, relayout)
                    addView(padOverlayView, indexOfChild(toolbar.anchor), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                    padView = padOverlayView
                }

                gameJson = gameObj
                look = gameObj.optDouble("look", 2.0)
                val inset = insets
                val padHandle = padOverlayView.handle
                val elements = padOverlayView.elements
                val buttons = padOverlayView.keys
                val slots = padOverlayView.buttons

                padOverlayView.strings = gameObj.optJSONObject("texts") ?: JSONObject()
                padOverlayView.exeName = gameObj.optString("exe")
                padOverlayView.titleView.text = gameObj.optString("title")
                padOverlayView.subtitleView.text = gameObj.optString("subtitle")
                padOverlayView.setSafe(inset)
                padOverlayView.rangeScale = gameObj.optDouble("size", 1.0)
                padOverlayView.output = if (gameObj.optString("output") == "pad") "pad" else "kbm"
                padOverlayView.editLabels = gameObj.optJSONObject("edit") ?: JSONObject()

                // Output 0 means pad and 1 means keyboard and mouse. The last two flags come from
                // the "want" and "padKind" strings.
                Native.padBegin(
                    padOverlayView.handle,
                    if (padOverlayView.output == "pad") 0 else 1,
                    gameObj.optDouble("opacity", 0.92),
                    gameObj.optDouble("look", 2.0),
                    gameObj.optString("want") == "pad",
                    gameObj.optString("padKind") == "ds4"
                )

                // These lists are rebuilt together. elements must match the native element order,
                // because applyTouchResult indexes it with the value from padEditHit.
                slots.clear()
                buttons.clear()
                elements.clear()

                val elems = gameObj.optJSONArray("elems") ?: JSONArray()
                for (i in 0 until elems.length()) {
                    val elem = elems.optJSONObject(i) ?: continue
                    val id = elem.optString("id")
                    // The 24 slots hold kind, anchor, centre and size in 0 to 5, then the bind in
                    // 6 to 7. Four direction pairs fill 8 to 15, run takes 16 to 17, and 18 to 23
                    // hold stick, floating and a zone rect.
                    val data = DoubleArray(24)
                    data[0] = elem.optDouble("kind", 0.0)
                    data[1] = elem.optDouble("anchor", 0.0)
                    data[2] = elem.optDouble("cx", 0.0)
                    data[3] = elem.optDouble("cy", 0.0)
                    data[4] = elem.optDouble("w", 0.0)
                    data[5] = elem.optDouble("h", 0.0)

                    PadOverlayView.putTypeAndCode(data, elem.optJSONObject("bind"), 6)
                    val dirArray = elem.optJSONArray("dir")
                    for (j in 0 until 4) {
                        PadOverlayView.putTypeAndCode(data, dirArray?.optJSONObject(j), 8 + j * 2)
                    }
                    PadOverlayView.putTypeAndCode(data, elem.optJSONObject("run"), 16)

                    data[18] = elem.optDouble("stick", 0.0)
                    data[19] = elem.optDouble("floating", 0.0)
                    data[20] = elem.optDouble("zx", 0.0)
                    data[21] = elem.optDouble("zy", 0.0)
                    data[22] = elem.optDouble("zw", 0.0)
                    data[23] = elem.optDouble("zh", 0.0)

                    // The loop stops at the first element the native side rejects. Later elements
                    // are dropped, so the lists stay aligned with what native accepted.
                    if (!Native.padAdd(padHandle, id, data)) break

                    // Kind 5 elements get a null slot and no key, so slots keeps one entry per
                    // element while keys holds only real buttons.
                    val descriptor = if (elem.optInt("kind") == 5) null else KeyDescriptor(elem)
                    slots.add(descriptor)
                    elements.add(elem)
                    if (descriptor != null) buttons.add(descriptor)
                }

                // The person-hidden state is reset on every game config. The native away flag
                // follows the pad's own buttonsAway, while setButtonsAway gets this view's flag.
                padOverlayView.hiddenByPerson = false
                Native.padAway(padHandle, padOverlayView.buttonsAway)

                padOverlayView.updateButtonStates()
                padOverlayView.updateTriggerHeight()
                padOverlayView.setButtonsAway(buttonsAway)

                val banner = gameObj.optBoolean("banner", false)
                if (banner) {
                    val shine = padOverlayView.glowView
                    val hideTask = padOverlayView.tickTask
                    val icon = padOverlayView.iconView
                    val padDensity = padOverlayView.density
                    val label = padOverlayView.labelFrame
                    val bannerView = padOverlayView.contentFrame
                    val animatorList = padOverlayView.animators
                    // Running banner animators and the pending hide task are cleared so a repeated
                    // banner restarts from scratch instead of overlapping.
                    for (anim in animatorList) anim.cancel()
                    animatorList.clear()
                    padOverlayView.removeCallbacks(hideTask)
                    bannerView.bringToFront()
                    padOverlayView.setContentWidth(44f)
                    // With animations off, the banner jumps to its final 236-wide state and the
                    // hide task runs after 2850 ms.
                    if (padOverlayView.areAnimationsDisabled()) {
                        padOverlayView.setContentWidth(236f)
                        bannerView.translationY = 0f
                        bannerView.scaleX = 1f
                        bannerView.scaleY = 1f
                        label.alpha = 1f
                        label.translationX = 0f
                        bannerView.alpha = 1f
                        padOverlayView.postDelayed(hideTask, 2850L)
                    } else {
                        // Timeline in ms: the banner drops in from -90 dp and scales up over 0–420
                        // while the icon untwists over 0–500. The width grows from 44 to 236 over
                        // 300–950, the label enters at 460 and the shine sweeps over 1000–1900.
                        // Then the label leaves at 2350, the width shrinks at 2450 and the banner
                        // exits over 3000–3400.
                        val bannerOffset = -90f * padDensity
                        bannerView.alpha = 0f
                        bannerView.translationY = bannerOffset
                        bannerView.scaleX = 0.55f
                        bannerView.scaleY = 0.55f
                        icon.rotation = -25f
                        icon.scaleX = 0.6f
                        icon.scaleY = 0.6f
                        label.alpha = 0f
                        val labelOffset = -10f * padDensity
                        label.translationX = labelOffset

                        padOverlayView.animateProperty(bannerView, View.ALPHA, 0f, 1f, 0L, 420L, PadOverlayView.PAD_FADE_INTERPOLATOR)
                        padOverlayView.animateProperty(bannerView, View.TRANSLATION_Y, bannerOffset, 0f, 0L, 420L, PadOverlayView.PAD_MOVE_INTERPOLATOR)
                        padOverlayView.animateProperty(bannerView, View.SCALE_X, 0.55f, 1f, 0L, 420L, PadOverlayView.PAD_MOVE_INTERPOLATOR)
                        padOverlayView.animateProperty(bannerView, View.SCALE_Y, 0.55f, 1f, 0L, 420L, PadOverlayView.PAD_MOVE_INTERPOLATOR)
                        padOverlayView.animateProperty(padOverlayView.iconView, View.ROTATION, -25f, 0f, 0L, 500L, PadOverlayView.PAD_MOVE_INTERPOLATOR)
                        padOverlayView.animateProperty(padOverlayView.iconView, View.SCALE_X, 0.6f, 1f, 0L, 500L, PadOverlayView.PAD_MOVE_INTERPOLATOR)
                        padOverlayView.animateProperty(padOverlayView.iconView, View.SCALE_Y, 0.6f, 1f, 0L, 500L, PadOverlayView.PAD_MOVE_INTERPOLATOR)
                        padOverlayView.animateValue(44f, 236f, 300L, 650L, PadOverlayView.PANEL_SHOW_INTERPOLATOR)
                        padOverlayView.animateProperty(label, View.ALPHA, 0f, 1f, 460L, 420L, PadOverlayView.EASE_OUT_INTERPOLATOR)
                        padOverlayView.animateProperty(label, View.TRANSLATION_X, labelOffset, 0f, 460L, 420L, PadOverlayView.EASE_OUT_INTERPOLATOR)
                        padOverlayView.animateProperty(shine, View.TRANSLATION_X, bannerOffset, 270f * padDensity, 1000L, 900L, PadOverlayView.LINEAR_INTERPOLATOR)

                        // The shine's alpha peaks at 0.7 a fifth of the way through its 900 ms and
                        // returns to 0, in step with its translation above.
                        val shimmer: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(
                            shine,
                            PropertyValuesHolder.ofKeyframe(View.ALPHA, Keyframe.ofFloat(0f, 0f), Keyframe.ofFloat(0.2f, 0.7f), Keyframe.ofFloat(1f, 0f))
                        ).apply {
                            startDelay = 1000L
                            duration = 900L
                            interpolator = PadOverlayView.EASE_IN_OUT_INTERPOLATOR
                            start()
                        }
                        animatorList.add(shimmer)

                        padOverlayView.animateProperty(label, View.ALPHA, 1f, 0f, 2350L, 230L, PadOverlayView.EASE_IN_INTERPOLATOR)
                        padOverlayView.animateProperty(label, View.TRANSLATION_X, 0f, -6f * padDensity, 2350L, 230L, PadOverlayView.EASE_IN_INTERPOLATOR)
                        padOverlayView.animateValue(236f, 44f, 2450L, 500L, PadOverlayView.EASE_OUT_INTERPOLATOR)
                        padOverlayView.animateProperty(bannerView, View.ALPHA, 1f, 0f, 3000L, 400L, PadOverlayView.EASE_IN_INTERPOLATOR)
                        padOverlayView.animateProperty(bannerView, View.TRANSLATION_Y, 0f, bannerOffset, 3000L, 400L, PadOverlayView.EASE_IN_INTERPOLATOR)
                        padOverlayView.animateProperty(bannerView, View.SCALE_X, 1f, 0.55f, 3000L, 400L, PadOverlayView.EASE_IN_INTERPOLATOR)
                        padOverlayView.animateProperty(bannerView, View.SCALE_Y, 1f, 0.55f, 3000L, 400L, PadOverlayView.EASE_IN_INTERPOLATOR)
                    }
                }

                // Pad buttons enter after the banner: at 3350 ms when animated, and at 2900 ms
                // (just after the 2850 ms hide task) when animations are off.
                padOverlayView.animateButtonsIn(if (banner && !padOverlayView.areAnimationsDisabled()) 3350L else if (banner) 2900L else 0L)
                padActive = true
                toolbar.setCollapsed(true)
                relayoutBar()
                if (!isPadVisible) updateOrientation()
            } else if (isPadVisible) {
                padActive = false
                val currentPad = padView
                padView = null
                Native.padEnd(handle)
                pollRumble()

                if (currentPad != null) {
                    val onRemoved = PadRemovalCallback(this, currentPad)
                    currentPad.destroyed = true
                    currentPad.editPanel?.let { currentPad.removeView(it) }
                    currentPad.editPanel = null
                    currentPad.animateButtonsOut(false, PadRemovalCallback(0, currentPad, onRemoved))
                    if (!currentPad.removalPosted) {
                        currentPad.removalPosted = true
                        currentPad.postOnAnimation(PadFadeOutTask(7, currentPad))
                    }
                }
                gameJson = null
                toolbar.setCollapsed(false)
                relayoutBar()
                updateOrientation()
            }
        }
    }

    fun confirmDisconnect() {
        // At most one disconnect dialog exists. Dismissing it clears the field and recomputes
        // focus so input resumes.
        if (destroyed || disconnectDialog != null) return

        bar.hide()

        val texts = texts
        val dialog = AlertDialog.Builder(activity)
            .setTitle(texts.optString("disconnectTitle", ""))
            .setNegativeButton(texts.optString("disconnectCancel", ""), null)
            .setPositiveButton(texts.optString("disconnect", ""), OverlayDialogListener(1, this))
            .create()
        dialog.setOnDismissListener { disconnectDialog = null; updateFocus() }
        disconnectDialog = dialog
        dialog.show()
        // On TV the remote starts on the cancel button rather than on disconnect.
        if (tvMode) {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).requestFocus()
        }
    }

    fun pollRumble() {
        val buffer = rumbleBuffer
        // The polling flag blocks nested calls. The finally block resets it on every exit,
        // including the early return when a poll comes back empty.
        if (polling) return
        polling = true
        try {
            val state = rumble.state
            val now = SystemClock.uptimeMillis()
            // The local rumble state is advanced and flushed to the current time before any newly
            // polled events are played.
            state.advance(now)
            state.flush(now)
            rumble.update()

            // There are at most 4 polls of up to 8 records. The count is clamped to 0..8 so it
            // never reads past the buffer. Each record passes slots 1 and 2 as ints and slots 0
            // and 3 as longs.
            for (i in 0 until 4) {
                val count = Native.rumblePoll(handle, buffer).coerceIn(0, buffer.size / 4)
                if (count == 0) return
                for (j in 0 until count) {
                    val base = j * 4
                    rumble.play(
                        buffer[base + 1].toInt(),
                        buffer[base + 2].toInt(),
                        buffer[base],
                        buffer[base + 3]
                    )
                }
            }
        } finally {
            polling = false
        }
    }

    override fun dispatchGenericMotionEvent(event: MotionEvent): Boolean {
        val tv = tvMode
        val start = if (tv) SystemClock.uptimeMillis() else 0L
        val gamepad = gamepad
        val values = gamepad.axisValues

        // Joystick events from the tracked gamepad are always consumed. The Y and RZ axes are
        // negated, and each trigger reads the axis of its found range, or 0 when there is none.
        if (event.deviceId == gamepad.deviceId &&
            (event.source and InputDevice.SOURCE_JOYSTICK) == InputDevice.SOURCE_JOYSTICK
        ) {
            if (event.actionMasked == MotionEvent.ACTION_MOVE) {
                values[0] = event.getAxisValue(MotionEvent.AXIS_X)
                values[1] = -event.getAxisValue(MotionEvent.AXIS_Y)
                values[2] = event.getAxisValue(MotionEvent.AXIS_Z)
                values[3] = -event.getAxisValue(MotionEvent.AXIS_RZ)
                values[4] = gamepad.leftTriggerRange?.let { event.getAxisValue(it.axis) } ?: 0f
                values[5] = gamepad.rightTriggerRange?.let { event.getAxisValue(it.axis) } ?: 0f
                values[6] = event.getAxisValue(MotionEvent.AXIS_HAT_X)
                values[7] = event.getAxisValue(MotionEvent.AXIS_HAT_Y)
                gamepad.updateAxes()
            }
            // Latency samples are recorded only on TV, where start was taken.
            if (tv) recordDispatch(event.eventTime, start)
            return true
        }

        // On TV, a mouse event no child handles drives the remote cursor while the toolbar is
        // hidden.
        if (!super.dispatchGenericMotionEvent(event)) {
            if (tv && event.isFromSource(InputDevice.SOURCE_MOUSE) && !bar.visible) {
                sendMouse(event)
                return true
            }
            return false
        }
        return true
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val gamepad = gamepad
        val tv = tvMode

        if (tv) {
            // For the tracked gamepad, pressing both thumbstick buttons opens the menu. Its other
            // keys, apart from MODE and MENU, skip the menu check and go to the gamepad path
            // below.
            run menuKeys@{
                val keyCode = event.keyCode
                val deviceId = event.deviceId
                val gpId = gamepad.deviceId
                if (gpId >= 0 && gpId == deviceId) {
                    if (keyCode == KeyEvent.KEYCODE_BUTTON_THUMBL || keyCode == KeyEvent.KEYCODE_BUTTON_THUMBR) {
                        val bit = if (keyCode == KeyEvent.KEYCODE_BUTTON_THUMBL) 1 else 2
                        if (event.action == KeyEvent.ACTION_UP) dpadBits = dpadBits and bit.inv()
                        if (event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0 && !inactive) {
                            dpadBits = dpadBits or bit
                            if (dpadBits == 3) {
                                showMenu()
                                return true
                            }
                        }
                        return@menuKeys
                    }
                    if (keyCode != KeyEvent.KEYCODE_BUTTON_MODE && keyCode != KeyEvent.KEYCODE_MENU) return@menuKeys
                }
                // ENTER counts only from a DPAD source, since && binds tighter than ||. Every
                // event of these keys is consumed, and the menu opens on an uncanceled UP matching
                // the last fresh DOWN.
                if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER && event.isFromSource(InputDevice.SOURCE_DPAD) || keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_BUTTON_MODE) {
                    if (event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0) pressedKey = keyCode
                    if (event.action == KeyEvent.ACTION_UP && pressedKey == keyCode) {
                        pressedKey = 0
                        if (!event.isCanceled) {
                            showMenu()
                            return true
                        }
                    }
                    return true
                }
            }
        }

        // On TV, BACK events from a mouse source are swallowed.
        if (tv && event.keyCode == KeyEvent.KEYCODE_BACK && event.isFromSource(InputDevice.SOURCE_MOUSE)) return true

        val start = if (tv) SystemClock.uptimeMillis() else 0L
        val pressedKeys = gamepad.pressedKeys

        // Buttons mapped in Input.KEY_BUTTONS, plus L2 and R2, update the pressed set, and repeats
        // are ignored. Other keys from the gamepad are still consumed. Keys from other devices go
        // to hiddenInput unless it has focus or declines them, and BACK always takes normal
        // dispatch.
        if (gamepad.deviceId >= 0 && event.deviceId == gamepad.deviceId && event.keyCode != KeyEvent.KEYCODE_BUTTON_MODE) {
            val keyCode = event.keyCode
            if (Input.KEY_BUTTONS.containsKey(keyCode) || keyCode == KeyEvent.KEYCODE_BUTTON_L2 || keyCode == KeyEvent.KEYCODE_BUTTON_R2) {
                when (event.action) {
                    KeyEvent.ACTION_DOWN -> if (event.repeatCount == 0) pressedKeys.add(event.keyCode)
                    KeyEvent.ACTION_UP -> pressedKeys.remove(event.keyCode)
                }
                gamepad.updateAxes()
            }
        } else {
            if (event.keyCode == KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(event)
            if (hiddenInput.hasFocus() || !hiddenInput.handleKeyEvent(event)) return super.dispatchKeyEvent(event)
        }

        if (tv) recordDispatch(event.eventTime, start)
        return true
    }

    /**
     * The stream's aspect ratio is fitted inside the view. A 1920x1080 stream in a 1000x1000 view
     * gives scale 0.5208 and a 1000x563 surface. An unknown size or a zero dimension gives -1
     * (MATCH_PARENT), and the params are replaced only when they change.
     */
    fun updateSurfaceSize(width: Int, height: Int) {
        val packed = surfaceSize
        val newW: Int
        val newH: Int

        if (packed != 0 && width > 0 && height > 0) {
            val pw = (packed ushr 16).toDouble()
            val ph = (packed and 0xFFFF).toDouble()
            val scale = min(width / pw, height / ph)
            newW = (pw * scale + 0.5).toInt().coerceIn(1, width)
            newH = (ph * scale + 0.5).toInt().coerceIn(1, height)
        } else {
            newW = -1
            newH = -1
        }

        if (surfaceView.layoutParams.width != newW || surfaceView.layoutParams.height != newH) {
            surfaceView.layoutParams = LayoutParams(newW, newH, Gravity.CENTER)
        }
    }

    fun showSettings() {
        // TV uses the compact menu instead of the settings dialog.
        if (tvMode) {
            showMenu()
            return
        }

        val landscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        // The dialog gets a snapshot of the current state, with defaults when there is no pad or
        // game config.
        val state = GameSettings(
            hideKeys,
            showStats,
            lockedOrientation,
            padActive,
            padView?.hiddenByPerson ?: false,
            padView?.output ?: "kbm",
            gameJson?.optString("exe") ?: "",
            gameJson?.optBoolean("editable") ?: false,
            gameJson?.optJSONObject("texts") ?: JSONObject(),
            gameJson?.optJSONArray("looks") ?: JSONArray(),
            look,
            soundOn
        )

        val settingsDialog = GameMenuDialog(
            activity,
            AppInstanceStore(texts),
            handle,
            if (hostOs < 0) 0 else hostOs,
            state,
            AppInstanceStore(this)
        )

        val dialog = settingsDialog.dialog
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // In landscape the dialog docks at the right, 360 wide. In portrait it spans the width
            // at the bottom.
            setGravity(if (landscape) Gravity.END or Gravity.CENTER_VERTICAL else Gravity.BOTTOM)
            setLayout(
                if (landscape) settingsDialog.toPixels(360) else LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        dialog.show()
    }

    internal fun getHandle(): Long = handle

    // A close that failed leaves the session registered; the disconnect dialog offers it again.
    fun showDisconnect() = confirmDisconnect()

    fun getMode(): Int = inputMode

    fun showMenu() {
        // Only one menu shows at a time, and never while inactive or while the disconnect dialog
        // is up.
        if (destroyed || inactive || disconnectDialog != null || menuDialog != null) return

        val labels = AppInstanceStore(texts)
        val activeStats = showStats
        val activeSound = soundOn
        val activeViewOnly = hideKeys
        val statsFunc = ActionContinuation(1, this, OverlayView::class.java, "changeStats", "changeStats(Z)V", 0, 2)
        val soundFunc = ActionContinuation(1, this, OverlayView::class.java, "changeSound", "changeSound(Z)V", 0, 3)
        val viewOnlyFunc = ActionContinuation(1, this, OverlayView::class.java, "changeViewOnly", "changeViewOnly(Z)V", 0, 4)

        val toolbar = bar
        val anchor = toolbar.anchor
        val countLabel = toolbar.displayInfo
        // The displays entry appears only when the number before the first space of displayInfo is
        // above 1. "2 displays" gives 2, and a non-number gives null, which counts as 0.
        val space = countLabel.indexOf(' ')
        val count = (if (space != -1) countLabel.substring(0, space) else countLabel).toIntOrNull()
        val displaysAction = if ((count ?: 0) > 1) DisplaysAction { toolbar.showDisplayMenu(anchor) } else null

        val disconnectFunc = PadChangeListener { confirmDisconnect() }

        val dialog = ViewerMenuDialog(activity, labels, activeStats, activeSound, activeViewOnly, statsFunc, soundFunc, viewOnlyFunc, displaysAction, disconnectFunc)
        menuDialog = dialog
        dialog.setOnDismissListener { menuDialog = null; updateFocus() }

        // The anchor is measured before show. The menu opens at the top right, aligned with the
        // anchor's right edge and 6 dp below its bottom.
        val anchorBottom = anchor.bottom
        val offsetX = this.width - anchor.right

        dialog.show()

        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(dialog.dp(222), LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.TOP or Gravity.RIGHT)

            val layoutParams = attributes
            layoutParams.x = offsetX
            layoutParams.y = dialog.dp(6) + anchorBottom
            attributes = layoutParams

            setDimAmount(0.08f)
        }

        (dialog.menuItems.first() as View).requestFocus()
    }

    fun updateOrientation() {
        activity.requestedOrientation = when {
            // An active pad forces sensor landscape and overrides any portrait lock.
            padActive -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            lockOrientation == 2 -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            lockOrientation == 1 -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    fun layoutBottomBar() {
        val barHeight = bottomBar.heightDp
        // y is in dp, and the offset takes precedence over anchoring. With a height of 800 dp, an
        // offset of 300 and a 40 dp bar, y is 460. With neither set the bar is hidden.
        val y = if (bottomOffset > 0f) {
            height / density - bottomOffset - barHeight
        } else if (bottomAnchored) {
            height / density - insets.bottom / density - barHeight
        } else {
            null
        }

        if (y == null) {
            bottomBar.visibility = GONE
        } else {
            bottomBar.visibility = VISIBLE
            bottomBar.translationY = y * density
        }
    }

    fun layoutStatusTexts() {
        // measure(0, 0) asks for the natural unconstrained size, so each visible text can be
        // centred before layout. Visible texts stack 30 dp apart, starting 8 dp below the top
        // inset.
        var index = 0
        for (view in listOf(reconnectingView, deniedView, statsView, hintView)) {
            if (view.visibility == VISIBLE) {
                view.measure(0, 0)
                view.x = (width - view.measuredWidth) / 2f
                view.y = (index * 30 + 8) * density + insets.top
                index++
            }
        }
    }

    fun recordDispatch(eventTime: Long, startTime: Long) {
        // OS delay is the time from the event to dispatch start, clamped at 0. Dispatch time is
        // the time spent since start.
        val duration = max(0L, startTime - eventTime)
        osTimeSum += duration
        dispatchTimeSum += SystemClock.uptimeMillis() - startTime
        maxOsTime = max(duration, maxOsTime)
        sampleCount++
    }

    fun relayoutBar() {
        val controls = bar
        val topInset = insets.top
        val leftInset = insets.left
        val rightInset = insets.right
        val bottomInset = insets.bottom

        val triggerBottom = padView?.triggerBottomDp ?: 0f
        val scale = controls.density
        val selectorWidth = controls.buttonSize
        val topButtons = controls.anchor
        val actionPill = controls.pill
        val overlayBounds = controls.container
        val viewWidth = overlayBounds.width
        val viewHeight = overlayBounds.height

        // Layout waits until the toolbar container has a size.
        if (viewWidth == 0 || viewHeight == 0) return

        // In compact mode only the top buttons move. Each margin is at least the matching inset,
        // or 2.5% of the height and 1.8% of the width.
        if (controls.compact) {
            val p = topButtons.layoutParams as LayoutParams
            val marginTop = max(topInset, (viewHeight * 0.025f).toInt())
            val marginEnd = max(rightInset, (viewWidth * 0.018f).toInt())
            if (p.topMargin != marginTop || p.rightMargin != marginEnd) {
                p.topMargin = marginTop
                p.rightMargin = marginEnd
                topButtons.layoutParams = p
            }
            return
        }

        // The pill sits 8 dp inside the side inset, on the right unless onLeft is set. marginRatio
        // spreads it over the free vertical space, which is clamped at 0.
        val minY = topInset + controls.dp(8)
        val maxY = viewHeight - bottomInset - controls.dp(8) - selectorWidth - minY
        val spaceForView = if (maxY < 0) 0 else maxY

        actionPill.x = if (!controls.onLeft) {
            (viewWidth - rightInset - controls.dp(8) - selectorWidth).toFloat()
        } else {
            (controls.dp(8) + leftInset).toFloat()
        }
        actionPill.y = spaceForView * controls.marginRatio + minY

        // When collapsed, the pill's dp y is the smaller of two candidates. At a height of 402 dp
        // with no insets or trigger, the candidates are 354 and 62, giving 62 dp. A trigger bottom
        // of 80 dp raises it to 90.
        if (controls.collapsed) {
            val heightDp = viewHeight / scale
            val safeTop = topInset / scale + 8f
            val legacyTop = min(heightDp / 402f, 1.25f) * 82f - 20f
            val legacyBottomWithTrigger = if (triggerBottom > 0f) 10f + triggerBottom else 0f
            val topY = max(safeTop, heightDp - bottomInset / scale - 40f - 8f)
            val bottomY = max(safeTop, max(legacyTop, legacyBottomWithTrigger))
            val maxAllowedY = if (bottomY > topY) topY else bottomY

            actionPill.y = maxAllowedY * scale
        }

        if (controls.visible) {
            controls.layoutMenu()
        }
    }

    fun cancelMouse() {
        // The method does nothing when no mouse is tracked.
        if (mouseDeviceId == -1) return
        Native.tvMouseCancel(handle)
        mouseDeviceId = -1
        mouseButtons = 0
        mouseFracX = 0f
        mouseFracY = 0f
    }

    override fun onSizeChanged(width: Int, height: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(width, height, oldw, oldh)
        if (destroyed) return

        // The native side receives the view area in dp. On TV the surface is also resized to the
        // stream's aspect ratio.
        Native.area(handle, width / density, height / density, density)
        if (tvMode) updateSurfaceSize(width, height)

        relayoutBar()
        layoutStatusTexts()

        // On API 29 and above, 24 dp strips on both edges are excluded from system gestures, 200
        // dp tall and centred vertically. Edge drags in that band reach the stream.
        if (Build.VERSION.SDK_INT >= 29) {
            val exclusionHeight = (200f * density).toInt()
            val excludeTop = (height - exclusionHeight) / 2
            val excludeWidth = (24f * density).toInt()
            val excludeBottom = excludeTop + exclusionHeight
            setSystemGestureExclusionRects(listOf(
                Rect(0, excludeTop, excludeWidth, excludeBottom),
                Rect(width - excludeWidth, excludeTop, width, excludeBottom)
            ))
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val tv = tvMode
        val controls = bar

        // On TV only mouse input is used. A press while the toolbar is open just closes it. All TV
        // touch events are consumed.
        if (tv) {
            if (event.isFromSource(InputDevice.SOURCE_MOUSE)) {
                if (controls.visible && event.actionMasked == MotionEvent.ACTION_DOWN) {
                    controls.hide()
                } else if (!controls.visible) {
                    sendMouse(event)
                }
            }
            return true
        }

        val now = event.eventTime / 1000.0
        // This is decided before forwarding, so a touch that starts while the toolbar is open
        // still reaches the host and then closes the toolbar.
        val collapseBar = event.actionMasked == MotionEvent.ACTION_DOWN && controls.visible

        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // A move carries every pointer, while down and up carry only the pointer that
                // changed.
                for (i in 0 until event.pointerCount) {
                    sendTouch(event, now, i, 1)
                }
            }
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                sendTouch(event, now, event.actionIndex, 0)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                sendTouch(event, now, event.actionIndex, 2)
            }
            MotionEvent.ACTION_CANCEL -> {
                Native.cancel(handle)
            }
        }

        if (collapseBar) controls.hide()

        pollRumble()
        return true
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        updateFocus()
    }

    fun applyInsets() {
        // Insets go to the native side in dp. The last value is the bar height plus the offset,
        // but only when an offset is set.
        Native.insets(
            handle,
            insets.top / density,
            insets.left / density,
            insets.bottom / density,
            insets.right / density,
            bottomBar.heightDp,
            if (bottomOffset > 0f) bottomBar.heightDp + bottomOffset else 0f
        )
        layoutBottomBar()
    }

    fun sendMouse(event: MotionEvent) {
        if (destroyed || inactive) return
        val start = SystemClock.uptimeMillis()

        // A canceled event ends the mouse session. A different device first cancels the previous
        // device's session.
        if (event.actionMasked == MotionEvent.ACTION_CANCEL) {
            cancelMouse()
            return
        }
        if (mouseDeviceId != event.deviceId) cancelMouse()
        mouseDeviceId = event.deviceId

        // Android primary (1), tertiary (4) and secondary (2) buttons are remapped to 1, 2 and 4.
        val buttons = (if (event.buttonState and 1 != 0) 1 else 0) or
            (if (event.buttonState and 4 != 0) 2 else 0) or
            (if (event.buttonState and 2 != 0) 4 else 0)

        // Ignore input until buttons held before losing focus are released.
        if (mouseHeld) {
            if (buttons != 0) return
            mouseHeld = false
        }
        mouseButtons = buttons

        // Scroll is accumulated as fractions, and only whole steps are sent. Three 0.4 scrolls
        // send 1 and keep about 0.2.
        if (event.actionMasked == MotionEvent.ACTION_SCROLL) {
            mouseFracX += event.getAxisValue(MotionEvent.AXIS_HSCROLL)
            mouseFracY += event.getAxisValue(MotionEvent.AXIS_VSCROLL)
        }

        val dx = mouseFracX.toInt()
        val dy = mouseFracY.toInt()
        mouseFracX -= dx.toFloat()
        mouseFracY -= dy.toFloat()

        Native.tvMouse(handle, event.x / density, event.y / density, buttons, dx, dy)
        recordDispatch(event.eventTime, start)
    }

    fun showOverlayDialog(isSettings: Boolean) {
        // Not on TV. The onboarding overlay is added above every existing child.
        if (tvMode) return
        val overlay = OnboardingOverlay(activity, AppInstanceStore(texts), HintDismissAction(isSettings, this))
        addView(overlay, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun updateFocus() {
        // The view is inactive when destroyed, suspended, without a surface or without window
        // focus. Work runs only when that value changes, on either transition.
        val isInactive = destroyed || suspended || !surfaceReady || !hasWindowFocus()
        if (isInactive == inactive) return

        inactive = isInactive
        val tv = tvMode

        if (tv && Build.VERSION.SDK_INT >= 30) {
            requestUnbufferedDispatch(if (isInactive) 0 else 18)
        }

        // Going inactive clears the menu chord state. On TV it also records whether the gamepad
        // still had input, and keeps mouseHeld set while any button was down. Then mouse, native
        // controller and gamepad state are reset.
        if (isInactive) {
            dpadBits = 0
            pressedKey = 0
            val gamepad = gamepad
            if (tv) {
                val hasActiveInput = if (gamepad.needsRefresh) {
                    true
                } else if (gamepad.lastAxisBits.asList().any { it != 0 }) {
                    true
                } else {
                    Input.encodeKeys(
                        emptySet<Int>(),
                        gamepad.axisValues[6],
                        gamepad.axisValues[7]
                    ) != 0
                }

                gamepad.needsRefresh = hasActiveInput
                mouseHeld = mouseHeld || mouseButtons != 0
            }
            cancelMouse()
            Native.padControllerGone(handle)
            gamepad.resetState()
        }

        // Rumble is suspended and stopped while inactive. Either way the state is flushed, the
        // native side is told, and queued events are drained.
        val state = rumble.state
        val now = SystemClock.uptimeMillis()
        state.suspended = isInactive
        if (isInactive) {
            state.pending = null
            state.stopAll()
        }
        state.advance(now)
        state.flush(now)
        rumble.update()
        Native.rumbleSuspend(handle, isInactive)
        pollRumble()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        if (destroyed) return
        // The area is taken from this view's size, not from the surface size passed in.
        Native.area(handle, this.width / density, this.height / density, density)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        if (destroyed) return
        if (tvMode && Build.VERSION.SDK_INT >= 30) {
            SurfaceTools.prepareSurface(holder.surface)
        }
        // The surface is marked ready and handed to the native side before focus is recomputed, so
        // the view can become active.
        surfaceReady = true
        Native.surface(handle, holder.surface)
        updateFocus()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // The guard makes a second destroy a no-op. Focus is recomputed first, so input is reset
        // before the native side is canceled and loses its surface.
        if (!surfaceReady) return
        surfaceReady = false
        updateFocus()
        Native.cancel(handle)
        Native.surface(handle, null)
    }

    fun tick() {
        val linkStats = statsValues
        Native.link(handle, linkStats)
        val tv = tvMode

        if (tv) {
            // On TV, tvPadPrepare runs every tick while buttons are away and the view is active.
            // Latency is logged and reset at most every 5 s.
            if (buttonsAway && !inactive) Native.tvPadPrepare(handle)

            val now = SystemClock.uptimeMillis()
            if (sampleCount != 0 && now - lastStatsTime >= 5000L) {
                val osAvg = osTimeSum.toDouble() / sampleCount
                val dispatchAvg = dispatchTimeSum.toDouble() / sampleCount
                Log.i("EnotTvInput", "samples=$sampleCount os_ms=$osAvg dispatch_ms=$dispatchAvg max_os_ms=$maxOsTime")
                sampleCount = 0
                maxOsTime = 0L
                dispatchTimeSum = 0L
                osTimeSum = 0L
                lastStatsTime = now
            }
        } else {
            bar.pill.setLevel(linkStats[4].toInt())
        }

        if (!showStats) return

        // {fps}, {rtt} and {kbps} are rounded to whole numbers in the statsLine template.
        val fmt = texts.optString("statsLine", "")
            .replace("{fps}", String.format("%.0f", *arrayOf(linkStats[0])))
            .replace("{rtt}", String.format("%.0f", *arrayOf(linkStats[1])))
            .replace("{kbps}", String.format("%.0f", *arrayOf(linkStats[2])))

        // Path code 1 is relay, 2 is lan and anything else is direct. The word is then looked up
        // as a label in texts.
        val pathType = when (linkStats[3].toInt()) {
            1 -> "relay"
            2 -> "lan"
            else -> "direct"
        }.let { texts.optString(it, "") }

        statsView.text = fmt.replace("{path}", pathType)
        layoutStatusTexts()
    }
}
