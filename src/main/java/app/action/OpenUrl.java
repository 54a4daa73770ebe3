/*
 * Value type holding a single URL string; equality, hashing and the text form all derive from that
 * string, so two instances with the same url compare equal.
 */
package app.action;

import kotlin.jvm.internal.Intrinsics;

public final class OpenUrl {
  public final String url;
  
  public OpenUrl(String url) {
    // A null url is rejected here with an exception.
    Intrinsics.checkNotNullParameter(url, "url");
    this.url = url;
  }
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OpenUrl)) {
      return false;
    }
    OpenUrl other = (OpenUrl) o;
    if (!Intrinsics.areEqual(url, other.url)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return url.hashCode();
  }

  @Override
  public final String toString() {
    return "OpenUrl(url=" + url + ")";
  }
}
