package j$.util.concurrent;

/** The desugaring library's ConcurrentHashMap; the platform's does the work. */
public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {
}
