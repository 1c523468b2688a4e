// Stand-in for the native session library behind ru.galmetia.session.Native (renderer and network client), as a
// Robolectric shadow: keeps per handle what the app tells it (surface, area, insets, mode, sound, typed text, keys,
// modifiers, touches, pad elements, menus' choices) and answers from that state.
package ru.galmetia.session;

import android.app.ActivityThread;
import android.app.Application;
import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Implements(Native.class)
public class ShadowNative {
  /** One session as the library keeps it. */
  public static final class Session {
    public Surface surface;
    public boolean detached;
    public boolean disconnected;
    public int disconnects;
    public float widthDp;
    public float heightDp;
    public float[] insets = new float[6];
    public int mode = -1;
    public boolean sound = true;
    public boolean viewOnly;
    public boolean suppressed;
    /** The connected host's displays. */
    public int hostDisplays = 1;
    public int shownDisplay;
    public boolean inputSuspended;
    public int lock;
    public final StringBuilder text = new StringBuilder();
    public final List<String> keys = new ArrayList<>();
    public final int[] modifiers = new int[5];
    public final List<String> touches = new ArrayList<>();
    public final List<String> actions = new ArrayList<>();
    public final List<String> displays = new ArrayList<>();
    public final List<Integer> combos = new ArrayList<>();
    public boolean cardsSeen;
    public boolean padActive;
    public boolean padAway;
    public boolean padEdit;
    public double padLook;
    public final List<String> padIds = new ArrayList<>();
    public final List<double[]> padElements = new ArrayList<>();
    public final List<double[]> frames = new ArrayList<>();
    public int[] controller;
    public float padWidth;
    public float padHeight;
    public double padOpacity;
    /** Pad element index under each pointer. */
    public final Map<Integer, Integer> padPressed = new HashMap<>();
    /** Where each pointer on a pad element has moved to (dp). */
    public final Map<Integer, float[]> padFingers = new HashMap<>();
    /** The last element hit in edit mode: index, part, x, y (dp). */
    public double[] editHit;
    /** Rumble the host's game sends: id, strong, weak motor (0-65535), duration ms. */
    public final java.util.ArrayDeque<long[]> rumble = new java.util.ArrayDeque<>();
    public final Map<Integer, float[]> pointers = new HashMap<>();
    public int gesturePointers;
  }

  static Application process;
  static final Map<Long, Session> sessions = new HashMap<>();

  /** The session the library keeps for a handle (made on first use). */
  public static Session session(long handle) {
    Application app = ActivityThread.currentApplication();
    // Each Robolectric test is a new application; the library starts afresh in it.
    if (app != process) {
      sessions.clear();
      process = app;
    }
    return sessions.computeIfAbsent(handle, h -> new Session());
  }

  @Implementation
  protected void link(long handle, double[] link) {
    Session s = session(handle);
    // Frames counted over the last second; no network here: rtt 0, kbps 0, path direct, level good.
    int fps = 0;
    if (!s.frames.isEmpty()) {
      double last = s.frames.get(s.frames.size() - 1)[0];
      for (double[] frame : s.frames) {
        if (last - frame[0] < 1.0) fps++;
      }
    }
    link[0] = fps;
    link[1] = 0;
    link[2] = 0;
    link[3] = 0;
    link[4] = 0;
  }

  @Implementation
  protected void surface(long handle, Surface surface) {
    session(handle).surface = surface;
  }

  @Implementation
  protected void detached(long handle) {
    session(handle).detached = true;
  }

  @Implementation
  protected void restore(long handle, boolean fit, double scale, double cx, double cy) {}

  /** "count current all": the host's displays, the one shown, and whether all can be shown at once. */
  @Implementation
  protected String displays(long handle) {
    Session s = session(handle);
    return s.hostDisplays + " " + s.shownDisplay + " " + (s.hostDisplays > 1 ? 1 : 0);
  }

  @Implementation
  protected void display(long handle, String id) {
    Session s = session(handle);
    s.displays.add(id);
    s.shownDisplay = id.equals("all") ? s.hostDisplays : Integer.parseInt(id);
  }

  @Implementation
  protected void overlay(long handle, float[] codec) {}

  @Implementation
  protected int[] cursor(long handle) {
    return null;
  }

  /**
   * Gestures: a short tap that did not move gives UI_TAP, or UI_KEYBOARD when three fingers were down; a press
   * held 0.5 s gives UI_HAPTIC.
   */
  @Implementation
  protected int touch(long handle, int pointer, int action, float x, float y, double time) {
    Session s = session(handle);
    s.touches.add(pointer + " " + action + " " + x + " " + y);
    int element = padElementAt(s, x, y);
    if (action == Native.DOWN && element >= 0) {
      s.padPressed.put(pointer, element);
      s.padFingers.put(pointer, new float[] {x, y});
      return 0;
    }
    Integer pressed = s.padPressed.get(pointer);
    if (pressed != null) {
      s.padFingers.put(pointer, new float[] {x, y});
      if (action == Native.MOVE) return 0;
      s.padPressed.remove(pointer);
      // A tap on the pad's hide key hides the pad; in edit mode a tap picks the element to edit.
      if (s.padEdit) {
        s.editHit = new double[] {pressed, 0, x, y};
        return Native.UI_EDIT;
      }
      return s.padIds.get(pressed).equals("HIDE") ? Native.UI_HIDE : Native.UI_TAP;
    }
    if (action == Native.DOWN) {
      if (s.pointers.isEmpty()) s.gesturePointers = 0;
      s.pointers.put(pointer, new float[] {x, y, (float) time});
      s.gesturePointers = Math.max(s.gesturePointers, s.pointers.size());
      return 0;
    }
    float[] start = s.pointers.get(pointer);
    if (start == null) return 0;
    boolean still = Math.hypot(x - start[0], y - start[1]) < 10;
    double held = time - start[2];
    if (action == Native.MOVE) {
      return 0;
    }
    s.pointers.remove(pointer);
    if (!still) return 0;
    if (held >= 0.5) return Native.UI_HAPTIC;
    if (!s.pointers.isEmpty()) return 0;
    return s.gesturePointers >= 3 ? Native.UI_KEYBOARD : Native.UI_TAP;
  }

  @Implementation
  protected void cancel(long handle) {
    session(handle).pointers.clear();
  }

  @Implementation
  protected void area(long handle, float width, float height, float density) {
    Session s = session(handle);
    s.widthDp = width;
    s.heightDp = height;
  }

  @Implementation
  protected void tvMouse(long handle, float x, float y, int buttons, int dx, int dy) {
    session(handle).touches.add("mouse " + x + " " + y + " " + buttons + " " + dx + " " + dy);
  }

  @Implementation
  protected void insets(long handle, float top, float left, float bottom, float right, float bar, float offset) {
    session(handle).insets = new float[] {top, left, bottom, right, bar, offset};
  }

  /** The key bar: Ctrl, Alt, Win, Esc, Tab, arrows, Fn, More; with Fn, the twelve function keys. */
  @Implementation
  protected int[] bar(int layout, boolean shifted) {
    if (shifted) {
      int[] keys = new int[16];
      keys[0] = 2; keys[1] = 3; keys[2] = 4; keys[3] = Native.K_FN;
      for (int i = 0; i < 12; i++) keys[4 + i] = 12 + i;
      return keys;
    }
    return new int[] {2, 3, 4, 5, 6, 7, 8, 9, Native.K_FN, Native.K_MORE};
  }

  static final String[] LABELS = {"", "", "ctrl", "alt", "win", "esc", "tab", "left", "right", "up", "fn", "more"};

  /** The texts key naming a bar key; function keys share "fkey" with its {n}. */
  @Implementation
  protected String label(int code, int layout) {
    return code >= 12 ? "fkey" : code >= 0 && code < LABELS.length ? LABELS[code] : "";
  }

  /** Ctrl+Alt+Del, Alt+Tab, Win. */
  @Implementation
  protected int[] combos(int hostOs) {
    return new int[] {1, 2, 3};
  }

  @Implementation
  protected void combo(long handle, int key) {
    session(handle).combos.add(key);
  }

  @Implementation
  protected String comboLabel(int key) {
    switch (key) {
      case 1: return "Ctrl+Alt+Del";
      case 2: return "Alt+Tab";
      case 3: return "Win";
      default: return "";
    }
  }

  @Implementation
  protected void lock(long handle, int lock) {
    session(handle).lock = lock;
  }

  @Implementation
  protected void gameAction(long handle, String action) {
    session(handle).actions.add(action);
  }

  @Implementation
  protected void mode(long handle, int mode) {
    session(handle).mode = mode;
  }

  /** "\n" is Enter, "" deletes the last character. */
  @Implementation
  protected void text(long handle, String text) {
    StringBuilder typed = session(handle).text;
    if (text.isEmpty()) {
      if (typed.length() > 0) typed.setLength(typed.length() - 1);
    } else {
      typed.append(text);
    }
  }

  @Implementation
  protected void tvMouseCancel(long handle) {}

  @Implementation
  protected void padArea(long handle, float w, float h, float left, float right, float bottom, double scale) {
    Session s = session(handle);
    s.padWidth = w;
    s.padHeight = h;
  }

  /** An element's box in dp: x, y, w, h; its centre is at (cx, cy) of the pad area. */
  static float[] padBox(Session s, double[] element) {
    float w = (float) element[4];
    float h = (float) element[5];
    return new float[] {(float) element[2] * s.padWidth - w / 2, (float) element[3] * s.padHeight - h / 2, w, h};
  }

  static int padElementAt(Session s, float x, float y) {
    if (!s.padActive || s.padAway) return -1;
    for (int i = s.padElements.size() - 1; i >= 0; i--) {
      double[] element = s.padElements.get(i);
      float[] box = padBox(s, element);
      if (element[0] != 5 && x >= box[0] && x < box[0] + box[2] && y >= box[1] && y < box[1] + box[3]) return i;
    }
    return -1;
  }

  @Implementation
  protected void padBegin(long handle, int kbm, double opacity, double look, boolean wantPad, boolean ds4) {
    Session s = session(handle);
    s.padActive = true;
    s.padLook = look;
    s.padOpacity = opacity;
    s.padIds.clear();
    s.padElements.clear();
  }

  @Implementation
  protected void padLook(long handle, double look) {
    session(handle).padLook = look;
  }

  @Implementation
  protected void padEnd(long handle) {
    Session s = session(handle);
    s.padActive = false;
    s.padPressed.clear();
    s.padIds.clear();
    s.padElements.clear();
  }

  @Implementation
  protected int padEditHit(long handle, double[] hit) {
    double[] last = session(handle).editHit;
    if (last == null) return -1;
    System.arraycopy(last, 1, hit, 0, 3);
    return (int) last[0];
  }

  @Implementation
  protected void padAway(long handle, boolean away) {
    session(handle).padAway = away;
  }

  @Implementation
  protected void padEdit(long handle, boolean edit) {
    session(handle).padEdit = edit;
  }

  /**
   * One 13-float record per element added: index, x, y, width, height (dp), stick knob x, y, pressed, pressed
   * directions, opacity, highlighted (edit mode), meter (triggers LT and RT), meter value.
   */
  @Implementation
  protected int padView(long handle, float[] out) {
    Session s = session(handle);
    int count = Math.min(s.padElements.size(), out.length / Native.PAD_VIEW);
    for (int i = 0; i < count; i++) {
      float[] box = padBox(s, s.padElements.get(i));
      boolean pressed = s.padPressed.containsValue(i);
      String id = s.padIds.get(i);
      int o = i * Native.PAD_VIEW;
      out[o] = i;
      out[o + 1] = box[0];
      out[o + 2] = box[1];
      out[o + 3] = box[2];
      out[o + 4] = box[3];
      // A stick's knob sits at its centre, and follows the finger that holds it up to the rim.
      float cx = box[0] + box[2] / 2;
      float cy = box[1] + box[3] / 2;
      float[] knob = {cx, cy};
      for (Map.Entry<Integer, Integer> held : s.padPressed.entrySet()) {
        float[] finger = s.padFingers.get(held.getKey());
        if (held.getValue() == i && s.padElements.get(i)[0] == 3 && finger != null) {
          float dx = finger[0] - cx;
          float dy = finger[1] - cy;
          float reach = Math.min(1, box[2] * 38 / 130 / (float) Math.max(Math.hypot(dx, dy), 1e-3));
          knob = new float[] {cx + dx * reach, cy + dy * reach};
        }
      }
      out[o + 5] = knob[0];
      out[o + 6] = knob[1];
      out[o + 7] = pressed ? 1 : 0;
      out[o + 8] = 0;
      out[o + 9] = (float) s.padOpacity;
      out[o + 10] = s.padEdit ? 1 : 0;
      out[o + 11] = id.equals("LT") || id.equals("RT") ? 1 : 0;
      out[o + 12] = pressed ? 1 : 0;
    }
    return count;
  }

  @Implementation
  protected boolean tvVideoReady(long handle) {
    return session(handle).surface != null;
  }

  @Implementation
  protected void tvPadPrepare(long handle) {}

  @Implementation
  protected boolean padAdd(long handle, String id, double[] element) {
    Session s = session(handle);
    s.padIds.add(id);
    s.padElements.add(element.clone());
    return true;
  }

  /** Rumble records the host's game sent (id, strong, weak, ms), four longs each, as many as fit. */
  @Implementation
  protected int rumblePoll(long handle, long[] out) {
    java.util.ArrayDeque<long[]> queue = session(handle).rumble;
    int count = 0;
    while (!queue.isEmpty() && (count + 1) * 4 <= out.length) {
      System.arraycopy(queue.poll(), 0, out, count * 4, 4);
      count++;
    }
    return count;
  }

  @Implementation
  protected int tvVideoSize(long handle) {
    return 0;
  }

  @Implementation
  protected void rumbleDevice(long handle, long device, boolean forceFeedback) {}

  @Implementation
  protected void suppress(long handle, boolean suppressed) {
    session(handle).suppressed = suppressed;
  }

  @Implementation
  protected void rumbleSuspend(long handle, boolean suspended) {
    session(handle).inputSuspended = suspended;
  }

  @Implementation
  protected long rumbleTarget(long handle) {
    return 0;
  }

  @Implementation
  protected int hostOs(long handle) {
    return 0;
  }

  @Implementation
  protected boolean inputOk(long handle) {
    return true;
  }

  @Implementation
  protected void sound(long handle, boolean on, boolean fromUser) {
    session(handle).sound = on;
  }

  @Implementation
  protected void padControllerGone(long handle, boolean force) {
    session(handle).controller = null;
  }

  /** The host takes pad reports once the session is in pad mode: the page's game pad is on, or the user chose the pad. */
  @Implementation
  protected boolean padController(long handle, int buttons, int leftTrigger, int rightTrigger, int lx, int ly, int rx, int ry,
      double time, boolean tv) {
    Session s = session(handle);
    if (!s.padActive && !s.actions.contains("pad")) return false;
    s.controller = new int[] {buttons, leftTrigger, rightTrigger, lx, ly, rx, ry};
    return true;
  }

  @Implementation
  protected void viewOnly(long handle, boolean on) {
    session(handle).viewOnly = on;
  }

  @Implementation
  protected void cardsSeen(long handle) {
    session(handle).cardsSeen = true;
  }

  @Implementation
  protected void disconnect(long handle) {
    Session s = session(handle);
    s.disconnected = true;
    s.disconnects++;
  }

  /** Ctrl, Alt and Win latch on a press, lock on the next, clear on the third; another key clears latched ones. */
  @Implementation
  protected int key(long handle, int id, boolean down, double time) {
    Session s = session(handle);
    s.keys.add(id + (down ? " down" : " up"));
    if (!down) return 0;
    if (id >= Native.K_CTRL && id <= Native.K_WIN) {
      s.modifiers[id] = (s.modifiers[id] + 1) % 3;
    } else {
      for (int m = Native.K_CTRL; m <= Native.K_WIN; m++) {
        if (s.modifiers[m] == 1) s.modifiers[m] = 0;
      }
    }
    return 0;
  }

  @Implementation
  protected int modState(long handle, int id) {
    return id >= 0 && id < 5 ? session(handle).modifiers[id] : 0;
  }

  @Implementation
  protected void video(long handle, boolean on) {}

  @Implementation
  protected int tick(long handle, double now) {
    List<double[]> frames = session(handle).frames;
    frames.add(new double[] {now});
    if (frames.size() > 240) frames.remove(0);
    return 0;
  }
}
