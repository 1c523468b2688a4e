// Stand-in for androidx.activity.result.ActivityResult under its obfuscated name; ActivityResult is the same type.
package unnamed;

public abstract class b2 {}
