package app.auth.coroutines

/** State of the login and register screens: IdleResult, LoadingResult, SuccessResult or ErrorResult. */
abstract class AuthResult

/** One-off event of the auth screens, handled by EffectHandler: DismissAction or OpenUrl. */
abstract class AuthAction

/** Sign-in is done: EffectHandler leaves for the main screen. */
object DismissAction : AuthAction()
