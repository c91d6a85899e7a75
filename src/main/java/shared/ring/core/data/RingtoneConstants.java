package shared.ring.core.data;

/**
 * Ringtone constants read by the music list rows.
 */
public final class RingtoneConstants {
    public static final int VALUE = 0;
}
