/*
 * An AuthResult carrying an error message, with value equality: two instances are equal when
 * areEqual finds their messages equal, and toString prints Error(message=...).
 */
package app.auth.coroutines;


import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult extends AuthResult {
    public final String message;

    public ErrorResult(String str) {
        this.message = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((ErrorResult) obj).message);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return "Error(message=" + this.message + ")";
    }
}
