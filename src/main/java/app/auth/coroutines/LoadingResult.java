/*
 * The stateless loading AuthResult, shared through the single INSTANCE.
 */
package app.auth.coroutines;

public final class LoadingResult extends AuthResult {

    public static final LoadingResult INSTANCE = new LoadingResult();
}
