/*
 * The stateless idle AuthResult, shared through the single INSTANCE.
 */
package app.auth.coroutines;

public final class IdleResult extends AuthResult {

    public static final IdleResult INSTANCE = new IdleResult();
}
