/*
 * Argument holder that the Tauri invoke layer fills from a command's arguments; it carries a
 * single delivery id.
 */
package ru.galmetia.push;

import app.tauri.annotation.InvokeArg;

import kotlin.jvm.internal.Intrinsics;

@InvokeArg
public final class AcknowledgeArgs {
  public String deliveryId;
  public final String getDeliveryId() {
    // Reading the field before any value is set throws an uninitialized-property exception instead
    // of returning null.
    String str = this.deliveryId;
    if (str == null) {
      Intrinsics.throwUninitializedPropertyAccessException("deliveryId");
      throw null;
    }
    return str;
  }


  public final void setDeliveryId(String str) {
    this.deliveryId = str;
  }

}
