// Stand-in for CameraX's NoOpDeviceStateCallback; EmptyDeviceStateCallback is one.
package unnamed;

import android.hardware.camera2.CameraDevice;

public abstract class NoOpDeviceStateCallback extends CameraDevice.StateCallback {}
