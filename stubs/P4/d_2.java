package P4;

/** Kotlin's AbstractCollection under a short name. */
public abstract class d_2<E> extends java.util.AbstractCollection<E> {
}
