package common;

/**
 * Settings that ApiClient hands each client builder. LocationClient reads none of them.
 */
public final class ClientConfig {
}
