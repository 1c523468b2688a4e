/*
 * Tracks one external gamepad for the overlay session and streams its buttons, sticks and triggers
 * to native code. The input-device listener callbacks drive its lifecycle. An added device starts
 * a search. Removing the tracked device tears down lights, vibration and state, then searches
 * again. A change to it re-reads the vibrator and trigger ranges but keeps the last sent bits. Key
 * and axis state lives in pressedKeys and axisValues, and updateAxes packs it into seven ints that
 * are sent only when they differ from lastAxisBits. A deviceId of -1 means no pad, and a
 * deviceSessionId of 0 means no session.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.hardware.input.InputManager;
import android.hardware.lights.Light;
import android.hardware.lights.LightState;
import android.hardware.lights.LightsManager;
import android.hardware.lights.LightsRequest;
import android.os.Build;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.collections.EmptySet;
import kotlin.ResultKt;

import org.json.JSONObject;

import ru.galmetia.session.Native;

public final class GamepadInputHandler implements InputManager.InputDeviceListener {
  /**
   * Static, so session ids keep increasing across every handler instance in the process.
   */
  public static final AtomicLong sIdGenerator = new AtomicLong(0L);
  public final HostCallbacks callbacks;
  public final InputManager inputManager;
  /**
   * -1 while no pad is tracked; findGamepad does nothing while this is zero or above.
   */
  public int deviceId;
  /**
   * Non-zero id for the current pad; onVibrationEnded uses it to ignore reports from earlier pads.
   */
  public long deviceSessionId;
  public Vibrator vibrator;
  /**
   * Set once vibration has ended or failed for this session; force feedback is then reported as
   * unavailable.
   */
  public boolean vibrationActive;
  /**
   * Key codes currently held; updateAxes passes them to encodeKeys and checks L2 and R2 when
   * quantizing the triggers.
   */
  public final HashSet pressedKeys;
  /**
   * Slots 0 to 3 are the sticks, 4 and 5 the triggers, and 6 and 7 are encoded together with the
   * keys.
   */
  public final float[] axisValues;
  /**
   * The seven values last sent to native code; all zeros after resetState.
   */
  public int[] lastAxisBits;
  /**
   * While true, updateAxes sends nothing until every encoded value is zero.
   */
  public boolean needsRefresh;
  /**
   * Null when the device has no usable range for either trigger axis; the quantizer then gets null
   * bounds.
   */
  public InputDevice.MotionRange leftTriggerRange;
  public InputDevice.MotionRange rightTriggerRange;
  public boolean lightsEnabled;
  public LightsManager.LightsSession lightsSession;

  public GamepadInputHandler(Context context, HostCallbacks callbacks) {
    super();
    this.callbacks = callbacks;
    Object service = context.getSystemService(Context.INPUT_SERVICE);
    this.inputManager = (InputManager) service;
    this.deviceId = -1;
    this.pressedKeys = new HashSet();
    this.axisValues = new float[8];
    this.lastAxisBits = new int[7];
  }

  @Override
  public final void onInputDeviceAdded(int deviceId) {
    findGamepad();
  }

  @Override
  public final void onInputDeviceRemoved(int deviceId) {
    HostCallbacks callbacks = this.callbacks;
    OverlayView overlay = (OverlayView) callbacks.session;
    int currentMouseId = overlay.mouseDeviceId;
    if (deviceId == currentMouseId) {
      overlay.cancelMouse();
    }
    if (overlay.tvMode) {
      int gamepadId = overlay.gamepad.deviceId;
      if (gamepadId >= 0 && gamepadId == deviceId) {
        overlay.dpadBits = 0;
      }
    }
    if (deviceId != this.deviceId) {
      return;
    }
    try {
      LightsManager.LightsSession session = this.lightsSession;
      if (session != null) {
        session.close();
      }
    }
    catch (Throwable t) {
    }
    this.lightsSession = null;
    // Must run before the vibrator and session id are cleared, because it cancels through the
    // vibrator and, on failure, reports against the current session id.
    this.cancelVibration();
    this.deviceSessionId = 0L;
    this.vibrator = null;
    this.vibrationActive = false;
    callbacks.updateConnection(0L, false);
    // Has to be reset before findGamepad, which returns early while a device id is set.
    this.deviceId = -1;
    this.needsRefresh = false;
    this.resetState();
    callbacks.setActive(false);
    this.findGamepad();
  }

  @Override
  public final void onInputDeviceChanged(int deviceId) {
    if (deviceId != this.deviceId) {
      return;
    }
    InputDevice device = InputDevice.getDevice(deviceId);
    if (device == null) {
      return;
    }
    // Opens a lights session only if none is open, so an existing session is kept.
    this.startLights(device);
    this.cancelVibration();
    this.vibrator = VibratorResolver.resolve(device);
    this.vibrationActive = false;
    this.leftTriggerRange = findMotionRange(device, MotionEvent.AXIS_LTRIGGER);
    if (leftTriggerRange == null) {
      this.leftTriggerRange = findMotionRange(device, MotionEvent.AXIS_BRAKE);
    }
    this.rightTriggerRange = findMotionRange(device, MotionEvent.AXIS_RTRIGGER);
    if (rightTriggerRange == null) {
      this.rightTriggerRange = findMotionRange(device, MotionEvent.AXIS_GAS);
    }
    // Keep the last sent state so an unchanged pad is not reported again.
    int[] lastAxisBits = this.lastAxisBits;
    this.resetState();
    this.lastAxisBits = lastAxisBits;
    // Sends the rest state only if it differs from what was last sent before the change.
    this.updateAxes();
    long sessionId = this.deviceSessionId;
    // Force feedback counts as available only with a resolved vibrator that has not been flagged
    // as ended.
    boolean hasFF = vibrator != null && !this.vibrationActive;
    callbacks.updateConnection(sessionId, hasFF);
  }

  public final void findGamepad() {
    if (this.deviceId >= 0) {
      return;
    }
    int[] deviceIds = InputDevice.getDeviceIds();
    for (int deviceId : deviceIds) {
      InputDevice device = InputDevice.getDevice(deviceId);
      if (device == null || device.isVirtual()) {
        continue;
      }
      int sources = device.getSources();
      // The device must carry the full gamepad and joystick source bits, not just overlap them.
      if ((sources & InputDevice.SOURCE_GAMEPAD) != InputDevice.SOURCE_GAMEPAD) {
        continue;
      }
      if ((sources & InputDevice.SOURCE_JOYSTICK) != InputDevice.SOURCE_JOYSTICK) {
        continue;
      }
      // From API 29 on, built-in controllers are skipped so only external pads are picked.
      if (Build.VERSION.SDK_INT >= 29 && !device.isExternal()) {
        continue;
      }
      InputDevice device2 = InputDevice.getDevice(deviceId);
      if (device2 == null) {
        continue;
      }
      // Ranges are resolved before resetState, which uses their minimums to seed the trigger
      // slots.
      this.leftTriggerRange = findMotionRange(device2, MotionEvent.AXIS_LTRIGGER);
      if (this.leftTriggerRange == null) {
        this.leftTriggerRange = findMotionRange(device2, MotionEvent.AXIS_BRAKE);
      }
      this.rightTriggerRange = findMotionRange(device2, MotionEvent.AXIS_RTRIGGER);
      if (this.rightTriggerRange == null) {
        this.rightTriggerRange = findMotionRange(device2, MotionEvent.AXIS_GAS);
      }
      this.deviceId = deviceId;
      AtomicLong atomicLong = sIdGenerator;
      long sessionId = atomicLong.incrementAndGet();
      // 0 stands for "no device", so skip it on wrap-around.
      if (sessionId == 0L) {
        sessionId = atomicLong.incrementAndGet();
      }
      this.deviceSessionId = sessionId;
      this.vibrator = VibratorResolver.resolve(device2);
      this.vibrationActive = false;
      this.resetState();
      this.startLights(device2);
      long currentSessionId = this.deviceSessionId;
      boolean hasFF = this.vibrator != null && !this.vibrationActive;
      HostCallbacks callbacks = this.callbacks;
      callbacks.updateConnection(currentSessionId, hasFF);
      callbacks.setActive(true);
      return;
    }
  }

  public final void updateAxes() {
    float[] values = this.axisValues;
    // Slots 4 and 5 hold the triggers.
    float leftValue = values[4];
    Float leftMin = this.leftTriggerRange != null ? Float.valueOf(this.leftTriggerRange.getMin()) : null;
    Float leftMax = this.leftTriggerRange != null ? Float.valueOf(this.leftTriggerRange.getMax()) : null;
    HashSet pressed = this.pressedKeys;
    // The quantizer receives the trigger value, its range bounds (or null) and whether the
    // matching L2 or R2 button is held.
    int leftTrigger = AxisQuantizer.quantize(leftValue, leftMin, leftMax, pressed.contains(KeyEvent.KEYCODE_BUTTON_L2));
    float rightValue = values[5];
    Float rightMin = this.rightTriggerRange != null ? Float.valueOf(this.rightTriggerRange.getMin()) : null;
    Float rightMax = this.rightTriggerRange != null ? Float.valueOf(this.rightTriggerRange.getMax()) : null;
    int[] bits = new int[7];
    int rightTrigger = AxisQuantizer.quantize(rightValue, rightMin, rightMax, pressed.contains(KeyEvent.KEYCODE_BUTTON_R2));
    bits[0] = Input.encodeKeys(pressed, values[6], values[7]);
    bits[1] = leftTrigger;
    bits[2] = rightTrigger;
    bits[3] = Input.encodeAxis(values[0]);
    bits[4] = Input.encodeAxis(values[1]);
    bits[5] = Input.encodeAxis(values[2]);
    bits[6] = Input.encodeAxis(values[3]);
    if (this.needsRefresh) {
      // Stay silent until the whole pad is back at rest.
      List bitsList = ArrayUtils.toList(bits);
      if (!bitsList.isEmpty()) {
        Iterator iterator = bitsList.iterator();
        while (iterator.hasNext()) {
          if (((Number) iterator.next()).intValue() != 0) {
            return;
          }
        }
      }
      // Slots 6 and 7 must also encode to zero on their own with no keys held.
      if (Input.encodeKeys(EmptySet.INSTANCE, values[6], values[7]) != 0) {
        return;
      }
      this.needsRefresh = false;
    }
    // Identical consecutive states are dropped; for example, a repeated motion event with
    // unchanged values sends nothing.
    if (!Arrays.equals(bits, this.lastAxisBits)) {
      this.lastAxisBits = bits;
      // The timestamp is in seconds of uptime, for example 12345 ms becomes 12.345.
      double time = SystemClock.uptimeMillis() / 1000.0;
      Native nativeObj = Native.INSTANCE;
      OverlayView overlay = (OverlayView) this.callbacks.session;
      boolean padController = nativeObj.padController(
          overlay.getHandle$tauri_plugin_enot_session_release(),
          bits[0],
          bits[1],
          bits[2],
          bits[3],
          bits[4],
          bits[5],
          bits[6],
          time,
          overlay.tvMode
      );
      overlay.pollRumble();
      // The offer is flagged as shown at most once per overlay, and only when native code returns
      // false while some key bit is set. The dialog itself appears only if the pad is not already
      // active.
      if (!padController && bits[0] != 0 && !overlay.gameOfferShown) {
        overlay.gameOfferShown = true;
        if (!overlay.padActive) {
          JSONObject texts = overlay.texts;
          AlertDialog.Builder builder = new AlertDialog.Builder(overlay.getContext());
          String title = texts.optString("gameOffer", "");
          AlertDialog.Builder builder1 = builder.setTitle(title);
          String gameOfferNo = texts.optString("gameOfferNo", "");
          AlertDialog.Builder builder2 = builder1.setNegativeButton(gameOfferNo, null);
          String gameOfferYes = texts.optString("gameOfferYes", "");
          OverlayDialogListener listener = new OverlayDialogListener(0, overlay);
          builder2.setPositiveButton(gameOfferYes, listener).show();
        }
      }
    }
  }

  public final void startLights(InputDevice device) {
    // Needs lights enabled, no open session and API 31 or higher.
    if (this.lightsEnabled && this.lightsSession == null && Build.VERSION.SDK_INT >= 31) {
      Object result;
      try {
        LightsManager lightsManager = device.getLightsManager();
        List<Light> lights = lightsManager.getLights();
        ArrayList<Light> inputLights = new ArrayList<>();
        for (Light light : lights) {
          // 10001: lights of an input device; only RGB ones can be coloured.
          if (light.getType() == 10001 && light.hasRgbControl()) {
            inputLights.add(light);
          }
        }
        // With no RGB input lights, no session is opened, so a later call can try again.
        if (inputLights.isEmpty()) {
          return;
        }
        // Opaque blue.
        LightState state = new LightState.Builder().setColor(-16776961).build();
        LightsRequest.Builder builder = new LightsRequest.Builder();
        int size = inputLights.size();
        for (int index = 0; index < size; index++) {
          builder.addLight(inputLights.get(index), state);
        }
        LightsManager.LightsSession session = lightsManager.openSession();
        this.lightsSession = session;
        if (session != null) {
          session.requestLights(builder.build());
          result = UnitMarker.INSTANCE;
        } else {
          result = null;
        }
      } catch (Throwable t) {
        result = ResultKt.createFailure(t);
      }
      // Any failure closes and clears a half-opened session so a later call can start fresh; a
      // null session needs no cleanup.
      if (ResultUtils.exceptionOrNull(result) != null) {
        try {
          LightsManager.LightsSession session = this.lightsSession;
          if (session != null) {
            session.close();
          }
        }
        catch (Throwable ignored) {
        }
        this.lightsSession = null;
      }
    }
  }

  /**
   * Ignores session 0, ids of earlier pads and repeat calls. For example, with session 5 current,
   * a call for 4 does nothing. The first valid call reports the connection without force feedback.
   */
  public final void onVibrationEnded(long sessionId) {
    if (sessionId == 0L) {
      return;
    }
    if (sessionId != this.deviceSessionId) {
      return;
    }
    if (this.vibrationActive) {
      return;
    }
    this.vibrationActive = true;
    this.callbacks.updateConnection(this.deviceSessionId, false);
  }

  public final void cancelVibration() {
    Object result;
    try {
      Vibrator vibrator = this.vibrator;
      if (vibrator != null) {
        vibrator.cancel();
        result = UnitMarker.INSTANCE;
      } else {
        result = null;
      }
    }
    catch (Throwable throwable) {
      result = ResultKt.createFailure(throwable);
    }
    // A failed cancel is treated the same as ended vibration, so force feedback is reported as
    // unavailable.
    if (ResultUtils.exceptionOrNull(result) != null) {
      this.onVibrationEnded(this.deviceSessionId);
    }
  }

  public final void setLightsEnabled(boolean enabled) {
    // Repeating the current setting does nothing, so an existing session is not reopened or
    // closed.
    if (enabled == this.lightsEnabled) {
      return;
    }
    this.lightsEnabled = enabled;
    // Enabling with a tracked device starts lights and returns. Disabling, or enabling with no
    // device, falls through and closes any open session.
    if (enabled) {
      int index = this.deviceId;
      if (index >= 0) {
        InputDevice device = InputDevice.getDevice(index);
        if (device != null) {
          this.startLights(device);
        }
        return;
      }
    }
    try {
      LightsManager.LightsSession session = this.lightsSession;
      if (session != null) {
        session.close();
      }
    }
    catch (Throwable ignored) {
    }
    this.lightsSession = null;
  }

  public final void resetState() {
    this.cancelVibration();
    this.pressedKeys.clear();
    float[] values = this.axisValues;
    int size = values.length;
    Arrays.fill(values, 0, size, 0.0f);
    InputDevice.MotionRange leftTriggerRange = this.leftTriggerRange;
    // Triggers rest at their range minimum rather than zero. A trigger ranging from -1 to 1
    // therefore starts at -1, which reads as released.
    values[4] = leftTriggerRange != null ? leftTriggerRange.getMin() : 0.0f;
    InputDevice.MotionRange rightTriggerRange = this.rightTriggerRange;
    values[5] = rightTriggerRange != null ? rightTriggerRange.getMin() : 0.0f;
    this.lastAxisBits = new int[7];
  }

  /**
   * Prefers the joystick-source range and falls back to any source. Infinite bounds are rejected,
   * and NaN bounds fail the final max > min test. For example, min 0 and max 1 is returned, while
   * min = max = 0 gives null.
   */
  public static final InputDevice.MotionRange findMotionRange(InputDevice device, int axis) {
    InputDevice.MotionRange range = device.getMotionRange(axis, InputDevice.SOURCE_JOYSTICK);
    if (range == null) {
      range = device.getMotionRange(axis);
    }
    if (range == null) {
      return null;
    }
    if (Math.abs(range.getMin()) > Float.MAX_VALUE) {
      return null;
    }
    if (Math.abs(range.getMax()) > Float.MAX_VALUE) {
      return null;
    }
    if (range.getMax() > range.getMin()) {
      return range;
    }
    return null;
  }
}
