// Stand-in for androidx.appcompat.app.AppCompatActivity (under a made-up name): the plugins' host activity type.
package unnamed;

public class HostActivity extends dp {}
