/*
 * An AuthAction asking for a link to be opened. The url must be non-null, and equality, hashing
 * and toString depend on it alone.
 */
package app.auth.coroutines;


import kotlin.jvm.internal.Intrinsics;

public final class OpenUrl extends AuthAction {
    public final String url;

    public OpenUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        this.url = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, ((OpenUrl) obj).url);
    }

    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        return "OpenUrl(url=" + this.url + ")";
    }
}
