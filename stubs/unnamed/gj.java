// Stand-in for CameraX's no-op device state callback under its obfuscated name; EmptyDeviceStateCallback is one.
package unnamed;

import android.hardware.camera2.CameraDevice;

public abstract class gj extends CameraDevice.StateCallback {}
