package renlaro.com.power_renlaro;

/**
 * Player event handler of the Schedule screen; the screen only declares a field of it.
 */
class JWEventHandler {
}
