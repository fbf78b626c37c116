// Stand-in for Fabric's Kit (io.fabric.sdk.android:fabric, not served): the type of what Fabric.with is given.
package io.fabric.sdk.android;

public abstract class Kit {
}
