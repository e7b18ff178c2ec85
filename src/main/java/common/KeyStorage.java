package common;

/**
 * Marker interface with no methods; PrefsKeyStore implements it.
 */
public interface KeyStorage {
}
