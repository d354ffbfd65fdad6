package ring.noti.smssound;

/**
 * Module that the starter names; nothing calls it.
 */
public class httputils2service {
}
