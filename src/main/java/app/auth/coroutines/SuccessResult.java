/*
 * An AuthResult holding a non-null token. Equality and hashing use the token alone, and toString
 * includes it, as in Success(token=abc), so printing the result shows the token value.
 */
package app.auth.coroutines;


import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult extends AuthResult {
    public final String token;

    public SuccessResult(String str) {
        Intrinsics.checkNotNullParameter(str, "token");
        this.token = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.token, ((SuccessResult) obj).token);
    }

    public final int hashCode() {
        return this.token.hashCode();
    }

    public final String toString() {
        return "Success(token=" + this.token + ")";
    }
}
