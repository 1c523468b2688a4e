/*
 * Declares the Kotlin side of a JNI bridge: named integer constants for modifier keys, touch
 * actions, UI flags, bar buttons and the touch pad, plus external functions whose bodies live in
 * native code. Most functions take a session handle first, while bar, combos, label and comboLabel
 * take none and work from a host OS code or key code instead. Several calls take caller-allocated
 * arrays (link, overlay, padEditHit, padView, padAdd, rumblePoll), so the caller chooses their
 * allocation and size.
 */
package ru.galmetia.session

import android.view.Surface

/**
 * JNI bindings to the native session core. Almost every call takes the session handle
 * as its first argument.
 */
object Native {
  // Modifier keys.
  const val K_CTRL = 2
  const val K_ALT = 3
  const val K_WIN = 4

  // Touch actions.
  const val DOWN = 0
  /**
   * Consecutive codes 0 to 3, meant for the action argument of touch.
   */
  const val MOVE = 1
  const val UP = 2
  const val CANCEL = 3

  const val GP_MAX = 32             // max gamepads

  // UI bits.
  const val UI_KEYBOARD = 1
  /**
   * Each value in this group is a distinct power of two, so several can share one Int when
   * combined with or.
   */
  const val UI_HAPTIC = 2
  const val UI_TAP = 4
  const val UI_HIDE = 8
  const val UI_MOUSE = 16
  /**
   * OVERLAY is not a single bit: 17 equals UI_KEYBOARD plus UI_MOUSE (1 + 16), so a bitwise and
   * with it also matches either of those flags.
   */
  const val OVERLAY = 17

  // Extra bar buttons.
  const val K_FN = 10
  const val K_MORE = 11

  // Touch pad.
  const val PAD_VIEW = 13
  const val PAD_ELEM = 24

  /**
   * UI_EDIT continues the power-of-two series above at 32, one bit past UI_MOUSE.
   */
  const val UI_EDIT = 32

  external fun link(handle: Long, link: DoubleArray)

  external fun surface(handle: Long, surface: Surface?)

  external fun detached(handle: Long)
  external fun restore(handle: Long, fit: Boolean, scale: Double, cx: Double, cy: Double)

  external fun displays(handle: Long): String
  external fun display(handle: Long, id: String)
  external fun overlay(handle: Long, codec: FloatArray)

  external fun cursor(handle: Long): IntArray?

  external fun touch(handle: Long, pointer: Int, action: Int, x: Float, y: Float, time: Double): Int
  external fun cancel(handle: Long)
  external fun area(handle: Long, width: Float, height: Float, density: Float)

  external fun tvMouse(handle: Long, x: Float, y: Float, buttons: Int, dx: Int, dy: Int)

  external fun insets(handle: Long, top: Float, left: Float, bottom: Float, right: Float, bar: Float, offset: Float)
  /**
   * Takes no session handle, only a host OS code, such as the one hostOs returns, and a shifted
   * flag.
   */
  external fun bar(hostOs: Int, shifted: Boolean): IntArray

  external fun combos(hostOs: Int): IntArray
  external fun combo(handle: Long, key: Int)
  external fun label(code: Int, hostOs: Int): String

  external fun lock(handle: Long, lock: Int)
  external fun gameAction(handle: Long, action: String)
  external fun mode(handle: Long, mode: Int)

  external fun text(handle: Long, text: String)

  external fun tvMouseCancel(handle: Long)
  external fun padArea(handle: Long, w: Float, h: Float, left: Float, right: Float, bottom: Float, scale: Double)
  external fun padBegin(handle: Long, kbm: Int, opacity: Double, look: Double, wantPad: Boolean, ds4: Boolean)
  external fun padLook(handle: Long, look: Double)
  external fun padEnd(handle: Long)
  external fun padEditHit(handle: Long, hit: DoubleArray): Int
  external fun padAway(handle: Long, away: Boolean)

  external fun padEdit(handle: Long, edit: Boolean)

  external fun padView(handle: Long, out: FloatArray): Int
  external fun tvVideoReady(handle: Long): Boolean
  external fun tvPadPrepare(handle: Long)

  external fun padAdd(handle: Long, id: String, element: DoubleArray): Boolean

  external fun rumblePoll(handle: Long, out: LongArray): Int

  external fun tvVideoSize(handle: Long): Int

  external fun rumbleDevice(handle: Long, device: Long, forceFeedback: Boolean)

  external fun suppress(handle: Long, suppressed: Boolean)

  external fun rumbleSuspend(handle: Long, suspended: Boolean)

  external fun rumbleTarget(handle: Long): Long
  external fun hostOs(handle: Long): Int
  external fun inputOk(handle: Long): Boolean

  external fun sound(handle: Long, on: Boolean, fromUser: Boolean)

  /**
   * The default of false lets Kotlin callers omit force; the value still crosses JNI as an
   * explicit argument.
   */
  external fun padControllerGone(handle: Long, force: Boolean = false)
  /**
   * Stick and trigger values travel as Int and time as Double, the same time type used by touch
   * and key.
   */
  external fun padController(
    handle: Long, buttons: Int, leftTrigger: Int, rightTrigger: Int, lx: Int, ly: Int, rx: Int, ry: Int,
    time: Double, tv: Boolean
  ): Boolean

  external fun viewOnly(handle: Long, on: Boolean)

  external fun cardsSeen(handle: Long)

  external fun disconnect(handle: Long)

  external fun key(handle: Long, id: Int, down: Boolean, time: Double): Int
  external fun modState(handle: Long, id: Int): Int
  external fun video(handle: Long, video: Boolean)
  external fun comboLabel(key: Int): String

  external fun tick(handle: Long, now: Double): Int
}
