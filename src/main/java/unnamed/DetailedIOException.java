/*
 * An IOException base whose message is assembled on each call: getMessage joins the stored message
 * (or N/A), an optional subclass detail and an optional location line, while getBaseMessage
 * returns the stored message untouched.
 */
package unnamed;

import java.io.IOException;

public abstract class DetailedIOException extends IOException {
  public Location location;

  public DetailedIOException(String message) {
    super(message);
  }

  public DetailedIOException(String message, Location location, Throwable cause) {
    super(message, cause);

    this.location = location;
  }

  /**
   * Extra text appended to the message.
   *
   * @return additional detail, or null if there is none.
   */
  public String getDetail() {
    return null;
  }

  public final String getBaseMessage() {
    return super.getMessage();
  }

  public Object getPayload() {
    return null;
  }

  @Override
  public String getMessage() {
    String baseMessage = super.getMessage();
    if (baseMessage == null) {
      baseMessage = "N/A";
    }

    Location location = this.location;
    String detail = getDetail();
    // With neither location nor detail, no builder is created, so a null message still reads N/A.
    if (location == null && detail == null) {
      return baseMessage;
    }

    final StringBuilder message = new StringBuilder(100);
    message.append(baseMessage);

    if (detail != null) {
      message.append(detail);
    }

    // For message "Bad token", detail " (x)" and a location, the result is "Bad token (x)", a
    // newline, " at " and the location's toString.
    if (location != null) {
      message
          .append("\n at ")
          .append(location.toString());
    }

    return message.toString();
  }

  @Override
  public String toString() {
    return new StringBuilder(getClass().getName())
        .append(": ")
        .append(getMessage())
        .toString();
  }
}
